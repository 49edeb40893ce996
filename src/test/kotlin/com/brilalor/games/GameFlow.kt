package com.brilalor.games

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Space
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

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
        // The started-activity queue is the whole app's: earlier screens' starts may still be in it.
        val shadow = shadowOf(host)
        val screen = TestLogin.start(generateSequence { shadow.nextStartedActivity }.first { ".game_ui." in it.component?.className.orEmpty() })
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

    /** Waits for a shown dialog holding [id] (the points warning's OK is R.id.btn_ok; the limit dialog's R.id.ok_button). */
    fun dialogWith(id: Int): android.app.Dialog {
        TestLogin.waitFor("a dialog with its button") {
            ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(id) != null } == true
        }
        return ShadowDialog.getLatestDialog()
    }

    /** Taps [id] in the dialog that shows it. */
    fun clickInDialog(id: Int) {
        dialogWith(id).findViewById<View>(id).performClick()
        TestLogin.idle()
    }

    fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()
    fun hint(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).hint.toString()

    /** The bottom bar's bid count and point total. */
    fun totals(activity: Activity) = text(activity, R.id.tv_total_bid) to text(activity, R.id.tv_total_point)

    /** Taps the bottom bar's Submit and returns the bid sheet it opens. */
    fun openSheet(activity: Activity): BidConfirmBottomSheet {
        TestLogin.click(activity, R.id.tv_submit)
        return (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<BidConfirmBottomSheet>().single()
    }

    /** [openSheet], checking that the screen before it and the sheet are laid out as the user sees them ([assertLaidOut]). */
    fun openLaidOutSheet(screen: Activity): BidConfirmBottomSheet {
        assertLaidOut(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0), R.id.tv_total_bid, R.id.tv_total_point, R.id.tv_submit)
        return openSheet(screen).also {
            assertLaidOut(it.binding.root, R.id.tv_date, R.id.tv_before_balance, R.id.tv_total_bids, R.id.tv_total_points,
                R.id.tv_after_wallet_balance, R.id.btn_cancel, R.id.btn_submit)
        }
    }

    fun sheetTotals(sheet: BidConfirmBottomSheet) =
        sheet.binding.tvTotalBids.text.toString() to sheet.binding.tvTotalPoints.text.toString()

    /** Row [position] of [list] (the sheet's or a screen's) as its adapter draws it, wherever the list is scrolled. */
    private fun row(list: RecyclerView, position: Int): View {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
    }

    /** The rows listed in [list], in order, each as "number points session". */
    fun rows(list: RecyclerView): List<String> = (0 until list.adapter!!.itemCount).map { row(list, it) }.map { row ->
        listOf(R.id.tv_single_digit, R.id.tv_enter_point, R.id.tv_game_type)
            .joinToString(" ") { row.findViewById<TextView>(it).text.toString() }
    }

    /** Taps the delete icon of row [position] of [list] (the sheet's or a screen's). */
    fun removeRow(list: RecyclerView, position: Int) {
        row(list, position).findViewById<View>(R.id.iv_delete).performClick()
        TestLogin.idle()
    }

    /** The bids the stand-in holds for [user], each as "number points session", sorted. */
    fun placed(standIn: StandInRule, user: TestLogin.User) =
        standIn.server.bidsOf(user.mobile).map { "${it["bid_digit"]} ${it["bid_amount"]} ${it["game_session"]}" }.sorted()

    /** Submits the sheet and waits until the stand-in holds [count] bids of [user]. */
    fun submit(sheet: BidConfirmBottomSheet, standIn: StandInRule, user: TestLogin.User, count: Int) {
        sheet.binding.btnSubmit.performClick()
        TestLogin.waitFor("$count bids on the stand-in") { standIn.server.bidsOf(user.mobile).size == count }
    }

    fun placedDigits(standIn: StandInRule, user: TestLogin.User) =
        standIn.server.bidsOf(user.mobile).map { it["bid_digit"].toString() }.sorted()

    /**
     * How every game ends: the bottom bar shows [bids] bids of [points] points; the sheet lists the same, and after
     * its first row is removed the totals and the balance after the bids follow; Submit places exactly the rows
     * left; the balance is reloaded and saved, and the success dialog's OK closes the screen.
     */
    fun removeFirstAndSubmit(screen: Activity, standIn: StandInRule, user: TestLogin.User, bids: Int, points: Int) {
        val before = balance(screen).toDouble()
        assertEquals("$bids" to "$points", totals(screen))
        val sheet = openLaidOutSheet(screen)
        assertEquals("$bids" to "$points", sheetTotals(sheet))
        val rows = rows(sheet.binding.recyclerview)
        assertEquals(bids, rows.size)
        val left = points - rows[0].split(" ")[1].toInt()
        removeRow(sheet.binding.recyclerview, 0)
        assertEquals(rows.drop(1), rows(sheet.binding.recyclerview))
        assertEquals("${bids - 1}" to "$left", sheetTotals(sheet))
        assertEquals("${before - left}", sheet.binding.tvAfterWalletBalance.text.toString())
        sheet.binding.btnSubmit.performClick()
        TestLogin.waitFor("the bids on the stand-in") { standIn.server.bidsOf(user.mobile).isNotEmpty() }
        assertEquals(rows.drop(1).sorted(), placed(standIn, user))
        assertEquals((before - left).toLong(), standIn.server.balanceOf(user.mobile))
        waitForBalance(screen, before - left)
        assertEquals("Your bids have been placed successfully.", dialogWith(R.id.btn_ok).findViewById<TextView>(R.id.tv_message).text.toString())
        clickInDialog(R.id.btn_ok)
        assertTrue(screen.isFinishing)
    }

    /** The wallet balance the screen holds (and shows where it has a balance view), as the app stored it. */
    fun balance(activity: Activity): String = activity.javaClass.getField("totalBalance").get(activity)?.toString().orEmpty()

    /** After Submit: waits for the screen to hold [expected] as its balance, as the app saves it after placing. */
    fun waitForBalance(activity: Activity, expected: Double) =
        TestLogin.waitFor("balance $expected") { balance(activity).toDoubleOrNull() == expected }

    /**
     * [content] as the user sees it: each view it shows lies within the screen and over no other (the rows
     * of its lists, of which some show, included), the views [whole] are shown whole, and each entry field has a hint or a label.
     */
    fun assertLaidOut(content: View, vararg whole: Int) {
        val window = content.rootView
        window.measure(View.MeasureSpec.makeMeasureSpec(window.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(window.height, View.MeasureSpec.EXACTLY))
        window.layout(0, 0, window.width, window.height)
        val boxes = shown(content).filter { it !is ViewGroup && it !is Space }
            .mapNotNull { view -> Rect().takeIf { view.getGlobalVisibleRect(it) }?.let { view to it } }
        val screen = Rect(0, 0, window.width, window.height)
        for (id in whole) assertTrue(name(content.findViewById(id)), boxes.any { (view, box) ->
            view.id == id && screen.contains(box) && box.height() == view.height && box.width() == view.width })
        for (list in shown(content).filterIsInstance<RecyclerView>())
            assertTrue(name(list), boxes.any { (view, _) -> generateSequence(view.parent) { it.parent }.contains(list) })
        for ((i, a) in boxes.withIndex()) for (b in boxes.drop(i + 1))
            assertFalse("${name(a.first)} over ${name(b.first)}", Rect.intersects(a.second, b.second))
        // A field has a hint, or a label just before it.
        fun label(field: View) = (field.parent as ViewGroup).let { (it.getChildAt(it.indexOfChild(field) - 1) as? TextView)?.takeIf { label -> label !is EditText } }
        for (field in boxes.map { it.first }.filterIsInstance<EditText>())
            assertFalse(name(field), field.hint.isNullOrBlank() && label(field)?.text.isNullOrBlank())
    }

    /** [view] and every view under it, each as long as it shows. */
    fun shown(view: View): List<View> = if (!view.isShown) emptyList()
        else listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { shown(group.getChildAt(it)) } } ?: emptyList())

    private fun name(view: View) = if (view.id == View.NO_ID) "${view.javaClass.simpleName} '${(view as? TextView)?.text}'"
        else view.resources.getResourceEntryName(view.id)
}
