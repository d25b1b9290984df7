/*
 * Abstract binding for a two-text info row. It holds two TextViews and the bound InfoItem and
 * tracks no observable fields.
 */
package app.databinding.melrozo;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.melrozo.impl.document.view.DocumentMelroZoFragment;

public abstract class RalsaBexInfoBinding extends ViewDataBinding {
    public DocumentMelroZoFragment.InfoItem viewModel;
    public final TextView firstText;
    public final TextView secondText;

    public RalsaBexInfoBinding(View view, TextView firstText, TextView secondText, Object bindingComponent) {
        super(bindingComponent, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
