package helper

import android.app.Activity

/** Holds the main screen for its bottom navigation; the tabs themselves are wired by MainActivity. */
class BottomNavHelper(val activity: Activity)
