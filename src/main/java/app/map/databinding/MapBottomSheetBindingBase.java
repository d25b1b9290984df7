/*
 * Base for the map fragment's bottom sheet binding. It holds the name, metro, address, operating
 * time and call views, the expand icon and the peek part. It binds no variables: callers use the
 * fields directly, take the sheet layout from getRootLayout, and create the binding with inflate,
 * which inflates map_fragment through DataBindingUtil.
 */
package app.map.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;

public abstract class MapBottomSheetBindingBase extends ViewDataBinding {
    public final TextView addressView;
    public final ConstraintLayout bottomSheetLayout;
    public final Button callButton;
    public final AppCompatImageView expandIcon;
    public final VectorDrawableTextView metroView;
    public final TextView nameView;
    public final TextView operationTimeView;
    /**
     * A plain View; MapBottomSheetBindingImpl fills it from slot 3.
     */
    public final View peekPartView;


    public MapBottomSheetBindingBase(Object obj, View view, TextView textView, ConstraintLayout constraintLayout, Button button, AppCompatImageView appCompatImageView, VectorDrawableTextView vectorDrawableTextView, TextView textView2, TextView textView3, View view2) {
        super(0, view, obj);
        this.addressView = textView;
        this.bottomSheetLayout = constraintLayout;
        this.callButton = button;
        this.expandIcon = appCompatImageView;
        this.metroView = vectorDrawableTextView;
        this.nameView = textView2;
        this.operationTimeView = textView3;
        this.peekPartView = view2;
    }

    /** The bottom sheet itself, under the name MapFragment gives its behaviour to. */
    public ConstraintLayout getRootLayout() {
        return bottomSheetLayout;
    }

    /**
     * Inflates the map_fragment layout through DataBindingUtil, as the generated binding classes do.
     */
    public static MapBottomSheetBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The generic result is cast to this type, so map_fragment must map to a subclass of it.
        // attachToParent decides whether the root is added to parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.idamobile.android.RaldeTo.R.layout.map_fragment, parent, attachToParent);
    }
}
