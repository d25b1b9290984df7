/*
 * An AppCompatRadioButton that shows no radio mark and hands its compound drawables to
 * CompoundDrawableHelper. The constructor sets up the helper from the XML attributes and then
 * hides the button drawable. The setters forward resource ids and tint to the helper.
 */
package ru.raldeto.businessmobile.common.utils.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.ui2.CompoundDrawableHelper;

public class VectorDrawableRadioButtonWithoutButton extends AppCompatRadioButton {

  public CompoundDrawableHelper drawableHelper;

  /**
   * Only this two-argument constructor exists, so creating the view needs an AttributeSet, as XML
   * inflation supplies.
   */
  public VectorDrawableRadioButtonWithoutButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    drawableHelper = new CompoundDrawableHelper(this);
    drawableHelper.init(attrs);
    // The radio button drawable is replaced with a transparent colour drawable. This leaves the
    // text and the compound drawables as the visible content.
    setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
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
      // The tint goes only to the helper and does not touch the button drawable set in the
      // constructor.
      drawableHelper.setTint(colorStateList);
  }

  public void setDrawableTopImageResource(Integer id) {
      drawableHelper.setTopDrawable(id);
  }
}
