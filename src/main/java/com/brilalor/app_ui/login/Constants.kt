package com.brilalor.app_ui.login

/** SharedPreferences keys of the login screens. */
object Constants {
    // The name typed at registration, kept on the device before the request is sent.
    const val USERNAME = "USERNAME"
}
