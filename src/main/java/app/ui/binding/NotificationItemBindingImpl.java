/*
 * Concrete binding for a notification row. setNotification stores the row and sets dirty bit 1,
 * invalidateAll sets bit 2, and executeBindings reads and clears the flags under the lock. It then
 * writes the message and title through a view helper and formats created_at into a short
 * month-and-day label for the date view. Any exception from the pass is rethrown unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.brilalor.R;
import com.brilalor.app_data.app_model.api_response_model.UserNotificationRow;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationItemBindingImpl extends NotificationItemBinding {
    public long mDirtyFlags;

    public NotificationItemBindingImpl(@NonNull View rootView) {
        // Four slots: the LinearLayout root and three text views; no static ids need mapping, so
        // the id table is null.
        this(rootView, ViewDataBinding.mapBindings(null,rootView, 4, null, null));
    }

    private NotificationItemBindingImpl(View rootView, Object[] bindings) {
        // Slots 3, 2 and 1 become message, date and title in the parent constructor's order.
        super(rootView, (TextView) bindings[3], (TextView) bindings[2],
                (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.messageText.setTag(null);
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 forces a first bind before any row is set.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        // Everything runs inside the try, so a checked exception can leave through
        // sneakyThrow without a throws clause.
        try {
            long j;
            synchronized (this) {
                j = this.mDirtyFlags;
                this.mDirtyFlags = 0L;
            }

            String str = null;
            UserNotificationRow item = this.mItem;
            String str2 = null;
            // Mask 3 runs the pass when either bit is set, for example 1 after setNotification or
            // 2 after invalidateAll.
            long j2 = j & 3;
            if (j2 != 0) {
                if (item != null) {
                    str2 = item.getTitle();
                    str = item.getMessage();
                }
                if (j2 != 0) {
                    ViewUtils.setText(this.messageText, str);
                    TextView dateText = this.dateText;
                    Intrinsics.checkNotNullParameter(dateText, "<this>");
                    // This check throws when item is null. So unlike the message and title, which
                    // tolerate a null row, the date step needs a row set before any pass that
                    // reaches it.
                    Intrinsics.checkNotNullParameter(item, "item");
                    // created_at must match day/month/year, 24-hour time and an AM/PM marker, or
                    // no date results. Both formats use the device locale, so the marker
                    // and the month name follow it.
                    Date parse;
                    try {
                        // Only ParseException is caught; any other exception from parsing escapes
                        // to the outer catch and ends the pass.
                        parse = new SimpleDateFormat("dd/MM/yyyy, HH:mm:ss aaa", Locale.getDefault()).parse(item.getCreated_at());
                    } catch (ParseException e) {
                        parse = null;
                    }
                    // A parsed value in month 3, day 5 prints as Mar 5 under an English locale,
                    // with no leading zero on the day.
                    DateFormat dateFormat = new SimpleDateFormat("MMM d", Locale.getDefault());
                    String format;
                    if (parse == null || (format = dateFormat.format(parse)) == null) {
                        // An unparsable timestamp sets an empty date, overwriting whatever the
                        // view showed before.
                        format = "";
                    }

                    dateText.setText(format);
                    ViewUtils.setText(this.titleText, str2);
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only tells the compiler this path ends.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it cannot fail, and the original throwable propagates with
        // its own type and stack trace.
        throw (T) thrown;
    }

    @Override
    public void setNotification(UserNotificationRow item) {
        this.mItem = item;
        synchronized (this) {
            // OR keeps a pending full invalidation.
            this.mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
