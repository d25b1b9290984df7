package app.ui.binding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.entryinfoscreens.EntryNewsDetailsFragment;

/**
 * Binding base for the news details screen holding the details model read by the layout.
 */
public abstract class NewsDetailsBindingBase extends ViewDataBinding {
    public static final int layoutId = 0;
    public EntryNewsDetailsFragment.NewsDetailsModel newsDetails;

    public NewsDetailsBindingBase(Object obj, View view) {
        // No observable fields: updates come only through setNewsDetails.
        super(0, view, obj);
    }

    public abstract void setNewsDetails(EntryNewsDetailsFragment.NewsDetailsModel newsDetailsModel);
}
