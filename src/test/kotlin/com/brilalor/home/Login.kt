package com.brilalor.home

import app.data.ApiKeys
import com.brilalor.TestLogin
import kotlinx.coroutines.runBlocking
import loading.LoadingHelper
import org.robolectric.RuntimeEnvironment

/** Waits until the login has stored its session token, which the main screen's requests carry. */
fun awaitLogin() = TestLogin.waitFor("the stored login") {
    runBlocking { LoadingHelper(RuntimeEnvironment.getApplication()).load(ApiKeys.token, "") }.isNotEmpty()
}
