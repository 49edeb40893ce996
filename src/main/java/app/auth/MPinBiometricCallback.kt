package app.auth

import androidx.biometric.BiometricPrompt
import com.brilalor.app_ui.login.MPinLoginActivity

/**
 * Result of MPinLoginActivity's fingerprint prompt. A recognised finger puts the MPIN stored at the last login into
 * the PIN field, whose watcher submits it as a typed MPIN would be; errors and failed tries leave the screen as it is.
 */
class MPinBiometricCallback(private val activity: MPinLoginActivity) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        activity.binding.etMpin.setText(activity.pendingMpin)
    }
}
