package app.ui.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilalor.R;

/* Library internals (see README, "Left out"): used only by the two library constructors below.
import components.Descriptor;

import input.ItemStyleFactory;

import java.util.ArrayList;

import platform.DefaultTreatmentFactory;

import styles.Styleables;

import views.ViewUtils;
*/
import views.ViewUtils;

/**
 * Eight untyped slots whose content depends on the constructor used. The field names match only
 * the layout that bind() reads, and readers must cast according to how the instance was built.
 */
public final class BidSubmitBinding {

    public final Object divider;

    public final Object layout;

    public final Object root;

    public final Object submitButton;

    public final Object textView2;

    public final Object textView5;

    public final Object totalBidText;

    public final Object totalPointText;

    /**
     * Here the slots hold strings, a list and a Descriptor, not views.
     */
    /* Library internals (Firebase Crashlytics' AppData, merged in here; Crashlytics is not a dependency): left out.
    public BidSubmitBinding(String root, String layout, ArrayList submitButton, String divider, String totalBidText, String totalPointText, String textView2, Descriptor textView5) {
        this.root = root;
        this.layout = layout;
        this.submitButton = submitButton;
        this.divider = divider;
        this.totalBidText = totalBidText;
        this.totalPointText = totalPointText;
        this.textView2 = textView2;
        this.textView5 = textView5;
    }

    */

    public BidSubmitBinding(ConstraintLayout root, ConstraintLayout layout, View divider, TextView textView2, TextView textView5, AppCompatButton submitButton, TextView totalBidText, TextView totalPointText) {
        this.root = root;
        this.layout = layout;
        this.divider = divider;
        this.textView2 = textView2;
        this.textView5 = textView5;
        this.submitButton = submitButton;
        this.totalBidText = totalBidText;
        this.totalPointText = totalPointText;
    }

    /**
     * Fills the slots from the material calendar style. Each slot gets a style made from one
     * resource id of the styled array; a missing entry gives id 0.
     */
    /* Library internals (Material's datepicker CalendarStyle, merged in here; it reads package-private classes): left out.
    public BidSubmitBinding(Context context) {
        int resolvedMaterialCalendarStyle = DefaultTreatmentFactory.resolveTypedValueOrThrow(R.attr.materialCalendarStyle, context, com.google.android.material.datepicker.k_2.class.getCanonicalName()).data;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(resolvedMaterialCalendarStyle, Styleables.MATERIAL_CALENDAR);
        // The colour at index 6 is read now because the array is recycled below. Its default
        // colour becomes the Paint colour.
        ColorStateList maybeGetBackgroundColorStateList = DefaultTreatmentFactory.getMaybeGetBackgroundColorStateList(context, obtainStyledAttributes, 6);
        this.root = ItemStyleFactory.create(context, obtainStyledAttributes.getResourceId(3, 0));
        this.textView2 = ItemStyleFactory.create(context, obtainStyledAttributes.getResourceId(1, 0));
        this.layout = ItemStyleFactory.create(context, obtainStyledAttributes.getResourceId(2, 0));
        this.submitButton = ItemStyleFactory.create(context, obtainStyledAttributes.getResourceId(4, 0));
        this.divider = ItemStyleFactory.create(context, obtainStyledAttributes.getResourceId(8, 0));
        this.totalBidText = ItemStyleFactory.create(context, obtainStyledAttributes.getResourceId(7, 0));
        this.totalPointText = ItemStyleFactory.create(context, obtainStyledAttributes.getResourceId(9, 0));
        Paint paint = new Paint();
        this.textView5 = paint;
        paint.setColor(maybeGetBackgroundColorStateList.getDefaultColor());
        // Recycle after the last read. The TypedArray must not be used afterwards.
        obtainStyledAttributes.recycle();
    }

    */

    /**
     * The parameter order differs from the other view constructor. Check the order before calling.
     */
    public BidSubmitBinding(ConstraintLayout root, AppCompatButton submitButton, ConstraintLayout layout, EditText divider, ImageView totalBidText, RelativeLayout totalPointText, TextView textView2, TextView textView5) {
        this.root = root;
        this.submitButton = submitButton;
        this.layout = layout;
        this.divider = divider;
        this.totalBidText = totalBidText;
        this.totalPointText = totalPointText;
        this.textView2 = textView2;
        this.textView5 = textView5;
    }

    // Idea screen (activity_user_idea) views under the names UserIdeaActivity uses.
    public final TextView getTvTitle() {
        return (TextView) textView5;
    }

    public final ImageView getIvBack() {
        return (ImageView) totalBidText;
    }

    public static BidSubmitBinding bind(View view) {
        // The root must be a ConstraintLayout. It is passed twice, as both root and layout.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id always names the view being looked up, so the exception reports the first one
        // missing.
        int id = R.id.divider;
        View divider = ViewUtils.findChildViewById(view, R.id.divider);
        if (divider != null) {
            id = R.id.textView2;
            TextView textView2 = (TextView) ViewUtils.findChildViewById(view, R.id.textView2);
            if (textView2 != null) {
                id = R.id.textView5;
                TextView textView5 = (TextView) ViewUtils.findChildViewById(view, R.id.textView5);
                if (textView5 != null) {
                    id = R.id.tv_submit;
                    AppCompatButton submitButton = (AppCompatButton) ViewUtils.findChildViewById(view, R.id.tv_submit);
                    if (submitButton != null) {
                        id = R.id.tv_total_bid;
                        TextView totalBidText = (TextView) ViewUtils.findChildViewById(view, R.id.tv_total_bid);
                        if (totalBidText != null) {
                            id = R.id.tv_total_point;
                            TextView totalPointText = (TextView) ViewUtils.findChildViewById(view, R.id.tv_total_point);
                            if (totalPointText != null) {
                                return new BidSubmitBinding(constraintLayout, constraintLayout, divider, textView2, textView5, submitButton, totalBidText, totalPointText);
                            }
                        }
                    }
                }
            }
        }
        // The message carries the full resource name, such as "package:id/tv_submit".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
