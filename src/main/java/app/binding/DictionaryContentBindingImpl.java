/*
 * Binds a DictionaryState to the dictionary screen, with two-way search text. Dirty bits are 1 for
 * a new search text value, 2 for a new has-text value, 4 for setData and 8 for invalidateAll.
 * executeBindings reads the state only for the groups whose bits are set, and it re-registers both
 * LiveData fields when the state changes. Edits in the EditText flow back through inputListener
 * into the search text LiveData, whose observer sets bit 1 through onFieldChange. The clear
 * button's click is routed to onItemClick.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import app.view.click.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableEditText;
import ru.raldeto.businessmobile.creditcardrequest.impl.common.CreditCardRequestDictionaryFragment;

public final class DictionaryContentBindingImpl extends DictionaryContentBinding implements ClickListener.ItemClickCallback {
    public final ImageView clearButton;
    public final ClickListener clickHandler;
    public long mDirtyFlags;
    /**
     * Two-way half of the search binding: on each text change it writes the EditText content into
     * state.getSearchText(), skipping the write when the state or that LiveData is null. The
     * resulting LiveData change sets bit 1 and binds the same text back;
     * TextViewBindingAdapter.setText skips it because the contents match, so the loop stops there.
     */
    public final InverseBindingListener inputListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String result = TextViewBindingAdapter.getTextString(DictionaryContentBindingImpl.this.editText);
            CreditCardRequestDictionaryFragment.DictionaryState state = DictionaryContentBindingImpl.this.data;
            if ((state != null ? 1 : 0) != 0) {
                androidx.lifecycle.MutableLiveData<String> nullable = state.getSearchText();
                if ((nullable != null ? 1 : 0) != 0) {
                    nullable.setValue(result);
                }
            }
        }
    };

    public DictionaryContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six tagged views and no id-only views, so the id map is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private DictionaryContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (VectorDrawableEditText) bindings[3], (LinearLayout) bindings[2], (RecyclerView) bindings[5], (Toolbar) bindings[1]);
        this.mDirtyFlags = -1;
        this.editText.setTag(null);
        this.container.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // The clear button is kept only in this class, since the base class has no field for it.
        this.clearButton = (ImageView) bindings[4];
        this.clearButton.setTag(null);
        this.recycler.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Passes this class, which implements ClickListener.ItemClickCallback, together with the
        // number 1; the first binding pass attaches this handler to the clear button.
        this.clickHandler = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setData((CreditCardRequestDictionaryFragment.DictionaryState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setData(CreditCardRequestDictionaryFragment.DictionaryState data) {
        this.data = data;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Does nothing without a state; otherwise it writes an empty string into the search text
     * LiveData, and the slot 0 observer then binds that value into the EditText.
     */
    @Override
    public final void onItemClick(View view, int position) {
        CreditCardRequestDictionaryFragment.DictionaryState state = this.data;
        if ((state != null ? 1 : 0) != 0) {
            state.getSearchText().setValue("");
        }
    }

    @Override
    public final void executeBindings() {
        CreditCardRequestDictionaryFragment.DictionaryState.DictionaryAdapter adapter;
        long dirtyFlags;
        String dataTitle;
        long dirtyFlags2;
        boolean dataEnabled = false;
        LiveData liveData;
        String dataSearchText;
        LiveData liveData2;
        Boolean atrueDataHasText;
        synchronized (this) {
            dirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CreditCardRequestDictionaryFragment.DictionaryState data = this.data;
        // Mask 15 is any bit; with none set, every value below stays null and no view is touched.
        if ((dirtyFlags2 & 15) != 0) {
            // Mask 12 is setData or invalidate; only then are adapter, title and enabled read, so
            // dataEnabled is false otherwise.
            if ((dirtyFlags2 & 12) != 0 && data != null) {
                adapter = data.getAdapter();
                dataTitle = data.getTitle();
                dataEnabled = data.getEnabled();
            } else {
                adapter = null;
                dataTitle = null;
            }
            // Mask 13 adds bit 1; the registration runs even for a null state, so a removed or
            // replaced state stops feeding its old LiveData changes into slot 0.
            if ((dirtyFlags2 & 13) != 0) {
                if (data != null) {
                    liveData = data.getSearchText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    dataSearchText = (String) liveData.getValue();
                } else {
                    dataSearchText = null;
                }
            } else {
                dataSearchText = null;
            }
            // Mask 14 adds bit 2 and repeats the search text step for the has-text LiveData in
            // slot 1.
            if ((dirtyFlags2 & 14) != 0) {
                if (data != null) {
                    liveData2 = data.getHasText();
                } else {
                    liveData2 = null;
                }
                updateLiveDataRegistration(1, liveData2);
                if (liveData2 != null) {
                    atrueDataHasText = (Boolean) liveData2.getValue();
                } else {
                    atrueDataHasText = null;
                }
            } else {
                atrueDataHasText = null;
            }
            dirtyFlags = dirtyFlags2;
        } else {
            adapter = null;
            dirtyFlags = dirtyFlags2;
            dataTitle = null;
            dataSearchText = null;
            atrueDataHasText = null;
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.editText, dataSearchText);
        }
        // Bit 8 alone: the text watcher, the clear-button click and the divider decoration are set
        // once per invalidateAll, not on each data change.
        if ((8 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText, this.inputListener);
            this.clearButton.setOnClickListener(this.clickHandler);
            RecyclerView recycler = this.recycler;
            BindingAdapters.setSpacingDecoration(recycler, getColorFromResource(recycler, R.color.credit_card_request_divider_color), null);
        }
        if ((dirtyFlags & 12) != 0) {
            BindingAdapters.setVisible(this.container, dataEnabled);
            BindingAdapters.setRecyclerAdapter(this.recycler, adapter);
            this.toolbar.setTitle(dataTitle);
        }
        if ((dirtyFlags & 14) != 0) {
            // A null has-text value, from a null state or an unset LiveData, is passed through as
            // is.
            BindingAdapters.setVisible(this.clearButton, atrueDataHasText);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean variableSet = false;
        // Slot numbers match the updateLiveDataRegistration calls: 0 for search text, 1 for
        // has-text. Only fieldId 0 marks the binding dirty, setting bit 1 or 2 and returning true.
        switch (localFieldId) {
            case 0:
                return onChangeDataSearchText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    variableSet = true;
                }
                return variableSet;
            default:
                return false;
        }
    }

    private boolean onChangeDataSearchText(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
