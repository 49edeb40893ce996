/*
 * Runs on each global layout callback of a view tree and decides from the soft keyboard's size
 * whether the bid submit bar should be hidden, shown, or left alone. The index fixed at
 * construction picks the activity class the host is cast to, and each branch reads that activity's
 * main layout and bidSubmit layout through its binding. Every branch measures the gap between the
 * bottom of the visible display frame and the root view's height, and compares it with 15% of that
 * height. The pending collection read here is a static field of SharedState, so its size is shared
 * by every index and every host.
 */
package app.listeners;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.di.SharedState;
import app.ui.binding.ActivityJodiDigitBulkBinding;
import app.ui.handlers.BaseActivity;

import com.brilalor.app_ui.game_ui.DPMotorActivity;
import com.brilalor.app_ui.game_ui.DigitBasedJodiActivity;
import com.brilalor.app_ui.game_ui.DoublePanaActivity;
import com.brilalor.app_ui.game_ui.DoublePanaBulkActivity;
import com.brilalor.app_ui.game_ui.JodiDigitBulkActivity;
import com.brilalor.app_ui.game_ui.OddEvenActivity;
import com.brilalor.app_ui.game_ui.PanelGroupActivity;
import com.brilalor.app_ui.game_ui.RedBracketActivity;
import com.brilalor.app_ui.game_ui.SPDPTPActivity;
import com.brilalor.app_ui.game_ui.SPMotorActivity;
import com.brilalor.app_ui.game_ui.SingleDigitNewActivity;
import com.brilalor.app_ui.game_ui.SinglePanaActivity;
import com.brilalor.app_ui.game_ui.SinglePanaBulkActivity;
import com.brilalor.app_ui.game_ui.TriplePanaActivity;
import com.brilalor.app_ui.game_ui.TriplePanaBulkActivity;
import com.brilalor.app_ui.game_ui.TwoDigitPanelActivity;

import app.ui.binding.BidSubmitBinding;

/*
 * Hides the bid submit bar while the soft keyboard covers more than 15% of the screen,
 * and shows it again once the keyboard is gone and there are pending bids.
 */
public final class KeyboardVisibilityListener2 implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Must match the host's real class, because a mismatch throws ClassCastException on the first
     * callback.
     */
    public final int index;
    /**
     * Declared as BaseActivity and narrowed to a concrete activity in each branch.
     */
    public final BaseActivity host;


    public KeyboardVisibilityListener2(BaseActivity host, int index) {
        this.index = index;
        this.host = host;
    }


    @Override
    public final void onGlobalLayout() {
        int index = this.index;
        BaseActivity host = this.host;

        // Index map: 0 DPMotorActivity, 1 DigitBasedJodiActivity, 2 DoublePanaActivity, 3
        // DoublePanaBulkActivity, 4 JodiDigitBulkActivity, 5 OddEvenActivity, 6
        // PanelGroupActivity, 7 RedBracketActivity, 8 SPDPTPActivity, 9 SPMotorActivity, 10
        // SingleDigitNewActivity, 11 SinglePanaActivity, 12 SinglePanaBulkActivity, 13
        // TriplePanaActivity, 14 TriplePanaBulkActivity.
        switch (index) {
            case 0: {
                DPMotorActivity activity = (DPMotorActivity) host;
                // A cast lets null through, so this Kotlin check is what makes a null host throw
                // before any measurement.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // getWindowVisibleDisplayFrame fills this with the part of the window left visible
                // by system decorations, which shrinks from the bottom while the soft keyboard is
                // open.
                Rect r = new Rect();
                activity.getBinding().mainLayout.getWindowVisibleDisplayFrame(r);
                // Height of the whole view hierarchy, the baseline the keyboard gap is measured
                // against.
                int screenHeight = activity.getBinding().mainLayout.getRootView().getHeight();
                // With a root height of 2000 the threshold is 300; a keyboard that lifts r.bottom
                // to 1100 leaves a gap of 900 and sets the bar to 8 (View.GONE), while a gap of
                // 120 fails the test and lets a non-empty pending set 0 (View.VISIBLE).
                if (screenHeight - r.bottom > screenHeight * 0.15) {
                    ((ConstraintLayout) activity.getBinding().bidSubmit.layout).setVisibility(8);
                    return;
                } else if (SharedState.pending.size() != 0) {
                    ((ConstraintLayout) activity.getBinding().bidSubmit.layout).setVisibility(0);
                    return;
                } else {
                    // Keyboard closed and nothing pending: visibility is not touched, so a bar
                    // hidden earlier stays hidden.
                    return;
                }
            }
            // DigitBasedJodiActivity host; same measurement and thresholds as index 0.
            case 1: {
                DigitBasedJodiActivity activity = (DigitBasedJodiActivity) host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                Rect r = new Rect();
                activity.getBinding().mainLayout.getWindowVisibleDisplayFrame(r);
                int screenHeight = activity.getBinding().mainLayout.getRootView().getHeight();
                if (screenHeight - r.bottom > screenHeight * 0.15) {
                    ((ConstraintLayout) activity.getBinding().bidSubmit.layout).setVisibility(8);
                    // Hiding with View.GONE also drops the bar's layout space, so the main layout
                    // can reflow above the keyboard.
                    return;
                } else if (SharedState.pending.size() != 0) {
                    ((ConstraintLayout) activity.getBinding().bidSubmit.layout).setVisibility(0);
                    return;
                } else {
                    return;
                }
            }
            // DoublePanaActivity host.
            case 2: {
                DoublePanaActivity activity = (DoublePanaActivity) host;
                // The null check runs before getBinding(), so a null host fails here rather than
                // inside the binding lookup.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                Rect r = new Rect();
                activity.getBinding().mainLayout.getWindowVisibleDisplayFrame(r);
                // Recomputed on each callback, so a rotation or window resize is picked up on the
                // next layout pass.
                int screenHeight = activity.getBinding().mainLayout.getRootView().getHeight();
                if (screenHeight - r.bottom > screenHeight * 0.15) {
                    ((ConstraintLayout) activity.getBinding().bidSubmit.layout).setVisibility(8);
                    return;
                } else if (SharedState.pending.size() != 0) {
                    ((ConstraintLayout) activity.getBinding().bidSubmit.layout).setVisibility(0);
                    return;
                } else {
                    return;
                }
            }
            // DoublePanaBulkActivity host.
            case 3: {
                DoublePanaBulkActivity activity = (DoublePanaBulkActivity) host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                Rect r = new Rect();
                activity.getBinding().mainLayout.getWindowVisibleDisplayFrame(r);
                int screenHeight = activity.getBinding().mainLayout.getRootView().getHeight();
                // The int gap is compared with a double that is not rounded: for a root height of
                // 1999 the threshold is 299.85, so a gap of 300 hides the bar.
                if (screenHeight - r.bottom > screenHeight * 0.15) {
                    ((ConstraintLayout) activity.getBinding().bidSubmit.layout).setVisibility(8);
                    return;
                } else if (SharedState.pending.size() != 0) {
                    ((ConstraintLayout) activity.getBinding().bidSubmit.layout).setVisibility(0);
                    return;
                } else {
                    return;
                }
            }
            // JodiDigitBulkActivity host; its binding is read as a field instead of through
            // getBinding(), and it is checked for null before each of its three reads on any path.
            case 4: {
                JodiDigitBulkActivity activity = (JodiDigitBulkActivity) host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                Rect r = new Rect();
                // This read supplies the frame measurement.
                ActivityJodiDigitBulkBinding frameBinding = activity.binding;
                // A null binding at this point means the activity has not set it up yet.
                if (frameBinding != null) {
                    frameBinding.mainLayout.getWindowVisibleDisplayFrame(r);
                    // Read again rather than reusing frameBinding, so each step sees the field's
                    // current value.
                    ActivityJodiDigitBulkBinding heightBinding = activity.binding;
                    if (heightBinding != null) {
                        int screenHeight = heightBinding.mainLayout.getRootView().getHeight();
                        if (screenHeight - r.bottom > screenHeight * 0.15) {
                            // Third read, used only on the hiding path.
                            ActivityJodiDigitBulkBinding hideBinding = activity.binding;
                            if (hideBinding != null) {
                                ((ConstraintLayout) hideBinding.bidSubmit.layout).setVisibility(8);
                                return;
                            } else {
                                // Throws Kotlin's UninitializedPropertyAccessException naming
                                // binding, so control never continues past it.
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else if (SharedState.pending.size() != 0) {
                            // Third read on the showing path, reached only when pending is
                            // non-empty.
                            ActivityJodiDigitBulkBinding showBinding = activity.binding;
                            if (showBinding != null) {
                                ((ConstraintLayout) showBinding.bidSubmit.layout).setVisibility(0);
                                return;
                            } else {
                                // Same exception as the hiding path when the binding is missing
                                // here.
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            // Nothing is changed when the keyboard is closed and pending is empty,
                            // matching the other branches.
                            return;
                        }
                    } else {
                        // Fails at the height read if the binding has gone null since the frame
                        // read.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // Fails before any measurement when the binding is missing from the start.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // OddEvenActivity host.
            case 5: {
                OddEvenActivity activity = (OddEvenActivity) host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                Rect r = new Rect();
                activity.getBinding().mainLayout.getWindowVisibleDisplayFrame(r);
                int screenHeight = activity.getBinding().mainLayout.getRootView().getHeight();
                // Only the bottom edge of the frame is used, so a top inset such as the status bar
                // does not count toward the gap.
                if (screenHeight - r.bottom > screenHeight * 0.15) {
                    ((ConstraintLayout) activity.getBinding().bidSubmit.layout).setVisibility(8);
                    return;
                } else if (SharedState.pending.size() != 0) {
                    ((ConstraintLayout) activity.getBinding().bidSubmit.layout).setVisibility(0);
                    return;
                } else {
                    return;
                }
            }
            // PanelGroupActivity host.
            case 6: {
                PanelGroupActivity activity = (PanelGroupActivity) host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                Rect r = new Rect();
                activity.getBinding().mainLayout.getWindowVisibleDisplayFrame(r);
                int screenHeight = activity.getBinding().mainLayout.getRootView().getHeight();
                // Hiding the bar changes layout, which can bring this callback back; with the
                // keyboard still open it sets View.GONE again, which leaves the bar as it is.
                if (screenHeight - r.bottom > screenHeight * 0.15) {
                    ((ConstraintLayout) activity.getBinding().bidSubmit.layout).setVisibility(8);
                    return;
                } else if (SharedState.pending.size() != 0) {
                    ((ConstraintLayout) activity.getBinding().bidSubmit.layout).setVisibility(0);
                    return;
                } else {
                    return;
                }
            }
            // RedBracketActivity host.
            case 7: {
                RedBracketActivity activity = (RedBracketActivity) host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                Rect r = new Rect();
                activity.getBinding().mainLayout.getWindowVisibleDisplayFrame(r);
                int screenHeight = activity.getBinding().mainLayout.getRootView().getHeight();
                // A gap exactly equal to 15% does not hide the bar, because the test is strictly
                // greater.
                if (screenHeight - r.bottom > screenHeight * 0.15) {
                    ((ConstraintLayout) activity.getBinding().bidSubmit.layout).setVisibility(8);
                    return;
                } else if (SharedState.pending.size() != 0) {
                    ((ConstraintLayout) activity.getBinding().bidSubmit.layout).setVisibility(0);
                    return;
                } else {
                    return;
                }
            }
            // SPDPTPActivity host.
            case 8: {
                SPDPTPActivity activity = (SPDPTPActivity) host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                Rect r = new Rect();
                ((ConstraintLayout) activity.getBinding().mainLayout).getWindowVisibleDisplayFrame(r);
                // mainLayout is cast to ConstraintLayout here and bidSubmit to BidSubmitBinding
                // below; either cast throws ClassCastException if this binding holds other types.
                int screenHeight = ((ConstraintLayout) activity.getBinding().mainLayout).getRootView().getHeight();
                // Same threshold as the other branches once the casts succeed.
                if (screenHeight - r.bottom > screenHeight * 0.15) {
                    ((ConstraintLayout) ((BidSubmitBinding) activity.getBinding().bidSubmit).layout).setVisibility(8);
                    return;
                } else if (SharedState.pending.size() != 0) {
                    ((ConstraintLayout) ((BidSubmitBinding) activity.getBinding().bidSubmit).layout).setVisibility(0);
                    return;
                } else {
                    return;
                }
            }
            // SPMotorActivity host.
            case 9: {
                SPMotorActivity activity = (SPMotorActivity) host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                Rect r = new Rect();
                activity.getBinding().mainLayout.getWindowVisibleDisplayFrame(r);
                int screenHeight = activity.getBinding().mainLayout.getRootView().getHeight();
                // Pending entries added from any screen count here, because SharedState.pending is
                // read statically.
                if (screenHeight - r.bottom > screenHeight * 0.15) {
                    ((ConstraintLayout) activity.getBinding().bidSubmit.layout).setVisibility(8);
                    return;
                } else if (SharedState.pending.size() != 0) {
                    ((ConstraintLayout) activity.getBinding().bidSubmit.layout).setVisibility(0);
                    return;
                } else {
                    return;
                }
            }
            // SingleDigitNewActivity host, the activity that the amount watcher in this package
            // reports to.
            case 10: {
                SingleDigitNewActivity activity = (SingleDigitNewActivity) host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                Rect r = new Rect();
                activity.getBinding().mainLayout.getWindowVisibleDisplayFrame(r);
                int screenHeight = activity.getBinding().mainLayout.getRootView().getHeight();
                // Bets placed while the keyboard is open do not show the bar until a later layout
                // pass finds the keyboard closed.
                if (screenHeight - r.bottom > screenHeight * 0.15) {
                    ((ConstraintLayout) activity.getBinding().bidSubmit.layout).setVisibility(8);
                    return;
                } else if (SharedState.pending.size() != 0) {
                    ((ConstraintLayout) activity.getBinding().bidSubmit.layout).setVisibility(0);
                    return;
                } else {
                    return;
                }
            }
            // SinglePanaActivity host.
            case 11: {
                SinglePanaActivity activity = (SinglePanaActivity) host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                Rect r = new Rect();
                activity.getBinding().mainLayout.getWindowVisibleDisplayFrame(r);
                int screenHeight = activity.getBinding().mainLayout.getRootView().getHeight();
                // A fresh Rect is built on each callback, so no frame from an earlier pass carries
                // over.
                if (screenHeight - r.bottom > screenHeight * 0.15) {
                    ((ConstraintLayout) activity.getBinding().bidSubmit.layout).setVisibility(8);
                    return;
                } else if (SharedState.pending.size() != 0) {
                    ((ConstraintLayout) activity.getBinding().bidSubmit.layout).setVisibility(0);
                    return;
                } else {
                    return;
                }
            }
            // SinglePanaBulkActivity host.
            case 12: {
                SinglePanaBulkActivity activity = (SinglePanaBulkActivity) host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                Rect r = new Rect();
                activity.getBinding().mainLayout.getWindowVisibleDisplayFrame(r);
                int screenHeight = activity.getBinding().mainLayout.getRootView().getHeight();
                // Same 15% rule; on a root height of 1600 the bar hides once the gap passes 240.
                if (screenHeight - r.bottom > screenHeight * 0.15) {
                    ((ConstraintLayout) activity.getBinding().bidSubmit.layout).setVisibility(8);
                    return;
                } else if (SharedState.pending.size() != 0) {
                    ((ConstraintLayout) activity.getBinding().bidSubmit.layout).setVisibility(0);
                    return;
                } else {
                    return;
                }
            }
            // TriplePanaActivity host.
            case 13: {
                TriplePanaActivity activity = (TriplePanaActivity) host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                Rect r = new Rect();
                activity.getBinding().mainLayout.getWindowVisibleDisplayFrame(r);
                int screenHeight = activity.getBinding().mainLayout.getRootView().getHeight();
                // The bar is only ever set to GONE or VISIBLE here, never INVISIBLE.
                if (screenHeight - r.bottom > screenHeight * 0.15) {
                    ((ConstraintLayout) activity.getBinding().bidSubmit.layout).setVisibility(8);
                    return;
                } else if (SharedState.pending.size() != 0) {
                    ((ConstraintLayout) activity.getBinding().bidSubmit.layout).setVisibility(0);
                    return;
                } else {
                    return;
                }
            }
            // TriplePanaBulkActivity host, the last explicit index.
            case 14: {
                TriplePanaBulkActivity activity = (TriplePanaBulkActivity) host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                Rect r = new Rect();
                activity.getBinding().mainLayout.getWindowVisibleDisplayFrame(r);
                int screenHeight = activity.getBinding().mainLayout.getRootView().getHeight();
                // Same rule as the other hosts, applied to this activity's own bidSubmit layout.
                if (screenHeight - r.bottom > screenHeight * 0.15) {
                    ((ConstraintLayout) activity.getBinding().bidSubmit.layout).setVisibility(8);
                    return;
                } else if (SharedState.pending.size() != 0) {
                    ((ConstraintLayout) activity.getBinding().bidSubmit.layout).setVisibility(0);
                    return;
                } else {
                    return;
                }
            }
            // Any index other than 0 to 14, negatives included, casts the host to
            // TwoDigitPanelActivity.
            default: {
                TwoDigitPanelActivity activity = (TwoDigitPanelActivity) host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                Rect r = new Rect();
                activity.getBinding().mainLayout.getWindowVisibleDisplayFrame(r);
                int screenHeight = activity.getBinding().mainLayout.getRootView().getHeight();
                // With pending empty and no keyboard, this branch also returns without touching
                // visibility.
                if (screenHeight - r.bottom > screenHeight * 0.15) {
                    ((ConstraintLayout) activity.getBinding().bidSubmit.layout).setVisibility(8);
                    return;
                } else if (SharedState.pending.size() != 0) {
                    ((ConstraintLayout) activity.getBinding().bidSubmit.layout).setVisibility(0);
                    return;
                } else {
                    return;
                }
            }
        }
    }
}
