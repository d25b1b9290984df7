/*
 * Binds the deposit info layout to a DepositInfoItems view model. Seven LiveData fields of the
 * model drive the list's visibility, adapter and decoration, the refresh container's enabled and
 * refreshing state, two padded frames' visibility and a status text. setViewModel or a LiveData
 * change marks bits in dirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock, and re-reads and re-applies only the values whose mask matches. The
 * ClickHandler built around this binding is installed as the refresh listener, and the onClick
 * callback asks the fragment's view model to refresh.
 */
package app.deposit.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import app.ui2.Amount;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.divider.DividerItemDecoration;
import handlers.ClickHandler;

import ru.raldeto.businessmobile.common.utils.widget.PadToVisibleFrameLayout;
import ru.raldeto.businessmobile.personal.deposit.details.impl.info.view.DepositInfoFragment;

public final class DepositInfoBindingImpl extends DepositInfoFragmentBaseBinding implements ClickHandler.Listener {
   /**
    * Puts the loading_progress view into slot 6 of the array that mapBindings fills.
    */
   public static final SparseIntArray viewsWithIds = new SparseIntArray();

   // Bits 0-6: observed LiveData fields, bit 7: view model, bit 8: full rebind.
   public long dirtyFlags = -1L;
   /**
    * Its visibility follows the errorVisibility LiveData.
    */
   public final PadToVisibleFrameLayout firstPadLayout;
   /**
    * Its visibility follows the closeState LiveData.
    */
   public final PadToVisibleFrameLayout secondPadLayout;
   /**
    * Shows the errorMessage LiveData value.
    */
   public final TextView statusText;
   /**
    * Created once in the constructor, and handed to the refresh container only on a full rebind.
    */
   public final ClickHandler clickHandler;

   static {
      viewsWithIds.put(R.id.loading_progress, 6);
   }

   public DepositInfoBindingImpl(DataBindingComponent bindingComponent, View view) {
      // A count of 7 gives slots 0 to 6: root frame 0, the two padded frames 1 and 2, status text
      // 3, refresh container 4, list 5, and the progress bar 6 from viewsWithIds.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewsWithIds));
   }

   private DepositInfoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // The base stores slots 5 and 4, which is why recyclerView and refreshLayout are already
      // usable a few lines below.
      super(bindingComponent, view, (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[4]);
      RecyclerView recyclerView = (RecyclerView) bindings[5];
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[4];
      ProgressBar progressBar = (ProgressBar) bindings[6];
      // Clearing the tags drops the markers that mapBindings used to find these views.
      this.recyclerView.setTag(null);
      this.refreshLayout.setTag(null);
      ((FrameLayout) bindings[0]).setTag(null);
      this.firstPadLayout = (PadToVisibleFrameLayout) bindings[1];
      this.firstPadLayout.setTag(null);
      this.secondPadLayout = (PadToVisibleFrameLayout) bindings[2];
      this.secondPadLayout.setTag(null);
      this.statusText = (TextView) bindings[3];
      this.statusText.setTag(null);
      // Tagging the root with this binding lets DataBindingUtil.getBinding return it for the view.
      view.setTag(R.id.dataBinding, this);
      this.clickHandler = new ClickHandler(this);
      // invalidateAll replaces the initial -1 with bit 8 alone (256). Every mask in
      // executeBindings includes 256, so the first pass binds every view.
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object object) {
      boolean flag;
      if (18 == variableId) {
         this.setViewModel((DepositInfoFragment.DepositInfoItems) object);
         flag = true;
      } else {
         flag = false;
      }

      return flag;
   }

   @Override
   public final void setViewModel(DepositInfoFragment.DepositInfoItems viewModel) {
      this.mViewModel = viewModel;
      // Bit 7 (128) is in every view-model mask, so the next pass re-reads all seven LiveData
      // fields from the new model and moves the observers to them. A null model unregisters them
      // and binds null or false values.
      synchronized (this) {
         this.dirtyFlags |= 128L;
      }

      this.notifyPropertyChanged(18);
      this.requestRebind();
   }

   @Override
   public final void onClick() {
      DepositInfoFragment.DepositInfoItems viewModel = this.mViewModel;
      boolean flag;
      if (viewModel != null) {
         flag = true;
      } else {
         flag = false;
      }

      if (flag) {
         DepositInfoFragment fragment = viewModel.getFragment();
         fragment.getViewModel().refresh();
      }
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         // Taking and zeroing the flags in one synchronized block means a change that lands during
         // binding sets a fresh bit. This pass ignores that bit and the next pass applies it.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      DepositInfoFragment.DepositInfoItems viewModel = this.mViewModel;
      String errorMessage;
      Boolean closeFlag;
      Amount items;
      boolean error;
      Boolean errorVisibleFlag;
      Boolean loadedFlag;
      boolean loaded;
      DividerItemDecoration decor;
      // 511 covers bits 0 to 8. An empty snapshot skips every read, and every view update below is
      // skipped too because each tests the same flags.
      if ((511L & flags) != 0L) {
         // 393 is 256|128|8|1. The message is re-read on a view-model change or full rebind, when
         // errorMessage fires (bit 0), and also when blockedState fires (bit 3).
         if ((393L & flags) != 0L) {
            LiveData errorMessageField;
            if (viewModel != null) {
               errorMessageField = viewModel.errorMessage;
            } else {
               errorMessageField = null;
            }

            // Registering under local id 0 ties later errorMessage changes to bit 1 through onFieldChange;
            // passing null unregisters the previous observer when the view model is cleared.
            this.updateLiveDataRegistration(0, errorMessageField);
            if (errorMessageField != null) {
               errorMessage = (String) errorMessageField.getValue();
            } else {
               errorMessage = null;
            }
         } else {
            errorMessage = null;
         }

         // 386 adds bit 1 (closeState) to bits 7 and 8. The same mask gates the secondPadLayout
         // update, so the value is read exactly when it is applied.
         if ((386L & flags) != 0L) {
            LiveData closeField;
            if (viewModel != null) {
               closeField = viewModel.closeState;
            } else {
               closeField = null;
            }

            this.updateLiveDataRegistration(1, closeField);
            if (closeField != null) {
               closeFlag = (Boolean) closeField.getValue();
            } else {
               closeFlag = null;
            }
         } else {
            closeFlag = null;
         }

         if ((388L & flags) != 0L) {
            LiveData itemsField;
            if (viewModel != null) {
               itemsField = viewModel.itemsState;
            } else {
               itemsField = null;
            }

            this.updateLiveDataRegistration(2, itemsField);
            if (itemsField != null) {
               items = (Amount) itemsField.getValue();
            } else {
               items = null;
            }
         } else {
            items = null;
         }

         if ((392L & flags) != 0L) {
            LiveData blockedField;
            if (viewModel != null) {
               blockedField = viewModel.blockedState;
            } else {
               blockedField = null;
            }

            this.updateLiveDataRegistration(3, blockedField);
            // safeUnbox turns a missing LiveData or null value into false, so the refresh
            // indicator stays off until blockedState holds true.
            error = ViewDataBinding.safeUnbox(blockedField != null ? (Boolean) blockedField.getValue() : null);
         } else {
            error = false;
         }

         if ((400L & flags) != 0L) {
            LiveData errorVisibilityField;
            if (viewModel != null) {
               errorVisibilityField = viewModel.errorVisibility;
            } else {
               errorVisibilityField = null;
            }

            this.updateLiveDataRegistration(4, errorVisibilityField);
            if (errorVisibilityField != null) {
               errorVisibleFlag = (Boolean) errorVisibilityField.getValue();
            } else {
               errorVisibleFlag = null;
            }
         } else {
            errorVisibleFlag = null;
         }

         // For example, when only loadedState changes, onFieldChange sets bit 5 (32). 32&511
         // passes, only this 416 branch reads a value, and only the list visibility gated by 416
         // is updated.
         if ((416L & flags) != 0L) {
            LiveData loadedField;
            if (viewModel != null) {
               loadedField = viewModel.loadedState;
            } else {
               loadedField = null;
            }

            this.updateLiveDataRegistration(5, loadedField);
            if (loadedField != null) {
               loadedFlag = (Boolean) loadedField.getValue();
            } else {
               loadedFlag = null;
            }
         } else {
            loadedFlag = null;
         }

         if ((448L & flags) != 0L) {
            LiveData errorStateField;
            if (viewModel != null) {
               errorStateField = viewModel.errorState;
            } else {
               errorStateField = null;
            }

            this.updateLiveDataRegistration(6, errorStateField);
            // The same null-to-false rule applies here. This errorState value is what enables or
            // disables the refresh container.
            loaded = ViewDataBinding.safeUnbox(errorStateField != null ? (Boolean) errorStateField.getValue() : null);
         } else {
            loaded = false;
         }

         // The decoration is read only on a view-model change or full rebind. Otherwise it stays
         // null, but it is then not applied, because the decoration update is gated by the same
         // 384 mask.
         decor = (flags & 384L) != 0L && viewModel != null ? viewModel.helper : null;
      } else {
         decor = null;
         errorMessage = null;
         closeFlag = null;
         items = null;
         errorVisibleFlag = null;
         loadedFlag = null;
         error = false;
         loaded = false;
      }

      if ((flags & 416L) != 0L) {
         BindingAdapters.setVisible(this.recyclerView, loadedFlag);
      }

      if ((flags & 384L) != 0L) {
         BindingAdapters.replaceItemDecoration(this.recyclerView, decor);
      }

      if ((flags & 388L) != 0L) {
         BindingAdapters.setRecyclerAdapter(this.recyclerView, items);
      }

      if ((flags & 448L) != 0L) {
         this.refreshLayout.setEnabled(loaded);
      }

      if ((flags & 256L) != 0L) {
         // Only bit 8 installs the refresh listener, so it is set after invalidateAll and is not
         // re-set by setViewModel.
         BindingAdapters.setOnRefreshListener(this.refreshLayout, this.clickHandler);
      }

      if ((flags & 392L) != 0L) {
         BindingAdapters.setRefreshing(this.refreshLayout, error);
      }

      if ((flags & 400L) != 0L) {
         BindingAdapters.setVisible(this.firstPadLayout, errorVisibleFlag);
      }

      if ((flags & 386L) != 0L) {
         BindingAdapters.setVisible(this.secondPadLayout, closeFlag);
      }

      if ((flags & 393L) != 0L) {
         TextViewBindingAdapter.setText(this.statusText, errorMessage);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      boolean result = true;
      switch (localFieldId) {
         case 0: {
            androidx.lifecycle.LiveData observable = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 1L;
               }
            } else {
               result = false;
            }
            return result;
         }
         case 1: {
            androidx.lifecycle.LiveData observable = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 2L;
               }
            } else {
               result = false;
            }
            return result;
         }
         case 2: {
            androidx.lifecycle.LiveData observable = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 4L;
               }
            } else {
               result = false;
            }
            return result;
         }
         case 3: {
            androidx.lifecycle.LiveData observable = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 8L;
               }
            } else {
               result = false;
            }
            return result;
         }
         case 4: {
            androidx.lifecycle.LiveData observable = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 16L;
               }
            } else {
               result = false;
            }
            return result;
         }
         case 5: {
            androidx.lifecycle.LiveData observable = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 32L;
               }
            } else {
               result = false;
            }
            return result;
         }
         case 6: {
            androidx.lifecycle.LiveData observable = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 64L;
               }
            } else {
               result = false;
            }
            return result;
         }
         default:
            return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 256L;
      }

      this.requestRebind();
   }
}
