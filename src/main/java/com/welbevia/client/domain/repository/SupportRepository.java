/*
 * Declares two reads: fetching FAQs, and reading cached remote configuration. The cached
 * configuration arrives as a List of Room RemoteConfigEntity rows rather than as a response model.
 */
package com.welbevia.client.domain.repository;

import com.welbevia.client.data.source.local.Room.RemoteConfigEntity;
import com.welbevia.client.data.source.remote.RepositoryCallback;
import com.welbevia.client.domain.model.response.FaqsResponse;

import java.util.List;

public interface SupportRepository {

    void getFaqs(RepositoryCallback<FaqsResponse> faqsResponseRepositoryCallback);

    void getCacheRemoteConfigs(RepositoryCallback<List<RemoteConfigEntity>> listRepositoryCallback);

}
