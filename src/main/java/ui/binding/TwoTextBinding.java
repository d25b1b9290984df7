/*
 * Base for bindings that show an InfoSheetModel in two text views. A subclass hands in the views
 * taken from its mapped bindings and implements setListener to store the model and schedule a
 * rebind.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.info.sheet.InfoBottomSheetFragment.InfoSheetModel;

public abstract class TwoTextBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    /**
     * The model that a subclass's executeBindings reads. It is written through setListener.
     */
    public InfoSheetModel mListener;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    static {
        DEFAULT_VALUE = 0;
    }

    public TwoTextBinding(View _root, TextView firstText, TextView secondText, Object _bindingComponent) {
        super(0, _root, _bindingComponent);
        this.firstText = firstText;
        this.secondText = secondText;
    }
    public abstract void setListener(@Nullable InfoSheetModel listener);

}
