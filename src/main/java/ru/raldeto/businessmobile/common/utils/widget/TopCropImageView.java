/*
 * Image view that uniformly scales its drawable through a matrix to cover the padded area, using
 * the larger of the two fit ratios. With no translation, the top-left stays in place and the
 * overflow on the right or bottom is clipped. The scale is recomputed in setFrame and after
 * layout.
 */
package ru.raldeto.businessmobile.common.utils.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class TopCropImageView extends AppCompatImageView {

    public TopCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without MATRIX scale type the image matrix set below would not be used for drawing.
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

        // Compares aspect ratios without dividing. A 400x200 drawable in a 200x200 view fits by
        // height with scale 1, and its right half is clipped. A 100x300 drawable fits by width
        // with scale 2, and its bottom is clipped.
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
        // Runs before super.setFrame, so this call still sees the previous size; the later
        // onLayout call uses the new frame.
        applyTopCrop();
        return super.setFrame(l, t, r, b);
    }
}
