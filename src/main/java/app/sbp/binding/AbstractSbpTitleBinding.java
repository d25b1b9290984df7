/*
 * Base for a title row binding that holds a single TextView, which SbpTitleBinding supplies from
 * the mapped layout.
 */
package app.sbp.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSbpTitleBinding extends ViewDataBinding {
    public final TextView title;

    public AbstractSbpTitleBinding(Object obj, View root, TextView textView) {
        super(0, root, obj);
        this.title = textView;
    }
}
