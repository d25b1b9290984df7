/*
 * Concrete binding for the subscription settings screen: it maps the layout's nine views, mirrors
 * five LiveData values from the StateBindings into them, and writes search edits back.
 * setViewModel and each observed LiveData change set a bit in dirtyFlags and lead to a rebind;
 * executeBindings then takes and clears the flags under the lock, re-reads and re-registers only
 * the LiveData behind set bits, and updates just the matching views. The search button switches
 * the field between an open, focused search and a closed, cleared, disabled one. onFieldChange
 * routes each observed slot to the handler that sets its bit.
 */
package app.binding3;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.idamobile.android.RaldeTo.R;

import app.binding10.TextBindingAdapter;
import androidx.core.content.ContextCompat;
import app.sbp.banks.FocusChangeListener;
import app.ui.edittext.ButtonClickHandler;
import app.ui.edittext.ScrollEndListener;
import app.ui2.Amount;
import app.ui4.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;
import util.ViewUtils;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableEditText;
import ru.raldeto.businessmobile.settings.sbp.c2b.main.view.C2bSubscriptionMainSettingsFragment;

/**
 * dirtyFlags bits: 1 subtitle, 2 errorVisible, 4 loadingVisible, 8 searchText, 16 contentVisible,
 * 32 view model, 64 listener setup. executeBindings() applies only the views whose bits are set.
 */
public final class SubscriptionMainSettingsFragmentBinding extends C2bSubscriptionMainSettingsBinding2 implements ScrollEndListener.ScrollHost, ButtonClickHandler.ClickCallback {

    /**
     * Built with this binding as its scroll host; added to the list's scroll listeners when bit 64
     * is set.
     */
    public final ScrollEndListener searchListener;

    /**
     * Its visibility follows errorVisible, applied when any of bits 2, 32 or 64 is set.
     */
    public final FrameLayout mainContainer;

    /**
     * Its visibility follows contentVisible, applied on bits 16, 32 or 64.
     */
    public final FrameLayout secondaryContainer;

    /**
     * Shows the subtitle text, applied on bits 1, 32 or 64.
     */
    public final TextView titleView;

    /**
     * Built with this binding as callback and source id 1; it becomes the search button's click
     * listener when bit 64 is set.
     */
    public final ButtonClickHandler clickListener;

    /**
     * Views located by id instead of by binding tag: the app bar goes to slot 7 and the toolbar to
     * slot 8 of the bindings array.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();

        VIEWS_WITH_IDS.put(R.id.appBar, 7);
        VIEWS_WITH_IDS.put(R.id.toolbar, 8);
    }

    /**
     * Writes edits from searchEditText back into viewModel.searchText. Does nothing while no view
     * model or searchText is set.
     */
    public final InverseBindingListener searchTextWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String searchText = TextBindingAdapter.getText(searchEditText);
            C2bSubscriptionMainSettingsFragment.StateBindings viewModel = SubscriptionMainSettingsFragmentBinding.this.viewModel;

            if (viewModel != null) {
                 MutableLiveData<String> searchTextData = viewModel.searchText;

                 if (searchTextData != null) {
                      searchTextData.setValue(searchText);
                 }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll() call replaces this with 64.
     */
    public long dirtyFlags = -1L;

    public SubscriptionMainSettingsFragmentBinding(DataBindingComponent component, View view) {
        // mapBindings fills a 9-slot array from the layout: tagged views in slots 0 to 6 and the
        // id-mapped views in 7 and 8.
        this(component, view, mapBindings(component, view, 9, null, VIEWS_WITH_IDS));
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean variableSet;

        // variable id 18 is the view model
        if (18 == variableId) {
            setViewModel((C2bSubscriptionMainSettingsFragment.StateBindings) object);
            variableSet = true;
        } else {
            // Any id other than 18 is not a variable of this layout, so false is returned.
            variableSet = false;
        }
        return variableSet;

    }

    private SubscriptionMainSettingsFragmentBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(
              component,
              view,
              (VectorDrawableEditText) bindings[1],
              (AppCompatImageButton) bindings[2],
              (RecyclerView) bindings[3],
              (Toolbar) bindings[8]);
      AppBarLayout app = (AppBarLayout) bindings[7];
      // Binding tags are needed only while mapping, so each tagged view in slots 0 to 6 is reset
      // to a null tag.
      searchEditText.setTag(null);
      ((LinearLayout) bindings[0]).setTag(null);
      mainContainer = (FrameLayout) bindings[4];
      mainContainer.setTag(null);
      secondaryContainer = (FrameLayout) bindings[5];
      secondaryContainer.setTag(null);
      titleView = (TextView) bindings[6];
      titleView.setTag(null);
      searchButton.setTag(null);
      recyclerView.setTag(null);
      // Stores this binding on the root view so DataBindingUtil can find it from that view later.
      view.setTag(R.id.dataBinding, this);
      searchListener = new ScrollEndListener(this);
      clickListener = new ButtonClickHandler(this, 1);
      // Every mask tested in executeBindings() includes 64, so the first rebind reads and applies every field.
      invalidateAll();
    }

    @Override
    public final void setViewModel(
            C2bSubscriptionMainSettingsFragment.StateBindings viewModel) {
        // Assigned before bit 32 is set, so the rebind that follows reads the new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 32 is in every mask executeBindings tests except the listener one, so all five
            // LiveData values are re-read and re-registered against the new view model while the
            // listeners stay as they are.
            this.dirtyFlags |= 0x20L;
        }

        // Tells property observers that variable 18 changed before the rebind is requested.
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void onButtonClick(View v, int sourceId) {
        C2bSubscriptionMainSettingsFragment.StateBindings binding = viewModel;

        // With no view model set the click does nothing.
        if (binding != null) {
                AppCompatImageButton button = searchButton;
                Intrinsics.checkNotNullParameter(button, "button");
                VectorDrawableEditText editText = searchEditText;
                Intrinsics.checkNotNullParameter(editText, "editText");

                editText.setEnabled(true);
                editText.setOnFocusChangeListener(new FocusChangeListener(0, editText));
                // Focus picks the direction: a focused field is closed, an unfocused one is
                // opened.
                boolean hasFocus = editText.hasFocus();

                Fragment localFragment = binding.getFragment();
                if (hasFocus) {
                     // Closing: hide the keyboard, restore the search icon, drop focus and text,
                     // bring back the search hint, and disable the field.
                     ViewUtils.hideKeyboardForFragment(localFragment);

                     // requireContext throws IllegalStateException if the fragment is no longer
                     // attached to a context.
                     Context context = localFragment.requireContext();
                     Object lock = ContextCompat.class;
                     button.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_search));
                     editText.clearFocus();
                     editText.setText("");
                     editText.setHint(localFragment.getString(R.string.c2b_label_search_subscription));
                     editText.setEnabled(false);
                } else {
                     // Opening: clear the hint, focus the field and show the close icon; the field
                     // was already enabled above.
                     editText.setHint("");

                     editText.requestFocus();
                     Context context = localFragment.requireContext();
                     Object lock = ContextCompat.class;
                     button.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close));
                }
        }
     }

    @Override
    public final void executeBindings() {
        long l;
        Boolean errorVisible = null;
        Boolean content = null;
        Boolean loading = null;
        Amount amount = null;
        String searchText = null;
        String subtitle = null;
        // Taking and clearing the flags in one locked step means a change arriving later in this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Read once after the lock; a view model set during this pass is picked up by the next one
        // through bit 32.
        C2bSubscriptionMainSettingsFragment.StateBindings stateBindings = this.viewModel;

        // 127 is all seven bits together, so with no bit set nothing is read.
        if ((l & 127) != 0) {
             // The adapter is not observed, so it is read only on bits 32 or 64; e.g. a subtitle
             // change alone gives l = 1, 1 & 96 = 0, and the adapter is neither read nor set
             // again.
             if (((l & 96) == 0 || stateBindings == null)) {
                  amount = null;
             } else {
                  amount = stateBindings.adapter;
             }

            // 97 = 64 + 32 + 1: the subtitle is re-read on the first bind, on a new view model or
            // on its own change.
            if (((l & 97) == 0)) {
                 subtitle = null;
            } else {
                 LiveData liveData = null;
                 if(stateBindings != null) {
                     liveData = stateBindings.subtitle;
                 }
                 // Slot 0 pairs with case 0 in onFieldChange, whose handler sets bit 1; slots 1 to 4 map to
                 // bits 2 to 16 the same way.
                 updateLiveDataRegistration(0, liveData);

                 if (liveData == null) {
                      subtitle = null;
                 } else {
                      // A null from getValue, as when no value has been set yet, reaches the title
                      // as null.
                      subtitle = (String) liveData.getValue();
                 }
            }

            // 98 = 64 + 32 + 2 for errorVisible; the masks below repeat this pattern with bits 4,
            // 8 and 16.
            if (((l & 98) == 0)) {
                 errorVisible = null;
            } else {
                 LiveData liveData = null;
                 if(stateBindings != null) {
                     liveData = stateBindings.errorVisible;
                 }
                 updateLiveDataRegistration(1, liveData);

                if (liveData == null) {
                      errorVisible = null;
                } else {
                      errorVisible = (Boolean) liveData.getValue();
                }
            }

            if (((l & 100) == 0)) {
                 loading = null;
            } else {
                 LiveData loadingVisible = null;
                 if(stateBindings != null) {
                     loadingVisible = stateBindings.loadingVisible;
                 }

                 updateLiveDataRegistration(2, loadingVisible);

                if (loadingVisible == null) {
                      loading = null;
                } else {
                      loading = (Boolean) loadingVisible.getValue();
                }
            }

             if (((l & 104) == 0)) {
                  searchText = null;
             } else {
                  LiveData searchTextLive = null;
                  if(stateBindings != null) {
                     searchTextLive = stateBindings.searchText;
                  }
                  updateLiveDataRegistration(3, searchTextLive);

                 if (searchTextLive == null) {
                      searchText = null;
                 } else {
                      searchText = (String) searchTextLive.getValue();
                 }
             }

             if (((l & 112) == 0)) {
                  content = null;
             } else {
                  LiveData contentVisible = null;
                  if(stateBindings != null) {
                      contentVisible = stateBindings.contentVisible;
                  }
                  updateLiveDataRegistration(4, contentVisible);

                if (contentVisible == null) {
                      content = null;
                } else {
                      content = (Boolean) contentVisible.getValue();
                }
             }
        }

        // Mask 104 again: the field is rewritten only when searchText, the view model or the first
        // bind calls for it.
        if ((l & 104) != 0) {
             TextBindingAdapter.setTextIfChanged(searchEditText, searchText);
        }

        // Bit 64 alone: listeners are attached on the first rebind and after invalidateAll(), not when the
        // view model changes.
        if ((l & 64) != 0) {
             TextBindingAdapter.setTextWatcher(searchEditText, searchTextWatcher);
             searchButton.setOnClickListener(clickListener);
             BindingAdapters.addOnScrolledListener(recyclerView, searchListener);
        }

        // Without a view model errorVisible stays null, and that null is what the visibility
        // adapter receives.
        if ((l & 98) != 0) {
             BindingAdapters.setVisible(mainContainer, errorVisible);
        }

        if ((l & 112) != 0) {
            BindingAdapters.setVisible(secondaryContainer, content);
        }

        if ((l & 97) != 0) {
             TextBindingAdapter.setTextIfChanged(titleView, subtitle);
        }

        if ((l & 100) != 0) {
             // loadingVisible is applied to the list itself, not to a separate progress view.
             BindingAdapters.setVisible(recyclerView, loading);
        }

        if ((l & 96) != 0) {
             BindingAdapters.setRecyclerAdapter(recyclerView, amount);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including the 64 left by invalidateAll().
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Each of the five handlers below has this shape with its own bit (1, 2, 4, 8, 16): only field
     * id 0 sets the bit and returns true; any other id returns false and marks nothing.
     */
    private boolean onChangeViewModelSubtitle(LiveData subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorVisible(LiveData errorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingVisible(LiveData loadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchText(MutableLiveData searchText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContentVisible(LiveData contentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
         // An unknown slot returns false, so no bit is set for it.
         switch (localFieldId) {
         case 0:
            return this.onChangeViewModelSubtitle((LiveData) object, fieldId);
         case 1:
            return this.onChangeViewModelErrorVisible((LiveData) object, fieldId);
         case 2:
             return this.onChangeViewModelLoadingVisible((LiveData) object, fieldId);
         case 3:
             return this.onChangeViewModelSearchText((MutableLiveData) object, fieldId);
         case 4:
             return this.onChangeViewModelContentVisible((LiveData) object, fieldId);
         default:
             return false;
         }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: pending bits are replaced, but 64 alone passes every mask in
            // executeBindings, so nothing is skipped.
            dirtyFlags = 64L;
        }
        requestRebind();
    }
}
