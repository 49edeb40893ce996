package app.auth

import app.adapter.OptionSpinnerAdapter as SpinnerTextAdapter
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.brilalor.R
import com.brilalor.app_data.app_model.api_response_model.AppSettingData
import com.brilalor.app_data.app_model.api_response_model.DownloadAPKRes
import com.brilalor.app_data.app_model.api_response_model.GetLanguageRes
import com.brilalor.app_data.app_model.api_response_model.MpinLoginRes
import com.brilalor.app_data.app_model.api_response_model.RegisterUserRes
import com.brilalor.app_data.app_model.api_response_model.SendOTPRes
import com.brilalor.app_data.app_model.api_response_model.SetMpinRes
import com.brilalor.app_data.app_model.api_response_model.SplashSettingRes
import com.brilalor.app_data.app_model.api_response_model.VerifyOTPRes
import com.brilalor.app_ui.login.GeneratePinActivity
import com.brilalor.app_ui.login.LoginActivity
import com.brilalor.app_ui.login.MPinLoginActivity
import com.brilalor.app_ui.login.MpinRegistrationActivity
import com.brilalor.app_ui.login.OtpVerificationActivity
import com.brilalor.app_ui.login.PersonalDetailsActivity
import com.brilalor.app_ui.login.SplashActivity
import com.brilalor.app_ui.main.MaintenanceActivity
import app.ui.DataState
import app.ui.ResultStatus as Status
import app.util.SnackbarUtils as ViewUtils
import androidx.core.app.ActivityCompat
import app.anim.AssetReader as AppUtils
import java.util.ArrayList
import kotlinx.coroutines.launch

// Handles state changes for GeneratePinActivity (Set MPIN result).
// Success: Hides the loader → shows the server message → calls the activity's m().c().
// Error: Hides the loader and shows the error message.
// Loading: Shows a loading indicator.
fun handleStateOfGeneratePin(myActivity: GeneratePinActivity, it: DataState) {
    when (it.status) {
        Status.SUCCESS -> {
            myActivity.hideProgressDialog()
            // Success data must be a SetMpinRes, or the cast throws. A response with error set
            // shows nothing here.
            val data = it.data as SetMpinRes
            if (!data.error) {
                ViewUtils.showMessage(
                    myActivity.binding.root,
                    "${data.msg}",
                    2000
                )
                myActivity.onBackPressedDispatcher.onBackPressed()
            }
        }

        // ERROR states must carry a message; a null one throws at it.message!!. The same rule
        // holds in every ERROR branch in this file.
        Status.ERROR -> {
            myActivity.hideProgressDialog()
            ViewUtils.showMessage(
                myActivity.binding.root,
                it.message!!,
                2000
            )
        }

        Status.LOADING -> {
            myActivity.showProgressDialog();
        }
    }
}

// Handles state changes for LoginActivity (Send OTP result).
// Error: Dismisses loading dialog → shows error message.
// Success: Dismisses loading dialog → navigates to OtpVerificationActivity passing the mobile number,
//          or shows the server message when the response has an error.
// Loading: Shows a loading dialog.
fun handleStateOfLogin(myActivity: LoginActivity, it: DataState) {
    when (it.status) {
        Status.SUCCESS -> {
            AppUtils.dismissLoader(myActivity.loadingDialog)
            val data = it.data as SendOTPRes
            if (!data.error) {
                // The number is read from the field when the response arrives, not when the
                // request was sent. Trimmed text is what reaches OtpVerificationActivity.
                val mobile = myActivity.binding.etMobileNumber.text.toString().trim()
                Log.d("Mob", mobile)
                val intent = Intent(myActivity, OtpVerificationActivity::class.java)
                // These extra keys ("forgot_pin", "mobileNumber", "isUserExist", "TYPE") form the
                // contract with OtpVerificationActivity. The same keys are used in
                // handleStateOfForgotMPinLogin.
                intent.putExtra("forgot_pin", myActivity.isForgotPin)
                intent.putExtra("mobileNumber", mobile)
                intent.putExtra("isUserExist", data.registered)
                intent.putExtra("TYPE", myActivity.loginType)
                myActivity.startActivity(intent)
            } else {
                ViewUtils.showMessage(
                    myActivity.binding.root,
                    data.msg,
                    2000
                )
            }
        }

        Status.ERROR -> {
            AppUtils.dismissLoader(myActivity.loadingDialog)
            ViewUtils.showMessage(
                myActivity.binding.root,
                it.message!!,
                2000
            )
        }

        Status.LOADING -> {
            // Each LOADING replaces loadingDialog. SUCCESS and ERROR dismiss only the most recent
            // one.
            myActivity.loadingDialog = AppUtils.showLoader(myActivity)
        }
    }
}

// Handles state changes for MPinLoginActivity (MPIN login attempt result).
// Success: Dismisses loading dialog → saves userId to SharedPref → continues in a coroutine on the lifecycle scope.
// Failure: Dismisses loading dialog → shows error message on the pin entry field and clears the input shortly after.
// Loading: Shows a loading dialog.
fun handleStateOfMPinLogin(myActivity: MPinLoginActivity, it: DataState) {
    when (it.status) {
        Status.SUCCESS -> {
            AppUtils.dismissLoader(myActivity.loadingDialog)
            val data = it.data as MpinLoginRes
            // Only the first successful result proceeds while isLoginHandled is false. A success
            // arriving once it is set falls through to the message branch.
            if (!data.error && !myActivity.isLoginHandled) {
                // Save to SharedPreferences
                myActivity.appPreferences.preferences.edit().putInt("USER_ID", data.userId).apply()

                myActivity.lifecycleScope.launch { MpinSaveCoroutine(myActivity, it).run() }
            }
            else {
                ViewUtils.showMessage(
                    myActivity.binding.root,
                    data.msg,
                    2000
                )
            }
        }

        Status.ERROR -> {
            AppUtils.dismissLoader(myActivity.loadingDialog)
            ViewUtils.showMessage(
                myActivity.binding.etMpin,
                it.message!!,
                2000
            )
            // The MPIN field is cleared 200 ms after the message is posted, on the main looper, so
            // the wrong PIN is not left for the next try.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    myActivity.binding.etMpin.setText("")
                },
                200
            )
        }

        Status.LOADING -> {
            myActivity.loadingDialog = AppUtils.showLoader(myActivity)
        }
    }
}

// Handles state changes for MPinLoginActivity (Send OTP from forgot-MPIN flow result).
// Success: Navigates to OtpVerificationActivity with forgot-MPIN flag to set a new MPIN.
// Error: Dismisses loading dialog → shows error message.
// Loading: Shows a loading dialog.
fun handleStateOfForgotMPinLogin(myActivity: MPinLoginActivity, it: DataState) {
    when (it.status) {
        Status.SUCCESS -> {
            AppUtils.dismissLoader(myActivity.loadingDialog)
            val data = it.data as SendOTPRes
            if (!data.error) {
                val intent = Intent(myActivity, OtpVerificationActivity::class.java)
                // The forgot flag is always true here, and no TYPE extra is passed, unlike the
                // LoginActivity path.
                intent.putExtra("forgot_pin", true)
                intent.putExtra("mobileNumber", myActivity.mobileNumber)
                intent.putExtra("isUserExist", data.registered)
                myActivity.startActivity(intent)
            }
        }

        Status.ERROR -> {
            AppUtils.dismissLoader(myActivity.loadingDialog)
            ViewUtils.showMessage(
                myActivity.binding.root,
                it.message!!,
                2000
            )
        }

        Status.LOADING -> {
            myActivity.loadingDialog = AppUtils.showLoader(myActivity)
        }
    }
}

// Handles state changes when reading the mobile number.
// Success: Stores the retrieved mobile number into MPinLoginActivity's property for future use.
// Error: Shows the failure message.
fun handleStateOfReadMobileNumber(myActivity: MPinLoginActivity, it: DataState) {
    when (it.status) {
        Status.SUCCESS -> {
            // data must be a String here; any other type throws ClassCastException.
            myActivity.mobileNumber = it.data as String
        }

        Status.ERROR -> {
            ViewUtils.showMessage(
                myActivity.binding.root,
                it.message!!,
                2000
            )
        }

        Status.LOADING -> {

        }
    }
}

// Handles state changes for MpinRegistrationActivity (Set MPIN after OTP registration result).
// Success: Dismisses loading dialog → starts a coroutine on the lifecycle scope → logs in through
//          AppLoginViewModel with the entered values → shows the server message.
// Failure: Shows the server message.
// Loading: Shows a loading dialog.
fun handleStateOfMpinRegistration(myActivity: MpinRegistrationActivity, it: DataState) {
    when (it.status) {
        Status.SUCCESS -> {
            AppUtils.dismissLoader(myActivity.loadingDialog)
            val data = it.data as SetMpinRes
            if (!data.error) {
                myActivity.lifecycleScope.launch { MpinRegistrationCoroutine(myActivity).run() }
                // The MPIN just set, from the first MPIN field.
                val mpin = myActivity.binding.mpinInput.text.toString()
                // This screen has no number field: empty, the number the OTP was verified for is used.
                val mobileNumber = ""
                myActivity.viewModel.loginWithMpin(mpin, mobileNumber)

                ViewUtils.showMessage(
                    myActivity.binding.root,
                    "${data.msg}",
                    2000
                )
            } else {
                ViewUtils.showMessage(
                    myActivity.binding.root,
                    "${data.msg}",
                    2000
                )
            }
        }

        Status.ERROR -> {
            AppUtils.dismissLoader(myActivity.loadingDialog)
            ViewUtils.showMessage(
                myActivity.binding.root,
                it.message!!,
                2000
            )
        }

        Status.LOADING -> {
            myActivity.loadingDialog = AppUtils.showLoader(myActivity)
        }
    }
}

// Handles state changes for MpinRegistrationActivity (MPIN login after OTP verification result).
// Success: Continues in a coroutine on the lifecycle scope.
// Error: Dismisses loading dialog and shows error message on the MPIN field.
// Loading: Shows a loading dialog.
fun handleStateOfMpinLoginData(myActivity: MpinRegistrationActivity, it: DataState) {
    when (it.status) {
        Status.SUCCESS -> {
            AppUtils.dismissLoader(myActivity.loadingDialog)
            val data = it.data as MpinLoginRes
            if (!data.error) {
                myActivity.lifecycleScope.launch { saveMpinLoginPrefs(myActivity, it) }
            } else {
                ViewUtils.showMessage(myActivity.binding.root, data.msg, 2000)
            }
        }

        Status.ERROR -> {
            AppUtils.dismissLoader(myActivity.loadingDialog)
            ViewUtils.showMessage(
                myActivity.binding.etMpin,
                it.message!!,
                2000
            )
        }

        Status.LOADING -> {
            myActivity.loadingDialog = AppUtils.showLoader(myActivity)
        }
    }
}

// Handles state changes for OtpVerificationActivity (OTP verification result).
// Success: Routes to the correct next screen based on the flow:
//   - Existing user → MpinRegistrationActivity
//   - Forgot MPIN → GeneratePinActivity
//   - "Login" redirect → MpinRegistrationActivity; "Registration" redirect → PersonalDetailsActivity.
// Error: Shows error message.
// Loading: Shows a loading dialog.
fun handleStateOfOtpVerification(myActivity: OtpVerificationActivity, it: DataState) {
    when (it.status) {
        Status.SUCCESS -> {
            AppUtils.dismissLoader(myActivity.loadingDialog)
            val data = it.data as VerifyOTPRes
            if (!data.error) {
                // Branch order sets priority. isUserExist is checked first, so a registered user
                // in the forgot-PIN flow goes to MpinRegistrationActivity, not
                // GeneratePinActivity. The redirect value is read only when neither flag is set.
                if (myActivity.isUserExist) {
                    val intent = Intent(myActivity, MpinRegistrationActivity::class.java)
                    intent.putExtra("token", data.token)
                    intent.putExtra("TYPE", myActivity.loginType)
                    myActivity.startActivity(intent)
                    myActivity.finish()
                } else if (myActivity.isForgotPin) {
                    // GeneratePinActivity gets neither the token nor TYPE, unlike the other three
                    // routes.
                    myActivity.startActivity(Intent(myActivity, GeneratePinActivity::class.java))
                    myActivity.finish()
                } else if (data.redirect == "Login") {
                    val intent = Intent(myActivity, MpinRegistrationActivity::class.java)
                    intent.putExtra("token", data.token)
                    intent.putExtra("TYPE", myActivity.loginType)
                    myActivity.startActivity(intent)
                    myActivity.finish()
                } else if (data.redirect == "Registration") {
                    val intent = Intent(myActivity, PersonalDetailsActivity::class.java)
                    intent.putExtra("token", data.token)
                    intent.putExtra("TYPE", myActivity.loginType)
                    myActivity.startActivity(intent)
                    myActivity.finish()
                }
                ViewUtils.showMessage(
                    myActivity.binding.root,
                    data.msg,
                    2000
                )
            } else {
                ViewUtils.showMessage(
                    myActivity.binding.root,
                    data.msg,
                    2000
                )
            }
        }

        Status.ERROR -> {
            AppUtils.dismissLoader(myActivity.loadingDialog)
            ViewUtils.showMessage(
                myActivity.binding.root,
                it.message!!,
                2000
            )
        }

        Status.LOADING -> {
            myActivity.loadingDialog = AppUtils.showLoader(myActivity)
        }
    }
}

// Handles state changes for OtpVerificationActivity (Resend OTP result).
// Success: Resets the countdown timer to 30 seconds and disables the resend button (grey out).
// Error: Shows an error message.
// Loading: Shows a loading dialog.
fun handleStateOfResendOtp(myActivity: OtpVerificationActivity, it: DataState) {
    when (it.status) {
        Status.SUCCESS -> {
            AppUtils.dismissLoader(myActivity.loadingDialog)
            val data = it.data as SendOTPRes
            if (!data.error) {
                // 30 * 1000L = 30000 ms. The value must be set before startTimer() so the
                // countdown starts from the full 30 seconds.
                myActivity.resendTimeoutMillis = 30 * 1000L
                myActivity.startResendCountdown()
                myActivity.binding.tvResendOtp.isEnabled = false
                myActivity.binding.tvResendOtp.setTextColor(myActivity.getColor(R.color.grey))
                ViewUtils.showMessage(
                    myActivity.binding.root,
                    "${data.msg}",
                    2000
                )
            }
        }

        Status.ERROR -> {
            AppUtils.dismissLoader(myActivity.loadingDialog)
            ViewUtils.showMessage(
                myActivity.binding.root,
                it.message!!,
                2000
            )
        }

        Status.LOADING -> {
            myActivity.loadingDialog = AppUtils.showLoader(myActivity)
        }
    }
}

// Handles state changes for PersonalDetailsActivity (User registration result).
// Success: Navigates to MpinRegistrationActivity for the new user to set their MPIN.
// Error: Dismisses the loading dialog and shows an error message.
// Loading: Shows a loading dialog.
fun handleStateOfPersonalDetails(myActivity: PersonalDetailsActivity, it: DataState) {
    when (it.status) {
        Status.SUCCESS -> {
            AppUtils.dismissLoader(myActivity.loadingDialog)
            val data = it.data as RegisterUserRes
            if (!data.error) {
                val intent = Intent(myActivity, MpinRegistrationActivity::class.java)
                // The token comes from the activity, not from RegisterUserRes. It is the one
                // passed in from OTP verification.
                intent.putExtra("token", myActivity.token)
                intent.putExtra("TYPE", myActivity.type)
                myActivity.startActivity(intent)
                myActivity.finish()
            } else {
                ViewUtils.showMessage(
                    myActivity.binding.root,
                    data.msg,
                    2000
                )
            }
        }

        Status.ERROR -> {
            AppUtils.dismissLoader(myActivity.loadingDialog)
            ViewUtils.showMessage(
                myActivity.binding.root,
                it.message!!,
                2000
            )
        }

        Status.LOADING -> {
            myActivity.loadingDialog = AppUtils.showLoader(myActivity)
        }
    }
}

// Handles state changes for PersonalDetailsActivity (Get Languages API result).
// Success: Parses the language list from the response, prepends "Select" as the default item,
//          and populates the language spinner.
// Error: Dismisses the loading dialog and fills the spinner with just the "Select" default text.
fun handleStateOfGetLanguageData(myActivity: PersonalDetailsActivity, it: DataState) {
    when (it.status) {
        Status.SUCCESS -> {
            AppUtils.dismissLoader(myActivity.loadingDialog)
            val data = it.data as GetLanguageRes
            if (!data.error) {
                val spinnerList = ArrayList<String>()
                // data.data must be non-null when error is false, or !! throws. For example, names
                // ["A", "B"] give the list ["Select", "A", "B"].
                spinnerList.addAll(data.data!!.map { it.name })
                val deviceList = ArrayList<String>()
                // Index 0 is always the placeholder, so real languages start at position 1 in the
                // spinner.
                deviceList.add("Select")
                deviceList.addAll(spinnerList)
                val adapter = SpinnerTextAdapter(
                    myActivity,
                    deviceList,
                )
                myActivity.binding.spinnerLanguage.adapter = adapter
            }
        }

        Status.ERROR -> {
            AppUtils.dismissLoader(myActivity.loadingDialog)
            // On failure the spinner still gets an adapter, holding only the placeholder, so its
            // item count is 1.
            val deviceList = ArrayList<String>()
            deviceList.add("Select")
            val adapter = SpinnerTextAdapter(
                myActivity,
                deviceList,
            )
            myActivity.binding.spinnerLanguage.adapter = adapter
        }

        Status.LOADING -> {

        }
    }
}

// Handles state changes for SplashActivity (App settings API result).
// Success: Stores the maintenance flag.
//          If maintenance mode is on → shows MaintenanceActivity.
//          If app version differs → stores the update flag and latest version and fetches the download URL.
//          Otherwise → navigates to LoginActivity or MPinLoginActivity based on the needsLogin flag.
// Error: Shows error message.
fun handleStateOfSplashSetting(myActivity: SplashActivity, it: DataState) {
    when (it.status) {
        Status.SUCCESS -> {
            val data = it.data as SplashSettingRes
            if (!data.error) {
                val settingData =
                    data.data as AppSettingData
                // The flag is stored on the activity before it is checked, so it stays available
                // after this handler returns.
                myActivity.maintenance = settingData.maintenance
                val value = myActivity.maintenance
                // Only the value 1 means maintenance; any other value continues to the version
                // check. This activity is not finished here, unlike the navigation branches below.
                if (value == 1) {
                    myActivity.startActivity(Intent(myActivity, MaintenanceActivity::class.java))
                } else {
                    // Any difference between the version strings counts, not only a newer server
                    // version. This branch navigates nowhere; the flow continues in
                    // handleStateOfDownloadAPKRes once the download info arrives.
                    if (settingData.currentVersion != myActivity.version) {
                        // The update flag and latest version are kept on the activity for use once
                        // the download info arrives.
                        myActivity.update = settingData.update
                        myActivity.mainViewModel.fetchUpdatedAppInfo()
                        myActivity.latestVersion = settingData.currentVersion
                    } else {
                        if (myActivity.needsLogin) {
                            val intent = Intent(myActivity, LoginActivity::class.java)
                            intent.putExtra("TYPE", myActivity.type)
                            myActivity.startActivity(intent)
                            myActivity.finish()
                        } else {
                            val intent = Intent(myActivity, MPinLoginActivity::class.java)
                            // Unlike the LoginActivity branch, TYPE is put only when non-null.
                            if (myActivity.type != null) {
                                intent.putExtra("TYPE", myActivity.type)
                            }
                            myActivity.startActivity(intent)
                            myActivity.finish()
                        }
                    }
                }
            }
        }

        Status.ERROR -> {
            ViewUtils.showMessage(
                myActivity.binding.root,
                it.message!!,
                2000
            )
        }

        Status.LOADING -> {

        }
    }
}

// Handles state changes for SplashActivity (Download APK info API result).
// Success: Stores the APK URL and starts the download once storage access is granted, asking for it otherwise.
// Error: Shows error message.
fun handleStateOfDownloadAPKRes(myActivity: SplashActivity, it: DataState) {
    when (it.status) {
        Status.SUCCESS -> {
            val data = it.data as DownloadAPKRes
            if (!data.error) {
                // The URL is stored before any downloadApk() call on every path below, including
                // after a later permission grant.
                myActivity.apkUrl = data.apkUrl
                val i = Build.VERSION.SDK_INT
                // Below API 23 the download starts with no permission check.
                if (i >= 23) {
                    val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
                    val granted = PackageManager.PERMISSION_GRANTED
                    // writing permission not granted then request for permission
                    if (myActivity.checkSelfPermission(permission) == granted) {
                        myActivity.downloadApk()
                    } else {
                        // From API 30, holding WRITE_EXTERNAL_STORAGE no longer gives broad write
                        // access, so all-files access is checked as a second way to proceed.
                        if (i >= 30) {
                            if (Environment.isExternalStorageManager()) {
                                myActivity.downloadApk()
                            } else {
                                val intent =
                                    Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                                // A "package:" URI opens the all-files access page for this app
                                // only, rather than the list of all apps.
                                val uri = Uri.fromParts("package", myActivity.packageName, null)
                                intent.data = uri
                                myActivity.manageStorageLauncher.launch(
                                    intent
                                )
                            }
                        } else {
                            ActivityCompat.requestPermissions(
                                myActivity, arrayOf(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ),
                                100
                            )
                        }
                    }
                } else {
                    myActivity.downloadApk()
                }
            }
        }

        Status.ERROR -> {
            ViewUtils.showMessage(
                myActivity.binding.root,
                it.message!!,
                2000
            )
        }

        Status.LOADING -> {

        }
    }
}

/**
 * Observer of one login-flow LiveData: kind picks the handler above, in file order (0 GeneratePin set-MPIN result,
 * 1 send OTP, 2 MPIN login, 3 forgot-MPIN OTP, 4 stored mobile number, 5 set MPIN, 6 first MPIN login, 7 verify
 * OTP, 8 resend OTP, 9 registration, 10 languages, 11 splash settings, 12 APK download info).
 */
class LoginFlowHandler(private val kind: Int, private val activity: Any) : Observer<DataState> {
    override fun onChanged(value: DataState) {
        when (kind) {
            0 -> handleStateOfGeneratePin(activity as GeneratePinActivity, value)
            1 -> handleStateOfLogin(activity as LoginActivity, value)
            2 -> handleStateOfMPinLogin(activity as MPinLoginActivity, value)
            3 -> handleStateOfForgotMPinLogin(activity as MPinLoginActivity, value)
            4 -> handleStateOfReadMobileNumber(activity as MPinLoginActivity, value)
            5 -> handleStateOfMpinRegistration(activity as MpinRegistrationActivity, value)
            6 -> handleStateOfMpinLoginData(activity as MpinRegistrationActivity, value)
            7 -> handleStateOfOtpVerification(activity as OtpVerificationActivity, value)
            8 -> handleStateOfResendOtp(activity as OtpVerificationActivity, value)
            9 -> handleStateOfPersonalDetails(activity as PersonalDetailsActivity, value)
            10 -> handleStateOfGetLanguageData(activity as PersonalDetailsActivity, value)
            11 -> handleStateOfSplashSetting(activity as SplashActivity, value)
            else -> handleStateOfDownloadAPKRes(activity as SplashActivity, value)
        }
    }
}
