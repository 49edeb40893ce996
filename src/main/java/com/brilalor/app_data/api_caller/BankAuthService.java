package com.brilalor.app_data.api_caller;

import com.brilalor.app_data.app_model.api_response_model.IfscRes;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface BankAuthService {

    // The whole relative path is the IFSC code itself.
    @GET("{ifsc}")
    Object getBankNameAndBranch(@Path("ifsc") String ifsc,
                                Continuation<? super IfscRes> continuation);
}
