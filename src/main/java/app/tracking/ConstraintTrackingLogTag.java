/*
 * Holds a log tag built once at class load by passing "ConstraintTrkngWrkr" to r_2.f; a null
 * result makes class initialization fail.
 */
package app.tracking;

import b3.r_2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConstraintTrackingLogTag {
    public static final String TAG;

    static {
        String tagWithPrefix = r_2.f("ConstraintTrkngWrkr");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"ConstraintTrkngWrkr\")");
        TAG = tagWithPrefix;
    }
}
