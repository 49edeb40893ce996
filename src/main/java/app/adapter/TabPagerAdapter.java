package app.adapter;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * getItemCount() returns the size of the list as passed. The list is stored, not copied, so later changes to
 * it change the count.
 */
public final class TabPagerAdapter extends FragmentStateAdapter {
    public final List items;

    public TabPagerAdapter(FragmentActivity activity, List list) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    // The page at a position is the fragment that the list holds there.
    @Override
    public final androidx.fragment.app.Fragment createFragment(int position) {
        return (androidx.fragment.app.Fragment) this.items.get(position);
    }
}
