/*
 * Abstract binding for a result screen with an icon, two text views and an action button, bound to
 * a result content object through setData. The inflate helper returns the concrete binding for the
 * result layout via DataBindingUtil.
 */
package ui.binding.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.zenlarel.view.ZenlaRelResultFragment.ResultContent;

public abstract class ZenlaRelResultBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    /**
     * Supplies the texts, the picture resource and the owning fragment that the concrete binding
     * reads.
     */
    protected ResultContent data;
    public final Button actionButton;
    public final TextView titleText;
    public final TextView descriptionText;
    public final ImageView iconImage;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The parameter order is button, title, description, icon, and the concrete binding passes
     * mapped slots 4, 3, 2 and 1 in that order.
     */
    public ZenlaRelResultBaseBinding(Object component, View view, Button appCompatButton, TextView textView, TextView textView2, ImageView imageView) {
        super(0, view, component);
        this.actionButton = appCompatButton;
        this.titleText = textView;
        this.descriptionText = textView2;
        this.iconImage = imageView;
    }

    public ResultContent getData() {
        return data;
    }

    public abstract void setData(ResultContent data);

    public static ZenlaRelResultBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.approved_credit_result_fragment, parent, attachToParent);
    }
}
