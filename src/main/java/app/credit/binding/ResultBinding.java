/*
 * Binds a HintData result to the two text views of the additional info layout, and closes the
 * dialog from the action button. setResult marks bit 0x1 and invalidateAll bit 0x2.
 * executeBindings snapshots and clears them, refreshes both texts when either bit is set, and
 * attaches the click listener only on 0x2. A click posts a fragment result under the dialog's
 * request key, then dismisses the dialog.
 */
package app.credit.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentKt;
import app.ui.listeners2.ItemClickListener;
import app.ui.listeners2.ItemClickListener.ItemClickCallback;
import app.creditinfo.ui.AdditionalInfoDialog;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import kotlin.jvm.internal.Intrinsics;
import ui.card.ViewUtils;

public final class ResultBinding extends ResultBindingBase implements ItemClickCallback {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot 4 holds the dot view; mapBindings fills five slots, 0 to 4.
        viewIds.put(R.id.decoration_dot, 4);
    }

    public long dirtyFlags;

    public final ItemClickListener clickListener;

    public final TwoLineButtonWithProgress actionButton;
    public final TextView titleView;

    public ResultBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewIds));
    }

    private ResultBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (TextView) bindings[2]);
        // All bits are set until invalidateAll replaces them with 0b10.
        dirtyFlags = -1;

        View decorationDot = (View) bindings[4];
        this.title.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.actionButton = (TwoLineButtonWithProgress) bindings[3];
        this.actionButton.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // This binding is the callback and 1 is the position handed over with it; onItemClick does
        // not use the position.
        clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variable, Object value) {
        boolean handled = false;
        if (18 == variable) {
            setResult((AdditionalInfoDialog.HintData) value);
            handled = true;
        }
        return handled;
    }

    @Override
    public final void setResult(AdditionalInfoDialog.HintData aResult) {
        this.result = aResult;
        synchronized (this) {
            dirtyFlags |= 0b1;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void onItemClick(View view, int position) {
        AdditionalInfoDialog.HintData resultData = this.result;

        if (resultData != null ? true : false) {
            AdditionalInfoDialog dialog = resultData.dialog;
            String resultKey = dialog.requestKey;

            if (resultKey == null) {
                Intrinsics.throwUninitializedPropertyAccessException("requestKey");
                throw null;
            }

            FragmentKt.setFragmentResult(dialog, resultKey, ViewUtils.getAnalyticsEvent(AdditionalInfoDialog.Arguments.Empty.INSTANCE));
            dialog.dismiss();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String titleText = null;
        String bodyText = null;

        AdditionalInfoDialog.HintData hintData = this.result;
        // Mask 3 means a new result or a full invalidation rewrites both texts; a null result
        // passes null to both.
        long condition = dirtyFlags & 3;

        if (condition != 0) {
            if (hintData != null) {
                titleText = hintData.title;
                bodyText = hintData.text;
            }
        }

        if (condition != 0) {
            // The body text goes to the base's title view, from slot 2, and the title goes to the
            // view from slot 1.
            TextViewBindingAdapter.setText(this.title, bodyText);
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }

        // The listener is attached only when bit 2 is set, which invalidateAll() sets for the first bind.
        if ((dirtyFlags & 2) != 0) this.actionButton.setOnClickListener(clickListener);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
            else return false;
        }
    }

    @Override
    public final boolean onFieldChange(int a, int b, Object c) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0b10;
        }
        requestRebind();
    }
}
