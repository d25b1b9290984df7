package app.ui2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import app.ssl.AttrIds;

public final class CompoundDrawableHelper {

    /** Контекст вьюшки */
    public final Context context;

    /**
     * Kept so that each setter can pass the other three sides back to the TextView unchanged.
     */
    public Drawable leftDrawable;
    public Drawable rightDrawable;
    public Drawable bottomDrawable;
    public Drawable topDrawable;

    /** ColorStateList для тинта иконок */
    public ColorStateList tintList;

    /** Связанный элемент */
    public final TextView textView;

    public CompoundDrawableHelper(TextView textView) {
        this.textView = textView;
        context = textView.getContext();
    }

    /**
     * Устанавливает этикетку слева.
     * Параметр может быть нулем.
     *
     * @param resId ResID этикетки
     */
    public final void setLeftDrawable(Integer resId) {
        // Both null and 0 clear this side; any other id is loaded and given the current tint.
        leftDrawable = (resId != null && resId != 0) ? tintDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId), tintList) : null;
        textView.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
    }

    /**
     * Устанавливает этикетку справа.
     * Параметр может быть нулем.
     *
     * @param resId ResID этикетки
     */
    public final void setRightDrawable(Integer resId) {
        rightDrawable = (resId != null && resId != 0) ? tintDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId), tintList) : null;
        textView.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
    }

    /**
     * Устанавливает этикетку сверху.
     * Параметр может быть нулем.
     *
     * @param resId ResID этикетки
     */
    public final void setTopDrawable(Integer resId) {
        topDrawable = (resId != null && resId != 0) ? tintDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId), tintList) : null;
        textView.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
    }

    /**
     * Устанавливает этикетку снизу.
     * Параметр может быть нулем.
     *
     * @param resId ResID этикетки
     */
    public final void setBottomDrawable(Integer resId) {
        bottomDrawable = (resId != null && resId != 0) ? tintDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId), tintList) : null;
        textView.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
    }

    /**
     * Устанавливает этикетку в начале.
     * В левой или правой части с учетом расположения элемента.
     * Может быть нулем.
     *
     * @param resId ResID этикетки
     */
    public final void setStartDrawable(Integer resId) {
        // 0 is left-to-right, so start means left there and right in right-to-left layouts.
        if (ViewCompat.getLayoutDirection(textView) == 0) {
            setLeftDrawable(resId);
        } else {
            setRightDrawable(resId);
        }
    }

    /**
     * Устанавливает этикетку в конце.
     * В левой или правой части с учетом расположения элемента.
     * Может быть нулем.
     *
     * @param resId   ResID этикетки
     */
    public final void setEndDrawable(Integer resId) {
        if (ViewCompat.getLayoutDirection(textView) == 0) {
            setRightDrawable(resId);
        } else {
            setLeftDrawable(resId);
        }
    }


    /**
     * Устанавливает ColorStateList для drawables.
     *
     * @param tintList ColorStateList
     */
    public final void setTint(ColorStateList tintList) {
        this.tintList = tintList;
        // A new tint is applied again to the drawables already set. A null tint leaves them as
        // they are.
        leftDrawable = tintDrawable(leftDrawable, tintList);
        rightDrawable = tintDrawable(rightDrawable, tintList);
        topDrawable = tintDrawable(topDrawable, tintList);
        bottomDrawable = tintDrawable(bottomDrawable, tintList);
        textView.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
    }


    /*
     * Вспомогательные методы
     */

    public final void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, AttrIds.iconAttrs);

            // In left-to-right layouts index 4 is left and index 1 is right; in right-to-left
            // layouts they swap.
            if (ViewCompat.getLayoutDirection(textView) == View.LAYOUT_DIRECTION_LTR) {
                leftDrawable = attributes.getDrawable(4);
                rightDrawable = attributes.getDrawable(1);
            } else {
                leftDrawable = attributes.getDrawable(1);
                rightDrawable = attributes.getDrawable(4);
            }

            // Indexes 2 and 3 are used only when the direction-aware attributes give nothing.
            if (leftDrawable == null) {
                leftDrawable = attributes.getDrawable(2);
            }
            if (rightDrawable == null) {
                rightDrawable = attributes.getDrawable(3);
            }

            bottomDrawable = attributes.getDrawable(0);
            topDrawable = attributes.getDrawable(6);
            tintList = attributes.getColorStateList(5);

            // Присваиваем тинт к иконкам
            leftDrawable = tintDrawable(leftDrawable, tintList);
            rightDrawable = tintDrawable(rightDrawable, tintList);
            topDrawable = tintDrawable(topDrawable, tintList);
            bottomDrawable = tintDrawable(bottomDrawable, tintList);

            textView.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
            // Recycled after the last read; the TypedArray must not be used after this.
            attributes.recycle();
        }
    }

    /**
     * Устанавливает цвет для указанного {@link Drawable}.
     * Возвращаемый Drawable имеет размеры принимаемого Drawable.
     *
     * @param drawable  Drawable для покраски
     * @param tintList  Цвет
     * @return Drawable с установленным цветом в соотсвтествии с условиями
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList tintList) {
        if (drawable == null) {
            return null;
        }

        if (tintList == null) {
            return drawable;
        }
        // mutate stops the tint from spreading to other users of the same drawable's shared state.
        Drawable wrappedDrawable = drawable.mutate();

        DrawableCompat.setTintList(wrappedDrawable, tintList);
        DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_IN);
        return wrappedDrawable;
    }
}
