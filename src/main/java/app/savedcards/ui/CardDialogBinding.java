/*
 * The base binding type for the personal_fragment_cvv_date_dialog layout. It exposes two buttons,
 * a message TextView and two TextInputLayouts, and holds a CvvDateDialogFragment.CvvDateViewModel.
 * Storing that model and rebinding are left to the subclass's setViewModel. inflate resolves the
 * concrete class through DataBindingUtil from the layout id, so callers neither pick nor construct
 * the subclass.
 */
package app.savedcards.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import com.idamobile.android.RaldeTo.R;

import carddate.cvv.CvvDateDialogFragment;

public abstract class CardDialogBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;

    // variables
    protected CvvDateDialogFragment.CvvDateViewModel viewModel;

    public final Button positiveButton;

    public final Button negativeButton;

    public final TextView messageView;

    public final TextInputLayout inputLayout;

    public final TextInputLayout errorLayout;

    static {
        DEFAULT_FLAG = 0;
    }

    public CardDialogBinding(Object _bindingComponent, View _root, Button button, Button button2, TextView textView, TextInputLayout textInputLayout, TextInputLayout textInputLayout2) {
        super(4, _root, _bindingComponent);
        this.positiveButton = button;
        this.negativeButton = button2;
        this.messageView = textView;
        this.inputLayout = textInputLayout;
        this.errorLayout = textInputLayout2;
    }

    /**
     * parent may be null. attachToParent decides whether the inflated root is added to parent, as
     * with LayoutInflater.
     */
    public static CardDialogBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.personal_fragment_cvv_date_dialog, parent, attachToParent);
    }

    /**
     * Returns the protected field directly. It stays null until a subclass's setViewModel assigns
     * it.
     */
    public CvvDateDialogFragment.CvvDateViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(CvvDateDialogFragment.CvvDateViewModel viewModel);
}
