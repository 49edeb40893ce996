/*
 * Binds to the Google Play services client telemetry service. The base GmsClient receives the
 * looper, settings and connection callbacks. The overrides supply the start action, the interface
 * descriptor, the feature list and a minimum version. They also supply an extras bundle that
 * carries the configured api name, and require Google Play services to be present.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.connection.GmsClient;
import app.connection.GmsClientSettings;
import app.connection.TelemetryOptions;
import calls.ConnectionCallbacks;
import calls.ConnectionFailedListener;
import app.dialog.TelemetryInfo;
import service.TelemetryFeatures;

public final class TelemetryGmsClient extends GmsClient {
    /**
     * Read only when the service extras bundle is built.
     */
    public final TelemetryOptions options;

    public TelemetryGmsClient(Context context, Looper looper, GmsClientSettings gmsClientSettings, TelemetryOptions telemetryOptions, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 270, gmsClientSettings, connectionCallbacks, connectionFailedListener);
        this.options = telemetryOptions;
    }

    @Override // app.connection.GmsClient
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override // app.connection.GmsClient
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null. If the binder's queryLocalInterface returns a
        // TelemetryServiceProxy, that object is returned as is; otherwise a new proxy wraps the
        // binder with the same descriptor.
        TelemetryServiceProxy telemetryServiceProxy = null;
        if (iBinder != null) {
            IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            if (iInterfaceQueryLocalInterface instanceof TelemetryServiceProxy) {
                return (TelemetryServiceProxy) iInterfaceQueryLocalInterface;
            }
            telemetryServiceProxy = new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
        }
        return telemetryServiceProxy;
    }

    @Override // app.connection.GmsClient
    public final TelemetryInfo[] getApiFeatures() {
        return TelemetryFeatures.SERVICE_FEATURES;
    }

    @Override // app.connection.GmsClient
    public final Bundle getServiceExtras() {
        TelemetryOptions telemetryOptions = this.options;
        // getClass acts as a null check: null options throw here before the bundle is built.
        telemetryOptions.getClass();
        Bundle bundle = new Bundle();
        String apiName = telemetryOptions.apiName;
        // The "api" key is added only when apiName is set, so options without a name give an empty
        // bundle.
        if (apiName != null) {
            bundle.putString("api", apiName);
        }
        return bundle;
    }

    @Override // app.connection.GmsClient
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override // app.connection.GmsClient
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override // app.connection.GmsClient
    public final boolean requiresGooglePlayServices() {
        return true;
    }
}
