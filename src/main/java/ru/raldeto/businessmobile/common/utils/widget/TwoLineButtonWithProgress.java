/*
 * Compound button that inflates a button, two text lines and a progress bar into a
 * StretchChildViewGroup, so the children fill the group. Mode 0 shows the button, and mode 1
 * replaces it with the progress bar. Measuring first sizes the group as if the button and second
 * line were shown, then measures again at that exact size. Switching mode or hiding the second
 * line therefore keeps the size. Clicks and hasOnClickListeners go to the inner button.
 */
package ru.raldeto.businessmobile.common.utils.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.idamobile.android.RaldeTo.R;

import app.ssl.AttrIds;
import app.ui2.ActionClickListener;

public class TwoLineButtonWithProgress extends StretchChildViewGroup {

    public static final int DEFAULT_MODE = 0;

    public TextView textPrimary;
    public TextView textSecondary;
    public View button;
    public ProgressBar progressBar;

    public TwoLineButtonWithProgress(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The layout must supply all four ids, since the fields are used without null checks.
        inflate(getContext(), R.layout.button_twoline_with_progress, this);

        button = findViewById(R.id.button);
        textPrimary = findViewById(R.id.button_text_primary);
        textSecondary = findViewById(R.id.button_text_secondary);
        progressBar = findViewById(R.id.button_progress);

        // Attributes are read by position in AttrIds.marginAttrs. A text size of 0, the default,
        // keeps the size from the layout, and a mode other than 0 or 1 throws during inflation.
        TypedArray a = getContext().obtainStyledAttributes(attrs, AttrIds.marginAttrs);
        setTextSecondaryVisible(a.getBoolean(1, true));
        setMode(a.getInt(0, DEFAULT_MODE));
        setTextSizePrimary(a.getDimension(3, 0));
        setTextSizeSecondary(a.getDimension(5, 0));
        setTextPrimary(a.getText(2));
        setTextSecondary(a.getText(4));
        a.recycle();
    }

    @Override
    public final boolean hasOnClickListeners() {
        return button.hasOnClickListeners();
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Visibilities are saved, set to the reference state for the first pass, then restored
        // before the second pass.
        int buttonVisibility = button.getVisibility();
        int progressVisibility = progressBar.getVisibility();
        int secondTextVisibility = textSecondary.getVisibility();

        button.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        textSecondary.setVisibility(View.VISIBLE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        button.setVisibility(buttonVisibility);
        progressBar.setVisibility(progressVisibility);
        textSecondary.setVisibility(secondTextVisibility);

        // The children are measured against EXACTLY specs derived from that size, so each visible
        // child fits the reference box.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        );
    }

    /**
     * The size is taken in pixels; zero or negative leaves the current size.
     */
    private void setTextSizePrimary(float textSize) {
        if (textSize > 0) {
            textPrimary.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    private void setTextSizeSecondary(float textSize) {
        if (textSize > 0) {
            textSecondary.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // A null listener removes the click handler; otherwise the listener is wrapped in an
        // ActionClickListener together with this view.
        button.setOnClickListener(listener == null ? null : new ActionClickListener(this, 0, listener));
    }

    public void setTextPrimary(CharSequence text) {
        textPrimary.setText(text);
    }

    public void setTextPrimary(int resId) {
        textPrimary.setText(resId);
    }

    public void setTextSecondary(CharSequence text) {
        textSecondary.setText(text);
    }

    public void setTextSecondary(int resId) {
        textSecondary.setText(resId);
    }

    public void setMode(int mode) {
        switch (mode) {
            case 0:
                button.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                break;
            case 1:
                // progress mode
                button.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void setTextSecondaryVisible(boolean visible) {
        textSecondary.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
