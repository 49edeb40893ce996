/*
 * Dispatches clicks from the main screen's drawer, toolbar and bottom tabs, using the action code
 * given at construction. Contact actions build external intents from the numbers shown in the
 * drawer. Menu items close the drawer and start another screen. The tab codes highlight a tab and
 * navigate the activity's NavController. Logout launches a cache loader in the activity's
 * lifecycle scope and then calls the login view model. navController and fcmToken are late-set
 * fields, and any path that reads one before it is set throws an uninitialized-property exception.
 */
package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.brilalor.R;
import com.brilalor.app_ui.app_view_model.AppLoginViewModel;
import com.brilalor.app_ui.app_view_model.MainViewModel;
import com.brilalor.app_ui.main.ChartsActivity;
import com.brilalor.app_ui.main.GameRateActivity;
import com.brilalor.app_ui.main.MainActivity;
import com.brilalor.app_ui.main.NotificationActivity;
import com.brilalor.app_ui.main.SettingsActivity;
import com.brilalor.app_ui.main.UserIdeaActivity;

import app.anim.AssetReader;
import app.viewmodel.tasks.MainLoadTask;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MainDrawerClickListener implements View.OnClickListener {

    // Selects which drawer item or bottom tab this listener serves.
    public final int action;
    public final MainActivity activity;

    public MainDrawerClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (this.action) {
            case 0:
                {
                    // The displayed number, trimmed, becomes the phone query value exactly
                    // as shown in the view.
                    String url = "https://api.whatsapp.com/send?phone="
                            + kotlin.text.StringsKt.trim(activity.getBinding().tvWhatsappNumber.getText().toString()).toString();
                    // A VIEW intent lets the system pick whichever installed app handles the
                    // WhatsApp link. If none can, startActivity throws ActivityNotFoundException,
                    // which this method does not catch.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    activity.startActivity(intent);
                    return;
                }
            case 1:
                {
                    // The shown call number is trimmed, so surrounding spaces never reach the tel:
                    // URI.
                    String number = kotlin.text.StringsKt.trim(activity.getBinding().tvCallNumber.getText().toString()).toString();
                    // DIAL opens the dialer with the number filled in but places no call, so no
                    // call permission is needed.
                    Intent intent = new Intent("android.intent.action.DIAL");
                    intent.setData(Uri.parse("tel:" + number));
                    activity.startActivity(intent);
                    return;
                }
            case 2:
                {
                    // Opens the drawer on the start side.
                    DrawerLayout drawerLayout = activity.getBinding().drawerLayout;
                    drawerLayout.openDrawer(GravityCompat.START);
                    return;
                }
            case 3:
                // The notification count is reset to 0 before the notification screen opens.
                activity.setCount(0);
                activity.startActivity(new Intent(activity, NotificationActivity.class));
                return;
            case 4:
                // Code 4 only closes the drawers, with no navigation.
                activity.getBinding().drawerLayout.closeDrawers();
                return;
            case 5:
                activity.getBinding().drawerLayout.closeDrawers();
                // Menu codes 5 to 11 close the drawers first, so the drawer is already shut when
                // the user returns from the started screen.
                activity.startActivity(new Intent(activity, ChartsActivity.class));
                return;
            case 6:
                {
                    activity.getBinding().drawerLayout.closeDrawers();
                    // The cache loader is launched before the logout request. The logout call gets
                    // pendingAction as its second argument.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainActivityCacheLoader(activity, null));
                    AppLoginViewModel appLoginViewModel = activity.getAppLoginViewModel();
                    String hash = AssetReader.getApkHash(activity);
                    // pendingAction is passed as read. Only fcmToken is checked before the call.
                    String str = activity.pendingAction;
                    String deviceId = AssetReader.getPhoneDeviceId();
                    String fcmToken = activity.fcmToken;
                    // An unset fcmToken throws here before any logout request is made, even though
                    // the cache loader was already launched above.
                    if (fcmToken == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fcmToken");
                        throw null;
                    }
                    appLoginViewModel.logout(hash, str, deviceId, fcmToken);
                    return;
                }
            case 7:
                activity.getBinding().drawerLayout.closeDrawers();
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                return;
            case 8:
                {
                    activity.getBinding().drawerLayout.closeDrawers();
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT",
                            "I'm loving SamplePlay App\n\nDownload App now\n\nFrom:-\nhttps://sampleplay.example");
                    intent.setType("text/plain");
                    // The plain-text share is offered through a system chooser titled "Share"
                    // instead of a fixed app.
                    activity.startActivity(Intent.createChooser(intent, "Share"));
                    return;
                }
            case 9:
                activity.getBinding().drawerLayout.closeDrawers();
                activity.startActivity(new Intent(activity, UserIdeaActivity.class));
                return;
            case 10:
                activity.getBinding().drawerLayout.closeDrawers();
                activity.startActivity(new Intent(activity, GameRateActivity.class));
                return;
            case 11:
                activity.getBinding().drawerLayout.closeDrawers();
                // The value 1 is passed to the activity's logout dialog, which decides what it
                // means.
                activity.showLogoutDialog(1);
                return;
            case 12:
                {
                    RelativeLayout relativeLayout = activity.getBinding().tabHome;
                    // Each tab case highlights its tab before navigating, and only the home tab
                    // may trigger reloads.
                    activity.selectTab(relativeLayout);
                    NavController navController = activity.navController;
                    if (navController == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    NavDestination destination = navController.getCurrentDestination();
                    // Reload the home data only when coming from another destination.
                    if (destination == null || destination.getId() != R.id.homeFragment) {
                        // Two loads start, user details and then MainLoadTask in the view model's
                        // scope, each with a freshly computed APK hash.
                        activity.getMainViewModel().loadUserDetails(AssetReader.getApkHash(activity));
                        MainViewModel mainViewModel = activity.getMainViewModel();
                        String hash = AssetReader.getApkHash(activity);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainLoadTask(mainViewModel, hash, null));
                    }
                    NavController navController2 = activity.navController;
                    if (navController2 != null) {
                        // Navigation to home runs even when home is already current. In that case
                        // the reloads above are skipped.
                        navController2.navigate(R.id.homeFragment);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    return;
                }
            case 13:
                {
                    RelativeLayout relativeLayout = activity.getBinding().tabBid;
                    activity.selectTab(relativeLayout);
                    NavController navController = activity.navController;
                    if (navController != null) {
                        // Unlike home, the bids, funds and passbook tabs navigate with no
                        // destination check and no reload.
                        navController.navigate(R.id.myBidsFragment);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    return;
                }
            case 14:
                {
                    RelativeLayout relativeLayout = activity.getBinding().tabFund;
                    activity.selectTab(relativeLayout);
                    NavController navController = activity.navController;
                    if (navController != null) {
                        navController.navigate(R.id.fundsFragment);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    return;
                }
            default:
                {
                    // The default case serves the passbook tab, so every code above 14 also lands
                    // here.
                    RelativeLayout relativeLayout = activity.getBinding().tabPassbook;
                    activity.selectTab(relativeLayout);
                    NavController navController = activity.navController;
                    if (navController != null) {
                        navController.navigate(R.id.passbookFragment);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    return;
                }
        }
    }
}
