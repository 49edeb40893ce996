/*
 * Sends telemetry records through a client built on ApiClient. A static API descriptor is created
 * once when the class loads. enqueueTelemetry wraps one TelemetryData into a call that declares
 * the default telemetry feature, and may attach a timing event when the manager is enabled. It
 * then posts the call to the client manager's handler and returns the task of the completion
 * source that the posted call holds.
 */
package app.telemetry;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import api.ApiClient;
import api.ApiOptions;
import api.ClientSettings;
import app.anim.AssetReader;
import app.connection.TelemetryConfig;
import app.connection.TelemetryData;
import app.support.MultiTypeHelper;
import calls.ApiCall;
import calls.ApiKey;
import calls.ClientManager;
import calls.HandlerExecutor;
import calls.MpinRegistrationComponent;
import calls.SideSheetHolder;
import calls.TelemetryEvent;
import app.dialog.TelemetryInfo;
import market.GameRateMarketBinding;
import service.TelemetryFeatures;
import tasks.Task;
import tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicInteger;

public final class TelemetryClient extends ApiClient {
    /**
     * Created once when the class is loaded, from a new TelemetryExecutor(0) and an AssetReader.
     */
    public static final GameRateMarketBinding API;

    static {
        AssetReader assetReader = new AssetReader();
        API = new GameRateMarketBinding(new TelemetryExecutor(0), assetReader);
    }

    public TelemetryClient(Context context, GameRateMarketBinding gameRateMarketBinding, ApiOptions apiOptions, ClientSettings clientSettings) {
        super(context, gameRateMarketBinding, apiOptions, clientSettings);
    }

    public final Task enqueueTelemetry(TelemetryData telemetryData) {
        SideSheetHolder builder = new SideSheetHolder();
        // The request declares only the default telemetry feature and turns autoResolve off.
        TelemetryInfo[] features = (TelemetryInfo[]) (builder.features = new TelemetryInfo[]{TelemetryFeatures.DEFAULT_FEATURE});
        builder.autoResolve = false;
        // The data is wrapped with 21 in a MultiTypeHelper and becomes the operation the call
        // runs.
        builder.operation = new MultiTypeHelper(21, telemetryData);
        SideSheetHolder sideSheetHolder = new SideSheetHolder(builder, features, false, builder.eventCode);
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        ClientManager clientManager = this.manager;
        clientManager.getClass();
        int eventCode = sideSheetHolder.eventCode;
        // An event code of 0 means no timing event is made. Otherwise, one is made only while the
        // manager reports it is enabled, stamped with wall-clock time and elapsed realtime.
        boolean noEventCode = eventCode == 0;
        TelemetryEvent telemetryEvent = null;
        ApiKey apiKey = super.apiKey;
        Handler handler = clientManager.handler;
        if (!noEventCode) {
            if (!clientManager.isEnabled()) {
                telemetryEvent = null;
            } else {
                TelemetryConfig.getInstance().getClass();
                telemetryEvent = new TelemetryEvent(clientManager, eventCode, apiKey, System.currentTimeMillis(), SystemClock.elapsedRealtime());
            }
        }
        if (telemetryEvent != null) {
            handler.getClass();
            // The event is added as a completion listener on the task and runs through a
            // HandlerExecutor on the manager's handler.
            taskCompletionSource.task.addOnCompleteListener(new HandlerExecutor(handler), telemetryEvent);
        }
        ApiCall apiCall = new ApiCall(sideSheetHolder, taskCompletionSource, super.callbackKey);
        AtomicInteger atomicInteger = clientManager.requestCounter;
        // Message 4 carries the call, the current value of the request counter and this client to
        // the handler; nothing here completes the returned task.
        handler.sendMessage(handler.obtainMessage(4, new MpinRegistrationComponent(apiCall, atomicInteger.get(), this)));
        return taskCompletionSource.task;
    }
}
