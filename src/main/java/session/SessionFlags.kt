package session

/** Whether the inactivity (session-timeout) dialog of BaseActivity is still to come. */
object SessionFlags {
    @JvmField
    var timeoutPending = false
}
