package app.auth;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.CapitalizeTextWatcher;
import com.brilalor.R;
import com.brilalor.app_ui.login.PersonalDetailsActivity;
import com.brilalor.app_ui.main.AddBankActivity;
import com.hbb20.CountryCodePicker;
import app.databinding.PersonalDetailsBinding;
/* CountryCodePicker's own number watcher, library internals (README, Left out):
import countries.CountryInfo;
import phone.PhoneNumberUtils;
*/
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;
import app.input.StringUtils;
import app.util.SnackbarUtils;

/**
 * One watcher class serves three fields, chosen by mode. Mode 0 limits a personal-details name to
 * 25 characters and mode 1 warns on an add-bank name at 25. Any other mode, including 2 from the
 * picker constructor, tracks the carrier number of a CountryCodePicker. In modes 0 and 1, state is
 * the CapitalizeTextWatcher; in mode 2 it is the last text handled.
 */
public final class TextLengthWatcher implements TextWatcher {
    public final int mode;
    public Object state;
    public final KeyEvent.Callback host;

    public TextLengthWatcher(CapitalizeTextWatcher capitalizeTextWatcher, AppCompatActivity screenHost, int i10) {
        this.mode = i10;
        this.state = capitalizeTextWatcher;
        this.host = screenHost;
    }

    /**
     * state starts null, so the first text change after construction is always handled.
     */
    public TextLengthWatcher(CountryCodePicker countryCodePicker) {
        this.mode = 2;
        this.host = countryCodePicker;
        this.state = null;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            default:
                /* CountryCodePicker's own number watcher, library internals (README, Left out):
                // Switches the picked country when the typed number starts with another area code
                CountryCodePicker countryCodePicker = (CountryCodePicker) this.host;
                CountryInfo a10 = CountryCodePicker.a(countryCodePicker);
                if (a10 != null) {
                    String str = (String) this.state;
                    // Repeated callbacks for unchanged text are skipped, and nothing runs unless
                    // D0 is set.
                    if ((str == null || !str.equals(charSequence.toString())) && countryCodePicker.D0) {
                        if (countryCodePicker.O0 != null) {
                            String obj = countryCodePicker.getEditText_registeredCarrierNumber().getText().toString();
                            // The raw text must already reach O0.b characters. Digits are counted
                            // again after stripping, since separators also count toward the raw
                            // length.
                            if (obj.length() >= countryCodePicker.O0.b) {
                                String stripNonDigits = PhoneNumberUtils.stripNonDigits(obj);
                                if (stripNonDigits.length() >= countryCodePicker.O0.b) {
                                    String substring = stripNonDigits.substring(0, countryCodePicker.O0.b);
                                    // E0 holds the last prefix looked up; an unchanged prefix
                                    // skips the lookup.
                                    if (!substring.equals(countryCodePicker.E0)) {
                                        CountryInfo a11 = countryCodePicker.O0.a(countryCodePicker.r, countryCodePicker.getLanguageToApply(), substring);
                                        if (!a11.equals(a10)) {
                                            // G0 and F0 (the current cursor end) are set before
                                            // setSelectedCountry is called, so they are already in
                                            // place during that call.
                                            countryCodePicker.G0 = true;
                                            countryCodePicker.F0 = Selection.getSelectionEnd(charSequence);
                                            countryCodePicker.setSelectedCountry(a11);
                                        }
                                        // The prefix is recorded even when the country stays the
                                        // same, so it is not looked up again.
                                        countryCodePicker.E0 = substring;
                                    }
                                }
                            }
                        }
                        // The text is stored only when D0 is set; with D0 off, state keeps its old
                        // value.
                        this.state = charSequence.toString();
                    }
                }
                */
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0:
                String textInput = String.valueOf(editable);
                String replacement = " ";
                boolean contains = StringUtils.contains(textInput, replacement);
                CapitalizeTextWatcher textWatcher = (CapitalizeTextWatcher) this.state;
                // Any space sets capitalizeNextWord on the paired CapitalizeTextWatcher; nothing
                // here clears it.
                if (contains) {
                    textWatcher.capitalizeNextWord = true;
                }
                int maxSpaceLength = 25;
                // Over 25 characters, a red border and error text are shown. The text is not
                // trimmed, so every further edit over the limit runs this again.
                if (textInput.length() > maxSpaceLength) {
                    PersonalDetailsActivity activity = (PersonalDetailsActivity) this.host;
                    PersonalDetailsBinding auth_personDetail = activity.binding;
                    // binding is read again before each use and throws if it has not been set.
                    if(auth_personDetail == null){
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int parentLayoutMp = R.drawable.et_error_bg_red;
                    RelativeLayout relativeLayout = (RelativeLayout) auth_personDetail.nameLayout;
                    relativeLayout.setBackgroundResource(parentLayoutMp);
                    String msgSpaceError = "Name length is only 25 allowed";
                    PersonalDetailsBinding personalDetailsBinding2 = activity.binding;
                    if(personalDetailsBinding2==null){
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = (TextView) personalDetailsBinding2.errorText;
                    textView.setText(msgSpaceError);
                    personalDetailsBinding2 = activity.binding;
                    if(personalDetailsBinding2 == null){
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView errorText2 = (TextView) ((PersonalDetailsBinding) personalDetailsBinding2).errorText;
                    errorText2.setVisibility(View.VISIBLE);

                    // Each over-length edit posts one more PersonalDetailsResetTask (mode 2) to
                    // run after 5000 ms on the main thread; none are cancelled here.
                    PersonalDetailsResetTask mResponseTask = new PersonalDetailsResetTask(activity, 2);

                    new Handler(Looper.getMainLooper()).postDelayed((Runnable) mResponseTask, 5000L);
                }
                    return;

            case 1:
                String textInput2 = String.valueOf(editable);
                String str = " ";
                boolean containsSpace2 = StringUtils.contains(textInput2, str);
                CapitalizeTextWatcher textWatcher2 = (CapitalizeTextWatcher) this.state;
                if (containsSpace2) {
                    textWatcher2.capitalizeNextWord = true;
                }
                int maxSpaceLength2 = 25;
                // This fires only at exactly 25 characters, so the snackbar shows as the limit is
                // reached, not on every longer edit.
                if (textInput2.length() == maxSpaceLength2) {
                    AddBankActivity activity = (AddBankActivity) this.host;
                    RelativeLayout rootView = activity.getBinding().root;
                    Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                    String msgSpaceError = "Name length is only 25 allowed.";
                    int spaceErrorDuration = 2000;
                    SnackbarUtils.showSnackbar(rootView, msgSpaceError, spaceErrorDuration);
                    return;
                }
                return;
        }
    }
}
