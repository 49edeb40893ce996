/*
 * Abstract base that passes null to its superclass and exposes VERSION as zero.
 */
package app.connection;

import z5.a_2;

public abstract class BrokerStub extends a_2 implements ServiceBrokerApi {
    public static final int VERSION = 0;

    protected BrokerStub() {
        super(null);
    }
}
