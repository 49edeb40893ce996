/*
 * Handles two clicks on the idea submission screen: action 0 goes back, and any other value
 * submits the text typed into the binding's divider EditText. Empty text shows a snackbar and
 * sends nothing. Otherwise the text and the activity tag go to a SubmitIdeaTask launched in the
 * view model's coroutine scope, so the click returns at once while the task runs.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;

import app.ui.binding.BidSubmitBinding;
import com.brilalor.app_ui.app_view_model.MainViewModel;
import com.brilalor.app_ui.main.UserIdeaActivity;
import kotlin.jvm.internal.Intrinsics;
import coroutines.CoroutineBuilders;
import app.util.SnackbarUtils;
import app.viewmodel.tasks.SubmitIdeaTask;
import app.anim.AssetReader;

public final class UserIdeaClickListener implements View.OnClickListener {
    public final int action;
    public final UserIdeaActivity activity;

    public UserIdeaClickListener(UserIdeaActivity userIdeaActivity, int i) {
        this.action = i;
        this.activity = userIdeaActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UserIdeaActivity userIdeaActivity = this.activity;
        switch (this.action) {
            case 0:
                userIdeaActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                BidSubmitBinding bidSubmitBinding = userIdeaActivity.binding;
                // binding is read and checked on each use; if the click arrives before binding is
                // set, this throws Kotlin's uninitialized-property exception instead of returning
                // quietly.
                if (bidSubmitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only zero-length text counts as empty, so text made of spaces is submitted.
                if (((EditText) bidSubmitBinding.divider).getText().length() == 0) {
                    BidSubmitBinding emptyBinding = userIdeaActivity.binding;
                    if (emptyBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout root = (ConstraintLayout) emptyBinding.root;
                    SnackbarUtils.show(root, "Thers is no idea, Please Enter some idea", 2000);
                    break;
                } else {
                    MainViewModel mainViewModel = userIdeaActivity.getViewModel();
                    String activityTag = AssetReader.getActivityTag(userIdeaActivity);
                    BidSubmitBinding inputBinding = userIdeaActivity.binding;
                    if (inputBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The Editable is turned into a String when the user clicks, so edits made
                    // while the task is running do not change what it sends.
                    String message = ((EditText) inputBinding.divider).getText().toString();
                    // viewModelScope is cancelled when the view model is cleared, so the
                    // submission can outlive this click and a screen rotation.
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(mainViewModel), null, 0, new SubmitIdeaTask(mainViewModel, message, activityTag, null), 3);
                    break;
                }
        }
    }
}
