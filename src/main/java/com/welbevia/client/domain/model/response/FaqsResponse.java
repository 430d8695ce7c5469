/*
 * Fills a list of Faq entries from the faqs key; the value attribute in the annotation is
 * equivalent to the shorter form used by the other fields.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;
import com.welbevia.client.domain.model.Faq;

import java.util.List;

public class FaqsResponse extends EnhancedResponse {

    @SerializedName(value = "faqs")
    private List<Faq> faqs;

    public FaqsResponse(boolean success, String message, int status) {
        super(success, message, status);
    }

    public List<Faq> getFaqs() {
        return faqs;
    }
}
