/*
 * Declares the sign-up and onboarding calls: verifying an activation code and a mobile number,
 * fetching rules and remote configuration, submitting client info, and looking up car brands and
 * models. Every method returns void, so a caller gets its result only through the
 * RepositoryCallback it passes in. That callback's type argument names the response model for that
 * call.
 */
package com.welbevia.client.domain.repository;

import com.welbevia.client.data.source.remote.RepositoryCallback;
import com.welbevia.client.domain.model.request.SubmitClientInfoRequest;
import com.welbevia.client.domain.model.request.VerifyActCodeRequest;
import com.welbevia.client.domain.model.request.VerifyMobileRequest;
import com.welbevia.client.domain.model.response.GetCarBrandsResponse;
import com.welbevia.client.domain.model.response.GetCarModelsResponse;
import com.welbevia.client.domain.model.response.GetRulesResponse;
import com.welbevia.client.domain.model.response.RemoteConfigResponse;
import com.welbevia.client.domain.model.response.SubmitClientInfoResponse;
import com.welbevia.client.domain.model.response.VerifyActCodeResponseModel;
import com.welbevia.client.domain.model.response.VerifyMobileResponseModel;

public interface AuthRepository {

    void verifyActCode(VerifyActCodeRequest request, RepositoryCallback<VerifyActCodeResponseModel> repositoryCallback);

    void getRules(RepositoryCallback<GetRulesResponse> repositoryCallback);

    void getRemoteConfigs(RepositoryCallback<RemoteConfigResponse> repositoryCallback);

    void verifyMobile(VerifyMobileRequest request, RepositoryCallback<VerifyMobileResponseModel> repositoryCallback);

    void submitClientInfo(SubmitClientInfoRequest request, RepositoryCallback<SubmitClientInfoResponse> repositoryCallback);

    void getCarBrands(RepositoryCallback<GetCarBrandsResponse> repositoryCallback);

    /**
     * The brand is passed as an int id. This method and getCarBrands have the same response types
     * as the methods of the same names in VehicleRepository.
     */
    void getCarModels(int brandId, RepositoryCallback<GetCarModelsResponse> getCarModelsResponse);
    
    
}
