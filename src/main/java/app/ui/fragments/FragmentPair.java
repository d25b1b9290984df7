/*
 * Records a fragment together with the parent fragment it had at construction; parentFragment
 * stays null when there was none.
 */
package app.ui.fragments;

import androidx.fragment.app.Fragment;

public final class FragmentPair {

    public final Fragment fragment;
    public final Fragment parentFragment;

    public FragmentPair(Fragment fragment) {
        this.fragment = fragment;
        this.parentFragment = fragment.getParentFragment();
    }

}
