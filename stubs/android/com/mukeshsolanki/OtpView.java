// Stand-in for com.mukeshsolanki:android-otpview-pinview's OtpView, which no registry serves here, written for
// this project: a plain one-line EditText for digits, capped at itemCount characters, that tells its listener the
// code once that many have been typed. Only the members the app calls are here.
package com.mukeshsolanki;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {
    /** Called with the whole code when the last box is filled. */
    public interface OnOtpCompletionListener {
        void onOtpCompleted(String otp);
    }

    private final int itemCount = 4;
    private OnOtpCompletionListener completionListener;

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setSingleLine(true);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemCount)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (completionListener != null && s.length() == itemCount) {
                    completionListener.onOtpCompleted(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOtpCompletionListener(OnOtpCompletionListener listener) {
        this.completionListener = listener;
    }
}
