/*
 * Coroutine body that opens a downloaded package file in the system viewer. It dismisses the
 * progress dialog, opens the file through a FileProvider content URI in a new task and finishes
 * the calling activity. invoke runs the body at once through invokeSuspend, so it never suspends.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import androidx.core.content.FileProvider;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;

public final class InstallApkContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Activity activity;
    public final String appLink;
    public final Dialog dialog;

    public InstallApkContinuation(Context context, Activity activity, String str, Dialog dialog, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.activity = activity;
        this.appLink = str;
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured values into a fresh instance bound to the given continuation, as the
        // coroutine machinery needs for each start.
        return new InstallApkContinuation(this.context, this.activity, this.appLink, this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InstallApkContinuation installApkContinuation = (InstallApkContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        installApkContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        Context context = this.context;
        Activity activity = this.activity;
        String str = this.appLink;
        Dialog dialog = this.dialog;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        // The authority is the package name plus ".provider" and must match a FileProvider
        // declared in the manifest. getUriForFile throws IllegalArgumentException if the file lies
        // outside that provider's configured paths.
        String authority = context.getApplicationContext().getPackageName() + ".provider";
        // appLink is a directory prefix joined by plain concatenation, so it needs a trailing
        // separator; "dir/" gives "dir/gamax.apk".
        File file = new File(str + "gamax.apk");
        intent.setData(FileProvider.getUriForFile(context, authority, file));
        intent.setFlags(268468224);
        // setFlags replaces all flags, so the read grant, flag 1 (FLAG_GRANT_READ_URI_PERMISSION),
        // must be added after it; the grant lets the receiving app read the content URI.
        intent.addFlags(1);
        context.startActivity(intent);
        activity.finish();
        return Unit.INSTANCE;
    }
}
