/*
 * Declares inbox operations: fetching messages, and marking one as read or deleting it by its int
 * id. Each outcome reaches a RepositoryCallback, since every method returns void.
 */
package com.welbevia.client.domain.repository;

import com.welbevia.client.data.source.remote.RepositoryCallback;
import com.welbevia.client.domain.model.response.EnhancedResponse;
import com.welbevia.client.domain.model.response.InboxMessageResponse;

public interface InboxMessageRepository {

    void getInboxMessages(RepositoryCallback<InboxMessageResponse> inboxMessageResponseCallback);

    void updateInboxMessageAsRead(int messageID, RepositoryCallback<EnhancedResponse> repositoryCallback);

    void deleteInboxMessage(int messageID, RepositoryCallback<EnhancedResponse> repositoryCallback);
}
