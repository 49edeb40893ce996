package com.brilalor.wallet

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import com.brilalor.R
import com.brilalor.StandInRule
import com.brilalor.TestLogin
import com.brilalor.app_ui.main.AddBankActivity
import com.brilalor.app_ui.main.AddFundActivity
import org.robolectric.Shadows.shadowOf

/** Steps through the wallet screens as a user takes them, for the wallet tests. */
object WalletSteps {
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(screen: Class<T>): T = TestLogin.start(Intent().setClassName(
        org.robolectric.RuntimeEnvironment.getApplication(), screen.name)) as T

    /** A payment app on the phone, which opens the payment link of a deposit, so the "Pay with" chooser offers it. */
    fun installPaymentApp(activity: Activity) {
        val app = ComponentName("pay.example", "pay.example.PayActivity")
        val packages = shadowOf(activity.packageManager)
        packages.addActivityIfNotPresent(app)
        packages.addIntentFilterForActivity(app, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
        })
    }

    /** Requests a deposit of [amount] on the add-fund screen and returns the chooser intent it starts. */
    fun requestDeposit(screen: AddFundActivity, amount: String): Intent {
        installPaymentApp(screen)
        TestLogin.waitFor("the deposit limits") { screen.maxAmount > 0 }
        screen.binding.etAmount.setText(amount)
        TestLogin.click(screen, R.id.btn_submit)
        val shadow = shadowOf(screen)
        TestLogin.waitFor("the payment chooser") {
            // Screens started earlier (the login's last screen starts the main one) are still queued: skip them.
            while (shadow.peekNextStartedActivityForResult()?.let { it.intent.action != Intent.ACTION_CHOOSER } == true)
                shadow.nextStartedActivityForResult
            shadow.peekNextStartedActivityForResult() != null
        }
        return shadow.nextStartedActivityForResult.intent
    }

    /** A paid deposit of [amount]: requested in the app, then marked paid by the payment page. */
    fun deposit(standIn: StandInRule, user: TestLogin.User, amount: String) {
        requestDeposit(open(AddFundActivity::class.java), amount)
        standIn.server.markPaid(standIn.server.lastPaymentId(user.mobile))
    }

    /** Fills the add-bank form; the bank and branch come from the IFSC look-up. */
    fun fillBank(screen: AddBankActivity, ifsc: String, holder: String, number: String) {
        TestLogin.waitFor("the bank form") { screen.binding.btnAddBank.isShown }
        screen.binding.etAccountHolder.setText(holder)
        screen.binding.etAccountNumber.setText(number)
        screen.binding.etIfscNumber.setText(ifsc)
        TestLogin.waitFor("the IFSC look-up") { screen.binding.tvBankName.text.isNotEmpty() }
    }

    /** Adds a bank account through the add-bank screen, which closes when the server has added it. */
    fun addBank(ifsc: String, holder: String, number: String) {
        val screen = open(AddBankActivity::class.java)
        TestLogin.waitFor("the saved banks") { screen.binding.btnAddBank.isShown || screen.binding.btnChangeBank.isShown }
        if (!screen.binding.btnAddBank.isShown) TestLogin.click(screen, R.id.btn_change_bank)
        fillBank(screen, ifsc, holder, number)
        TestLogin.click(screen, R.id.btn_add_bank)
        TestLogin.waitFor("the bank to be added") { screen.isFinishing }
    }
}
