/*
 * A keyframe animation with no keyframes that reports one fixed value, always passed through its
 * value callback so the callback can replace it.
 */
package app.anim;

import java.util.Collections;

import callbacks.GameRateMarketBinding;
import frames.Keyframe;

public final class StaticKeyframeValue extends KeyframeAnimation {
    public final Object value;

    public StaticKeyframeValue(Object value, GameRateMarketBinding callback) {
        super(Collections.emptyList());
        setCallback(callback);
        this.value = value;
    }

    @Override
    public final float getStartProgress() {
        return 1.0f;
    }

    @Override
    public final Object getValue() {
        GameRateMarketBinding callback = this.valueCallback;
        Object obj = this.value;
        float endProgress = this.progress;
        // Passes the fixed value as both start and end, and the current progress for every
        // progress argument. valueCallback is dereferenced without a check, so the constructor
        // must receive a non-null callback.
        return callback.resolveValue(0.0f, 0.0f, obj, obj, endProgress, endProgress, endProgress);
    }

    @Override
    public final Object getValueForKeyframe(Keyframe keyframe, float f) {
        return getValue();
    }

    @Override
    public final void dispose() {
        if (this.valueCallback != null) {
            super.dispose();
        }
    }

    @Override
    public final void setProgress(float f) {
        // Only stores the progress; no listener is notified here.
        this.progress = f;
    }
}
