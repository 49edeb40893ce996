/*
 * Bridges Android's ServiceConnection callbacks to a ServiceClient by updating its shared
 * serviceBroker under brokerLock and posting numbered messages to the client's Handler, so
 * follow-up work runs on that handler's thread rather than inside the callback. A successful bind
 * installs a broker proxy and posts message 7, a null binder posts message 4 or 5, and a
 * disconnect clears the broker and posts message 6.
 */
package app.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class ServiceConnectionHandler implements ServiceConnection {
    public final ServiceClient client;
    public final int generation;

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        ServiceClient serviceClient = this.client;
        if (binder == null) {
            // No binder came back: report the failed binding to the client's handler
            int state;
            synchronized (serviceClient.stateLock) {
                state = serviceClient.state;
            }
            int what;
            if (state == 3) {
                serviceClient.failedWhileConnecting = true;
                what = 5;
            } else {
                what = 4;
            }
            Handler handler = serviceClient.handler;
            // This message carries the client's current connectionCounter as arg1, not this
            // handler's generation, with 16 as arg2.
            handler.sendMessage(handler.obtainMessage(what, serviceClient.connectionCounter.get(), 16));
            return;
        }
        synchronized (serviceClient.brokerLock) {
            // An in-process binder whose local interface already is a ServiceBrokerProxy is
            // reused; otherwise the raw binder is wrapped in a new proxy.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            serviceClient.serviceBroker = localInterface != null && localInterface instanceof ServiceBrokerProxy
                    ? (ServiceBrokerProxy) localInterface
                    : new ServiceBrokerProxy(binder);
        }
        ConnectedCallback callback = new ConnectedCallback(serviceClient, 0);
        Handler handler = serviceClient.handler;
        handler.sendMessage(handler.obtainMessage(7, this.generation, -1, callback));
    }

    public ServiceConnectionHandler(ServiceClient connectServiceClient, int transportNumber) {
        this.client = connectServiceClient;
        this.generation = transportNumber;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        ServiceClient serviceClient;
        synchronized (this.client.brokerLock) {
            serviceClient = this.client;
            // Clearing the broker under the same lock as the connect path keeps the two callbacks
            // from interleaving their writes to serviceBroker.
            serviceClient.serviceBroker = null;
        }
        int i = this.generation;
        Handler handler = serviceClient.handler;
        handler.sendMessage(handler.obtainMessage(6, i, 1));
    }
}
