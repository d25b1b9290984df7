package app.ui2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckedTextView;

/**
 * View с функцией установки drawableResource для left, right, top и bottom суфиксов.
 */
public class DrawableTextView extends AppCompatCheckedTextView {

    /**
     * Holds the drawables and the tint, so each setter changes only one side and keeps the others.
     */
    public CompoundDrawableHelper drawableHelper;

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawableHelper = new CompoundDrawableHelper(this);
        // The drawables and tint from XML are applied once, when the view is built.
        drawableHelper.init(attrs);
    }

    /**
     * Устанавливает этикетку слева.
     * Параметр может быть нулем.
     *
     * @param resId ResID этикетки
     */
    public void setDrawableLeftImageResource(Integer resId) {
        drawableHelper.setLeftDrawable(resId);
    }

    /**
     * Устанавливает этикетку справа.
     * Параметр может быть нулем.
     *
     * @param resId ResID этикетки
     */
    public void setDrawableRightImageResource(Integer resId) {
        drawableHelper.setRightDrawable(resId);
    }

    /**
     * Устанавливает этикетку сверху.
     * Параметр может быть нулем.
     *
     * @param resId ResID этикетки
     */
    public void setDrawableTopImageResource(Integer resId) {
        drawableHelper.setTopDrawable(resId);
    }

    /**
     * Устанавливает этикетку снизу.
     * Параметр может быть нулем.
     *
     * @param resId ResID этикетки
     */
    public void setDrawableBottomImageResource(Integer resId) {
        drawableHelper.setBottomDrawable(resId);
    }

    /**
     * Устанавливает этикетку в начале.
     * В левой или правой части с учетом расположения элемента.
     * Может быть нулем.
     *
     * @param resId ResID этикетки
     */
    public void setDrawableStartImageResource(Integer resId) {
        drawableHelper.setStartDrawable(resId);
    }

    /**
     * Устанавливает этикетку в конце.
     * В левой или правой части с учетом расположения элемента.
     * Может быть нулем.
     *
     * @param resId ResID этикетки
     */
    public void setDrawableEndImageResource(Integer resId) {
        drawableHelper.setEndDrawable(resId);
    }

    /**
     * Устанавливает ColorStateList для drawables.
     *
     * @param tintList ColorStateList
     */
    public void setDrawableTint(ColorStateList tintList) {
        drawableHelper.setTint(tintList);
    }
}
