/*
 * Abstract base for a single-text binding; it holds the TextView as a final field set once at
 * construction.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends ViewDataBinding {
    public final TextView text;

    public TextBaseBinding(Object bindingComponent, View root, TextView text) {
        super(0, root, bindingComponent);
        this.text = text;
    }
}
