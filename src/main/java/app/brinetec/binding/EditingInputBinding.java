/*
 * Abstract data-binding base for one text field tied to an ErrorBinding. It keeps the editor that
 * reports finished edits and the data field, and leaves setData to the implementation.
 */
package app.brinetec.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText;
import ru.raldeto.businessmobile.ctobsubscription.impl.view.CtobSubscriptionFragment;

public abstract class EditingInputBinding extends ViewDataBinding {

    public CtobSubscriptionFragment.ErrorBinding data;
    public final EditingFinishedNotifierTextInputEditText editText;

    public EditingInputBinding(Object identifier, View root, EditingFinishedNotifierTextInputEditText editText) {
        super(2, root, identifier);
        this.editText = editText;
    }

    public abstract void setData(CtobSubscriptionFragment.ErrorBinding errorBinding);
}
