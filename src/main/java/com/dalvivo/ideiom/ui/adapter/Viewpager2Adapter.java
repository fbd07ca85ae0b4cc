/*
 * Serves ViewPager2 pages from a fragment list that setFragments replaces in full. getItemId and
 * containsItem both use each fragment's hashCode, and FragmentStateAdapter uses these ids to
 * decide which pages to keep or drop after the list changes.
 */
package com.dalvivo.ideiom.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dalvivo.ideiom.ui.base.IdBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class Viewpager2Adapter extends FragmentStateAdapter {
    /**
     * setFragments copies the caller's fragments into this list rather than keeping the caller's
     * list.
     */
    private List<IdBaseFragment> fragments = new ArrayList<>();

    public Viewpager2Adapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public Viewpager2Adapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance instead of building a new fragment.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    /**
     * Each fragment has its own id, so a new list of fragments replaces the pages shown before.
     */
    @Override
    public long getItemId(int position) {
        return fragments.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        // Linear scan over the current fragments. The id of a fragment that has been replaced
        // reports false.
        for (IdBaseFragment fragment : fragments) {
            if (fragment.hashCode() == itemId)
                return true;
        }
        return false;
    }

    public IdBaseFragment getFragment(int position) {
        // An index at or past the size gives null instead of throwing; a negative index still
        // reaches fragments.get.
        if (position < fragments.size()) {
            return fragments.get(position);
        }
        return null;
    }

    public void setFragments(List<IdBaseFragment> fragments) {
        this.fragments.clear();
        this.fragments.addAll(fragments);
        notifyDataSetChanged();
    }
}
