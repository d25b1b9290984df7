/*
 * Abstract base for an item binding that keeps its InfoItem model in a public field and the label
 * TextView supplied by the subclass.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import dravovik.DravoVikInfoFragment;

public abstract class AbstractTextBinding extends ViewDataBinding {
    public DravoVikInfoFragment.InfoItem viewModel;
    public final TextView labelView;

    public AbstractTextBinding(View view, TextView textView, Object o) {
        super(0, view, o);
        this.labelView = textView;
    }
}
