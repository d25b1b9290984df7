/*
 * Binds a ResultState to the result layout: the state's message goes into titleView, its title
 * into subtitleView and its icon resource into iconView. A click on the action button calls
 * sendResult on the state's fragment. No LiveData is watched, so views change only through
 * setState (bit 0x1) or invalidateAll (bit 0x2), and each of these schedules executeBindings.
 */
package solrenix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import singleclick.FixedClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.raldeto.businessmobile.solrenix.view.SolreNixResultFragment;

public final class SolreNixResultBindingImpl extends AbstractSolreNixResultBinding implements FixedClickListener.ClickHandler {
    /**
     * Ids for views reached by id rather than tag, at indices 5 to 7 of the 8-element bindings
     * array; this class keeps no field for them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_space, 5);
        sViewsWithIds.put(R.id.middle, 6);
        sViewsWithIds.put(R.id.middle_space, 7);
    }
    public final FixedClickListener callback;
    /**
     * Bit 0x1 marks a new state and 0x2 a full invalidation; the constructor's invalidateAll
     * replaces the -1 start with 0x2.
     */
    public long dirtyFlags = -1L;
    public SolreNixResultBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private SolreNixResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (ImageView) bindings[1]);
        this.actionButton.setTag(null);
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        this.iconView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        callback = new FixedClickListener(this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        if (18 == variableId) {
            setState((SolreNixResultFragment.ResultState) value);
            return true;
        }

        return false;
    }

    @Override
    public final void setState(@Nullable SolreNixResultFragment.ResultState viewState) {
        this.state = viewState;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void handleClick(@NonNull View param1, int param2) {
        SolreNixResultFragment.ResultState resultState = this.state;
        // Clicks before any state is set are ignored.
        if (resultState == null)
            return;

        resultState.getFragment().sendResult();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            dirtyFlags = 0L;
        }
        SolreNixResultFragment.ResultState res = this.state;
        // Masking to 0x3 keeps only the two bits this class uses. Example: after invalidateAll
        // flags is 0x2, so texts, icon and click listener are all set; after setState flags is
        // 0x1, so only texts and icon are set.
        flags &= 0x3;

        String title = null;

        String subTitle = null;
        int icId = 0;
        // With a null state the texts are set to null and setImageResource receives 0.
        if (flags != 0 && res != null) {
            title = res.getMessage();
            subTitle = res.getTitle();
            icId = res.getIconRes();
        }
        long l3 = flags & 0x2;
        if (l3 != 0)
            this.actionButton.setOnClickListener(this.callback);
        if (flags != 0) {
            TextViewBindingAdapter.setText(this.titleView, (CharSequence)title);
            TextViewBindingAdapter.setText(this.subtitleView, (CharSequence)subTitle);
            this.iconView.setImageResource(icId);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
