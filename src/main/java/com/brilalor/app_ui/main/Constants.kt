package com.brilalor.app_ui.main

/** Intent-extra and cache keys of the main screen. */
object Constants {
    const val WEB_URL_KEY = "web_url"
    const val USER_ID_KEY = "user_id"
}
