/*
 * Binds a TextInputField held in model to one row: the error text and its visibility on titleView,
 * the label on subtitleView, and the current input on captionView. Three live data objects are
 * observed in fixed slots (0 error, 1 input, 2 error visibility); onFieldChange turns a change in
 * each into bit 1, 2 or 4, setVariable adds bit 8 and invalidateAll() sets bit 16.
 * executeBindings() takes and clears the bits under the lock and refreshes only the views whose
 * masks meet them. A click on the root layout reports the field to its client through
 * onPositionClick.
 */
package ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import app.view.listener.PositionClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class GuideLayoutBinding extends GuideLayoutBase implements PositionClickListener.PositionCallback {
   /**
    * Places five views found by id into slots 4 to 8 of the array mapBindings returns, after the
    * four bound views in slots 0 to 3.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;
   public final PositionClickListener rootClickCallback;

   static {
      sViewsWithIds.put(R.id.guide_left, 4);
      sViewsWithIds.put(R.id.guide_right, 5);
      sViewsWithIds.put(R.id.guide_top, 6);
      sViewsWithIds.put(R.id.guide_bottom, 7);
      sViewsWithIds.put(R.id.img_right, 8);
   }

   public GuideLayoutBinding(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds));
   }

   private GuideLayoutBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, (TextView)bindings[3], (ConstraintLayout)bindings[0], (TextView)bindings[1], (TextView)bindings[2]);
      Guideline guideBottom = (Guideline)bindings[7];
      Guideline guideLeft = (Guideline)bindings[4];
      Guideline guideRight = (Guideline)bindings[5];
      Guideline guideTop = (Guideline)bindings[6];
      ImageView rightImage = (ImageView)bindings[8];
      this.titleView.setTag(null);
      this.rootLayout.setTag(null);
      this.subtitleView.setTag(null);
      this.captionView.setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.rootClickCallback = new PositionClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      if(18 == variableId) {
         this.model = (TextInputField)value;
         synchronized(this) {
            // Bit 8 marks a new field and is part of every mask in executeBindings(), so all parts refresh.
            this.dirtyFlags |= 8L;
         }

         this.notifyPropertyChanged(18);
         this.requestRebind();
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void onPositionClick(View view, int callbackId) {
      // A click before a model is set is ignored; otherwise the client receives both the field and
      // its model.
      TextInputField field = (TextInputField)this.model;
      if(field != null) {
         field.client.onFieldClicked(field, field.model);
      }

   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      TextInputField field = (TextInputField)this.model;
      boolean captionVisible = false;
      Boolean errorVisible = null;
      float subtitleSize = 0.0F;
      String error;
      String inputText;
      String label;
      // 0x1f is the union of all five bits; with none set every value stays null or false and no
      // view is touched.
      if((0x1fL & flags) != 0L) {
         // 0x19 is bit 1 (error changed) with bits 8 and 16, so only these cases re-read the
         // error.
         if((flags & 0x19L) != 0L) {
            LiveData errorData;
            if(field != null) {
               errorData = field.error;
            } else {
               errorData = null;
            }

            // Slot 0 pairs with localFieldId 0 in onFieldChange; passing null for a missing model
            // drops the old observer.
            this.updateLiveDataRegistration(0, errorData);
            if(errorData != null) {
               error = (String)errorData.getValue();
            } else {
               error = null;
            }
         } else {
            error = null;
         }

         // 0x1a is bit 2 (input changed) with bits 8 and 16.
         long inputFlags = flags & 0x1aL;
         if(inputFlags != 0L) {
            LiveData inputData;
            if(field != null) {
               inputData = field.inputText;
            } else {
               inputData = null;
            }

            this.updateLiveDataRegistration(1, inputData);
            if(inputData != null) {
               inputText = (String)inputData.getValue();
            } else {
               inputText = null;
            }

            // Example: null or empty input gives a 16 sp subtitle and a hidden caption; any text
            // gives 12 sp and a visible caption.
            boolean empty = TextUtils.isEmpty(inputText);
            if(inputFlags != 0L) {
               flags |= empty ? 64L : 32L;
            }

            subtitleSize = empty ? 16.0F : 12.0F;
            captionVisible = !empty;
         } else {
            inputText = null;
         }

         // The label is a plain field, not live data, so only a new model or a full rebind (0x18)
         // reads it.
         label = (flags & 0x18L) != 0L && field != null ? field.label : null;
         // 0x1c is bit 4 (visibility changed) with bits 8 and 16; a null value goes to setVisible
         // as is.
         if((flags & 0x1cL) != 0L) {
            LiveData visibleData;
            if(field != null) {
               visibleData = field.errorVisible;
            } else {
               visibleData = null;
            }

            this.updateLiveDataRegistration(2, visibleData);
            if(visibleData != null) {
               errorVisible = (Boolean)visibleData.getValue();
            }
         }
      } else {
         errorVisible = null;
         error = null;
         label = null;
         inputText = null;
      }

      if((0x19L & flags) != 0L) {
         TextViewBindingAdapter.setText(this.titleView, error);
      }

      if((0x1cL & flags) != 0L) {
         BindingAdapters.setVisible(this.titleView, errorVisible);
      }

      // Bit 0x10 is only set by invalidateAll(), so the click listener is attached on a full rebind.
      if((0x10L & flags) != 0L) {
         this.rootLayout.setOnClickListener(this.rootClickCallback);
      }

      if((0x18L & flags) != 0L) {
         TextViewBindingAdapter.setText(this.subtitleView, label);
      }

      // Size, caption text and caption visibility all depend on the input, so they refresh
      // together under 0x1a.
      if((flags & 0x1aL) != 0L) {
         this.subtitleView.setTextSize(subtitleSize);
         TextViewBindingAdapter.setText(this.captionView, inputText);
         BindingAdapters.setVisible(this.captionView, captionVisible);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      boolean changed = false;
      // localFieldId is the slot given to updateLiveDataRegistration; each slot sets its own bit,
      // and only for fieldId 0.
      if(localFieldId != 0) {
         if(localFieldId != 1) {
            if(localFieldId != 2) {
               return false;
            }

            androidx.lifecycle.MediatorLiveData visibleData = (androidx.lifecycle.MediatorLiveData)object;
            if(fieldId == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 4L;
                  changed = true;
               }
            }

            return changed;
         }

         androidx.lifecycle.MutableLiveData inputData = (androidx.lifecycle.MutableLiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 2L;
               changed = true;
            }
         }

         return changed;
      }

      androidx.lifecycle.MutableLiveData errorData = (androidx.lifecycle.MutableLiveData)object;
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // 16 lies in every mask of executeBindings(), so the next pass refreshes all four views
         // and re-registers all three slots.
         this.dirtyFlags = 16L;
      }

      this.requestRebind();
   }
}
