package app.sbp.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import sbp.main.InfoBottomSheet;

/**
 * The SBP info sheet's binding (info_fragment); InfoBottomSheet inflates it and
 * sets its ViewState as the model, and the SBP mapper makes that for this layout: the title
 * (shown when the sheet has one) and the description, aligned by the state's gravity.
 */
public final class InfoFragmentBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView description;
    private InfoBottomSheet.ViewState mModel;
    private long mDirtyFlags = -1;

    public InfoFragmentBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, null));
    }

    private InfoFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        ((View) bindings[0]).setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        this.description = (TextView) bindings[2];
        this.description.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public InfoBottomSheet.ViewState getModel() {
        return mModel;
    }

    public void setModel(InfoBottomSheet.ViewState model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The sheet sets its model through setModel; no variable id is mapped.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        InfoBottomSheet.ViewState model = mModel;
        if (model == null) {
            return;
        }
        title.setText(model.getTitle());
        BindingAdapters.setVisible(title, model.getHasTitle());
        description.setText(model.getDescription());
        description.setGravity(model.getGravity());
    }

    /** Inflates info_fragment through the app's binder mapper, as the generated binding does. */
    public static InfoFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.info_fragment, root, attachToRoot);
    }
}
