package com.brilalor.start

import android.app.Activity
import android.app.AppOpsManager
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import com.brilalor.StandInRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/**
 * The start command (README, "Start"): `mvn -q test -Dtest=StartApp`, with -Dstart.version=2.0 (the version the
 * stand-in reports), -Dstart.update=1 (that update forced) or -Dstart.maintenance=1. It starts the stand-in server on
 * 127.0.0.1, points the app at it, launches the launcher activity, follows it to the screen it routes to, prints that
 * screen's class name and saves a PNG of it under target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @get:Rule val standIn = StandInRule()

    @Test
    fun start() {
        standIn.server.setSettings(System.getProperty("start.version", "1.0"),
            Integer.getInteger("start.maintenance", 0), Integer.getInteger("start.update", 0))
        val end = Start.run()
        println("START ended on ${end.name}")
        println("START picture ${Start.shot(end.view, end.name.substringAfterLast('.'))}")
    }
}

/** Runs the app from its launcher activity the way a new user does, up to the first screen the splash leads to. */
object Start {
    class End(val name: String, val view: View, val splash: Activity)

    fun run(): End {
        val splash = launch()
        // The notification-permission prompt: the user allows it.
        shadowOf(splash).lastRequestedPermission?.let {
            shadowOf(splash.application).grantPermissions(*it.requestedPermissions)
            splash.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, IntArray(it.requestedPermissions.size))
        }
        return follow(splash)
    }

    /** Starts the app's process and its launcher activity. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        // As the system does when it starts the app's process: the manifest's content providers (FirebaseInitProvider).
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach { Robolectric.buildContentProvider(Class.forName(it.name) as Class<out ContentProvider>).create(it) }
        // ... and knows the app's package by its uid (Environment.isExternalStorageManager asks for it).
        shadowOf(app.packageManager).setPackagesForUid(app.applicationInfo.uid, app.packageName)
        // A device has shared storage.
        ShadowEnvironment.addExternalDir("shared")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<out Activity>, launch)
            .setup().get()
    }

    /** Waits for the splash to show the update dialog or to start the screen it routes to, and starts that screen. */
    fun follow(splash: Activity): End {
        val app = splash.application
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = ShadowDialog.getLatestDialog()
            if (dialog != null && dialog.isShowing) return End("update dialog", dialog.window!!.decorView, splash)
            val next = shadowOf(splash).nextStartedActivityForResult
            if (next != null && next.intent.action == Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION) {
                // The all-files access page: the user allows it and comes back.
                shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
                    AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
                shadowOf(splash).receiveResult(next.intent, Activity.RESULT_OK, null)
            } else if (next?.intent?.component != null) {
                val screen = Robolectric.buildActivity(Class.forName(next.intent.component!!.className) as Class<out Activity>, next.intent)
                    .setup().get()
                shadowOf(Looper.getMainLooper()).idle()
                return End(screen.javaClass.name, screen.window.decorView, splash)
            }
            Thread.sleep(20)
        }
        throw AssertionError("the launcher activity led nowhere within 20 s")
    }

    /** Draws the view (natively rendered) into target/start/<name>.png and returns the file. */
    fun shot(view: View, name: String): File {
        if (view.width == 0) {
            val metrics = view.resources.displayMetrics
            view.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/start/${name.replace(' ', '-')}.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
