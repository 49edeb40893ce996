/*
 * Runnable that resets the input look on the personal details screen: it sets the input layout's
 * background back to the rounded border drawable and then changes the error text's visibility.
 * Every action value runs the same two steps; 0, 1 and any other number differ only in which
 * switch branch executes. The activity's binding must be set before run, or the lateinit-style
 * check throws before any view is touched.
 */
package app.auth;

import android.widget.RelativeLayout;
import android.widget.TextView;

import app.databinding.PersonalDetailsBinding;
import com.brilalor.R;
import com.brilalor.app_ui.login.PersonalDetailsActivity;

public final class PersonalDetailsResetTask implements Runnable {
    public final int action;
    public final PersonalDetailsActivity activity;

    /**
     * Holds the activity until the task itself is released; the action is fixed at construction.
     */
    public PersonalDetailsResetTask(PersonalDetailsActivity personalDetailsActivity, int i) {
        this.action = i;
        this.activity = personalDetailsActivity;
    }

    /**
     * Each branch reads binding twice, once per view change, and each read checks it is set.
     */
    @Override
    public final void run() {
        PersonalDetailsActivity activity = this.activity;
        switch (this.action) {
            case 0:
                int i2 = PersonalDetailsActivity.initialState;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // The border is restored first and the error text changed second, so the field
                // returns to its unflagged look in one pass.
                PersonalDetailsBinding mpinRelativeLayout = activity.binding;
                if (mpinRelativeLayout == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RelativeLayout) mpinRelativeLayout.inputLayout).setBackgroundResource(R.drawable.background_rounded_border_30sdp);
                PersonalDetailsBinding mpinRelativeLayout2 = activity.binding;
                if (mpinRelativeLayout2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) mpinRelativeLayout2.errorText).setVisibility(4);
                return;
            case 1:
                // Action 1 repeats action 0 step for step.
                int i3 = PersonalDetailsActivity.initialState;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                PersonalDetailsBinding mpinRelativeLayout3 = activity.binding;
                if (mpinRelativeLayout3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RelativeLayout) mpinRelativeLayout3.inputLayout).setBackgroundResource(R.drawable.background_rounded_border_30sdp);
                PersonalDetailsBinding mpinRelativeLayout4 = activity.binding;
                if (mpinRelativeLayout4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) mpinRelativeLayout4.errorText).setVisibility(4);
                return;
            default:
                // The default branch performs the same two view changes.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                PersonalDetailsBinding mpinRelativeLayout5 = activity.binding;
                if (mpinRelativeLayout5 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RelativeLayout) mpinRelativeLayout5.inputLayout).setBackgroundResource(R.drawable.background_rounded_border_30sdp);
                PersonalDetailsBinding mpinRelativeLayout6 = activity.binding;
                if (mpinRelativeLayout6 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) mpinRelativeLayout6.errorText).setVisibility(4);
                return;
        }
    }
}
