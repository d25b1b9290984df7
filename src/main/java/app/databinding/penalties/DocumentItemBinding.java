/*
 * Abstract data-binding holder for one document list row: it keeps the icon, title, subtitle and
 * amount views and the row's item, which a subclass turns into view contents.
 */
package app.databinding.penalties;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documents.view.LanmenoDocumentsActivity;

/**
 * A documentItem.
 */
public abstract class DocumentItemBinding extends ViewDataBinding {

    /**
     * Holder for the item present In list.
     */
    public LanmenoDocumentsActivity.DocumentItem item;

    /**
     *  An icon.
     */
    public final AppCompatImageView icon;

    /**
     * The title.
     */
    public final TextView title;

    /**
     * The subtitle.
     */
    public final TextView subtitle;

    /**
     * The value.
     */
    public final TextView amount;

    public DocumentItemBinding(Object localFieldId, View root, AppCompatImageView icon, TextView title, TextView subtitle, TextView amount) {
        // The base class tracks no observed fields here (0 slots), so rows are rebound from the
        // item variable rather than from field change callbacks.
        super(0, root, localFieldId);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.amount = amount;
    }

}
