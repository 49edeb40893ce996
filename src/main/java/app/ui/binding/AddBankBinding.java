/*
 * Collects the add-bank screen's views into one object: the toolbar, the IFSC, holder and account
 * inputs, the bank and branch texts, the saved-banks list and the form. inflate builds
 * activity_add_bank detached, looks up each child view by id and passes them to the constructor,
 * which stores each one and copies several into alias fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brilalor.R;

/**
 * View binding of activity_add_bank. The screen and its handlers use two sets of names for one
 * layout: etIfscNumber/etIfsc, etAccountNammer/etAccountNumber, etBankName/tvBankName,
 * etBankBranch/tvBranchName/etBranchName, bankDetailsRec/rvBanks, btnAddBank/btnSubmit,
 * btnChangeBank/btnEditBank and scrollLl/layoutBankForm/addBankLayout each hold one view.
 */
public final class AddBankBinding {

    /**
     * The inflated top view, cast to RelativeLayout in inflate; getRoot returns it.
     */
    public final RelativeLayout root;
    public final ImageView ivBack;
    public final LinearLayout llToolbar;
    public final EditText etIfscNumber;
    public final EditText etIfsc;
    public final EditText etAccountHolder;
    public final EditText etAccountNammer;
    public final EditText etAccountNumber;
    public final TextView etBankName;
    public final TextView tvBankName;
    public final TextView etBankBranch;
    public final TextView tvBranchName;
    public final TextView etBranchName;
    /**
     * Containers around the bank and branch texts, found by the ids ll_bank_name and
     * ll_branch_name.
     */
    public final LinearLayout bankNameLayout;
    public final LinearLayout branchNameLayout;
    public final AppCompatButton btnChangeBank;
    public final AppCompatButton btnEditBank;
    public final RecyclerView bankDetailsRec;
    public final RecyclerView rvBanks;
    public final AppCompatButton btnAddBank;
    public final AppCompatButton btnSubmit;
    public final LinearLayout scrollLl;
    public final LinearLayout layoutBankForm;
    public final LinearLayout addBankLayout;
    public final LinearLayout layoutSavedBank;
    public final TextView savedBanksHeader;
    public final TextView addBankHeader;

    /**
     * One view per id arrives here, and no field is looked up later. Alias fields get the same
     * object as their partner, so setting text or visibility through either name changes the one
     * view.
     */
    public AddBankBinding(RelativeLayout root, ImageView ivBack, LinearLayout llToolbar, EditText etIfscNumber,
            EditText etAccountHolder, EditText etAccountNumber, TextView tvBankName, TextView tvBranchName,
            LinearLayout bankNameLayout, LinearLayout branchNameLayout, AppCompatButton btnChangeBank,
            RecyclerView rvBanks, AppCompatButton btnAddBank, LinearLayout scrollLl, LinearLayout layoutSavedBank,
            TextView savedBanksHeader, TextView addBankHeader) {
        this.root = root;
        this.ivBack = ivBack;
        this.llToolbar = llToolbar;
        this.etIfscNumber = etIfscNumber;
        this.etIfsc = etIfscNumber;
        this.etAccountHolder = etAccountHolder;
        this.etAccountNammer = etAccountNumber;
        this.etAccountNumber = etAccountNumber;
        this.etBankName = tvBankName;
        this.tvBankName = tvBankName;
        this.etBankBranch = tvBranchName;
        this.tvBranchName = tvBranchName;
        // Three names for tv_branch_name. etBankBranch and etBranchName are typed TextView, not
        // EditText, because that is the parameter type.
        this.etBranchName = tvBranchName;
        this.bankNameLayout = bankNameLayout;
        this.branchNameLayout = branchNameLayout;
        this.btnChangeBank = btnChangeBank;
        this.btnEditBank = btnChangeBank;
        this.bankDetailsRec = rvBanks;
        this.rvBanks = rvBanks;
        this.btnAddBank = btnAddBank;
        this.btnSubmit = btnAddBank;
        this.scrollLl = scrollLl;
        this.layoutBankForm = scrollLl;
        // The form container scroll_ll also answers to layoutBankForm and addBankLayout.
        this.addBankLayout = scrollLl;
        this.layoutSavedBank = layoutSavedBank;
        this.savedBanksHeader = savedBanksHeader;
        this.addBankHeader = addBankHeader;
    }

    public final RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller attaches the root itself.
     * The top view must be a RelativeLayout, or the cast throws ClassCastException.
     */
    public static AddBankBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_add_bank, null, false);
        // Ids are passed by position. TextView and LinearLayout ids sit side by side with matching
        // types, so swapping, for example, tv_bank_name and tv_branch_name compiles and binds them
        // the wrong way round. A missing id yields null, and a view of another class throws at the
        // generic findViewById cast.
        return new AddBankBinding((RelativeLayout) view, view.findViewById(R.id.iv_back),
                view.findViewById(R.id.ll_toolbar), view.findViewById(R.id.et_ifsc_number),
                view.findViewById(R.id.et_account_holder), view.findViewById(R.id.et_account_number),
                view.findViewById(R.id.tv_bank_name), view.findViewById(R.id.tv_branch_name),
                view.findViewById(R.id.ll_bank_name), view.findViewById(R.id.ll_branch_name),
                view.findViewById(R.id.btn_change_bank), view.findViewById(R.id.rv_banks),
                view.findViewById(R.id.btn_add_bank), view.findViewById(R.id.scroll_ll),
                view.findViewById(R.id.ll_saved_bank), view.findViewById(R.id.tv_saved_banks),
                view.findViewById(R.id.tv_add_bank));
    }
}
