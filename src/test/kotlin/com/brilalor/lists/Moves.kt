package com.brilalor.lists

import app.anim.AssetReader
import app.data.ApiKeys
import com.brilalor.StandInRule
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import loading.dataStore
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment

/**
 * Wallet moves and bids made on the stand-in as the logged-in user, with the session the app stored at login
 * (APIKEY, bearer token, DEVICE header), so that the lists have rows to show.
 */
object Moves {
    private val http = OkHttpClient()

    private fun post(standIn: StandInRule, path: String, json: String): String {
        val app = RuntimeEnvironment.getApplication()
        // The session the login saved (saving runs in the background).
        Screens.waitFor("the stored session") { runBlocking { app.dataStore.data.first() }[ApiKeys.token] != null }
        val prefs = runBlocking { app.dataStore.data.first() }
        val request = Request.Builder().url(standIn.server.baseUrl() + path)
            .header("APIKEY", prefs[ApiKeys.xApiKey]!!)
            .header("Authorization", "Bearer " + prefs[ApiKeys.token]!!)
            .header("DEVICE", AssetReader.getDeviceId(app))
            .post(json.toRequestBody("application/json".toMediaType())).build()
        http.newCall(request).execute().use { response ->
            val body = response.body!!.string()
            check(response.isSuccessful) { "$path: ${response.code} $body" }
            return body
        }
    }

    /** A deposit request, then paid as the payment page would mark it: a passbook credit and a notice. */
    fun deposit(standIn: StandInRule, mobile: String, amount: Int) {
        post(standIn, "pg/request/add", """{"amount":$amount}""")
        standIn.server.markPaid(standIn.server.lastPaymentId(mobile))
    }

    /** One bids/place call with one bid per digit on the market (main 1..3, starline 101.., jackpot 201..). */
    fun bids(standIn: StandInRule, marketId: Int, marketType: Int, digits: List<String>, points: Int) {
        val bids = digits.joinToString(",") { """{"digit":"$it","amount":"$points","session":"Open"}""" }
        val reply = JsonParser.parseString(post(standIn, "bids/place",
            """{"market_id":$marketId,"market_type":$marketType,"bids":[$bids]}""")).asJsonObject
        check(!reply["bidTimeElapsed"].asBoolean) { reply.toString() }
    }
}
