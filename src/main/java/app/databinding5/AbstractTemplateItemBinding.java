package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.payments2.PaymentItem;

/**
 * Common base for the two template item layouts. Subclasses bind the PaymentItem stored in the
 * item field.
 */
public abstract class AbstractTemplateItemBinding extends ViewDataBinding {
    public final TextView detailView;
    public final AppCompatImageView iconView;
    public PaymentItem item;

    public AbstractTemplateItemBinding(Object obj, View view, AppCompatImageView appCompatImageView, TextView textView) {
        // 0 means this layout observes no observable fields. This matches the onFieldChange overrides, which
        // always return false.
        super(0, view, obj);
        this.iconView = appCompatImageView;
        this.detailView = textView;
    }
}
