/*
 * Gathers the add-fund screen's views: the amount input, six preset-amount texts, the submit
 * button, the balance and the limit text. inflate creates activity_add_fund detached, looks up
 * each child by id and hands it to the constructor, which stores it and copies it into alias
 * fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.brilalor.R;

/**
 * View binding of activity_add_fund. The screen's files name the amount field editText, etAmount
 * and amountInput, the limit text tvAmountLimit and amountErrorText, and the preset amounts tvN and
 * amountNOption; each group of names holds one view.
 */
public final class AddFundBinding {

    public final RelativeLayout root;
    public final ImageView ivBack;
    public final LinearLayout llToolbar;
    public final EditText editText;
    public final EditText etAmount;
    public final EditText amountInput;
    public final TextView tv100;
    public final TextView tv500;
    public final TextView tv1000;
    public final TextView tv2000;
    public final TextView tv5000;
    public final TextView tv10000;
    public final TextView amount100Option;
    public final TextView amount500Option;
    public final TextView amount1000Option;
    public final TextView amount2000Option;
    public final TextView amount5000Option;
    public final TextView amount10000Option;
    public final AppCompatButton btnSubmit;
    public final TextView tvBalance;
    public final TextView tvAmountLimit;
    public final TextView amountErrorText;

    /**
     * Each preset arrives once and is stored under both tvN and amountNOption, so a click listener
     * set through one name is the listener of the other.
     */
    public AddFundBinding(RelativeLayout root, ImageView ivBack, LinearLayout llToolbar, EditText etAmount,
            TextView tv100, TextView tv500, TextView tv1000, TextView tv2000, TextView tv5000, TextView tv10000,
            AppCompatButton btnSubmit, TextView tvBalance, TextView tvAmountLimit) {
        this.root = root;
        this.ivBack = ivBack;
        this.llToolbar = llToolbar;
        this.editText = etAmount;
        this.etAmount = etAmount;
        this.amountInput = etAmount;
        this.tv100 = tv100;
        this.tv500 = tv500;
        this.tv1000 = tv1000;
        this.tv2000 = tv2000;
        this.tv5000 = tv5000;
        this.tv10000 = tv10000;
        this.amount100Option = tv100;
        this.amount500Option = tv500;
        this.amount1000Option = tv1000;
        this.amount2000Option = tv2000;
        this.amount5000Option = tv5000;
        this.amount10000Option = tv10000;
        this.btnSubmit = btnSubmit;
        this.tvBalance = tvBalance;
        this.tvAmountLimit = tvAmountLimit;
        // The limit text doubles as the error text; writing an error through amountErrorText
        // replaces whatever tvAmountLimit shows.
        this.amountErrorText = tvAmountLimit;
    }

    public final RelativeLayout getRoot() {
        return root;
    }

    /**
     * The root must be a RelativeLayout or the cast throws. The view is inflated without a parent,
     * so nothing attaches it until the caller does.
     */
    public static AddFundBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_add_fund, null, false);
        // The six preset ids go in ascending order, tv_100 to tv_10000, matching the parameters.
        // Because all of them are TextViews, a reordering would still compile and bind the names
        // to the wrong amounts.
        return new AddFundBinding((RelativeLayout) view, view.findViewById(R.id.iv_back),
                view.findViewById(R.id.ll_toolbar), view.findViewById(R.id.et_amount), view.findViewById(R.id.tv_100),
                view.findViewById(R.id.tv_500), view.findViewById(R.id.tv_1000), view.findViewById(R.id.tv_2000),
                view.findViewById(R.id.tv_5000), view.findViewById(R.id.tv_10000), view.findViewById(R.id.btn_submit),
                view.findViewById(R.id.tv_balance), view.findViewById(R.id.tv_amount_limit));
    }
}
