package callback

/** The callback type MainActivityCallback stands for; it declares no members. */
interface ActivityCallback
