/*
 * Turns each edit of one bet amount field into one of four actions on the betting screen: reject
 * the amount, ask for confirmation, place it, or pass -1 for an emptied field. The index fixed at
 * construction is handed to the activity's static placeBet and to setViewWherePointIsInvalid;
 * indexes 0 to 8 go through as they are and any other index is sent as 9. Amounts from 1 to 1000
 * reach placeBet, lower values raise an "Invalid Point" snackbar, and higher ones flag the slot
 * before the confirm dialog opens. An emptied field calls placeBet with -1 only while the
 * activity's hasUnsavedBets is false.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.SnackbarUtils;

import com.brilalor.app_ui.game_ui.SingleDigitNewActivity;

/**
 * Keeps only the slot index and the owning activity, so each decision is made fresh from the
 * current text and the activity's hasUnsavedBets flag.
 */
public final class BetAmountWatcher implements TextWatcher {

    /**
     * Slot reported to the activity; 0 to 8 pass through, and anything else, including negatives,
     * is reported as 9.
     */
    public final int index;
    /**
     * Receives every call below; its binding root hosts the invalid-amount snackbar.
     */
    public final SingleDigitNewActivity activity;

    public BetAmountWatcher(SingleDigitNewActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    /**
     * Used only for the range checks, so an over-long digit run compares as a limit value instead
     * of aborting the edit.
     */
    private static int parseAmount(CharSequence s) {
        String text = String.valueOf(s);
        // Integer.parseInt takes an optional leading + or - and decimal digits, so "+7" and "007"
        // both give 7.
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            // The pattern tells overflow apart from bad text: "99999999999" becomes
            // Integer.MAX_VALUE and lands in the above-1000 branch, while "-99999999999" becomes
            // Integer.MIN_VALUE and lands in the below-1 branch.
            if (text.matches("[+-]?[0-9]+")) {
                return text.startsWith("-") ? Integer.MIN_VALUE : Integer.MAX_VALUE;
            }
            // Text such as "12.5", "1 0" or "" keeps its NumberFormatException, which then leaves
            // onTextChanged.
            throw e;
        }
    }

    /**
     * This runs on every change, so one amount can trigger several placeBet calls while it is
     * typed: typing "250" passes 2, then 25, then 250. The text is expected to hold digits only,
     * because Integer.parseInt throws NumberFormatException on other text. A run of digits outside
     * the int range is read as the nearest int limit.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each branch checks in the same order: empty text, below 1, above 1000, then the accepted
        // range; the emptiness test must come first because parseAmount throws on "".
        switch (this.index) {
            case 0: {
                // String.valueOf gives "null" for a null sequence, which is not empty and fails
                // parsing, so only a real empty string takes the -1 path.
                if (String.valueOf(s).length() == 0) {
                    // While the activity reports unsaved bets, emptying the field triggers no call
                    // at all.
                    if (!activity.hasUnsavedBets) {
                        SingleDigitNewActivity.placeBet(activity, 0, -1);
                        return;
                    }
                    return;
                } else if (parseAmount(s) < 1) {
                    ConstraintLayout root = activity.getBinding().root;
                    // Throws if the binding's root is null, so no snackbar is attempted on a
                    // missing view.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    SnackbarUtils.showSnackbar(root, "Invalid Point", 2000);
                    return;
                } else if (parseAmount(s) > 1000) {
                    activity.setViewWherePointIsInvalid(0);
                    SingleDigitNewActivity.showConfirmDialog(activity);
                    return;
                } else {
                    // Reached only for 1 to 1000, so this plain parse cannot overflow; "75" places
                    // 75 on slot 0.
                    SingleDigitNewActivity.placeBet(activity, 0, Integer.parseInt(String.valueOf(s)));
                    return;
                }
            }
            // Slot 1 follows slot 0's steps, passing 1 to each activity call.
            case 1: {
                if (String.valueOf(s).length() == 0) {
                    if (!activity.hasUnsavedBets) {
                        SingleDigitNewActivity.placeBet(activity, 1, -1);
                        return;
                    }
                    return;
                } else if (parseAmount(s) < 1) {
                    ConstraintLayout root = activity.getBinding().root;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    SnackbarUtils.showSnackbar(root, "Invalid Point", 2000);
                    return;
                } else if (parseAmount(s) > 1000) {
                    // Flagging comes before showConfirmDialog, so slot 1 is already marked when
                    // the dialog is shown.
                    activity.setViewWherePointIsInvalid(1);
                    SingleDigitNewActivity.showConfirmDialog(activity);
                    return;
                } else {
                    SingleDigitNewActivity.placeBet(activity, 1, Integer.parseInt(String.valueOf(s)));
                    return;
                }
            }
            // Slot 2, same order of checks; "" with unsaved bets does nothing, "0" warns, "2000"
            // asks for confirmation.
            case 2: {
                if (String.valueOf(s).length() == 0) {
                    if (!activity.hasUnsavedBets) {
                        SingleDigitNewActivity.placeBet(activity, 2, -1);
                        return;
                    }
                    return;
                } else if (parseAmount(s) < 1) {
                    ConstraintLayout root = activity.getBinding().root;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    SnackbarUtils.showSnackbar(root, "Invalid Point", 2000);
                    return;
                } else if (parseAmount(s) > 1000) {
                    activity.setViewWherePointIsInvalid(2);
                    SingleDigitNewActivity.showConfirmDialog(activity);
                    return;
                } else {
                    SingleDigitNewActivity.placeBet(activity, 2, Integer.parseInt(String.valueOf(s)));
                    return;
                }
            }
            // Slot 3; a value such as "+50" parses to 50 and is placed, since the leading plus is
            // accepted.
            case 3: {
                if (String.valueOf(s).length() == 0) {
                    if (!activity.hasUnsavedBets) {
                        SingleDigitNewActivity.placeBet(activity, 3, -1);
                        return;
                    }
                    return;
                } else if (parseAmount(s) < 1) {
                    ConstraintLayout root = activity.getBinding().root;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    SnackbarUtils.showSnackbar(root, "Invalid Point", 2000);
                    return;
                } else if (parseAmount(s) > 1000) {
                    activity.setViewWherePointIsInvalid(3);
                    SingleDigitNewActivity.showConfirmDialog(activity);
                    return;
                } else {
                    SingleDigitNewActivity.placeBet(activity, 3, Integer.parseInt(String.valueOf(s)));
                    return;
                }
            }
            // Slot 4; "-0" parses to 0 and therefore warns instead of placing.
            case 4: {
                if (String.valueOf(s).length() == 0) {
                    if (!activity.hasUnsavedBets) {
                        SingleDigitNewActivity.placeBet(activity, 4, -1);
                        return;
                    }
                    return;
                } else if (parseAmount(s) < 1) {
                    ConstraintLayout root = activity.getBinding().root;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    SnackbarUtils.showSnackbar(root, "Invalid Point", 2000);
                    return;
                } else if (parseAmount(s) > 1000) {
                    activity.setViewWherePointIsInvalid(4);
                    SingleDigitNewActivity.showConfirmDialog(activity);
                    return;
                } else {
                    SingleDigitNewActivity.placeBet(activity, 4, Integer.parseInt(String.valueOf(s)));
                    return;
                }
            }
            // Slot 5, identical flow with 5 passed to the activity.
            case 5: {
                if (String.valueOf(s).length() == 0) {
                    if (!activity.hasUnsavedBets) {
                        SingleDigitNewActivity.placeBet(activity, 5, -1);
                        return;
                    }
                    return;
                } else if (parseAmount(s) < 1) {
                    ConstraintLayout root = activity.getBinding().root;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    SnackbarUtils.showSnackbar(root, "Invalid Point", 2000);
                    return;
                } else if (parseAmount(s) > 1000) {
                    activity.setViewWherePointIsInvalid(5);
                    SingleDigitNewActivity.showConfirmDialog(activity);
                    return;
                } else {
                    SingleDigitNewActivity.placeBet(activity, 5, Integer.parseInt(String.valueOf(s)));
                    return;
                }
            }
            // Slot 6; text typed one digit at a time can pass through the placeBet branch and then
            // the dialog branch, e.g. "100" places 100 and "1000" places 1000, but "10000" opens
            // the dialog.
            case 6: {
                if (String.valueOf(s).length() == 0) {
                    if (!activity.hasUnsavedBets) {
                        SingleDigitNewActivity.placeBet(activity, 6, -1);
                        return;
                    }
                    return;
                } else if (parseAmount(s) < 1) {
                    ConstraintLayout root = activity.getBinding().root;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    SnackbarUtils.showSnackbar(root, "Invalid Point", 2000);
                    return;
                } else if (parseAmount(s) > 1000) {
                    activity.setViewWherePointIsInvalid(6);
                    SingleDigitNewActivity.showConfirmDialog(activity);
                    return;
                } else {
                    SingleDigitNewActivity.placeBet(activity, 6, Integer.parseInt(String.valueOf(s)));
                    return;
                }
            }
            // Slot 7, identical flow with 7 passed to the activity.
            case 7: {
                if (String.valueOf(s).length() == 0) {
                    if (!activity.hasUnsavedBets) {
                        SingleDigitNewActivity.placeBet(activity, 7, -1);
                        return;
                    }
                    return;
                } else if (parseAmount(s) < 1) {
                    ConstraintLayout root = activity.getBinding().root;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    SnackbarUtils.showSnackbar(root, "Invalid Point", 2000);
                    return;
                } else if (parseAmount(s) > 1000) {
                    activity.setViewWherePointIsInvalid(7);
                    SingleDigitNewActivity.showConfirmDialog(activity);
                    return;
                } else {
                    SingleDigitNewActivity.placeBet(activity, 7, Integer.parseInt(String.valueOf(s)));
                    return;
                }
            }
            // Slot 8, the last index passed through unchanged.
            case 8: {
                if (String.valueOf(s).length() == 0) {
                    if (!activity.hasUnsavedBets) {
                        SingleDigitNewActivity.placeBet(activity, 8, -1);
                        return;
                    }
                    return;
                } else if (parseAmount(s) < 1) {
                    ConstraintLayout root = activity.getBinding().root;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    SnackbarUtils.showSnackbar(root, "Invalid Point", 2000);
                    return;
                } else if (parseAmount(s) > 1000) {
                    activity.setViewWherePointIsInvalid(8);
                    SingleDigitNewActivity.showConfirmDialog(activity);
                    return;
                } else {
                    SingleDigitNewActivity.placeBet(activity, 8, Integer.parseInt(String.valueOf(s)));
                    return;
                }
            }
            // Any index outside 0 to 8, such as 9, 12 or -1, ends here and is reported as slot 9
            // in every call below.
            default: {
                if (String.valueOf(s).length() == 0) {
                    if (!activity.hasUnsavedBets) {
                        // With no unsaved bets, an emptied field sends -1 for slot 9.
                        SingleDigitNewActivity.placeBet(activity, 9, -1);
                        return;
                    }
                    return;
                } else if (parseAmount(s) < 1) {
                    ConstraintLayout root = activity.getBinding().root;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    SnackbarUtils.showSnackbar(root, "Invalid Point", 2000);
                    return;
                } else if (parseAmount(s) > 1000) {
                    activity.setViewWherePointIsInvalid(9);
                    SingleDigitNewActivity.showConfirmDialog(activity);
                    return;
                } else {
                    // "1000" is the largest text that reaches placeBet; "1001" takes the dialog
                    // path instead.
                    SingleDigitNewActivity.placeBet(activity, 9, Integer.parseInt(String.valueOf(s)));
                    return;
                }
            }
        }
    }
}
