/*
 * Abstract binding for the Pay tab layout. It exposes a header text view and four RecyclerViews
 * that a subclass passes to the constructor, plus a PaymentsLiveDataHolder model. getModel returns
 * the stored model, while storing and binding the model is left to each subclass's setModel.
 * inflate hands the layout to DataBindingUtil and returns the binding created for it, typed
 * through that call's generic result.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.payments2.PaymentsFragment;
import com.idamobile.android.RaldeTo.R;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;

public abstract class ListBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    protected PaymentsFragment.PaymentsLiveDataHolder model;

    public final VectorDrawableTextView headerView;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;
    public final RecyclerView fourthList;

    public ListBaseBinding(Object obj, View view,
                    VectorDrawableTextView headerView,
                    RecyclerView firstList,
                    RecyclerView secondList,
                    RecyclerView thirdList,
                    RecyclerView fourthList) {
        super(10, view, obj);
        this.headerView = headerView;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
    }

    public PaymentsFragment.PaymentsLiveDataHolder getModel() {
        return model;
    }

    /**
     * getModel only reads the protected field, so a setModel that does not assign it leaves
     * getModel returning null.
     */
    public abstract void setModel(PaymentsFragment.PaymentsLiveDataHolder model);

    /** The Pay tab's layout inflated and bound (DataBindingUtil), as PaymentsFragment inflates it. */
    public static ListBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.person_tab_pay_fragment, root, attachToRoot);
    }
}
