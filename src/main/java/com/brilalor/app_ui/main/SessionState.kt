package com.brilalor.app_ui.main

/** A session event of the login view model: the session ended, or a new client token arrived. */
sealed class SessionState {
    data class SessionEnd(val errorMessage: String) : SessionState()
    data class GetToken(val clientToken: String) : SessionState()
}
