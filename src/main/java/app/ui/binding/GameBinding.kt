package app.ui.binding

/** The Single Digit Bulk binding, as SingleDigitBidClickListener names it. */
typealias GameBinding = SingleDigitBulkBinding
