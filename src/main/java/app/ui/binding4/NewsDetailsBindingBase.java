/*
 * Declares the data-binding contract for the news details screen: a news details model variable
 * with a getter, an abstract setter the subclass implements, and a static inflate for
 * entry_news_details_fragment with no binding component.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.entryinfoscreens.EntryNewsDetailsFragment;

public abstract class NewsDetailsBindingBase extends ViewDataBinding {
    public static final int layoutId = 0;
    /**
     * Null until setNewsDetails runs; the subclass reads it during executeBindings.
     */
    protected EntryNewsDetailsFragment.NewsDetailsModel newsDetails;

    public NewsDetailsBindingBase(Object obj, View view) {
        super(0, view, obj);
    }

    /** Inflates the news details screen and returns its binding. */
    public static NewsDetailsBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.entry_news_details_fragment, root, attachToRoot, null);
    }

    public EntryNewsDetailsFragment.NewsDetailsModel getNewsDetails() {
        return newsDetails;
    }

    public abstract void setNewsDetails(EntryNewsDetailsFragment.NewsDetailsModel newsDetailsModel);
}
