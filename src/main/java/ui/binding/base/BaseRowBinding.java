/*
 * Base data-binding holder for a row layout with one image-like view, two text views and an
 * untyped data slot that subclasses cast to their own item type. The four constructors differ only
 * in argument order and in which TextView argument lands in titleText versus subtitleText, so a
 * subclass must pick the one that matches its view order.
 */
package ui.binding.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

public abstract class BaseRowBinding extends ViewDataBinding {
    /**
     * Left untyped so each subclass can store its own item class, which means subclasses cast it
     * on every read.
     */
    public Object data;
    public final View imageView;
    public final TextView titleText;
    public final TextView subtitleText;

    public BaseRowBinding(int localFieldCount, View view, View view2, TextView textView, TextView textView2, Object component) {
        super(localFieldCount, view, component);
        this.imageView = view2;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    public BaseRowBinding(int localFieldCount, View view, ImageView imageView, TextView textView, TextView textView2, Object component) {
        super(localFieldCount, view, component);
        this.imageView = imageView;
        this.subtitleText = textView;
        this.titleText = textView2;
    }

    public BaseRowBinding(Object component, View view, TextView textView, TextView textView2, AppCompatImageButton appCompatImageButton) {
        super(0, view, component);
        this.subtitleText = textView;
        this.titleText = textView2;
        this.imageView = appCompatImageButton;
    }

    public BaseRowBinding(Object component, View view, TextView textView, AppCompatImageButton appCompatImageButton, TextView textView2) {
        super(0, view, component);
        this.subtitleText = textView;
        this.imageView = appCompatImageButton;
        this.titleText = textView2;
    }
}
