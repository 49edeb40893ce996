/*
 * Serves several constraint checks from one class: kind picks both which setting of a work spec
 * counts as asking for the constraint and how a tracked value is judged unmet. The constructor
 * fixes the scheduler id from the kind. For the network kinds, isConstrained hands the value on to
 * isNetworkConstrained, which switches on kind again.
 */
package app.core.constraints;

import android.os.Build;

import k3.p_2;

import status.NetworkStatus;

import trackers.DefaultListenerHost;
import trackers.ListenerHost;

/**
 * Checks one of several constraints, chosen by {@code kind}; the one-argument constructor uses kind 1.
 */
public final class FlaggedConstraintController extends ConstraintController {

    public final int kind;

    public final int schedulerId;

    public FlaggedConstraintController(DefaultListenerHost tracker) {
        super(tracker);
        this.kind = 1;
        this.schedulerId = 5;
    }

    /**
     * Kinds 2 and 3 get id 7, kind 4 gets 9, and every other kind, 0 and 1 included, gets 6. So
     * kind 1 built here reports 6, while the one-argument constructor reports 5.
     */
    public FlaggedConstraintController(ListenerHost tracker, int kind) {
        super(tracker);
        this.kind = kind;
        if (kind == 2 || kind == 3) {
            this.schedulerId = 7;
        } else if (kind == 4) {
            this.schedulerId = 9;
        } else {
            this.schedulerId = 6;
        }
    }

    @Override
    public final int getSchedulerId() {
        return this.schedulerId;
    }

    /**
     * @return whether the work spec asks for the constraint of this kind
     */
    @Override
    public final boolean hasConstraint(p_2 workSpec) {
        switch (this.kind) {
            case 0:
                return workSpec.j.b;
            case 1:
                return workSpec.j.d;
            case 2:
                return workSpec.j.a == 2;
            case 3:
                // Kind 3 also accepts type 6, but only from API 30 up; below that, a spec whose
                // j.a is 6 reports no constraint.
                return workSpec.j.a == 3 || (Build.VERSION.SDK_INT >= 30 && workSpec.j.a == 6);
            default:
                return workSpec.j.e;
        }
    }

    /**
     * @return whether the tracked value leaves the constraint of this kind unmet
     */
    @Override
    public final boolean isConstrained(Object value) {
        // The Boolean kinds are unmet when the value is false. A value of another type throws
        // ClassCastException, and a null value throws NullPointerException on unboxing.
        switch (this.kind) {
            case 0:
                boolean boolValue = (Boolean) value;
                return !boolValue;
            case 1:
                boolean boolValueNet = (Boolean) value;
                return !boolValueNet;
            case 2:
                return isNetworkConstrained((NetworkStatus) value);
            case 3:
                return isNetworkConstrained((NetworkStatus) value);
            default:
                boolean boolValue2 = (Boolean) value;
                return !boolValue2;
        }
    }

    public final boolean isNetworkConstrained(NetworkStatus networkState) {
        switch (this.kind) {
            case 2:
                boolean isConnected = networkState.connected;
                // Before API 26, kind 2 needs only a connection; from 26 it also needs the network
                // to be validated, so a connected but unvalidated network counts as unmet.
                if (Build.VERSION.SDK_INT >= 26) {
                    return !isConnected || !networkState.validated;
                }
                return !isConnected;
            default:
                // Reached for kind 3, where a connected but metered network is unmet:
                // connected=true with metered=true returns true.
                return !networkState.connected || networkState.metered;
        }
    }
}
