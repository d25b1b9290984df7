/*
 * One focus listener class serves two kinds of target, chosen by classId. For id 0 the target is a
 * VectorDrawableEditText, and gaining focus shows the keyboard for it. For any other id the target
 * is a PhoneFieldHolder, and losing focus hides the keyboard from its phone field.
 */
package app.focus;

import android.view.View;

import app.paymentform.view.BaseFieldHolder;
import app.paymentform.view.PhoneFieldHolder;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableEditText;

import ui.card.ViewUtils;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    // Selects which kind of target this listener serves.
    public final int classId;
    public final Object target;

    /**
     * The id and the target must match: an id of 0 with anything other than a
     * VectorDrawableEditText, or another id with anything other than a PhoneFieldHolder, throws
     * ClassCastException on the first focus change.
     */
    public FocusChangeHandler(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int i = this.classId;
        switch (i) {
            case 0:
                VectorDrawableEditText editText = (VectorDrawableEditText) this.target;
                // A null target throws here, naming "$editText", before any keyboard call.
                Intrinsics.checkNotNullParameter(editText, "$editText");
                if (z) {
                    ViewUtils.showKeyboard(editText);
                    return;
                }
                return;
            default:
                PhoneFieldHolder holder = (PhoneFieldHolder) this.target;
                // Only the loss of focus acts on the phone field. Gaining focus just checks the
                // holder for null and returns.
                if (!z) {
                    BaseFieldHolder.hideKeyboard(holder.phoneField);
                    return;
                }
                int i2 = PhoneFieldHolder.defaultFlag;
                Objects.requireNonNull(holder);
                return;
        }
    }
}
