package app.ui.binding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.raldeto.businessmobile.common.entryinfoscreens.EntryNewsListFragment;

/**
 * Base for the news list screen; the 6 passed to super is the count of LiveData fields observed by
 * the subclass.
 */
public abstract class NewsListBindingBase extends ViewDataBinding {
    public static final int layoutId = 0;
    public EntryNewsListFragment.ViewState listData;
    public final RecyclerView recyclerView;

    public NewsListBindingBase(Object obj, View view, RecyclerView recyclerView2) {
        super(6, view, obj);
        // The recycler view is kept here so the subclass can bind adapter and spacing to it.
        this.recyclerView = recyclerView2;
    }

    public abstract void setNewsList(EntryNewsListFragment.ViewState viewState);
}
