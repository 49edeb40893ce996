package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.brilalor.app_ui.login.OtpVerificationActivity

/**
 * Receiver of the app's local broadcasts, chosen by kind. Kind 2: "otp_received" on the OTP screen puts the code
 * carried in the "otp" extra into the OTP field.
 */
class OtpBroadcastReceiver(private val kind: Int, private val target: Any) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (kind == 2) {
            val otp = intent.getStringExtra("otp") ?: return
            (target as OtpVerificationActivity).binding.otpView.setText(otp)
        }
    }
}
