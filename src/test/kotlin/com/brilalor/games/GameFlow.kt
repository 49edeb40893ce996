package com.brilalor.games

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.bid.BidConfirmBottomSheet
import app.ui.GameLauncher
import com.brilalor.R
import com.brilalor.StandInRule
import com.brilalor.TestLogin
import com.brilalor.app_data.app_model.GameDashboardModel
import com.brilalor.app_ui.main.AddFundActivity
import com.brilalor.wallet.WalletSteps
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The bid flow as a user goes through it: a logged-in user with money in the wallet opens a game of the SUNRISE
 * market (id 1, both sessions open) from its tile, adds bids, opens the bid sheet from the bottom bar, removes a row
 * there and submits.
 */
object GameFlow {

    /** A new user, logged in, who has paid [amount] into the wallet through the app's add-fund screen. */
    fun userWithBalance(standIn: StandInRule, amount: Int = 1000): TestLogin.User {
        val user = TestLogin.newUser(standIn)
        WalletSteps.deposit(standIn, user, "$amount")
        // The add-fund screen reloads the balance when it opens and keeps it for the game screens.
        val again = WalletSteps.open(AddFundActivity::class.java)
        TestLogin.waitFor("the new balance") { again.binding.tvBalance.text.toString() == "₹ $amount" }
        return user
    }

    /** Opens [game] from the market's game list, with the intent the tile sends. */
    fun open(game: String, openClose: String = "true-true"): Activity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        GameLauncher(arrayListOf(GameDashboardModel(image = 0, gameName = game)), host, "1", "1", "SUNRISE", openClose)(0)
        val screen = TestLogin.start(shadowOf(host).nextStartedActivity)
        TestLogin.idle()
        return screen
    }

    fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<TextView>(id).text = text
        TestLogin.idle()
    }

    /** Types a number and points and taps the screen's Add button. */
    fun addBid(activity: Activity, numberField: Int, number: String, pointsField: Int, points: String, add: Int) {
        type(activity, numberField, number)
        type(activity, pointsField, points)
        TestLogin.click(activity, add)
    }

    /** Taps [id] in the dialog shown last (the points warning's OK is R.id.btn_ok; the limit dialog's R.id.ok_button). */
    fun clickInDialog(id: Int) {
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(id).performClick()
        TestLogin.idle()
    }

    fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()

    /** The bottom bar's bid count and point total. */
    fun totals(activity: Activity) = text(activity, R.id.tv_total_bid) to text(activity, R.id.tv_total_point)

    /** Taps the bottom bar's Submit and returns the bid sheet it opens. */
    fun openSheet(activity: Activity): BidConfirmBottomSheet {
        TestLogin.click(activity, R.id.tv_submit)
        return (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<BidConfirmBottomSheet>().single()
    }

    fun sheetTotals(sheet: BidConfirmBottomSheet) =
        sheet.binding.tvTotalBids.text.toString() to sheet.binding.tvTotalPoints.text.toString()

    /** The digits listed in the sheet, in order. */
    fun sheetRows(sheet: BidConfirmBottomSheet): List<String> {
        val list = sheet.binding.recyclerview
        layout(list)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_single_digit).text.toString() }
    }

    /** Taps the delete icon of the sheet's row [position]. */
    fun removeRow(sheet: BidConfirmBottomSheet, position: Int) {
        val list = sheet.binding.recyclerview
        layout(list)
        list.getChildAt(position).findViewById<View>(R.id.iv_delete).performClick()
        TestLogin.idle()
    }

    /** Submits the sheet and waits until the stand-in holds [count] bids of [user]. */
    fun submit(sheet: BidConfirmBottomSheet, standIn: StandInRule, user: TestLogin.User, count: Int) {
        sheet.binding.btnSubmit.performClick()
        TestLogin.waitFor("$count bids on the stand-in") { standIn.server.bidsOf(user.mobile).size == count }
    }

    fun placedDigits(standIn: StandInRule, user: TestLogin.User) =
        standIn.server.bidsOf(user.mobile).map { it["bid_digit"].toString() }.sorted()

    /** The wallet balance the screen holds (and shows where it has a balance view), as the app stored it. */
    fun balance(activity: Activity): String = activity.javaClass.getField("totalBalance").get(activity)?.toString().orEmpty()

    /** After Submit: waits for the screen to hold [expected] as its balance, as the app saves it after placing. */
    fun waitForBalance(activity: Activity, expected: Double) =
        TestLogin.waitFor("balance $expected") { balance(activity).toDoubleOrNull() == expected }

    private fun layout(view: RecyclerView) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1080, view.measuredHeight)
    }
}
