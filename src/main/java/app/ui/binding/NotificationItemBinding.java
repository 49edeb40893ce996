/*
 * Declares the typed holder for a notification list row built from notification_item. The static
 * methods inflate or bind that layout through the data binding runtime and cast the result. The
 * registered subclass supplies the three text views and implements setNotification, which keeps
 * the row's UserNotificationRow in mItem.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.brilalor.R;
import com.brilalor.app_data.app_model.api_response_model.UserNotificationRow;

public abstract class NotificationItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateText;
    /**
     * Null until setNotification stores a row.
     */
    public UserNotificationRow mItem;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView titleText;

    @Deprecated
    public static NotificationItemBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (NotificationItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.notification_item, viewGroup, z, obj);
    }

    @Deprecated
    public static NotificationItemBinding inflate(@NonNull LayoutInflater layoutInflater, Object obj) {
        return (NotificationItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.notification_item, null, false, obj);
    }

    /**
     * Wraps a view already inflated from notification_item.
     */
    public static NotificationItemBinding bind(View view) {
        return (NotificationItemBinding) ViewDataBinding.bind(null, view, R.layout.notification_item);
    }

    @NonNull
    public static NotificationItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (Object) null);
    }

    @NonNull
    public static NotificationItemBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }

    /**
     * Positional order is message, date, title, which differs from the field declaration order.
     */
    public NotificationItemBinding(View view, TextView textView, TextView textView2, TextView textView3) {
        super(null, view, 0);
        this.messageText = textView;
        this.dateText = textView2;
        this.titleText = textView3;
    }

    public abstract void setNotification(UserNotificationRow item);
}
