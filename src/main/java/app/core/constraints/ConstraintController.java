package app.core.constraints;

import k3.p_2;

import trackers.ListenerHost;

/**
 * Decides from the values of a tracker whether a constraint of a work spec is unmet.
 */
public abstract class ConstraintController {

    public final ListenerHost tracker;

    /**
     * @param tracker the tracker whose values this controller checks
     */
    public ConstraintController(ListenerHost tracker) {
        this.tracker = tracker;
    }

    /**
     * Id carried by the blocked result when isConstrained returns true.
     */
    public abstract int getSchedulerId();

    public abstract boolean hasConstraint(p_2 workSpec);

    /**
     * The value's type depends on the tracker, and subclasses cast it without a check.
     */
    public abstract boolean isConstrained(Object value);
}
