package app.core.constraints;

import channels.ResultChannel;
import channels.ResultSink;

import status.ConstraintBlocked;
import status.ConstraintResult;
import status.ConstraintUnblocked;

/**
 * Turns each tracked value into a blocked or unblocked result and passes it to a channel.
 */
public final class ConstraintUpdater {

    public final ConstraintController controller;
    public final ResultSink channel;

    public ConstraintUpdater(ConstraintController controller, ResultSink channel) {
        this.controller = controller;
        this.channel = channel;
    }

    /**
     * Called with each new value of the tracked state.
     */
    public final void onConstraintChanged(Object state) {
        ConstraintController controller = this.controller;
        // A blocked result carries the controller's scheduler id; unblocked is one shared
        // instance.
        ConstraintResult event = controller.isConstrained(state)
                ? new ConstraintBlocked(controller.getSchedulerId())
                : ConstraintUnblocked.INSTANCE;
        // The sink must be a ResultChannel, or this throws ClassCastException.
        ResultChannel channel = (ResultChannel) this.channel;
        channel.deliver(event);
    }
}
