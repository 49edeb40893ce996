/*
 * Binds the game-rate fragment's root and its two children, finding them by id once. The
 * constructor is private, so inflate is the only way to build the binding.
 */
package com.brilalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brilalor.R;

/** View binding of fragment_game_rate_market: the rate list and its no-data text. */
public final class FragmentGameRateMarketBinding implements ViewBinding {
    @NonNull public final View root;
    @NonNull public final RecyclerView recyclerview;
    @NonNull public final TextView tvNumberError;

    private FragmentGameRateMarketBinding(@NonNull View root) {
        this.root = root;
        this.recyclerview = root.findViewById(R.id.recyclerview);
        this.tvNumberError = root.findViewById(R.id.tvNumberError);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentGameRateMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that root is the layout itself, and it is added to parent only
        // on request; a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_game_rate_market, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentGameRateMarketBinding(root);
    }
}
