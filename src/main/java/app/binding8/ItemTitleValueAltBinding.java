/*
 * Binds a ConstraintLayout row of two images and two texts to a DocumentFieldContract. The title
 * and value fill the two texts, and the contract's enabled-state LiveData sets the first image's
 * visibility. A non-null action makes the row clickable, shows the second image and runs the
 * action on tap. Dirty bits are 1 for an enabled-state change, 2 for a new contract and 4 for
 * invalidateAll. executeBindings consumes them under the lock.
 */
package app.binding8;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.ui4.BindingAdapters;
import listeners2.ClickWrapper;
import com.idamobile.android.RaldeTo.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemTitleValueAltBinding extends TwoImageTextBinding implements ClickWrapper.ClickCallback {
  public final ClickWrapper clickCallback;

  public final ConstraintLayout root;

  public long dirtyFlags = -1L;

  public ItemTitleValueAltBinding(DataBindingComponent bindingComponent, View view) 
  {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, null));

  }

  private ItemTitleValueAltBinding(DataBindingComponent bindingComponent, View view, Object[] objects) 
  {
    super(bindingComponent, view, (ImageView)objects[1], (ImageView)objects[2], (TextView)objects[3], (TextView)objects[4]);

    firstImage.setTag(null);
    secondImage.setTag(null);
    root = (ConstraintLayout)objects[0];
    this.root.setTag(null);
    firstText.setTag(null);
    secondText.setTag(null);

    view.setTag(R.id.dataBinding,this);
    clickCallback = new ClickWrapper(this,1);
    invalidateAll();

  }


  @Override
  public final void invalidateAll() 
  {
    synchronized (this)
    {
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() 
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L)
      {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int i, Object obj) 
  {
    boolean bl = false;
    if (18 == i) {
      data = (DocumentFieldContract)obj;
      synchronized (this)
      {
        dirtyFlags = (2L | dirtyFlags);
      }
      notifyPropertyChanged(18);
      requestRebind();
      bl = true;
    }
    return bl;
  }


  @Override
  public final boolean onFieldChange(int fieldId, int i, Object object) {
    switch (fieldId) {
      case 0 :
        return onChangeDataValue((LiveData)object, i);

    }
    return false;
  }

  /**
   * Only the id 0 sets bit 1; other ids leave the flags alone and return false.
   */
  private boolean onChangeDataValue(LiveData<Boolean> liveData, int fieldId) 
  {
    if (fieldId == 0) {
      synchronized (this)
      {
        dirtyFlags = (1L | dirtyFlags);
      }
      return true;
    }

    return false;
  }



  @Override
  public final void executeBindings() 
  {
    long l;
    String title = null;
    String value = null;
    boolean imageVisible = false;
    boolean clickable = false;
    Function0<Unit> action = null;

    synchronized (this)
    {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    DocumentFieldContract model = this.data;
    long l2 = 7L & l;
    LiveData livedata = null;
    Boolean booleanVal = null;
    if (l2 != 0L) 
    {
      if ((l & 6L) != 0L)
      {
        if (model != null)
        {
          title = model.getTitle();
          action = model.getAction();
          value = model.getValue();
        }
        boolean bl4 = false;
        clickable = true;
        // imageVisible is applied to firstText below, so the title text is hidden whenever the
        // title is null.
        imageVisible = title != null;
        // Together with the next line this reduces to clickable = (action != null). With a null
        // model, all three values stay null and the row is not clickable.
        bl4 = action != null ? clickable : false;
        clickable = bl4 ? clickable : false;
      }
      if (model != null) {
        livedata = model.enabledState();
      }
      updateLiveDataRegistration(0, livedata);

      if (livedata != null) {
        // The Boolean reaches setVisible without unboxing, so null is passed on when there is no
        // model, LiveData or value.
        booleanVal = (Boolean)livedata.getValue();
      }
    }
    if (l2 != 0L)
    {
      BindingAdapters.setVisible(firstImage, booleanVal);
    }
    // Example: l = 1 from an enabled-state change updates only firstImage. l = 2 or l = 4 also
    // refreshes the texts, focusability and the click setup.
    if ((l & 6L) != 0L) 
    {
      BindingAdapters.setVisible(secondImage, clickable);
      root.setFocusable(clickable);

      // The adapter applies both the listener and the clickable state, so a row without an action
      // is made non-clickable.
      ViewBindingAdapter.setOnClick(root, clickCallback, clickable);


      TextViewBindingAdapter.setText(firstText,title);

      BindingAdapters.setVisible(firstText, imageVisible);
      TextViewBindingAdapter.setText(secondText, value);
    }
  }

  @Override
  public final void onClickAt(View view, int position) 
  {
    Function0<Unit> action;
    Unit ignore = null;
    // The action is read at tap time, so the contract currently set is the one whose action runs.
    // A null model or action makes the tap a no-op.
    DocumentFieldContract model = this.data;
    boolean bl = model != null ? true : false;
    if (bl) 
    {
      action = model.getAction();
      if (action != null ) {
        ignore = action.invoke();
      }
    }
  }
}
