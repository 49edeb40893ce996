/*
 * Declares the Retrofit HTTP endpoints the app calls on its backend, grouped roughly into public
 * setup, OTP and MPIN authentication, wallet and payment requests, bank accounts, bids, markets
 * and results, and common content. Every method takes a kotlin.coroutines.Continuation as its last
 * parameter and returns Object, which is the shape Retrofit handles as a Kotlin suspend function,
 * so callers run it from a coroutine and receive the type named in the continuation. Most calls
 * send the three headers DEVICE, APIKEY and Authorization, while the auth endpoints send only
 * DEVICE. The interface holds no state, so calls are independent of each other.
 */
package com.brilalor.app_data.api_caller;

import com.brilalor.app_data.app_model.api_request_model.AddBankReq;
import com.brilalor.app_data.app_model.api_request_model.DepositReq;
import com.brilalor.app_data.app_model.api_request_model.MpinLoginReq;
import com.brilalor.app_data.app_model.api_request_model.RegisterUserReq;
import com.brilalor.app_data.app_model.api_request_model.SendOTPReq;
import com.brilalor.app_data.app_model.api_request_model.SetMpinReq;
import com.brilalor.app_data.app_model.api_request_model.SubmitBidReq;
import com.brilalor.app_data.app_model.api_request_model.UpdateFcmTokenReq;
import com.brilalor.app_data.app_model.api_request_model.UserIdeaReq;
import com.brilalor.app_data.app_model.api_request_model.VerifyOTPReq;
import com.brilalor.app_data.app_model.api_request_model.WithdrawReq;
import com.brilalor.app_data.app_model.api_response_model.AddBankRes;
import com.brilalor.app_data.app_model.api_response_model.BankChangeRes;
import com.brilalor.app_data.app_model.api_response_model.BankRes;
import com.brilalor.app_data.app_model.api_response_model.CanWithdrawFundRes;
import com.brilalor.app_data.app_model.api_response_model.DepositRes;
import com.brilalor.app_data.app_model.api_response_model.DownloadAPKRes;
import com.brilalor.app_data.app_model.api_response_model.GameListRes;
import com.brilalor.app_data.app_model.api_response_model.GameRateRes;
import com.brilalor.app_data.app_model.api_response_model.GameResultMarketRes;
import com.brilalor.app_data.app_model.api_response_model.GetBankDetailsRes;
import com.brilalor.app_data.app_model.api_response_model.GetLanguageRes;
import com.brilalor.app_data.app_model.api_response_model.MpinLoginRes;
import com.brilalor.app_data.app_model.api_response_model.NewsRes;
import com.brilalor.app_data.app_model.api_response_model.RegisterUserRes;
import com.brilalor.app_data.app_model.api_response_model.SendOTPRes;
import com.brilalor.app_data.app_model.api_response_model.SetMpinRes;
import com.brilalor.app_data.app_model.api_response_model.SplashSettingRes;
import com.brilalor.app_data.app_model.api_response_model.SubmitBidRes;
import com.brilalor.app_data.app_model.api_response_model.UpdateFcmTokenRes;
import com.brilalor.app_data.app_model.api_response_model.UserBidsHistoryRes;
import com.brilalor.app_data.app_model.api_response_model.UserDepositHistoryRes;
import com.brilalor.app_data.app_model.api_response_model.UserIdeaRes;
import com.brilalor.app_data.app_model.api_response_model.UserNotificationRes;
import com.brilalor.app_data.app_model.api_response_model.UserPassbookRes;
import com.brilalor.app_data.app_model.api_response_model.UserWithdrawHistoryRes;
import com.brilalor.app_data.app_model.api_response_model.VerifyOTPRes;
import com.brilalor.app_data.app_model.api_response_model.WalletBalanceRes;
import com.brilalor.app_data.app_model.api_response_model.WalletContactRes;
import com.brilalor.app_data.app_model.api_response_model.WithdrawScreenPopupRes;
import com.brilalor.app_data.app_model.api_response_model.WithdrawnRequestRes;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * No path has a leading slash, so Retrofit resolves each one relative to the base URL the service
 * is created with; adding a leading slash would make it resolve from the host root instead.
 */
public interface AppApiService {

    /**
     * This is one of only two calls with no headers at all, so it needs no device id, key or
     * token.
     */
    @GET("public/settings")
    Object appSettings(Continuation<? super SplashSettingRes> continuation);

    /**
     * Path and query values are appended to the URL. For example, gameType 2 with currentPage "1"
     * and perPage "20" requests bids/history/2?current_page=1&per_page=20. The paging values are
     * Strings, so the caller formats the numbers.
     */
    @GET("bids/history/{game_type}")
    Object userBidsHistory(@Header("DEVICE") String device,
                           @Header("APIKEY") String auth_key,
                           @Header("Authorization") String authorization,
                           @Path("game_type") int gameType,
                           @Query("current_page") String currentPage,
                           @Query("per_page") String perPage,
                           Continuation<? super UserBidsHistoryRes> continuation);

    /**
     * This call shares the current_page and per_page query pair with the other list calls.
     * Retrofit leaves a query parameter out of the URL when its value is null.
     */
    @GET("user/bank")
    Object getBankDetails(@Header("DEVICE") String device,
                          @Header("APIKEY") String auth_key,
                          @Header("Authorization") String authorization,
                          @Query("current_page") String currentPage,
                          @Query("per_page") String perPage,
                          Continuation<? super GetBankDetailsRes> continuation);

    /**
     * The request object becomes the POST body, written by whichever converter the Retrofit
     * instance is built with, while the three headers travel separately.
     */
    @POST("user/bank/add")
    Object addBank(@Header("DEVICE") String device,
                          @Header("APIKEY") String auth_key,
                          @Header("Authorization") String authorization,
                          @Body AddBankReq req,
                          Continuation<? super AddBankRes> continuation);

    /**
     * This call sends DEVICE and Authorization but no APIKEY; it is the only call here that takes
     * Authorization without APIKEY.
     */
    @GET("public/languages")
    Object getLanguage(@Header("DEVICE") String device,
                       @Header("Authorization") String authorization,
                       Continuation<? super GetLanguageRes> continuation);

    /**
     * This is the only PUT in the interface, and its request object is sent as the body.
     */
    @PUT("user/firebase/update")
    Object updateFcmToken(@Header("DEVICE") String device,
                          @Header("APIKEY") String auth_key,
                          @Header("Authorization") String authorization,
                          @Body UpdateFcmTokenReq req,
                          Continuation<? super UpdateFcmTokenRes> continuation);

    /**
     * It uses the same header order and paging pair as userBidsHistory, but has no path segment to
     * fill.
     */
    @GET("user/history/withdraw")
    Object userWithdrawnHistory(@Header("DEVICE") String device,
                                @Header("APIKEY") String auth_key,
                                @Header("Authorization") String authorization,
                                @Query("current_page") String currentPage,
                                @Query("per_page") String perPage,
                                Continuation<? super UserWithdrawHistoryRes> continuation);


    @GET("user/history/wallet")
    Object userPassbook(@Header("DEVICE") String device,
                        @Header("APIKEY") String auth_key,
                        @Header("Authorization") String authorization,
                        @Query("current_page") String currentPage,
                        @Query("per_page") String perPage, Continuation<? super UserPassbookRes> continuation);


    /**
     * The header order here is DEVICE, Authorization, APIKEY rather than DEVICE, APIKEY,
     * Authorization. Both are Strings, so passing them in the other order still compiles but sends
     * each value under the wrong header. With bankId 7, this is a POST to user/bank/current/7 with
     * no body.
     */
    @POST("user/bank/current/{bank_id}")
    Object changeBank(@Header("DEVICE") String device,
                        @Header("Authorization") String authorization,
                        @Header("APIKEY") String auth_key,
                        @Path("bank_id") int bankId,
                        Continuation<? super BankChangeRes> continuation);


    @GET("user/bank/list")
    Object bankList(@Header("DEVICE") String device,
                      @Header("APIKEY") String auth_key,
                      @Header("Authorization") String authorization,
                      @Query("current_page") String currentPage,
                      @Query("per_page") String perPage,
                      Continuation<? super BankRes> continuation);


    @GET("user/history/deposit")
    Object userDepositHistory(@Header("DEVICE") String device,
                              @Header("APIKEY") String auth_key,
                              @Header("Authorization") String authorization,
                              @Query("current_page") String currentPage,
                              @Query("per_page") String perPage,
                              Continuation<? super UserDepositHistoryRes> continuation);


    @GET("common/notifications")
    Object userNotification(@Header("DEVICE") String device,
                              @Header("APIKEY") String auth_key,
                              @Header("Authorization") String authorization,
                              @Query("current_page") String currentPage,
                              @Query("per_page") String perPage,
                              Continuation<? super UserNotificationRes> continuation);

    /**
     * Like changeBank, this call orders its headers DEVICE, Authorization, APIKEY, so check the
     * argument order at each call site.
     */
    @GET("common/news")
    Object getNews(@Header("DEVICE") String device,
                   @Header("Authorization") String authorization,
                   @Header("APIKEY") String auth_key,
                   Continuation<? super NewsRes> continuation);

    /**
     * It needs no headers, like appSettings.
     */
    @GET("apk/download")
    Object getDownloadAPK(
           Continuation<? super DownloadAPKRes> continuation);

    /**
     * Unlike the other game_type paths, this one takes a String, and the int user id fills a
     * second path segment. With user_id 42, the request goes to markets/{gameType}/42, and
     * Retrofit URL-encodes the gameType value it substitutes.
     */
    @GET("markets/{game_type}/{user_id}")
    Object gameList(@Header("DEVICE") String device,
                    @Header("APIKEY") String auth_key,
                    @Header("Authorization") String authorization,
                    @Path("game_type") String gameType,
                    @Path("user_id") int user_id,
                    Continuation<? super GameListRes> continuation
    );

    /**
     * current_date is sent as a query value exactly as the caller formats it; nothing here checks
     * its format.
     */
    @GET("results/list/{game_type}")
    Object gameResultMarket(@Header("DEVICE") String device,
                    @Header("APIKEY") String auth_key,
                    @Header("Authorization") String authorization,
                    @Path("game_type") int gameType,
                    @Query("current_date") String  current_date,
                    Continuation<? super GameResultMarketRes> continuation
    );

    /**
     * The int game_type is written as its decimal text, so 3 requests market/rate/3.
     */
    @GET("market/rate/{game_type}")
    Object getGameRate(@Header("DEVICE") String device,
                       @Header("APIKEY") String auth_key,
                       @Header("Authorization") String authorization,
                       @Path("game_type") int gameType,
                       Continuation<? super GameRateRes> continuation);

    /**
     * Its headers are ordered DEVICE, Authorization, APIKEY, the same as getNews and
     * getWalletContact.
     */
    @GET("common/limits")
    Object getWithDrawScreenTerms(
            @Header("DEVICE") String device,
            @Header("Authorization") String authorization,
            @Header("APIKEY") String auth_key,
            Continuation<? super WithdrawScreenPopupRes> continuation);

    @GET("common/contact")
    Object getWalletContact(
            @Header("DEVICE") String device,
            @Header("Authorization") String authorization,
            @Header("APIKEY") String auth_key,
            Continuation<? super WalletContactRes> continuation);


    /**
     * The WithdrawReq is posted as the body with the headers in DEVICE, Authorization, APIKEY
     * order, so keep the two String keys apart at call sites.
     */
    @POST("pg/request/deduct")
    Object withdrawAmtInBank(@Header("DEVICE") String device,
                               @Header("Authorization") String authorization,
                               @Header("APIKEY") String auth_key,
                               @Body WithdrawReq withdrawReq,
                               Continuation<? super WithdrawnRequestRes> continuation);

    @POST("common/idea/send")
    Object sendUserIdea(@Header("DEVICE") String device,
                                @Header("Authorization") String authorization,
                                @Header("APIKEY") String auth_key,
                                @Body UserIdeaReq userIdeaReq,
                                Continuation<? super UserIdeaRes> continuation);

    /**
     * This call posts a DepositReq to pg/request/add and returns a DepositRes, using the same
     * DEVICE, Authorization, APIKEY header order as the withdrawal request.
     */
    @POST("pg/request/add")
    Object getIntentForDeposit(@Header("DEVICE") String device,
                               @Header("Authorization") String authorization,
                               @Header("APIKEY") String auth_key,
                               @Body DepositReq withdrawReq,
                               Continuation<? super DepositRes> continuation);

    /**
     * The auth calls from here through registerUser send only the DEVICE header and a request
     * body, with no APIKEY or Authorization.
     */
    @POST("auth/mpin")
    Object mPinLogin(@Header("DEVICE") String device,
                     @Body MpinLoginReq loginReq,
                     Continuation<? super MpinLoginRes> continuation);

    @POST("auth/otp/send")
    Object sendOTP(@Header("DEVICE") String device,
                                @Body SendOTPReq loginReq,
                                Continuation<? super SendOTPRes> continuation);

    @POST("auth/otp/verify")
    Object verifyOTP(@Header("DEVICE") String device,
                                @Body VerifyOTPReq verifyOTPReq,
                                Continuation<? super VerifyOTPRes> continuation);


    @POST("auth/mpin/set")
    Object setMpin(@Header("DEVICE") String device,
                     @Body SetMpinReq loginReq,
                     Continuation<? super SetMpinRes> continuation);

    @POST("auth/registration")
    Object registerUser(@Header("DEVICE") String device,
                              @Body RegisterUserReq registerUserReq,
                              Continuation<? super RegisterUserRes> continuation);

    /**
     * This call returns to the DEVICE, APIKEY, Authorization order used by most of the interface.
     */
    @GET("user/balance")
    Object walletBalance(@Header("DEVICE") String device,
                         @Header("APIKEY") String auth_key,
                         @Header("Authorization") String athorization,
                         Continuation<? super WalletBalanceRes> continuation);

    /**
     * The SubmitBidReq is posted as the body, with the three headers in DEVICE, APIKEY,
     * Authorization order.
     */
    @POST("bids/place")
    Object submitBid(@Header("DEVICE") String device,
                     @Header("APIKEY") String auth_key,
                     @Header("Authorization") String athorization,
                     @Body SubmitBidReq submitBidReq,
                     Continuation<? super SubmitBidRes> continuation);

    /**
     * amount is an int query value, so 500 produces pg/deduct/available?amount=500. The headers
     * here are ordered DEVICE, Authorization, APIKEY.
     */
    @GET("pg/deduct/available")
    Object canWithdrawFund(@Header("DEVICE") String device,
                           @Header("Authorization") String athorization,
                           @Header("APIKEY") String auth_key,
                           @Query("amount") int amount,
                           Continuation<? super CanWithdrawFundRes> continuation);

}
