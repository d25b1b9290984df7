/*
 * Declares the data-binding contract for the news list screen: the view state variable, the
 * RecyclerView found during binding, and a static inflate through DataBindingUtil. The 6 passed to
 * the superclass matches the six LiveData slots, 0 to 5, that NewsListBindingImpl registers.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.raldeto.businessmobile.common.entryinfoscreens.EntryNewsListFragment;

public abstract class NewsListBindingBase extends ViewDataBinding {
    public static final int layoutId = 0;
    /**
     * Set through setNewsList in the subclass, which also marks it dirty; writing the field
     * directly skips the rebind.
     */
    public EntryNewsListFragment.ViewState listData;
    public final RecyclerView recyclerView;

    public NewsListBindingBase(Object obj, View view, RecyclerView recyclerView2) {
        super(6, view, obj);
        this.recyclerView = recyclerView2;
    }

    public abstract void setNewsList(EntryNewsListFragment.ViewState viewState);

    /** The screen's state, the layout's newsList variable. */
    public EntryNewsListFragment.ViewState getNewsList() {
        return listData;
    }

    /** Inflates layout entry_news_list_fragment; DataBindingUtil finds the implementation by the layout's tag. */
    public static NewsListBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.entry_news_list_fragment, parent, attachToParent);
    }
}
