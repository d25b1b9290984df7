/*
 * An AppCompatButton whose compound drawables and tint are handled by CompoundDrawableHelper. The
 * helper is created and given the XML attributes at construction, and every setter forwards its
 * value straight to it.
 */
package ru.raldeto.businessmobile.common.utils.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import app.ui2.CompoundDrawableHelper;

public class VectorDrawableTextButton extends AppCompatButton {

  public CompoundDrawableHelper drawableHelper;

  /**
   * This is the only constructor. The helper exists only after super returns, and then init reads
   * the drawable attributes from attrs.
   */
  public VectorDrawableTextButton(Context context, AttributeSet attrs) {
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
    // The tint is applied through the helper, not through the button's own tint methods.
    drawableHelper.setTint(colorStateList);
  }

  public void setDrawableTopImageResource(Integer id) {
    drawableHelper.setTopDrawable(id);
  }
}
