/*
 * Abstract data-binding holder for the security questions collection screen. It keeps the app bar,
 * coordinator layout, list and two-line progress button passed to its constructor, alongside a
 * CollectionState view model. Subclasses supply setViewModel, and getViewModel returns whatever
 * mViewModel holds at the time of the call.
 */
package app.bindings;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import ru.raldeto.businessmobile.common.securityquestions.impl.collection.view.QuestionsCollectionFragment;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;

public abstract class QuestionsCollectionBinding extends ViewDataBinding {
    public static final int defaultId = 0;

    public QuestionsCollectionFragment.CollectionState mViewModel;
    public final TwoLineButtonWithProgress button;
    public final AppBarLayout mboundView1;
    public final CoordinatorLayout mboundView2;
    public final RecyclerView recyclerView;

    public QuestionsCollectionBinding(Object obj, View view, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView2, TwoLineButtonWithProgress twoLineButtonWithProgress) {
        super(6, view, obj);
        this.mboundView1 = appBarLayout;
        this.mboundView2 = coordinatorLayout;
        this.recyclerView = recyclerView2;
        this.button = twoLineButtonWithProgress;
    }

    /**
     * Returns null until mViewModel has been assigned.
     */
    public QuestionsCollectionFragment.CollectionState getViewModel() {

        return mViewModel;

    }


    /**
     * Implementations receive the CollectionState whose values the screen's views are bound to.
     */
    public abstract void setViewModel(QuestionsCollectionFragment.CollectionState collectionState);
}
