/*
 * Declares diagnostic-side remote calls: registering hardware, listing and removing devices by
 * serial, ECU vehicle lookups, general support messages, AI fault guidance, adding an ECU and
 * uploading error logs. Each method returns void and hands its outcome to the RepositoryCallback
 * it receives. The callback's type argument fixes the response shape, and that shape differs from
 * call to call.
 */
package com.welbevia.client.domain.repository;

import com.welbevia.client.data.source.remote.RepositoryCallback;
import com.welbevia.client.domain.model.request.AddEcuRequest;
import com.welbevia.client.domain.model.request.SearchAiRequest;
import com.welbevia.client.domain.model.response.AiResponse;
import com.welbevia.client.domain.model.response.EcuVehiclesResponse;
import com.welbevia.client.domain.model.response.EnhancedResponse;
import com.welbevia.client.domain.model.response.GeneralResponseModel;
import com.welbevia.client.domain.model.response.MyDevicesResponse;
import com.welbevia.client.rayanActivation.Remote.Models.AiAssistantRequest;
import com.welbevia.client.rayanActivation.Remote.Models.RegisterRequest;

import java.io.File;

public interface DiagRepository {

    /**
     * Unlike the other calls here, registration yields a raw byte array rather than a response
     * model, so decoding those bytes is up to the receiver.
     */
    void registerHw(RegisterRequest request, RepositoryCallback<byte[]> callback);

    /**
     * The callback receives an array of MyDevicesResponse rather than a single wrapper object.
     */
    void getMyDevices(String deviceSn, RepositoryCallback<MyDevicesResponse[]> myDevicesList);

    void removeMyDevices(String deviceSn, RepositoryCallback<String> callback);

    void getEcuVehicles(String searchText, RepositoryCallback<EcuVehiclesResponse> repositoryCallback);

    void generalSupport(String ivTitle, String ivContent, int ivUserType, RepositoryCallback<GeneralResponseModel> responseCallback);

    void getAiGuideAllFaults(AiAssistantRequest request, RepositoryCallback<AiResponse> aiResponseCallback);


    void addEcu(AddEcuRequest request, RepositoryCallback<EnhancedResponse> repositoryCallback);

    void getUserVehiclesFull(RepositoryCallback<EcuVehiclesResponse> ecuVehiclesCallback);

    void getAiGuideSingleFault(SearchAiRequest request, RepositoryCallback<AiResponse> aiResponseCallback);

    /**
     * Takes a File together with the two strings. The result type is EnhancedResponse, as with
     * addEcu.
     */
    void submitErrorLogs(String disGuid, String disLog, File file, RepositoryCallback<EnhancedResponse> callback);
    
}
