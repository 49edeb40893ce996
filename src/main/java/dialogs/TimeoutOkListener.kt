package dialogs

/**
 * OK of the session-timeout dialog (androidx.activity.k_2, kind 14): BetClickHandler's action 14, which closes the
 * dialog, opens the MPIN login and finishes the screens below.
 */
typealias TimeoutOkListener = app.listeners.BetClickHandler
