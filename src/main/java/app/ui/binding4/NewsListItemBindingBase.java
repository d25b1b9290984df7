/*
 * Holds the news item variable for one list row's binding; the subclass binds its title and date
 * and handles taps.
 */
package app.ui.binding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.entryinfoscreens.EntryNewsListFragment;

public abstract class NewsListItemBindingBase extends ViewDataBinding {
    public EntryNewsListFragment.NewsItem item;

    public NewsListItemBindingBase(View view, Object obj) {
        super(0, view, obj);
    }
}
