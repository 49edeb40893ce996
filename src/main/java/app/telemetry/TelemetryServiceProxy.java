/*
 * Binder proxy for the client telemetry service; its behaviour is inherited from ServiceProxy.
 */
package app.telemetry;

import android.os.IBinder;

import service.ServiceProxy;

public final class TelemetryServiceProxy extends ServiceProxy {
    public TelemetryServiceProxy(IBinder iBinder, String descriptor, int type) {
        super(iBinder, descriptor, type);
    }
}
