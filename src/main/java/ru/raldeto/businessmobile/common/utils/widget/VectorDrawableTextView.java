/*
 * An AppCompatTextView whose compound drawables and tint are handled by CompoundDrawableHelper.
 * The constructor builds the helper and loads the XML attributes into it. Each setter forwards a
 * resource id or tint to the helper.
 */
package ru.raldeto.businessmobile.common.utils.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui2.CompoundDrawableHelper;

public class VectorDrawableTextView extends AppCompatTextView {

  public CompoundDrawableHelper drawableHelper;

  /**
   * This is the only constructor. The helper is assigned after super, so it is unusable during the
   * superclass constructor.
   */
  public VectorDrawableTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    drawableHelper = new CompoundDrawableHelper(this);
    drawableHelper.init(attrs);
  }

  public void setDrawableBottomImageResource(Integer id) {
    drawableHelper.setBottomDrawable(id);
  }

  public void setDrawableEndImageResource(Integer id) {
    drawableHelper.setEndDrawable(id);
  }

  public void setDrawableLeftImageResource(Integer id) {
    drawableHelper.setLeftDrawable(id);
  }

  public void setDrawableRightImageResource(Integer id) {
    drawableHelper.setRightDrawable(id);
  }

  public void setDrawableStartImageResource(Integer id) {
    drawableHelper.setStartDrawable(id);
  }

  public void setDrawableTint(ColorStateList colorStateList) {
    // The tint goes through the helper, the same object that placed the drawables.
    drawableHelper.setTint(colorStateList);
  }

  public void setDrawableTopImageResource(Integer id) {
    drawableHelper.setTopDrawable(id);
  }
}
