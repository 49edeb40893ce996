package app.data

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Keys of the app's DataStore preferences. Several names stand for one stored value; their key
 * names are equal, so a value saved under one name is read under the others.
 */
object ApiKeys {
    // The APIKEY header value from the MPIN login; readers pass it first, beside the token.
    val xApiKey = stringPreferencesKey("apikey")
    val X_API_KEY = xApiKey
    val USER_ID = xApiKey
    val DATA_STORE_USER = xApiKey
    val tokenKey = xApiKey
    val FIRST_KEY = xApiKey
    val firstKey = xApiKey
    val REWARD_CONFIG = xApiKey
    val USERNAME = xApiKey
    val USERNAME_SS_KEY = xApiKey
    val DEVICE_UID = xApiKey

    // The bearer token from the MPIN login.
    val token = stringPreferencesKey("token")
    val TOKEN = token
    val ACCESS_TOKEN = token
    val AUTH_TOKEN = token
    val userIdKey = token
    val DATA_STORE_TOK = token
    val SECOND_KEY = token
    val secondKey = token
    val REWARD_DATA = token
    val PASSWORD = token
    val PASSWORD_SS_KEY = token

    val userId = intPreferencesKey("user_id")
    val GAME_LIST_MODE = userId

    val userName = stringPreferencesKey("user_name")
    val USER_NAME = userName

    val loggedIn = booleanPreferencesKey("logged_in")
    val IS_LOGGED_IN = loggedIn
    val routeFlag = loggedIn

    val mpin = stringPreferencesKey("mpin")

    val splashDone = booleanPreferencesKey("splash_done")

    // The wallet balance, saved at login and after every balance request.
    val balance = doublePreferencesKey("wallet_balance")
    val USER_BALANCE = balance
    val WALLET_BALANCE = balance
    val walletBalance = balance
    val PREFERENCE_KEY = balance
    val KEY_GAME_FLAG = balance
    val preferenceKey = balance
    val BALANCE = balance
    val authKey = balance
    val USER_DATA = balance
    val MAIN_PREFERENCE = balance

    // The mobile number the OTP was verified for, sent again with the MPIN login.
    val LOGIN_FETCH = stringPreferencesKey("mobile")
    val VERIFY_OTP_KEY = LOGIN_FETCH
    val PRIMARY_TEXT = LOGIN_FETCH

    // True until an MPIN is set or used.
    val LOGIN_CHECK = booleanPreferencesKey("login_check")
    val MAIN_IP_FLAG_KEY = LOGIN_CHECK

    val MPIN_VERIFY = stringPreferencesKey("mpin_login_response")

    val modeKey = intPreferencesKey("mode")

    val CONTACT = stringPreferencesKey("contact")
    val WHATSAPP_NUMBER = stringPreferencesKey("whatsapp_number")
    val CONTACT_STATUS = booleanPreferencesKey("contact_status")
    val WHATSAPP_STATUS = booleanPreferencesKey("whatsapp_status")

    val PENDING_ACTION = stringPreferencesKey("pending_action")
    val SECONDARY_TEXT = stringPreferencesKey("balance_text")
}
