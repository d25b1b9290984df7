/*
 * Base binding for one benefit row, with an icon and a label bound from a BenefitItem.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep0.view.CreditCardRequestStep0Fragment;

public abstract class Step0Binding extends ViewDataBinding {
    public static final int ROOT_INDEX = 0;
    public CreditCardRequestStep0Fragment.BenefitItem data;
    public final AppCompatImageView icon;
    public final AppCompatTextView label;

    public abstract void setData(CreditCardRequestStep0Fragment.BenefitItem benefitItem);

    public static Step0Binding inflate(LayoutInflater inflater) {
        // Passes no parent and does not attach, so the caller must add the returned root view to a
        // container itself; layout parameters that need a parent are not applied.
        return DataBindingUtil.inflate(inflater, R.layout.credit_card_request_step0_benefit_item, null, false);
    }

    public Step0Binding(Object _bindingComponent, View _root, AppCompatImageView icon, AppCompatTextView label) {
        super(0, _root, _bindingComponent);
        this.icon = icon;
        this.label = label;
    }
}
