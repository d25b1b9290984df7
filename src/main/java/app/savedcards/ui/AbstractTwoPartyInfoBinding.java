package app.savedcards.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTwoPartyInfoBinding extends ViewDataBinding {
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public AbstractTwoPartyInfoBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }

    public abstract void updateViews();
}
