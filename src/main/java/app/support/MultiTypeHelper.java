package app.support;

/*
import a11y.ViewCommand;
*/

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.anim.AssetReader;

/*
import api.ApiServiceHolder;
*/

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.navigation.NavigationView;

/*
import common.PagerHost;
*/

import components.ComponentBuilder;

/*
import di.MainApplication;
*/
import app.di.SingletonComponentImpl;

/*
import graphics.EdgeInsets;
import graphics.StatusReader;
*/

/*
import input.PageCallback;
*/

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
import measurement.ConsentStore;
import measurement.ConsentType;
import measurement.EventListener;
import measurement.EventLogger;
import measurement.LogChannel;
import measurement.LogLevelMap;
import measurement.LogProvider;
import measurement.LoginActivityComponent;
import measurement.MeasurementService;
import measurement.MpinRegistrationComponent;
import measurement.PreferenceStore;
import measurement.UploadManager;
import measurement.WorkerThread;
*/

/*
import navmenu.BidDialogClickListener;
import navmenu.InsetsFrameLayout;
*/

/*
import net.UploadCallback;
*/

/*
import variants.ApiVariant;
*/

/*
import viewcompat.InsetsCompat;
import viewcompat.InsetsListener;
import viewcompat.ViewInsets;
import viewcompat.WindowControllerApi26;
import viewcompat.WindowControllerApi30;
import viewcompat.WindowControllerLegacy;
*/

/*
import work.WorkResult;
*/

/**
 * What delegate holds depends on type. Each method casts delegate to the kind it expects, so a
 * call meant for another type throws ClassCastException.
 */
/*
public class MultiTypeHelper implements PageCallback, StatusReader, ViewCommand, EventListener, ConsentStore, UploadCallback, InsetsListener {
*/
public class MultiTypeHelper implements ComponentSupplier {
    public Object delegate;
    public int type;

    public MultiTypeHelper(int i, Object obj) {
        this.type = i;
        this.delegate = obj;
    }

/*
    @Override
    public final InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        InsetsFrameLayout layout = (InsetsFrameLayout) this.delegate;
        if (layout.insetsRect == null) {
            layout.insetsRect = new Rect();
        }
        ((InsetsFrameLayout) this.delegate).insetsRect.set(insets.getLeftInset(), insets.getTopInset(), insets.getRightInset(), insets.getBottomInset());
        BidDialogClickListener bidDialogClickListener = ((NavigationView) ((InsetsFrameLayout) this.delegate)).v;
        bidDialogClickListener.getClass();
        int topInset = insets.getTopInset();
        // Top padding changes only when the top inset changes. It applies only if the child
        // container is empty and applyTopInset is set; otherwise it is 0.
        if (bidDialogClickListener.topInset != topInset) {
            bidDialogClickListener.topInset = topInset;
            int childCount = bidDialogClickListener.childContainer.getChildCount();
            int i = 0;
            if (childCount == 0 && bidDialogClickListener.applyTopInset) {
                i = bidDialogClickListener.topInset;
            }
            View topPaddedView = bidDialogClickListener.paddedView;
            topPaddedView.setPadding(0, i, 0, topPaddedView.getPaddingBottom());
        }
        View bottomPaddedView = bidDialogClickListener.paddedView;
        // Bottom padding follows every inset pass, whatever the top inset did.
        bottomPaddedView.setPadding(0, bottomPaddedView.getPaddingTop(), 0, insets.getBottomInset());
        ViewInsets.dispatchInsets(bidDialogClickListener.childContainer, insets);
        ((InsetsFrameLayout) this.delegate).setWillNotDraw(insets.impl.getSystemInsets().equals(EdgeInsets.NONE) || ((InsetsFrameLayout) this.delegate).insetForeground == null);
        ((InsetsFrameLayout) this.delegate).postInvalidateOnAnimation();
        return insets.impl.consume();
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public final int getStatusCode(Object result) {
        return ((WorkResult) result).statusCode;
    }

    @Override
    public final boolean isComplete(Object result) {
        return ((WorkResult) result).complete;
    }
*/

    public MultiTypeHelper(ByteBuffer byteBuffer) {
        this.type = 14;
        this.delegate = byteBuffer;
        // Big-endian reads the high byte first, so bytes 00 00 01 00 read as 256.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

/*
    @Override
    public final boolean onClick(View view) {
        // Type 12 expects a DrawerLayout. Every other type expects a PagerHost.
        int i = this.type;
        boolean z = true;
        switch (i) {
            case 12:
                ((DrawerLayout) this.delegate).getClass();
                if (!DrawerLayout.m(view) || ((DrawerLayout) this.delegate).h(view) == 2) {
                    z = false;
                } else {
                    ((DrawerLayout) this.delegate).b(view);
                }
                return z;
            default:
                PagerHost pagerHost = (PagerHost) this.delegate;
                // Targets the next page, so item 2 goes to 3. The jump happens only when E is set,
                // but the click counts as handled either way.
                int currentItem = ((ViewPager2) view).getCurrentItem() + 1;
                ViewPager2 viewPager2 = pagerHost.pager;
                if (viewPager2.E) {
                    viewPager2.b(currentItem, true);
                }
                return true;
        }
    }

    public final void trackEvent(int i, String str, List list, boolean z, boolean z2) {
        LogChannel logChannel;
        // i is 1-based, so i of 0 indexes out of bounds.
        switch (LogLevelMap.ORDINALS[i - 1]) {
            case 1:
                logChannel = ((LogProvider) this.delegate).getLogger().debug;
                break;
            case 2:
                // z picks the service channel; otherwise z2 picks the plain channel over the
                // internal one.
                if (z) {
                    logChannel = ((LogProvider) this.delegate).getLogger().serviceError;
                    break;
                } else if (!z2) {
                    logChannel = ((LogProvider) this.delegate).getLogger().internalError;
                    break;
                } else {
                    logChannel = ((LogProvider) this.delegate).getLogger().error;
                    break;
                }
            case 3:
                if (z) {
                    logChannel = ((LogProvider) this.delegate).getLogger().serviceWarning;
                    break;
                } else if (!z2) {
                    logChannel = ((LogProvider) this.delegate).getLogger().internalWarning;
                    break;
                } else {
                    logChannel = ((LogProvider) this.delegate).getLogger().warning;
                    break;
                }
            case 4:
                logChannel = ((LogProvider) this.delegate).getLogger().verbose;
                break;
            default:
                logChannel = ((LogProvider) this.delegate).getLogger().info;
                break;
        }
        // Only 1 to 3 arguments are passed on. Empty lists and lists longer than 3 log the message
        // alone.
        int size = list.size();
        if (size == 1) {
            logChannel.logWithArg(str, list.get(0));
        } else if (size == 2) {
            // The two-argument form takes the message last.
            logChannel.logWithTwoArgs(list.get(0), list.get(1), str);
        } else if (size != 3) {
            logChannel.logMessage(str);
        } else {
            logChannel.logWithThreeArgs(str, list.get(0), list.get(1), list.get(2));
        }
    }
*/

    /**
     * Each call builds a new component around a new ContextModule. On the fresh builder the asset
     * reader is always AssetReader(2).
     */
    public final Object createRequestHandler() {
        ComponentBuilder componentBuilder = new ComponentBuilder();
        ApplicationContextModule contextModule = new ApplicationContextModule((Context) this.delegate);
        componentBuilder.contextModule = contextModule;
        if (((AssetReader) componentBuilder.assetReader) == null) {
            componentBuilder.assetReader = new AssetReader(2);
        }
        return new SingletonComponentImpl((AssetReader) componentBuilder.assetReader, contextModule);
    }

    // The component supplier of the Application's ApplicationComponentManager (type 18).
    @Override
    public final Object get() {
        return createRequestHandler();
    }

/*
    @Override
    public final void logEvent(String origin, String name, Bundle bundle) {
        // A non-empty origin is rejected. Empty or null origins are logged as "auto" at the
        // current time.
        if (!TextUtils.isEmpty(origin)) {
            ((MeasurementService) ((EventLogger) this.delegate).service).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        EventLogger eventLogger = (EventLogger) this.delegate;
        eventLogger.getClock().getClass();
        eventLogger.logEventInternal("auto", name, bundle, true, true, System.currentTimeMillis());
    }

    @Override
    public final void onLogFailure(String str, int i, Throwable th, byte[] bArr, Map map) {
        ((UploadManager) this.delegate).onUploadResult(str, i, th, bArr, map);
    }
*/

    public final long readUnsignedInt() {
        // Masking gives the unsigned value, so int -1 becomes 4294967295.
        return ((ByteBuffer) this.delegate).getInt() & 4294967295L;
    }

/*
    public final void setConsent(ConsentType consentType, LoginActivityComponent loginActivityComponent) {
        ((EnumMap) this.delegate).put(consentType, loginActivityComponent);
    }
*/

    /**
     * -30 maps to TCF, -20 and 0 to API, -10 to MANIFEST and 30 to INITIALIZATION. Every other
     * code stays UNSET.
     */
/*
    public final void setConsentFromCode(ConsentType consentType, int i) {
        LoginActivityComponent loginActivityComponent = LoginActivityComponent.UNSET;
        if (i != -30) {
            if (i != -20) {
                if (i == -10) {
                    loginActivityComponent = LoginActivityComponent.MANIFEST;
                } else if (i != 0) {
                    if (i == 30) {
                        loginActivityComponent = LoginActivityComponent.INITIALIZATION;
                    }
                } else {
                    loginActivityComponent = LoginActivityComponent.API;
                }
            } else {
                loginActivityComponent = LoginActivityComponent.API;
            }
        } else {
            loginActivityComponent = LoginActivityComponent.TCF;
        }
        ((EnumMap) this.delegate).put(consentType, loginActivityComponent);
    }
*/

    /**
     * Must run on the worker thread. When the service is blocked or the bundle is empty, nothing
     * is stored.
     */
/*
    public final void sendUriEvent(String str, Bundle bundle) {
        WorkerThread worker = ((MeasurementService) this.delegate).worker;
        MeasurementService.checkWorker(worker);
        worker.checkOnThread();
        if (!((MeasurementService) this.delegate).isBlocked()) {
            String uri = null;
            if (!bundle.isEmpty()) {
                if (str == null || str.isEmpty()) {
                    str = "auto";
                }
                Uri.Builder builder = new Uri.Builder();
                builder.path(str);
                for (String key : bundle.keySet()) {
                    builder.appendQueryParameter(key, bundle.getString(key));
                }
                uri = builder.build().toString();
            }
            if (TextUtils.isEmpty(uri)) {
                return;
            }
            PreferenceStore store = ((MeasurementService) this.delegate).store;
            MeasurementService.checkStore(store);
            // The URI is stored before its timestamp, because hasLastEvent keys off the timestamp.
            store.pendingUri.set(uri);
            PreferenceStore timestampStore = ((MeasurementService) this.delegate).store;
            MeasurementService.checkStore(timestampStore);
            ((MeasurementService) this.delegate).clock.getClass();
            timestampStore.pendingUriTimestamp.set(System.currentTimeMillis());
        }
    }
*/

    public final void skipBytes(int i) {
        // Calling through Buffer keeps position(int) linkable on runtimes without the ByteBuffer
        // override. A position past the limit throws IllegalArgumentException.
        ByteBuffer byteBuffer = (ByteBuffer) this.delegate;
        ((Buffer) byteBuffer).position(byteBuffer.position() + i);
    }

/*
    public final boolean hasLastEvent() {
        PreferenceStore store = ((MeasurementService) this.delegate).store;
        MeasurementService.checkStore(store);
        // A timestamp of 0 or less means no event is stored.
        return store.pendingUriTimestamp.get() > 0;
    }

    public final boolean isSessionExpired() {
        if (!hasLastEvent()) {
            return false;
        }
        ((MeasurementService) this.delegate).clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        PreferenceStore store = ((MeasurementService) this.delegate).store;
        MeasurementService.checkStore(store);
        // The session expires only when the elapsed time is strictly greater than the configured
        // timeout.
        return currentTimeMillis - store.pendingUriTimestamp.get() > ((MeasurementService) this.delegate).config.getLong(null, MpinRegistrationComponent.URI_SESSION_TIMEOUT);
    }
*/

/*
    public MultiTypeHelper(EnumMap enumMap) {
        this.type = 23;
        // The entries are copied, so later changes to the argument map don't reach this helper.
        EnumMap consentMap = new EnumMap(ConsentType.class);
        this.delegate = consentMap;
        consentMap.putAll(enumMap);
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 23:
                // Output is "1" followed by one code per ConsentType in declaration order. An
                // absent entry writes the UNSET code.
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType consentType : ConsentType.values()) {
                    LoginActivityComponent loginActivityComponent = (LoginActivityComponent) ((EnumMap) this.delegate).get(consentType);
                    if (loginActivityComponent == null) {
                        loginActivityComponent = LoginActivityComponent.UNSET;
                    }
                    sb.append(loginActivityComponent.code);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }
*/

    public MultiTypeHelper(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(28, materialButtonToggleGroup);
    }

/*
    public MultiTypeHelper(androidx.biometric.r_2 callback) {
        this.type = 4;
        this.delegate = callback;
    }

    public MultiTypeHelper(Window window) {
        this.type = 10;
        new ApiServiceHolder((Object) null);
        // Picks a window controller for API 30 and up, for 26 to 29, or for anything below 26.
        int i = Build.VERSION.SDK_INT;
        if (i >= 30) {
            this.delegate = new WindowControllerApi30(window);
            return;
        }
        if (i >= 26) {
            this.delegate = new WindowControllerApi26(window);
            return;
        }
        this.delegate = new WindowControllerLegacy(window);
    }
*/

    public MultiTypeHelper(Context context, Uri uri) {
        this.type = 8;
        // May hold null when no provider matches the URI. A non-null client must be released by
        // its user.
        this.delegate = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

/*
    public MultiTypeHelper(int i) {
        this.type = i;
        switch (i) {
            // Type 19 leaves delegate at its default null.
            case 19:
                return;
            case 20:
                this.delegate = null;
                return;
            case 22:
                this.delegate = new HashMap();
                return;
            case 23:
                this.delegate = new EnumMap(ConsentType.class);
                return;
            default:
                // Types other than 19, 20, 22 and 23 get ApiVariant(0) on API 28 and up, otherwise
                // ApiVariant(1).
                this.delegate = Build.VERSION.SDK_INT >= 28 ? new ApiVariant(0) : new ApiVariant(1);
                return;
        }
    }
*/
}
