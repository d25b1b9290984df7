/*
 * Focus listener shared by two kinds of view, picked by kind: kind 0 reports focus to a product
 * selection view's presenter, and any other kind shows the keyboard when an edit text gains focus.
 */
package app.conversion.ui;

import android.view.View;

import app.conversion.ConversionListener;
import p2.ViewUtils;

import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableEditText;
import ru.raldeto.businessmobile.conversions.view.ConversionProductSelectionView;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final View operator;

    public FocusChangeListener(View view, int kind) {
        this.kind = kind;
        this.operator = view;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // The operator must match the kind, a ConversionProductSelectionView for 0 and a
        // VectorDrawableEditText otherwise, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0: {
                ConversionListener listener = ((ConversionProductSelectionView) this.operator).presenter;
                if (listener != null) {
                    listener.onToggled(z);
                }
                return;
            }
            default: {
                VectorDrawableEditText editText = (VectorDrawableEditText) this.operator;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "$editText");
                // Losing focus does nothing here; the keyboard is not hidden.
                if (z) {
                    ViewUtils.showKeyboard(editText);
                }
                return;
            }
        }
    }
}
