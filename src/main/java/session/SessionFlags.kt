package session

/** Set while the session-timeout dialog is due on a screen; cleared when the timeout runs. */
object SessionFlags {
    @JvmField
    var timeoutPending = false
}
