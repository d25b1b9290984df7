/*
 * Sets the click listener first and the clickable flag second, because setOnClickListener turns
 * clickable on and this order lets false take effect.
 */
package app.binding10;

import android.view.View;

/*
 *  Биндинг свойств View
 */
public final class ViewBindingAdapter {
    public static void setClickListener(View view, View.OnClickListener onClickListener, boolean isClickable) {
        view.setOnClickListener(onClickListener);
        view.setClickable(isClickable);
    }
}
