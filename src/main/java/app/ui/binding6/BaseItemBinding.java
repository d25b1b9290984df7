/*
 * Holds the views shared by the item bindings in this package: a primary view, a secondary view, a
 * title text and a subtitle text, plus the bound model in data. The two constructors differ only
 * in which widgets fill the View-typed slots, so subclasses cast primaryView and secondaryView
 * back to the types they passed in.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ru.raldeto.businessmobile.common.utils.widget.W2HRoundConstraintLayout;

public abstract class BaseItemBinding extends ViewDataBinding {
    /**
     * Set by each subclass's setVariable and read by its executeBindings and onClick.
     */
    public Object data;

    public final View primaryView;

    public final TextView subtitleView;

    public final TextView titleView;

    public final View secondaryView;

    public BaseItemBinding(Object obj, View view, MaterialButton materialButton, Guideline guideline, TextView textView, TextView textView2) {
        super(0, view, obj);
        this.primaryView = materialButton;
        this.secondaryView = guideline;
        this.subtitleView = textView;
        this.titleView = textView2;
    }

    public BaseItemBinding(Object obj, View view, ImageView imageView, TextView textView, TextView textView2, W2HRoundConstraintLayout w2HRoundConstraintLayout) {
        super(0, view, obj);
        this.primaryView = imageView;
        this.subtitleView = textView;
        this.titleView = textView2;
        this.secondaryView = w2HRoundConstraintLayout;
    }
}
