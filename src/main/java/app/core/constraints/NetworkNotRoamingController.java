/*
 * Checks whether work that asks for network type 4 can run, and reports scheduler id 7.
 */
package app.core.constraints;

import k3.p_2;

import logging.WorkLogger;

import status.NetworkStatus;

import trackers.ListenerHost;

public final class NetworkNotRoamingController extends ConstraintController {

    public final int schedulerId;

    static {
        // The tag is created but not kept.
        WorkLogger.tagWithPrefix("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(ListenerHost tracker) {
        super(tracker);
        this.schedulerId = 7;
    }

    @Override
    public final int getSchedulerId() {
        return this.schedulerId;
    }

    @Override
    public final boolean hasConstraint(p_2 workSpec) {
        return workSpec.j.a == 4;
    }

    @Override
    public final boolean isConstrained(Object value) {
        NetworkStatus value0 = (NetworkStatus) value;
        // Met only when the network is both connected and not roaming; if either is false, the
        // work stays blocked.
        return !value0.connected || !value0.notRoaming;
    }
}
