/*
 * Shows one ClickableItem in a row and runs the item's action when the row is clicked. Setting
 * variable 11 stores the item and marks bit 0x1; executeBindings then copies the item's icon flag,
 * icon resource and title into the views. The click listener is attached once, on the full rebind,
 * and reads the current item only when a click arrives, so replacing the item needs no new
 * listener.
 */
package accountdetails.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.listeners3.ClickListener;
import kotlin.jvm.functions.Function0;
import app.ui4.BindingAdapters;
import ru.raldeto.businessmobile.personal.drarenex.details.impl.info.view.DrareNexInfoFragment;

public final class AccountInfoItemBindingImpl extends AccountInfoItemBinding implements ClickListener.ClickCallback {
  public final LinearLayout mboundView1;
  /**
   * Built around this binding, which implements ClickListener.ClickCallback through onViewAction.
   */
  public final ClickListener mCallback1;

  public AccountInfoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three views are mapped by tag: the root LinearLayout at 0, the icon at 1 and the label at 2;
    // none are found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));

  }
  private AccountInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    this.iconView.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[0];
    this.mboundView1.setTag(null);
    this.labelView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    mCallback1 = new ClickListener(this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit; it matches both the 0x3 and the 0x2 masks below, so it fills
        // the views and also attaches the click listener.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (11 == variableId) {
      this.mInfoModel = (DrareNexInfoFragment.ClickableItem) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(11);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // There are no observer slots, so nothing arrives here. The item's fields are read only during
    // executeBindings, so edits to the same object show up only after setVariable or
    // invalidateAll.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean infoModelIsVisible = false;
    int infoModelIconRes = 0;
    DrareNexInfoFragment.ClickableItem infoModel = mInfoModel;
    java.lang.String infoModelTitle = null;

    // 0x3 matches the item bit or the full-rebind bit; with a null item, the defaults false, 0 and
    // null are still applied to the views.
    if ((dirtyFlags & 0x3L) != 0) {

            if (infoModel != null) {
                // read infoModel.isVisible
                infoModelIsVisible = infoModel.getHasIcon();
                // read infoModel.iconRes
                infoModelIconRes = infoModel.iconRes;
                // read infoModel.title
                infoModelTitle = infoModel.title;
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        BindingAdapters.setVisible(this.iconView, infoModelIsVisible);
        this.iconView.setImageResource(infoModelIconRes);
        TextViewBindingAdapter.setText(this.labelView, infoModelTitle);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // Attached only on the full rebind because the listener never changes; a pass with only
        // bit 0x1 set leaves it in place.
        this.mboundView1.setOnClickListener(this.mCallback1);
    }
  }
  /**
   * Reads mInfoModel at click time and invokes its action; a null item or a null action makes the
   * click do nothing, and viewActionRequestCode is not consulted.
   */
  @Override
  public final void onViewAction(View view, int viewActionRequestCode) {
    // infoModel != null
    boolean infoModelJavaLangObjectNull = false;
    // infoModel
    DrareNexInfoFragment.ClickableItem infoModel = mInfoModel;



    infoModelJavaLangObjectNull = (infoModel) != (null);
    if (infoModelJavaLangObjectNull) {

        // infoModel.onClick
        Function0<?> infoModelOnClick = null;
        infoModelOnClick = infoModel.getAction();

        boolean infoModelOnClickJavaLangObjectNull = (infoModelOnClick) != (null);
        if (infoModelOnClickJavaLangObjectNull) {


            // infoModel.action.invoke()
            infoModelOnClick.invoke();
        }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): infoModel
      flag 1 (0x2L): null
      flag mapping end*/
}
