/*
 * Binds a ScreenModel to the subscription final screen and handles its two clickable areas.
 * setState stores the model and sets dirty bit 1. executeBindings copies the model's rows, texts,
 * amount, icon and visibility flags into the views, and on a full invalidation wires the pay area
 * and the close button to two listeners. The pay listener, id 1, opens an operation-details bottom
 * sheet for the payment in the fragment's arguments. The close listener, id 2, sets RESULT_OK on
 * the hosting activity and finishes it. Dirty bits are guarded by synchronizing on the binding.
 */
package app.galsatro.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.y0_2;

import com.idamobile.android.RaldeTo.R;

import java.util.List;

import app.operation.OpDetailsType;
import app.operation.OperationInfo;
import app.payment.PaymentOperation;
import app.ui4.BindingAdapters;
import app.view.click2.ViewClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

import utils.ViewUtils;

import ru.raldeto.businessmobile.galsatro.impl.ctobsubscription.view.CtobSubscriptionFinalScreenFragment;
import ru.raldeto.businessmobile.personal.operationdetails.impl.view.OperationDetailsBottomDialogFragment;

public final class SubscriptionActionBindingImpl extends BaseSubscriptionActionBinding implements ViewClickListener.ClickCallback {
    /**
     * A bound view held only in this class, at slot 6, which shows the model's amount text.
     */
    public final TextView amountView;
    /**
     * Listener id 2, dispatched to the close branch of onItemClick.
     */
    public final ViewClickListener closeClickListener;
    /**
     * Bit 1 is a new model and bit 2 a full invalidation; both are read and cleared together in
     * executeBindings.
     */
    public long mDirtyFlags;
    /**
     * Listener id 1, which opens the operation details sheet from onItemClick.
     */
    public final ViewClickListener payClickListener;
    /**
     * Layout ids for slots 9 to 17, views that get no data. Slots 0 to 8 are the root and the
     * bound views.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.nestedScroll, 9);
        viewIndexes.put(R.id.top_space, 10);
        viewIndexes.put(R.id.middle, 11);
        viewIndexes.put(R.id.middle_space, 12);
        viewIndexes.put(R.id.middle_space_two, 13);
        viewIndexes.put(R.id.bottom_space_one, 14);
        viewIndexes.put(R.id.details_icon, 15);
        viewIndexes.put(R.id.sbp_logo, 16);
        viewIndexes.put(R.id.bottom_space, 17);
    }

    public SubscriptionActionBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 18 slots: root at 0, bound views at 1 to 8, id-mapped views at 9 to 17.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 18, null, viewIndexes));
    }

    // Views are mapped once and taken from the array by their binding index.
    private SubscriptionActionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot order: 4 is the rows container, 7 the pay area, 8 the close button, 3 the title, 2
        // the message, 5 the info block and 1 the icon.
        super(dataBindingComponent, view, (LinearLayout) bindings[4], (LinearLayout) bindings[7], (Button) bindings[8], (TextView) bindings[3], (TextView) bindings[2], (LinearLayout) bindings[5], (ImageView) bindings[1]);
        // The remaining mapped views are not kept, only their types are checked.
        Space bottomSpace = (Space) bindings[17];
        Space bottomSpaceOne = (Space) bindings[14];
        ImageView detailsIcon = (ImageView) bindings[15];
        AppCompatImageView middleView = (AppCompatImageView) bindings[11];
        Space middleSpace = (Space) bindings[12];
        Space middleSpaceTwo = (Space) bindings[13];
        NestedScrollView nestedScroll = (NestedScrollView) bindings[9];
        ImageView sbpLogo = (ImageView) bindings[16];
        Space topSpace = (Space) bindings[10];
        // Overwritten with 2 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1;
        this.containerLayout.setTag(null);
        this.payContainer.setTag(null);
        this.closeButton.setTag(null);
        this.titleView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[6];
        this.amountView = textView;
        textView.setTag(null);
        this.messageView.setTag(null);
        this.infoContainer.setTag(null);
        this.iconView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Both listeners exist before the first rebind installs them.
        this.closeClickListener = new ViewClickListener(this, 2);
        this.payClickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 18 is handled; others return false.
        if (18 != i) {
            return false;
        }
        setState((CtobSubscriptionFinalScreenFragment.ScreenModel) obj);
        return true;
    }

    @Override
    public final void setState(CtobSubscriptionFinalScreenFragment.ScreenModel screenModel) {
        this.state = screenModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void onItemClick(View view, int i) {
        // Id 1 is the pay area and id 2 the close button; any other id does nothing.
        if (i != 1) {
            if (i == 2) {
                CtobSubscriptionFinalScreenFragment.ScreenModel screenModel = this.state;
                // With no model set, the close click is ignored.
                if (screenModel != null) {
                    int i2 = CtobSubscriptionFinalScreenFragment.DEFAULT_INDEX;
                    Fragment fragment = screenModel.getFragment();
                    Activity activity = fragment.getActivity();
                    // Each getActivity result is checked because the fragment may be detached. The
                    // value -1 is RESULT_OK.
                    if (activity != null) {
                        activity.setResult(-1);
                    }
                    Activity activity2 = fragment.getActivity();
                    if (activity2 != null) {
                        activity2.finish();
                        return;
                    }
                    return;
                }
            }
            return;
        }
        CtobSubscriptionFinalScreenFragment.ScreenModel screenModel2 = this.state;
        // In the pay branch, the click is ignored when no model is set.
        if (screenModel2 != null) {
            int i3 = OperationDetailsBottomDialogFragment.DEFAULT_KEY;
            CtobSubscriptionFinalScreenFragment ctobSubscriptionFinalScreenFragment3 = screenModel2.getFragment();
            PaymentOperation paymentOperation = ctobSubscriptionFinalScreenFragment3.getArgs().getPayload();
            // A missing payload or operation id becomes an empty string, so the details sheet
            // always gets a non-null id, while the comment may stay null.
            String str = paymentOperation != null ? paymentOperation.getOperationId() : null;
            if (str == null) {
                str = "";
            }
            OpDetailsType opDetailsType = OpDetailsType.CtoBSubscriptionPay;
            PaymentOperation paymentOperation2 = ctobSubscriptionFinalScreenFragment3.getArgs().getPayload();
            String str2 = paymentOperation2 != null ? paymentOperation2.getComment() : null;
            y0_2.m(1, "direction");
            OperationDetailsBottomDialogFragment operationDetailsBottomDialogFragment = new OperationDetailsBottomDialogFragment();
            // The sheet's arguments are a Bundle made from an OperationInfo carrying the operation
            // id, the CtoBSubscriptionPay details type and the payload comment.
            operationDetailsBottomDialogFragment.setArguments(ViewUtils.toBundle(new OperationInfo(str, null, opDetailsType, 1, str2)));
            // Shown through the parent fragment manager under the tag sbp_operation_details.
            operationDetailsBottomDialogFragment.show(ctobSubscriptionFinalScreenFragment3.getParentFragmentManager(), "sbp_operation_details");
        }
    }

    @Override
    public final void executeBindings() {
        int i;
        List<View> list;
        String str;
        long j;
        String str2;
        boolean z;
        boolean z2;
        boolean z3;
        boolean z4;
        // Taking and zeroing the flags in one locked step lets a setState arriving during this
        // pass schedule its own rebind.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CtobSubscriptionFinalScreenFragment.ScreenModel screenModel = this.state;
        String str3 = null;
        // j2 is nonzero after a new model or a full invalidation. Flags of 3 refresh both the
        // views and the two listeners, while flags of 1 refresh only the views.
        long j2 = j & 3;
        // A null model clears the rows and texts, hides the rows container, pay area, title and
        // info block, and sets icon resource 0.
        if (j2 == 0 || screenModel == null) {
            str2 = null;
            z4 = false;
            z2 = false;
            z3 = false;
            z = false;
            i = 0;
            str = null;
            list = null;
        } else {
            z4 = screenModel.getShowAmountDetail();
            int i2 = screenModel.getIconRes();
            String str4 = screenModel.getSubtitle();
            z2 = screenModel.getHasDetails();
            z3 = screenModel.getHasAmount();
            List<View> list2 = screenModel.getItems();
            str = screenModel.getTitle();
            z = screenModel.getHasItems();
            str3 = screenModel.getAmountText();
            i = i2;
            list = list2;
            str2 = str4;
        }
        if (j2 != 0) {
            BindingAdapters.setChildViews(this.containerLayout, list);
            // The rows container is visible only when hasItems is true, and the pay area only when
            // showAmountDetail is true.
            BindingAdapters.setVisible(this.containerLayout, z);
            BindingAdapters.setVisible(this.payContainer, z4);
            // titleView takes the subtitle and is shown according to hasDetails. messageView takes
            // the title, and the info block is shown according to hasAmount.
            TextViewBindingAdapter.setText(this.titleView, str2);
            BindingAdapters.setVisible(this.titleView, z2);
            TextViewBindingAdapter.setText(this.amountView, str3);
            TextViewBindingAdapter.setText(this.messageView, str);
            BindingAdapters.setVisible(this.infoContainer, z3);
            this.iconView.setImageResource(i);
        }
        // The listeners never change, so they are set only on a full invalidation.
        if ((j & 2) != 0) {
            this.payContainer.setOnClickListener(this.payClickListener);
            this.closeButton.setOnClickListener(this.closeClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 2, dropping a pending bit 1; the next pass still reads the current model.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }
}
