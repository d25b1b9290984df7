package app.ui.news;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.news.impl.view.NewsFragment;

/**
 * Base binding for a text news card, holding its two text views and the current news item.
 */
public abstract class NewsTextCardBindingBase extends ViewDataBinding {
    public final TextView titleText;
    public final TextView dateText;
    public NewsFragment.NewsItem model;


    public NewsTextCardBindingBase(Object bindingComponent, View root, TextView titleText, TextView dateText) {
        // 0 means this binding observes no fields, which matches onFieldChange always returning false in the
        // subclass.
        super(0, root, bindingComponent);
        this.titleText = titleText;
        this.dateText = dateText;
    }
}
