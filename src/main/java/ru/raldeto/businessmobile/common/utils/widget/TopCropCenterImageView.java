/*
 * Image view that scales its drawable uniformly with a matrix so it covers the padded area. The
 * matrix has no translation, so the top-left corner stays fixed and any excess on the right or
 * bottom is cut off. The scale is recomputed in setFrame and after layout.
 */
package ru.raldeto.businessmobile.common.utils.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class TopCropCenterImageView extends AppCompatImageView {

    public TopCropCenterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The image matrix is used for drawing only in MATRIX scale type.
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    public final void applyTopCrop() {
        Drawable mDrawable = getDrawable();
        if (mDrawable == null) {
            return;
        }
        Matrix matrix = getImageMatrix();
        float scaleFactor;
        int viewWidth = this.getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = this.getHeight() - getPaddingTop() - getPaddingBottom();
        int drawableWidth = mDrawable.getIntrinsicWidth();
        int drawableHeight = mDrawable.getIntrinsicHeight();

        // Cross-multiplied aspect test. A 400x200 drawable in a 200x200 view is wider, so it is
        // scaled by 1 and cut on the right. A 100x300 drawable is taller, so it is scaled by 2 and
        // cut at the bottom.
        if (drawableWidth * viewHeight > drawableHeight * viewWidth) {
            scaleFactor = (float) viewHeight / (float) drawableHeight;
        } else {
            scaleFactor = (float) viewWidth / (float) drawableWidth;
        }
        matrix.setScale(scaleFactor, scaleFactor);
        this.setImageMatrix(matrix);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyTopCrop();
    }

    @Override
    public final boolean setFrame(int l, int t, int r, int b) {
        // Runs before super.setFrame, so the old size is used here; the call from onLayout uses
        // the new one.
        applyTopCrop();
        return super.setFrame(l, t, r, b);
    }
}
