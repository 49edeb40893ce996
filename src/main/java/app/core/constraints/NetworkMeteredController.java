/*
 * Checks whether work that asks for network type 5 can run, and reports scheduler id 7; the log
 * tag is built once, when the class loads.
 */
package app.core.constraints;

import android.os.Build;

import k3.p_2;

import logging.WorkLogger;

import status.NetworkStatus;

import trackers.ListenerHost;

public final class NetworkMeteredController extends ConstraintController {

    public static final String TAG;

    public final int schedulerId;

    static {
        String tag = WorkLogger.tagWithPrefix("NetworkMeteredCtrlr");
        TAG = tag;
    }

    public NetworkMeteredController(ListenerHost tracker) {
        super(tracker);
        this.schedulerId = 7;
    }

    @Override
    public final int getSchedulerId() {
        return this.schedulerId;
    }

    @Override
    public final boolean hasConstraint(p_2 workSpec) {
        return workSpec.j.a == 5;
    }

    @Override
    public final boolean isConstrained(Object value) {
        NetworkStatus value0 = (NetworkStatus) value;
        // Below API 26 the metered state is ignored and a warning is logged on every call. From 26
        // on, the constraint is met only by a network that is both connected and metered.
        if (Build.VERSION.SDK_INT < 26) {
            WorkLogger.get().log(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            return !value0.connected;
        }
        return !value0.connected || !value0.metered;
    }
}
