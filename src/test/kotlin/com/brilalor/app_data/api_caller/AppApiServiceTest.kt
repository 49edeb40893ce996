package com.brilalor.app_data.api_caller

import com.brilalor.app_data.app_model.api_request_model.BidData
import com.brilalor.app_data.app_model.api_request_model.DepositReq
import com.brilalor.app_data.app_model.api_request_model.MpinLoginReq
import com.brilalor.app_data.app_model.api_request_model.RegisterUserReq
import com.brilalor.app_data.app_model.api_request_model.SendOTPReq
import com.brilalor.app_data.app_model.api_request_model.SetMpinReq
import com.brilalor.app_data.app_model.api_request_model.SubmitBidReq
import com.brilalor.app_data.app_model.api_request_model.VerifyOTPReq
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.StandInServer

/** The app's API interface and models against the stand-in server: what one user does never reaches another. */
class AppApiServiceTest {
    /**
     * Port 0 lets the server take a free port. JUnit makes one instance per test method, so each
     * test has its own server, stopped in stop.
     */
    private val server = StandInServer.start(0)
    private val api = Retrofit.Builder().baseUrl(server.baseUrl())
        .addConverterFactory(GsonConverterFactory.create()).build().create(AppApiService::class.java)

    @After fun stop() = server.stop()

    /**
     * Walks the whole first-login path and returns the API key with the ready-made Authorization
     * value. The OTP is read back from the server, since nothing is sent to a phone.
     */
    private suspend fun login(mobile: String): Pair<String, String> {
        api.sendOTP("dev", SendOTPReq(mobile, "Pixel", "fcm"))
        val verified = api.verifyOTP("dev", VerifyOTPReq(mobile, server.lastOtp(mobile)))
        assertEquals("Registration", verified.redirect)
        api.registerUser("dev", RegisterUserReq("Asha", "English", verified.token, "127.0.0.1"))
        api.setMpin("dev", SetMpinReq("1234", "Pixel", verified.token, "fcm"))
        val res = api.mPinLogin("dev", MpinLoginReq("1234", mobile))
        // The token is prefixed with "Bearer " here, so every later call passes it unchanged as
        // the auth header.
        return res.xApiKey to "Bearer " + res.token
    }

    @Test fun bidsDebitTheWalletAndStayWithTheirUser() = runBlocking {
        val (key, auth) = login("9876543210")
        api.getIntentForDeposit("dev", auth, key, DepositReq(500))
        server.markPaid(server.lastPaymentId("9876543210"))
        assertEquals(500.0, api.walletBalance("dev", key, auth).data.balance, 0.0)

        val bids = arrayListOf(BidData("5", "100", "Open"), BidData("123", "50", "Close"))
        assertTrue(!api.submitBid("dev", key, auth, SubmitBidReq(1, bids, 1)).error)
        // After the first bids the wallet holds 500 - (100 + 50) = 350. A 400-point bid exceeds
        // that, so Retrofit throws HttpException with code 400 instead of returning.
        val tooMuch = runCatching { api.submitBid("dev", key, auth, SubmitBidReq(1, arrayListOf(BidData("45", "400", "Open")), 1)) }
        assertEquals(400, (tooMuch.exceptionOrNull() as HttpException).code())
        assertEquals(350.0, api.walletBalance("dev", key, auth).data.balance, 0.0)
        assertEquals(2, api.userBidsHistory("dev", key, auth, 1, "1", "10").data.rows.size)

        val (key2, auth2) = login("9123456780")
        assertEquals(0, api.userBidsHistory("dev", key2, auth2, 1, "1", "10").data.rows.size)
        // The right API key with the wrong token is refused with 403, so the key alone does not
        // authorize a call.
        val stale = runCatching { api.walletBalance("dev", key, "Bearer wrong") }
        assertEquals(403, (stale.exceptionOrNull() as HttpException).code())
    }
}
