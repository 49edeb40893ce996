package com.brilalor.app_ui.main

/** Intent-extra and cache keys of the main screen. */
object Constants {
    const val WEB_URL_KEY = "web_url"
    const val USER_ID_KEY = "user_id"
    const val CLIENT_ID_KEY = "client_id"
    const val BALANCE_KEY = "balance"
    const val APP_THEME_KEY = "app_theme"
    const val IS_LOGGED_IN_KEY = "is_logged_in"
}
