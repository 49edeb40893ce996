/*
 * Flow collector that copies values emitted for the mPin login screen into that activity. Mode 0
 * expects a String and stores it as pendingMpin. Any other mode expects a Boolean and writes it
 * through the activity's fingerprint-auto delegated property. emit returns Unit at once and never
 * suspends.
 */
package app.auth;

import com.brilalor.app_ui.login.MPinLoginActivity;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.reflect.KProperty;

public final class MPinLoginCollector implements FlowCollector {
    public final int mode;
    public final MPinLoginActivity activity;

    public MPinLoginCollector(MPinLoginActivity mPinLoginActivity, int i10) {
        this.mode = i10;
        this.activity = mPinLoginActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        MPinLoginActivity activity = this.activity;
        switch (mode) {
            case 0:
                String str = (String) obj;
                activity.pendingMpin = str;
                return unit;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                KProperty[] properties = MPinLoginActivity.delegatedProperties;
                activity.getClass();
                // Index 0 of the delegated-properties array is the property that the delegate's
                // setValue is told it serves.
                KProperty kProperty = MPinLoginActivity.delegatedProperties[0];
                Boolean valueOf = booleanValue;
                activity.getFingerprintAutoDelegate().setValue(activity, kProperty, valueOf);
                return unit;
        }
    }
}
