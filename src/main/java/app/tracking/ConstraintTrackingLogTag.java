package app.tracking;

import b3.r_2;
import x8.f_2;

public abstract class ConstraintTrackingLogTag {
    public static final String TAG;

    static {
        String tagWithPrefix = r_2.f("ConstraintTrkngWrkr");
        // The prefixed tag is computed once, when the class first loads.
        f_2.l("tagWithPrefix(\"ConstraintTrkngWrkr\")", tagWithPrefix);
        TAG = tagWithPrefix;
    }
}
