package app.ui.binding;

import shape.AbsoluteCornerSize;
import shape.CornerSize;
import shape.CornerTreatment;
import shape.EdgeTreatment;
import shape.LegacyCornerTreatment;
import shape.ShapeAppearanceModel;
import treatment.DefaultTreatmentFactory;
import snackbar.SnackbarUtils;

/**
 * Fields are typed Object and only cast in build(), so a wrong type surfaces there as
 * ClassCastException. Fields that were never set stay null.
 */
public final class ShapeAppearanceBuilder {
    public Object bottomLeftCornerSize;
    public Object bottomLeftCorner;
    public Object bottomEdge;
    public Object bottomRightCornerSize;
    public Object bottomRightCorner;
    public Object leftEdge;
    public Object topLeftCornerSize;
    public Object topLeftCorner;
    public Object rightEdge;
    public Object topEdge;

    public Object topRightCornerSize;
    public Object topRightCorner;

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

    /**
     * Leaves every field null, just like any variant other than 3.
     */
    public ShapeAppearanceBuilder() {}
}
