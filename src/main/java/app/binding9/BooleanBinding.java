/*
 * Abstract data-binding base that holds one boolean flag with no observed field slots; subclasses
 * render flag and implement setFlag.
 */
package app.binding9;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BooleanBinding extends ViewDataBinding {
    public static final int NONE;
    public boolean flag;

    static {
        NONE = 0;
    }

    public abstract void setFlag(boolean z);

    public BooleanBinding(View view, Object obj) {
        super(0, view, obj);
    }
}
