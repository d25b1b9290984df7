package androidx.databinding.adapters;

import android.view.View;

/*
 * Stand-in for the unserved androidx.databinding adapters library, written from this project's
 * callers: bindings set a view's click listener together with whether it is clickable, and a
 * bottom padding given in pixels.
 */
public class ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    /**
     * clickable is set after the listener, because setting a listener makes the view clickable.
     */
    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }

    /**
     * The android:onClickListener form of the same adapter.
     */
    public static void setClickListener(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }

    public static void setPaddingBottom(View view, float padding) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), Math.round(padding));
    }
}
