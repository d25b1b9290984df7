/*
 * Binds an ImageView to a DocumentItem.NewUploadItem: the item's layout resource becomes the
 * image, and a tap starts an attachment. It observes no LiveData, so only two dirty bits exist: 1
 * when setVariable replaces the view model, and 2 from invalidateAll. A tap reads the upload field
 * of the item's owner DocumentInput. For a multiple field with rules, it either adds an attachment
 * for the single rule or offers all the rules in a dialog.
 */
package app.binding8;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingComponent;

import app.questions.model.FileUploadFormField;
import app.questions.model.FormRule;
import listeners2.ClickWrapper;
import com.idamobile.android.RaldeTo.R;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;

public final class ImageBinding extends ImageBaseBinding implements ClickWrapper.ClickCallback {
  public final ClickWrapper clickCallback;

  public final ImageView imageView;

  public long dirtyFlags = -1L;

  public ImageBinding(DataBindingComponent bindingComponent, View view) 
  {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));

  }

  private ImageBinding(DataBindingComponent bindingComponent, View view, Object[] objects) 
  {
    super(view, bindingComponent);

    imageView = (ImageView)objects[0];
    imageView.setTag(null);

    view.setTag(R.id.dataBinding,this);
    clickCallback = new ClickWrapper(this,1);
    invalidateAll();

  }


  @Override
  public final void invalidateAll() 
  {
    synchronized (this)
    {
      // Only bit 2 is set here; that bit both attaches the click listener and reloads the image.
      this.dirtyFlags = 2L;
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
      viewModel = (DocumentItem.NewUploadItem)obj;
      synchronized (this)
      {
        dirtyFlags = (1L | dirtyFlags);
      }
      notifyPropertyChanged(18);
      requestRebind();
      bl = true;
    }
    return bl;
  }


  @Override
  public final boolean onFieldChange(int fieldId, int i, Object object) {
    // With no observed fields, every change id returns false.
    switch (fieldId) {
    }
    return false;
  }


  @Override
  public final void executeBindings() 
  {
    long l;
    int imageRes = 0;


    synchronized (this)
    {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    DocumentItem.NewUploadItem model = this.viewModel;
    long l2 = 3L & l;

    // Example: l = 1 after a model change gives l2 = 1, which reloads the image without
    // reattaching the listener; l = 2 does both. A null model leaves imageRes at 0, and 0 is what
    // setImageResource receives.
    if (l2 != 0L)
    {
      if (model != null)
      {
        imageRes = model.getLayoutRes();
      }
    }
    if ((l & 2L) != 0L)
    {
      imageView.setOnClickListener(clickCallback);
    }
    if ((l2) != 0L)
    {
      imageView.setImageResource(imageRes);
    }
  }

  @Override
  public final void onClickAt(View view, int position) 
  {
    DocumentItem.NewUploadItem model = viewModel;
    boolean bl = model != null ? true : false;
    if (bl) 
    {
      DocumentInput upload = model.getOwner();
      FileUploadFormField ff = upload.getField();
      // Taps on a field whose getMultiple returns false do nothing.
      if (ff.getMultiple()) 
      {
        List list = ff.getRules();
        boolean bl2 = list != null ? true : false;
        // After this line bl2 means "list is null or empty", so the branch below runs only for a
        // non-empty rule list. For example, a list of two rules gives bl2 = false.
        bl2 = bl2 && !list.isEmpty() ? false : true;
        if (!bl2)
        {
          int i = list.size();
          bl2 = i == 1;

          // a single source is used directly, several are offered in a chooser dialog
          if (bl2) 
          {
            Object o = list.get(0);
            FormRule rule = (FormRule)o;
            upload.getClient().addAttachment(upload, rule);
          }
          else 
          {
            Context context = null;
            View view2 = upload.getRootView();
            if (view2 != null) 
            {
              context = view2.getContext();
            }
            // Without a root view, or a context from it, no dialog can be built, so the tap is
            // dropped.
            if (context == null) 
            {
              return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            Iterable iter = (Iterable)list;
            // The size is taken from the list because it is a collection. Labels are added in list
            // order, so dialog position i names list.get(i).
            Collection destCollection = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iter, 10));

            for (Object item : iter) 
            {
              FormRule rule = (FormRule)item;
              int stringId = 0;
              if (rule instanceof FormRule.MinRule) 
              {
                stringId = R.string.meta_screen_docinput_attach_camera;
              } 
              else if (rule instanceof FormRule.MaxRule) 
              {
                stringId = R.string.meta_screen_docinput_attach_gallery;
              } 
              else if (rule instanceof FormRule.OptionsRule) 
              {
                stringId = R.string.meta_screen_docinput_attach_other;
              } 
              else
              {
                // A rule of any other type aborts the tap with this exception before the dialog is
                // shown.
                throw new NoWhenBranchMatchedException();
              }

              String string = context.getString(stringId);
              destCollection.add(string);
            }

            CharSequence[] array = (CharSequence[])destCollection.toArray(new String[0]);
            // The listener receives the owner and the same rule list that produced the labels.
            DialogOptionClickListener listener = new DialogOptionClickListener(upload, 0, list);
            builder.setItems(array, listener);
            builder.show();
          }
        }
      }
    }
  }


}
