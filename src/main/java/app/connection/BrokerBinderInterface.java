/*
 * Marker interface adding no methods to IInterface for binder-backed broker types.
 */
package app.connection;

import android.os.IInterface;

public interface BrokerBinderInterface extends IInterface {
}
