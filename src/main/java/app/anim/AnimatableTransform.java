/*
 * Builds one keyframe animation per transform property from a TransformModel and turns their
 * current values into one android.graphics.Matrix. The constructor creates an animation for each
 * property the model has. addAnimationsToLayer and addListeners hook these into a Layer and an
 * update listener. setValueCallback attaches a value callback, creating a fixed-value animation
 * where the model had none. getMatrix composes position, rotation, skew, scale and anchor into the
 * shared matrix field, and getMatrixAtProgress builds a partial transform from position, scale and
 * rotation; both reset and return that same Matrix instance.
 */
package app.anim;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.Collections;

import callbacks.GameRateMarketBinding;
import frames.Keyframe;
import frames.ScalePair;
import layers.Layer;
import models.AnimatableValue;
import models.FloatValue;
import models.PositionValue;
import models.TransformModel;
import properties.BottomBarBinding;
import values.PointValue;

public final class AnimatableTransform {
    /**
     * Output of getMatrix and getMatrixAtProgress; each call resets and refills it, so a caller
     * holding the returned reference sees it change on the next call.
     */
    public final Matrix matrix = new Matrix();
    public KeyframeAnimation anchorPoint;
    public KeyframeAnimation position;
    public KeyframeAnimation scale;
    public KeyframeAnimation rotation;
    /**
     * Skew amount in degrees, fed through Math.tan in getMatrix; the whole skew step runs only
     * when this is non-null.
     */
    public FloatKeyframeAnimation skew;
    /**
     * Scratch matrices for the skew step: a rotation, its inverse (skewRotationMatrix) and the
     * shear (skewMatrix), rebuilt on every getMatrix call.
     */
    public final Matrix rotationMatrix;
    public final Matrix skewMatrix;
    public final Matrix skewRotationMatrix;
    /**
     * Shared 3x3 buffer in the row-major order Matrix.setValues reads, reused in turn for all
     * three scratch matrices.
     */
    public final float[] matrixValues;
    /**
     * Direction of the skew in degrees; when null, getMatrix uses 0 for cos and 1 for sin.
     */
    public FloatKeyframeAnimation skewAngle;
    public KeyframeAnimation opacity;
    public KeyframeAnimation startOpacity;
    public KeyframeAnimation endOpacity;

    /**
     * Each animation is null when the model lacks that property, and addListeners and getMatrix
     * skip null ones. Skew and skew angle are cast to FloatKeyframeAnimation because getMatrix
     * reads them through getFloatValue.
     */
    public AnimatableTransform(TransformModel transform) {
        PointValue anchorPointValue = transform.anchorPoint;
        anchorPoint = anchorPointValue == null ? null : anchorPointValue.createAnimation();
        PositionValue positionValue = transform.position;
        this.position = positionValue == null ? null : positionValue.createAnimation();
        AnimatableValue scaleValue = transform.scale;
        this.scale = scaleValue == null ? null : scaleValue.createAnimation();
        FloatValue rotationValue = transform.rotation;
        this.rotation = rotationValue == null ? null : rotationValue.createAnimation();
        FloatValue skewValue = transform.skew;
        FloatKeyframeAnimation skewAnimation;
        if (skewValue == null) {
            skewAnimation = null;
        } else {
            skewAnimation = (FloatKeyframeAnimation) skewValue.createAnimation();
        }
        skew = skewAnimation;
        // The skew matrices are always allocated, as a skew animation may be set later by a value callback
        if (skewAnimation != null) {
            rotationMatrix = new Matrix();
            skewMatrix = new Matrix();
            skewRotationMatrix = new Matrix();
            matrixValues = new float[9];
        } else {
            rotationMatrix = new Matrix();
            skewMatrix = new Matrix();
            skewRotationMatrix = new Matrix();
            matrixValues = new float[9];
        }
        FloatValue skewAngleValue = transform.skewAngle;
        skewAngle = skewAngleValue == null ? null : (FloatKeyframeAnimation) skewAngleValue.createAnimation();
        AnimatableValue opacityValue = transform.opacity;
        if (opacityValue != null) {
            opacity = opacityValue.createAnimation();
        }
        FloatValue startOpacityValue = transform.startOpacity;
        if (startOpacityValue != null) {
            startOpacity = startOpacityValue.createAnimation();
        } else {
            startOpacity = null;
        }
        FloatValue endOpacityValue = transform.endOpacity;
        if (endOpacityValue != null) {
            endOpacity = endOpacityValue.createAnimation();
        } else {
            endOpacity = null;
        }
    }

    /**
     * Registers every property animation with the layer, opacity ones first, passing null fields
     * through unfiltered, unlike addListeners.
     */
    public final void addAnimationsToLayer(Layer baseLayer) {
        baseLayer.addAnimation(this.opacity);
        baseLayer.addAnimation(this.startOpacity);
        baseLayer.addAnimation(this.endOpacity);
        baseLayer.addAnimation(this.anchorPoint);
        baseLayer.addAnimation(this.position);
        baseLayer.addAnimation(this.scale);
        baseLayer.addAnimation(this.rotation);
        baseLayer.addAnimation(this.skew);
        baseLayer.addAnimation(this.skewAngle);
    }

    /**
     * Subscribes one listener to every non-null property animation, so a change in any of them
     * reaches the same listener.
     */
    public final void addListeners(UpdateListener listener) {
        KeyframeAnimation opacityAnimation = this.opacity;
        if (opacityAnimation != null) {
            opacityAnimation.addUpdateListener(listener);
        }
        KeyframeAnimation startOpacityAnimation = this.startOpacity;
        if (startOpacityAnimation != null) {
            startOpacityAnimation.addUpdateListener(listener);
        }
        KeyframeAnimation endOpacityAnimation = this.endOpacity;
        if (endOpacityAnimation != null) {
            endOpacityAnimation.addUpdateListener(listener);
        }
        KeyframeAnimation anchorPointAnimation = this.anchorPoint;
        if (anchorPointAnimation != null) {
            anchorPointAnimation.addUpdateListener(listener);
        }
        KeyframeAnimation positionAnimation = this.position;
        if (positionAnimation != null) {
            positionAnimation.addUpdateListener(listener);
        }
        KeyframeAnimation scaleAnimation = this.scale;
        if (scaleAnimation != null) {
            scaleAnimation.addUpdateListener(listener);
        }
        KeyframeAnimation rotationAnimation = this.rotation;
        if (rotationAnimation != null) {
            rotationAnimation.addUpdateListener(listener);
        }
        KeyframeAnimation skewAnimation = this.skew;
        if (skewAnimation != null) {
            skewAnimation.addUpdateListener(listener);
        }
        KeyframeAnimation skewAngleAnimation = this.skewAngle;
        if (skewAngleAnimation != null) {
            skewAngleAnimation.addUpdateListener(listener);
        }
    }

    /**
     * Binds a value callback to the property named by the key obj and returns whether the key was
     * recognised. A property with no animation gets a StaticKeyframeValue holding a default:
     * origin point, new ScalePair, rotation 0 or opacity 100. The callback then works even when
     * the model had no keyframes. Existing animations only get setCallback. This method does not
     * add the animations it creates to a layer or listener.
     */
    public final boolean setValueCallback(Object obj, GameRateMarketBinding gameRateMarketBinding) {
        if (obj == BottomBarBinding.TRANSFORM_ANCHOR_POINT) {
            KeyframeAnimation anchorPointAnimation = this.anchorPoint;
            if (anchorPointAnimation == null) {
                this.anchorPoint = new StaticKeyframeValue(new PointF(), gameRateMarketBinding);
            } else {
                anchorPointAnimation.setCallback(gameRateMarketBinding);
            }
        } else if (obj == BottomBarBinding.TRANSFORM_POSITION) {
            KeyframeAnimation positionAnimation = this.position;
            if (positionAnimation == null) {
                this.position = new StaticKeyframeValue(new PointF(), gameRateMarketBinding);
            } else {
                positionAnimation.setCallback(gameRateMarketBinding);
            }
        } else {
            // Position X and Y are handled only when position is a BidDialogClickListener;
            // otherwise control falls through to the remaining key comparisons instead of
            // returning.
            if (obj == BottomBarBinding.TRANSFORM_POSITION_X) {
                KeyframeAnimation positionAnimation = this.position;
                if (positionAnimation instanceof BidDialogClickListener) {
                    BidDialogClickListener bidDialogClickListener = (BidDialogClickListener) positionAnimation;
                    GameRateMarketBinding previousCallback = bidDialogClickListener.xValueCallback;
                    // The old callback is unlinked from this animation before the new one replaces
                    // it, so it no longer points at it.
                    if (previousCallback != null) {
                        previousCallback.animation = null;
                    }
                    bidDialogClickListener.xValueCallback = gameRateMarketBinding;
                    if (gameRateMarketBinding != null) {
                        gameRateMarketBinding.animation = bidDialogClickListener;
                    }
                    // Returns at once so the remaining key comparisons are skipped.
                    return true;
                }
            }
            if (obj == BottomBarBinding.TRANSFORM_POSITION_Y) {
                KeyframeAnimation positionAnimation = this.position;
                if (positionAnimation instanceof BidDialogClickListener) {
                    BidDialogClickListener bidDialogClickListener2 = (BidDialogClickListener) positionAnimation;
                    GameRateMarketBinding previousCallback = bidDialogClickListener2.yValueCallback;
                    if (previousCallback != null) {
                        previousCallback.animation = null;
                    }
                    bidDialogClickListener2.yValueCallback = gameRateMarketBinding;
                    if (gameRateMarketBinding != null) {
                        gameRateMarketBinding.animation = bidDialogClickListener2;
                    }
                    return true;
                }
            }
            if (obj == BottomBarBinding.TRANSFORM_SCALE) {
                KeyframeAnimation scaleAnimation = this.scale;
                if (scaleAnimation == null) {
                    this.scale = new StaticKeyframeValue(new ScalePair(), gameRateMarketBinding);
                } else {
                    scaleAnimation.setCallback(gameRateMarketBinding);
                }
            } else if (obj == BottomBarBinding.TRANSFORM_ROTATION) {
                KeyframeAnimation rotationAnimation = this.rotation;
                if (rotationAnimation == null) {
                    this.rotation = new StaticKeyframeValue(Float.valueOf(0.0f), gameRateMarketBinding);
                } else {
                    rotationAnimation.setCallback(gameRateMarketBinding);
                }
            } else if (obj == BottomBarBinding.TRANSFORM_OPACITY) {
                KeyframeAnimation opacityAnimation = this.opacity;
                if (opacityAnimation == null) {
                    // The opacity default is the int 100, boxed as Integer, while start and end
                    // opacity below default to the Float 100.
                    this.opacity = new StaticKeyframeValue(100, gameRateMarketBinding);
                } else {
                    opacityAnimation.setCallback(gameRateMarketBinding);
                }
            } else if (obj == BottomBarBinding.TRANSFORM_START_OPACITY) {
                KeyframeAnimation startOpacityAnimation = this.startOpacity;
                if (startOpacityAnimation == null) {
                    this.startOpacity = new StaticKeyframeValue(Float.valueOf(100.0f), gameRateMarketBinding);
                } else {
                    startOpacityAnimation.setCallback(gameRateMarketBinding);
                }
            } else if (obj == BottomBarBinding.TRANSFORM_END_OPACITY) {
                KeyframeAnimation endOpacityAnimation = this.endOpacity;
                if (endOpacityAnimation == null) {
                    this.endOpacity = new StaticKeyframeValue(Float.valueOf(100.0f), gameRateMarketBinding);
                } else {
                    endOpacityAnimation.setCallback(gameRateMarketBinding);
                }
            } else if (obj == BottomBarBinding.TRANSFORM_SKEW) {
                // Skew and skew angle get a real FloatKeyframeAnimation with one keyframe at 0
                // rather than a StaticKeyframeValue, since getMatrix reads them through
                // getFloatValue. setCallback then runs for new and existing animations alike.
                if (this.skew == null) {
                    this.skew = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe(Float.valueOf(0.0f))));
                }
                this.skew.setCallback(gameRateMarketBinding);
            } else {
                if (obj != BottomBarBinding.TRANSFORM_SKEW_ANGLE) {
                    // A key matching none of the branches above ends here with false.
                    return false;
                }
                if (this.skewAngle == null) {
                    this.skewAngle = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe(Float.valueOf(0.0f))));
                }
                this.skewAngle.setCallback(gameRateMarketBinding);
            }
        }
        return true;
    }

    /**
     * Zeroes the shared buffer so entries the next matrix doesn't set carry no leftovers; the skew
     * matrix never writes index 1, which the rotation matrix just set to sin.
     */
    public final void resetMatrixValues() {
        for (int i5 = 0; i5 < 9; i5++) {
            this.matrixValues[i5] = 0.0f;
        }
    }

    public final Matrix getMatrix() {
        float rotationDegrees;
        Matrix matrix = this.matrix;
        // Steps are pre-multiplied, so a point is mapped in reverse code order: minus anchor, then
        // scale, skew, rotation and finally position. Example: with anchor (10, 0), scale (2, 2),
        // position (100, 50) and no rotation or skew, the point (10, 0) goes to (0, 0), stays
        // there after scaling, then moves to (100, 50), so the anchor lands on the position.
        matrix.reset();
        KeyframeAnimation positionAnimation = this.position;
        if (positionAnimation != null) {
            PointF pointF = (PointF) positionAnimation.getValue();
            if (pointF != null) {
                float x = pointF.x;
                // A zero offset skips the call and leaves the matrix as it is.
                if (x != 0.0f || pointF.y != 0.0f) {
                    matrix.preTranslate(x, pointF.y);
                }
            }
        }
        KeyframeAnimation rotationAnimation = this.rotation;
        if (rotationAnimation != null) {
            // A StaticKeyframeValue returns a boxed Float from getValue; a keyframed rotation is
            // read as a primitive through getFloatValue.
            if (rotationAnimation instanceof StaticKeyframeValue) {
                rotationDegrees = ((Float) rotationAnimation.getValue()).floatValue();
            } else {
                rotationDegrees = ((FloatKeyframeAnimation) rotationAnimation).getFloatValue();
            }
            if (rotationDegrees != 0.0f) {
                matrix.preRotate(rotationDegrees);
            }
        }
        FloatKeyframeAnimation skewAnimation = this.skew;
        if (skewAnimation != null) {
            FloatKeyframeAnimation cosSkewAngle = this.skewAngle;
            // The +90 offset makes these cos = sin(skewAngle) and sin = cos(skewAngle); with no
            // skew angle they default to 0 and 1.
            float cos = cosSkewAngle == null ? 0.0f : (float) Math.cos(Math.toRadians((-cosSkewAngle.getFloatValue()) + 90.0f));
            FloatKeyframeAnimation sinSkewAngle = this.skewAngle;
            float sin = sinSkewAngle == null ? 1.0f : (float) Math.sin(Math.toRadians((-sinSkewAngle.getFloatValue()) + 90.0f));
            float tan = (float) Math.tan(Math.toRadians(skewAnimation.getFloatValue()));
            resetMatrixValues();
            float[] rotationValues = this.matrixValues;
            rotationValues[0] = cos;
            rotationValues[1] = sin;
            float negativeSin = -sin;
            rotationValues[3] = negativeSin;
            rotationValues[4] = cos;
            rotationValues[8] = 1.0f;
            this.rotationMatrix.setValues(rotationValues);
            resetMatrixValues();
            float[] skewValues = this.matrixValues;
            skewValues[0] = 1.0f;
            skewValues[3] = tan;
            skewValues[4] = 1.0f;
            skewValues[8] = 1.0f;
            this.skewMatrix.setValues(skewValues);
            resetMatrixValues();
            float[] skewRotationValues = this.matrixValues;
            skewRotationValues[0] = cos;
            skewRotationValues[1] = negativeSin;
            skewRotationValues[3] = sin;
            skewRotationValues[4] = cos;
            skewRotationValues[8] = 1.0f;
            this.skewRotationMatrix.setValues(skewRotationValues);
            // skewMatrix becomes shear times rotation, then skewRotationMatrix becomes inverse
            // rotation times that, a shear along the skew-angle direction; the order matters
            // because matrix products don't commute. Example: angle 0 and skew 45 give cos about
            // 0, sin 1 and tan 1, so the result is [[1, -1], [0, 1]], mapping (x, y) to (x - y, y)
            // up to float rounding.
            this.skewMatrix.preConcat(this.rotationMatrix);
            this.skewRotationMatrix.preConcat(this.skewMatrix);
            matrix.preConcat(this.skewRotationMatrix);
        }
        KeyframeAnimation scaleAnimation = this.scale;
        if (scaleAnimation != null) {
            ScalePair scaleXY = (ScalePair) scaleAnimation.getValue();
            float scaleX = scaleXY.scaleX;
            // The identity scale (1, 1) is skipped. The ScalePair is read without a null check, so
            // the scale animation must yield a value.
            if (scaleX != 1.0f || scaleXY.scaleY != 1.0f) {
                matrix.preScale(scaleX, scaleXY.scaleY);
            }
        }
        KeyframeAnimation anchorPointAnimation = this.anchorPoint;
        if (anchorPointAnimation != null) {
            PointF anchor = (PointF) anchorPointAnimation.getValue();
            float anchorX = anchor.x;
            // Translating by minus the anchor, which points meet first, moves the anchor to the
            // origin so scale, skew and rotation pivot around it.
            if (anchorX != 0.0f || anchor.y != 0.0f) {
                matrix.preTranslate(-anchorX, -anchor.y);
            }
        }
        return matrix;
    }

    /**
     * Builds a transform part of the way to the full one. f scales the position offset and
     * rotation linearly and is the exponent for scale, so f = 0 gives identity and f = 1 the full
     * values. Example: scale (4, 1) at f = 0.5 gives preScale(2, 1). Skew is not applied, and the
     * anchor serves only as the rotation pivot.
     */
    public final Matrix getMatrixAtProgress(float f) {
        PointF pointF;
        KeyframeAnimation positionAnimation = this.position;
        if (positionAnimation == null) {
            pointF = null;
        } else {
            pointF = (PointF) positionAnimation.getValue();
        }
        KeyframeAnimation scaleAnimation = this.scale;
        ScalePair scaleXY = scaleAnimation == null ? null : (ScalePair) scaleAnimation.getValue();
        Matrix matrix = this.matrix;
        matrix.reset();
        if (pointF != null) {
            matrix.preTranslate(pointF.x * f, pointF.y * f);
        }
        if (scaleXY != null) {
            double d = f;
            matrix.preScale((float) Math.pow(scaleXY.scaleX, d), (float) Math.pow(scaleXY.scaleY, d));
        }
        KeyframeAnimation rotationAnimation = this.rotation;
        if (rotationAnimation != null) {
            float rotationDegrees = ((Float) rotationAnimation.getValue()).floatValue();
            KeyframeAnimation anchorPointAnimation = this.anchorPoint;
            PointF anchor = anchorPointAnimation != null ? (PointF) anchorPointAnimation.getValue() : null;
            // Rotation pivots around the anchor, or around the origin when there is no anchor
            // animation.
            matrix.preRotate(rotationDegrees * f, anchor == null ? 0.0f : anchor.x, anchor != null ? anchor.y : 0.0f);
        }
        return matrix;
    }
}
