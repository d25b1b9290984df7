/*
 * Binds the city search dialog in two directions: a text watcher copies each edit in the search
 * field into the view model's search text, and executeBindings writes that LiveData's value back
 * into the field. Dirty bit 1 means the search text LiveData changed, bit 2 means the view model
 * was replaced, and bit 4 means a full invalidate. The adapter is refreshed only on bits 2 or 4,
 * and the close button and text watcher are attached only on bit 4. Tapping close dismisses the
 * view model's dialog.
 */
package app.cardorder.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.idamobile.android.RaldeTo.R;

import callback.ViewClickHandler;
import app.picker.dialogs.CitySearchDialog;
import app.ui2.Amount;
import app.ui4.BindingAdapters;

import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;

public final class SearchFieldBinding extends RecyclerSearchBinding implements ViewClickHandler.ClickCallback {
    // Writes the edited text back into the view model's query.
    public final InverseBindingListener searchFieldAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            RecyclerSearchBinding binding = SearchFieldBinding.this;
            // Reads the field's current text as a String and stores it as the new query.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.searchField);
            CitySearchDialog.CityListBinding cityListBinding = binding.viewModel;
            if (cityListBinding != null) {
                MutableLiveData<String> query = cityListBinding.getSearchText();
                // With no view model or no search text LiveData, the edit is not stored anywhere.
                if (query != null) {
                    query.setValue(text);
                }
            }
        }
    };
    public long dirtyFlags = -1L;
    public final VectorDrawableTextView closeButton;
    public final ViewClickHandler closeClickListener;

    public SearchFieldBinding(DataBindingComponent dataBindingComponent, View view) {
        // Maps four slots with no includes: root layout 0, search field 1, list 2, close button 3.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private SearchFieldBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (RecyclerView) bindings[2], (EditText) bindings[1]);
        this.recyclerView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        VectorDrawableTextView vectorDrawableTextView = (VectorDrawableTextView) bindings[3];
        this.closeButton = vectorDrawableTextView;
        vectorDrawableTextView.setTag(null);
        this.searchField.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Source id 1 goes to onClick. There is only one clickable view, so onClick
        // ignores the id.
        this.closeClickListener = new ViewClickHandler(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        if (18 != variableId) {
            return false;
        }
        setViewModel((CitySearchDialog.CityListBinding) value);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 4 falls inside the 6 and 7 masks, so a full invalidate refreshes the adapter, the
            // listeners and the text.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only slot 0, the search text LiveData, with field id 0 counts; it sets bit 1.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CitySearchDialog.CityListBinding cityListBinding = this.viewModel;
        Amount amount = null;
        long dirtyAll = 7 & dirty;
        String query;
        if (dirtyAll != 0) {
            // The adapter (typed Amount) is read only on a new model or a full invalidate; on a
            // text-only change it stays null and is not applied.
            if ((dirty & 6) != 0 && cityListBinding != null) {
                amount = cityListBinding.getAdapter();
            }
            // The search text observer is re-registered on every dirty pass, so it follows
            // whichever view model is current.
            LiveData<String> liveData = cityListBinding != null ? cityListBinding.getSearchText() : null;
            updateLiveDataRegistration(0, liveData);
            query = liveData != null ? liveData.getValue() : null;
        } else {
            query = null;
        }
        if ((dirty & 6) != 0) {
            BindingAdapters.setRecyclerAdapter(this.recyclerView, amount);
        }
        if ((dirty & 4) != 0) {
            // The listeners do not depend on the view model: both read viewModel when an event
            // fires, so attaching them once per full invalidate is enough.
            this.closeButton.setOnClickListener(this.closeClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchField, this.searchFieldAttrChanged);
        }
        if (dirtyAll != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a
            // value that came from the watcher does not reset the field or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchField, query);
        }
    }

    @Override // callback.ViewClickHandler.ClickCallback
    public final void onClick(View view, int sourceId) {
        // Reads the view model at click time; if there is no model or no dialog, the tap does
        // nothing.
        CitySearchDialog.CityListBinding cityListBinding = this.viewModel;
        if (cityListBinding != null) {
            Dialog dialog = cityListBinding.getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override // app.cardorder.databinding.RecyclerSearchBinding
    public final void setViewModel(CitySearchDialog.CityListBinding cityListBinding) {
        // The model is stored before the flag and rebind request, so the next pass binds the new
        // adapter and search text.
        this.viewModel = cityListBinding;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }
}
