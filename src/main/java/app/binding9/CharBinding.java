/*
 * Abstract data-binding base that holds one char symbol with no observed field slots; subclasses
 * render it and implement setSymbol.
 */
package app.binding9;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CharBinding extends ViewDataBinding {
    public static final int NONE;
    public char symbol;

    static {
        NONE = 0;
    }

    public abstract void setSymbol(char c);

    public CharBinding(View view, Object obj) {
        super(0, view, obj);
    }
}
