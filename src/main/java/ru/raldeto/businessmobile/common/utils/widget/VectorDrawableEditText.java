/*
 * An AppCompatEditText whose compound drawables and tint are handled by CompoundDrawableHelper.
 * Both constructors build the helper and then feed it the XML attributes. Every public setter
 * forwards one resource id or tint straight to that helper.
 */
package ru.raldeto.businessmobile.common.utils.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui2.CompoundDrawableHelper;

public class VectorDrawableEditText extends AppCompatEditText {

  /**
   * This field is still null while the superclass constructor runs, because it is assigned only
   * after super returns.
   */
  public CompoundDrawableHelper drawableHelper;

  public VectorDrawableEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    drawableHelper = new CompoundDrawableHelper(this);
    // init comes after the helper is built and reads drawable settings from the same attrs given
    // to super.
    drawableHelper.init(attrs);
  }

  public VectorDrawableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    // This is the same setup as the two-argument constructor, except that the default style
    // attribute is passed to the superclass.
    super(context, attrs, defStyleAttr);
    drawableHelper = new CompoundDrawableHelper(this);
    drawableHelper.init(attrs);
  }

  public void setDrawableBottomImageResource(Integer id) {
    // The boxed id is passed on as-is, and the helper alone decides what to do with it.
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
    drawableHelper.setTint(colorStateList);
  }

  public void setDrawableTopImageResource(Integer id) {
    drawableHelper.setTopDrawable(id);
  }
}
