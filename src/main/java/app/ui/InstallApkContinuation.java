package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import base.Unit;

import continuation.ContinuationHandle;

import kotlin.ResultKt;


import functions.TwoArgFunction;

import provider.FileUriProvider;
import provider.ProviderPaths;

import scopes.TaskScope;

import tasks.SuspendTask;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.xmlpull.v1.XmlPullParserException;

public final class InstallApkContinuation extends SuspendTask implements TwoArgFunction {
    public final Context context;
    public final Activity activity;
    public final String appLink;
    public final Dialog dialog;

    public InstallApkContinuation(Context context, Activity activity, String str, Dialog dialog, ContinuationHandle continuation) {
        super(2, continuation);
        this.context = context;
        this.activity = activity;
        this.appLink = str;
        this.dialog = dialog;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new InstallApkContinuation(this.context, this.activity, this.appLink, this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InstallApkContinuation installApkContinuation = (InstallApkContinuation) create((TaskScope) obj, (ContinuationHandle) obj2);
        Unit unit = Unit.INSTANCE;
        installApkContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Context context = this.context;
        Activity activity = this.activity;
        String str = this.appLink;
        Dialog dialog = this.dialog;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        String authority = Intrinsics.stringPlus(context.getApplicationContext().getPackageName(), ".provider");
        File file = new File(Intrinsics.stringPlus(str, "gamax.apk"));
        HashMap cache = FileUriProvider.cache;
        ProviderPaths paths;
        synchronized (cache) {
            paths = (ProviderPaths) cache.get(authority);
            if (paths == null) {
                try {
                    paths = FileUriProvider.parsePaths(context, authority);
                    cache.put(authority, paths);
                } catch (IOException e) {
                    throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
                } catch (XmlPullParserException e2) {
                    throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e2);
                }
            }
        }
        String canonicalPath = null;
        try {
            canonicalPath = file.getCanonicalPath();
            
            // Pick the configured root with the longest path that contains the file
            Map.Entry entryB = null;
            for (Map.Entry entry : (Set<Map.Entry>) paths.roots.entrySet()) {
                String path = ((File) entry.getValue()).getPath();
                if (FileUriProvider.normalizePath(canonicalPath).equals(FileUriProvider.normalizePath(path)) || FileUriProvider.normalizePath(canonicalPath).startsWith(FileUriProvider.normalizePath(path) + "/")) {
                    if (entryB == null || path.length() > ((File) entryB.getValue()).getPath().length()) {
                        entryB = entry;
                    }
                }
            }

            if (entryB == null) {
                throw new IllegalArgumentException(Intrinsics.stringPlus("Failed to find configured root that contains ", canonicalPath));
            }

            String path2 = ((File) entryB.getValue()).getPath();
            String strSubstring = path2.endsWith("/")
                ? canonicalPath.substring(path2.length())
                : canonicalPath.substring(path2.length() + 1);

            String strPath = Uri.encode((String) entryB.getKey()) + '/' + Uri.encode(strSubstring, "/");
            intent.setData(new Uri.Builder().scheme("content").authority(paths.authority).encodedPath(strPath).build());
            intent.setFlags(268468224);
            intent.addFlags(1);
            context.startActivity(intent);
            activity.finish();
            return Unit.INSTANCE;
        } catch (IOException e3) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
    }
}
