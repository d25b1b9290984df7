/*
 * Binds a ResultViewState to the preapproved_credit_result layout using two dirty bits: 0x1 for a
 * new state and 0x2 for a full invalidation. Whenever either bit is set, executeBindings copies
 * the state's details, message and image resource into the title, subtitle and icon. The accept
 * click listener is attached only on a full invalidation. Nothing is observed, so new content
 * appears only when setViewData is called again.
 */
package jalrirex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.idamobile.android.RaldeTo.R;

import ui.click.ClickListenerAdapter;
import androidx.navigation.fragment.NavHostFragment;

import ru.raldeto.businessmobile.jalrirex.view.JalriRexResultFragment;

public final class JalriRexResultBindingImpl extends JalriRexResultBinding implements ClickListenerAdapter.ClickCallback {
    public final ClickListenerAdapter clickListener;
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.top_space, 5);
        viewIdMap.put(R.id.middle, 6);
        viewIdMap.put(R.id.middle_space, 7);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public JalriRexResultBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The array has 8 slots: the root at 0, the four bound views at 1 to 4, and the layout ids
        // from viewIdMap at 5 to 7.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIdMap));
    }

    private JalriRexResultBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (Button) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (ImageView) bindings[1]);
        this.acceptButton.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        this.resultIcon.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListenerAdapter(this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        JalriRexResultFragment.ResultViewState resultViewState = this.viewData;
        String str = null;
        String str2 = null;
        int i = 0;
        // Either a new state or a full invalidation needs the texts and icon refreshed.
        long j = flags & 3;
        // When the state is null the defaults remain, so both texts are set to null and the icon
        // to resource 0.
        if (j != 0 && resultViewState != null) {
            str = resultViewState.getDetails();
            str2 = resultViewState.getMessage();
            i = resultViewState.getImageRes();
        }
        if ((flags & 2) != 0) {
            this.acceptButton.setOnClickListener(this.clickListener);
        }
        if (j != 0) {
            // getDetails fills the title and getMessage fills the subtitle.
            TextViewBindingAdapter.setText(this.titleText, str);
            TextViewBindingAdapter.setText(this.subtitleText, str2);
            this.resultIcon.setImageResource(i);
        }
    }

    @Override
    public void setViewData(JalriRexResultFragment.ResultViewState resultViewState) {
        this.viewData = resultViewState;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (18 != i) {
            return false;
        }
        setViewData((JalriRexResultFragment.ResultViewState) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them. The first pass after construction
            // sees only 0x2, which still passes the 0x3 mask, so it binds everything and attaches
            // the listener.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observables are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override // ui.click.ClickListenerAdapter.ClickCallback
    public void onItemAction(View view, int i) {
        JalriRexResultFragment.ResultViewState resultViewState = this.viewData;
        if (resultViewState != null) {
            NavHostFragment.findNavController(resultViewState.getOwner()).popBackStack(R.id.navigation_preapproved_credit, true);
        }
    }
}
