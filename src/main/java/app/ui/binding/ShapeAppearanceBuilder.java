package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/* Material's ShapeAppearanceModel.Builder internals (see README, "Left out"):
import shape.AbsoluteCornerSize;
import shape.CornerSize;
import shape.CornerTreatment;
import shape.EdgeTreatment;
import shape.LegacyCornerTreatment;
import shape.ShapeAppearanceModel;
import treatment.DefaultTreatmentFactory;
import app.util.SnackbarUtils;
*/

/**
 * Serves as a screen's view binding; fields that were never set stay null.
 */
public final class ShapeAppearanceBuilder {
    public View bottomLeftCornerSize;
    public Object bottomLeftCorner;
    public View bottomEdge;
    public Object bottomRightCornerSize;
    public Object bottomRightCorner;
    public View leftEdge;
    public View topLeftCornerSize;
    public View topLeftCorner;
    public View rightEdge;
    public View topEdge;

    public Object topRightCornerSize;
    public Object topRightCorner;

    /* Material's ShapeAppearanceModel.Builder internals (see README, "Left out"):
    public ShapeAppearanceBuilder(int i) {
        // only variant 3 starts from the default corners and edges
        if (i != 3) {
            // Any other value leaves every field null.
            return;
        }
        this.topLeftCorner = new CornerTreatment();
        this.topRightCorner = new CornerTreatment();
        this.bottomRightCorner = new CornerTreatment();
        this.bottomLeftCorner = new CornerTreatment();
        // All four corner sizes start at 0.
        this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topEdge = DefaultTreatmentFactory.createEdgeTreatment();
        this.rightEdge = DefaultTreatmentFactory.createEdgeTreatment();
        this.bottomEdge = DefaultTreatmentFactory.createEdgeTreatment();
        this.leftEdge = DefaultTreatmentFactory.createEdgeTreatment();
    }

    public static void markTreatment(SnackbarUtils cornerTreatment) {
        if (cornerTreatment instanceof CornerTreatment) {
            ((CornerTreatment) cornerTreatment).getClass();
            return;
        }
        if (cornerTreatment instanceof LegacyCornerTreatment) {
            ((LegacyCornerTreatment) cornerTreatment).getClass();
        }
    }

    public final ShapeAppearanceModel build() {
        // All twelve corner, size and edge fields are overwritten. The builder's objects are
        // assigned, not copied, so the model and the builder share them.
        ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel(0);
        shapeAppearanceModel.topLeftCorner = (SnackbarUtils) this.topLeftCorner;
        shapeAppearanceModel.topRightCorner = (SnackbarUtils) this.topRightCorner;
        shapeAppearanceModel.bottomRightCorner = (SnackbarUtils) this.bottomRightCorner;
        shapeAppearanceModel.bottomLeftCorner = (SnackbarUtils) this.bottomLeftCorner;
        shapeAppearanceModel.topLeftCornerSize = (CornerSize) this.topLeftCornerSize;
        shapeAppearanceModel.topRightCornerSize = (CornerSize) this.topRightCornerSize;
        shapeAppearanceModel.bottomRightCornerSize = (CornerSize) this.bottomRightCornerSize;
        shapeAppearanceModel.bottomLeftCornerSize = (CornerSize) this.bottomLeftCornerSize;
        shapeAppearanceModel.topEdge = (EdgeTreatment) this.topEdge;
        shapeAppearanceModel.rightEdge = (EdgeTreatment) this.rightEdge;
        shapeAppearanceModel.bottomEdge = (EdgeTreatment) this.bottomEdge;
        shapeAppearanceModel.leftEdge = (EdgeTreatment) this.leftEdge;
        return shapeAppearanceModel;
    }
    */

    /**
     * Leaves every field null, just like any variant other than 3.
     */
    public ShapeAppearanceBuilder() {}

    // The bank-details screen (activity_bank_details) keeps its views here: topLeftCorner is the
    // root, topLeftCornerSize iv_back, bottomLeftCornerSize ll_toolbar, topEdge the list, rightEdge
    // tv_next, leftEdge tv_prev and bottomEdge tvNumberError, the message shown when there is no data.
    public LinearLayout llContent;
    public LinearLayout llPages;
    public RelativeLayout llPagination;
    public RelativeLayout rlBottom;
    public RelativeLayout rlToolbar;

    public final TextView getTvNoData() {
        return (TextView) bottomEdge;
    }

    public final RelativeLayout getPaginationLayout() {
        return llPagination;
    }

    public final RecyclerView getRvBankDetails() {
        return (RecyclerView) topEdge;
    }

    public final TextView getTvNext() {
        return (TextView) rightEdge;
    }

    public final TextView getTvPrevious() {
        return (TextView) leftEdge;
    }

    public final LinearLayout getPageNumbersLayout() {
        return llPages;
    }

    // The my-bids tab (fragment_my_bids) keeps its views here too.
    public Object root;
    public Object cl1;
    public Object cl2;
    public Object cl3;
    public Object glEnd;
    public Object glStart;
    public Object tvGameHistory;
    public Object tvGameResultHistory;
    public Object tvJackpotHistory;
    public Object tvJackpotResultHistory;
    public Object tvStarlineHistory;
    public Object tvStarlineResultHistory;
}
