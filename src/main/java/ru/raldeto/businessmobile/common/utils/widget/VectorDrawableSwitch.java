package ru.raldeto.businessmobile.common.utils.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import app.ui2.CompoundDrawableHelper;
import androidx.appcompat.widget.SwitchCompat;

/**
 * Same helper wiring as the other VectorDrawable widgets, built on SwitchCompat. Only the
 * two-argument constructor exists, so it can be inflated from XML but has no style-attribute
 * variant.
 */
public class VectorDrawableSwitch extends SwitchCompat {

  public CompoundDrawableHelper drawableHelper;

  /**
   * The helper is built after super so that it wraps the finished switch. Its init reads the
   * drawable attributes from this attrs set.
   */
  public VectorDrawableSwitch(Context context, AttributeSet attrs) {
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
    drawableHelper.setTint(colorStateList);
  }

  public void setDrawableTopImageResource(Integer id) {
    drawableHelper.setTopDrawable(id);
  }
}
