/*
 * Abstract binding for a document details row. It holds three TextViews and the bound MainInfoItem
 * and tracks no observable fields.
 */
package app.databinding.melrozo;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.melrozo.impl.document.view.DocumentMelroZoFragment;

public abstract class RalsaBexDetailsBinding extends ViewDataBinding {
    public DocumentMelroZoFragment.MainInfoItem viewModel;
    public final TextView detailText;
    public final TextView subtitleText;
    public final TextView titleText;

    public RalsaBexDetailsBinding(Object bindingComponent, View root, TextView titleText, TextView subtitleText, TextView detailText) {
        // Zero observable fields, because the item's strings are plain fields read on each rebind.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }
}
