/*
 * Base binding for the bottom info sheet layout that exposes its label TextView and the
 * InfoClickListener it reads from; DecorationDotBinding supplies setData and fills the label from
 * getInfoText().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import address2.CardRequestInfoBottomSheet;

public abstract class TitleDataBinding extends ViewDataBinding {
    public static final int ROOT_INDEX = 0;
    /**
     * Protected so the implementation can read it during executeBindings; getData returns it as
     * is.
     */
    protected CardRequestInfoBottomSheet.InfoClickListener data;
    public final TextView label;

    public CardRequestInfoBottomSheet.InfoClickListener getData() {
        return data;
    }

    public abstract void setData(CardRequestInfoBottomSheet.InfoClickListener infoClickListener);

    public TitleDataBinding(Object _bindingComponent, View _root, TextView label) {
        // No observed fields, so no LiveData slot is reserved.
        super(0, _root, _bindingComponent);
        this.label = label;
    }

    /**
     * Inflates card_request_bottom_info_fragment through the app's binder mapper, as the generated binding does.
     */
    public static TitleDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.card_request_bottom_info_fragment, root, attachToRoot);
    }
}
