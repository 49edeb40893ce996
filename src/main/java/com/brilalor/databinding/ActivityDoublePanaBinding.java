package com.brilalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.brilalor.R;

/**
 * View binding of res/layout/activity_double_pana.xml, written by hand in the shape the generated class would have. The
 * layout holds the same views as activity_single_pana.xml, so the fields are ActivitySinglePanaBinding's.
 */
public final class ActivityDoublePanaBinding extends ActivitySinglePanaBinding {

    private ActivityDoublePanaBinding(View view) {
        super(view);
    }

    public static ActivityDoublePanaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDoublePanaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_double_pana, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityDoublePanaBinding bind(View view) {
        return new ActivityDoublePanaBinding(view);
    }
}
