package com.brilalor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.Spinner
import androidx.core.content.ContextCompat
import org.robolectric.RuntimeEnvironment
import com.google.firebase.FirebaseApp
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Leaves the app logged in as a new user, the way a user gets there: the login screens in turn (mobile, the OTP the
 * stand-in "sent", name and language, MPIN twice), each started from the intent the one before sent. Afterwards
 * the app holds what it stores after login (session token, API key, user id, name, MPIN, logged-in flag, balance)
 * and [User.main] is the intent the last screen started (MainActivity).
 *
 *     @get:Rule val standIn = StandInRule()
 *     val user = TestLogin.newUser(standIn)
 *
 * Money: new users start with balance 0. Make the app's add-fund request (AddFundActivity), then mark it paid
 * as the payment page would: standIn.server.markPaid(standIn.server.lastPaymentId(user.mobile)).
 */
object TestLogin {
    class User(val mobile: String, val mpin: String, val name: String, val main: Intent)

    private var count = 0

    fun newUser(standIn: StandInRule, mpin: String = "1234", name: String = "Ravi Kumar"): User {
        pushToken()
        val mobile = "98765" + "%05d".format(count++ % 100000)

        val login = start("LoginActivity", Intent())
        // Ten digits: the screen sends the OTP by itself.
        login.findViewById<EditText>(R.id.etMobile).setText(mobile)
        val otpScreen = start(nextScreen(login, "OtpVerificationActivity"))
        waitFor("the OTP of $mobile") { standIn.server.lastOtp(mobile) != null }
        otpScreen.findViewById<EditText>(R.id.otpView).setText(standIn.server.lastOtp(mobile))
        click(otpScreen, R.id.btnVerifyOtp)

        val details = start(nextScreen(otpScreen, "PersonalDetailsActivity"))
        val language = details.findViewById<Spinner>(R.id.etSelectLanguage)
        waitFor("the language list") { (language.adapter?.count ?: 0) > 1 }
        language.setSelection(1)
        idle()
        details.findViewById<EditText>(R.id.etFullname).setText(name)
        click(details, R.id.btnLogin)

        val mpinScreen = start(nextScreen(details, "MpinRegistrationActivity"))
        // The first field, then the confirmation, whose fourth digit submits.
        mpinScreen.findViewById<EditText>(R.id.etConfirmMpin).setText(mpin)
        mpinScreen.findViewById<EditText>(R.id.etMpin).setText(mpin)
        val main = nextScreen(mpinScreen, "com.brilalor.app_ui.main.MainActivity")
        return User(mobile, mpin, name, main)
    }

    /**
     * Gives the device the push token that FirebaseMessaging keeps once Google's servers have issued one, since
     * none can be fetched here; the app's token requests then complete as they do on a phone that has one.
     */
    fun pushToken(token: String = "test-push-token") {
        val context = RuntimeEnvironment.getApplication()
        // On a device FirebaseInitProvider has done this when the app starts.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        val options = FirebaseApp.getInstance().options
        val senderId = options.gcmSenderId ?: options.applicationId.split(":")[1]
        @Suppress("DEPRECATION")
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        File(ContextCompat.getNoBackupFilesDir(context), "com.google.android.gms.appid-no-backup").createNewFile()
        context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
            .putString("|T|$senderId|*",
                "{\"token\":\"$token\",\"appVersion\":\"$version\",\"timestamp\":${System.currentTimeMillis()}}")
            .commit()
    }

    /** Starts a screen of the login package (or a full class name) as the app would from [intent]. */
    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            .also { idle() }

    fun start(screen: String, intent: Intent): Activity =
        start(intent.setClassName(RuntimeEnvironment.getApplication(), className(screen)))

    /** Waits until [activity] starts [screen] and returns the intent it sent. */
    fun nextScreen(activity: Activity, screen: String): Intent {
        val shadow = shadowOf(activity)
        waitFor(className(screen)) { shadow.peekNextStartedActivity()?.component?.className == className(screen) }
        return shadow.nextStartedActivity
    }

    fun click(activity: Activity, id: Int) {
        activity.findViewById<android.view.View>(id).performClick()
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Whether [activity]'s window shows [text] (a field's text, a label or a snackbar). */
    fun shows(activity: Activity, text: String): Boolean {
        idle()
        fun find(view: android.view.View): Boolean = when {
            view is android.widget.TextView && view.isShown && view.text.toString() == text -> true
            view is android.view.ViewGroup -> (0 until view.childCount).any { find(view.getChildAt(it)) }
            else -> false
        }
        return find(activity.window.decorView)
    }

    /** Runs the main looper until [done] holds; requests answer on other threads, so this also waits a little. */
    fun waitFor(what: String, seconds: Int = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(10)
        }
    }

    private fun className(screen: String) = if ('.' in screen) screen else "com.brilalor.app_ui.login.$screen"
}
