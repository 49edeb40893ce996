package app.listeners

/**
 * The OK button of a game screen's points warning, as the screens' watchers name it: BetClickHandler's
 * clear-and-dismiss actions (0 Digit Based Jodi, 1 Full Sangam, 3 Half Sangam B, 4 Half Sangam A, 6 Jodi Digit Bulk).
 */
typealias BidDialogClickListener = BetClickHandler
