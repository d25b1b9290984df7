/*
 * Adds rounded corners, an aspect-ratio limit and an optional soft outer border to a host View
 * that forwards its measure and draw work through RoundedViewCallback. readAttributes fills the
 * settings from XML and builds the border paints. setCornerRadius and setCornerFraction rebuild
 * the clip path and then the border, because shadowPath copies clipPath. resolveRadii depends on
 * the view's current size, so updateClipPath has to run again once the view is sized, or after
 * padding changes. readAttributes never builds clipPath, so nothing is clipped until
 * updateClipPath runs. measure wraps the callback's own measurement, drawContent clips the
 * callback's drawing, and drawWithBorder draws the border and then clips the overlay drawing.
 */
package ru.raldeto.businessmobile.common.utils.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.ColorUtils;
import app.ssl.AttrIds;

public final class RoundedViewHelper {
    public final View view;
    public final RoundedViewCallback callback;

    /**
     * Lower bound on width/height that measure enforces; zero or negative means unset.
     */
    public float widthRatio;
    /**
     * Upper bound on width/height; zero or negative means unset. If both bounds are set and
     * widthRatio exceeds heightRatio, measure keeps the host's own size.
     */
    public float heightRatio;
    /**
     * When false, the ratios apply to the content box, and padding is added back afterwards.
     */
    public boolean ignorePadding;
    /**
     * Read only by measure, and only when neither dimension is EXACTLY.
     */
    public boolean fitToRatio;

    /**
     * Pixel radii for top-left, top-right, bottom-right and bottom-left. Any nonzero entry makes
     * resolveRadii ignore cornerFractions.
     */
    public final float[] cornerRadii = new float[] { 0, 0, 0, 0 };
    /**
     * Radii as fractions of the shorter content side, in the same corner order; used only while
     * all cornerRadii are zero.
     */
    public final float[] cornerFractions = new float[] { 0, 0, 0, 0 };

    /**
     * Null means no clipping; rebuilt by updateClipPath.
     */
    public Path clipPath = null;

    public float borderWidth;
    /**
     * Zero disables the border entirely: no shadow fill, edges or corners are drawn.
     */
    public int borderColor;
    /**
     * offsetX and offsetY shift the shadow and border relative to the content box; the clip path
     * is not shifted.
     */
    public float offsetX;
    public float offsetY;

    /**
     * Filled in solid borderColor beneath the gradient strips; it has the clip outline, or the
     * content rectangle, moved by the offsets.
     */
    public Path shadowPath = new Path();

    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Snapshot taken by updateBorder and read by drawWithBorder. Drawing therefore uses the radii
     * from the last updateBorder, not the current size.
     */
    public final float[] resolvedRadii = new float[4];
    /**
     * Left, top, right, bottom edge strips, each with a linear fade outward.
     */
    public final Paint[] edgePaints = new Paint[] {
            new Paint(Paint.ANTI_ALIAS_FLAG),
            new Paint(Paint.ANTI_ALIAS_FLAG),
            new Paint(Paint.ANTI_ALIAS_FLAG),
            new Paint(Paint.ANTI_ALIAS_FLAG) };
    /**
     * Top-left, top-right, bottom-right and bottom-left corner squares, each with a radial fade.
     */
    public final Paint[] cornerPaints = new Paint[] {
            new Paint(Paint.ANTI_ALIAS_FLAG),
            new Paint(Paint.ANTI_ALIAS_FLAG),
            new Paint(Paint.ANTI_ALIAS_FLAG),
            new Paint(Paint.ANTI_ALIAS_FLAG) };

    public final Context context;

    /**
     * Reused for every rectangle drawn in drawWithBorder.
     */
    public final RectF rect = new RectF();

    /**
     * drawImage is wrapped by drawContent, drawImageOverlay by drawWithBorder and measureImage by
     * measure; layoutImage is not called here.
     */
    public interface RoundedViewCallback {
        void layoutImage(boolean changed, int left, int top, int right, int bottom);
        void measureImage(int widthMeasureSpec, int heightMeasureSpec);
        void drawImageOverlay(Canvas canvas);
        void drawImage(Canvas canvas);
    }

    public RoundedViewHelper(View view, RoundedViewCallback callback) {
        this.view = view;
        this.callback = callback;
        this.context = view.getContext();
    }

    /**
     * Returns a new array on every call. Example: fractions all 0.5 with a 200x100 content box
     * give min 100 and radii of 50 each. Before layout the width is 0, so fraction-based radii are
     * 0, and a negative content size is clamped to 0.
     */
    public float[] resolveRadii() {
        if (cornerRadii[0] == 0 && cornerRadii[1] == 0 && cornerRadii[2] == 0 && cornerRadii[3] == 0) {
            int cx = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
            int cy = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
            int min = Math.max(0, Math.min(cx, cy));
            float[] radii = new float[4];
            for (int i = 0; i < 4; i++) {
                radii[i] = cornerFractions[i] * min;
            }
            return radii;
        } else {
            return cornerRadii.clone();
        }
    }

    /**
     * Draws the shadow, four edge strips lying just outside the offset content box and four corner
     * squares, then the clipped overlay. Example: minX 10, borderWidth 4 and a top-left radius of
     * 8 put the left strip at x 6..10, starting at minY + 8.
     */
    public void drawWithBorder(Canvas canvas) {
        if (borderColor != 0) {
            float paddingLeft = (float) view.getPaddingLeft();
            float paddingTop = (float) view.getPaddingTop();
            float paddingRight = (float) (view.getWidth() - view.getPaddingRight());
            float paddingBottom = (float) (view.getHeight() - view.getPaddingBottom());

            float minX = paddingLeft + offsetX;
            float minY = paddingTop + offsetY;
            float maxX = paddingRight + offsetX;
            float maxY = paddingBottom + offsetY;

            canvas.drawPath(shadowPath, fillPaint);

            rect.set(minX - borderWidth, minY + resolvedRadii[0], minX, maxY - resolvedRadii[3]);
            canvas.drawRect(rect, edgePaints[0]);

            rect.set(minX + resolvedRadii[0], minY - borderWidth, maxX - resolvedRadii[1], minY);
            canvas.drawRect(rect, edgePaints[1]);

            rect.set(maxX, minY + resolvedRadii[1], maxX + borderWidth, maxY - resolvedRadii[2]);
            canvas.drawRect(rect, edgePaints[2]);

            rect.set(minX + resolvedRadii[3], maxY, maxX - resolvedRadii[2], maxY + borderWidth);
            canvas.drawRect(rect, edgePaints[3]);

            // Each corner square runs from the outer border edge to the corner's radius inside the
            // box. Its radial gradient is transparent inside the radius, so only the curved ring
            // shows.
            rect.set(minX - borderWidth, minY - borderWidth, minX + resolvedRadii[0], minY + resolvedRadii[0]);
            canvas.drawRect(rect, cornerPaints[0]);
            rect.set(maxX - resolvedRadii[1], minY - borderWidth, maxX + borderWidth, minY + resolvedRadii[1]);
            canvas.drawRect(rect, cornerPaints[1]);
            rect.set(maxX - resolvedRadii[2], maxY - resolvedRadii[2], maxX + borderWidth, maxY + borderWidth);
            canvas.drawRect(rect, cornerPaints[2]);
            rect.set(minX - borderWidth, maxY - resolvedRadii[3], minX + resolvedRadii[3], maxY + borderWidth);
            canvas.drawRect(rect, cornerPaints[3]);
        }
        // The overlay gets the same clip as the content, so both share one rounded outline.
        if (clipPath == null) {
            callback.drawImageOverlay(canvas);
        } else {
            canvas.save();
            canvas.clipPath(clipPath);
            callback.drawImageOverlay(canvas);
            canvas.restore();
        }
    }

    public void drawContent(Canvas canvas) {
        if (clipPath == null) {
            callback.drawImage(canvas);
        } else {
            canvas.save();
            canvas.clipPath(clipPath);
            callback.drawImage(canvas);
            canvas.restore();
        }
    }

    /**
     * The first call stores the host's unconstrained size in getMeasuredWidth/Height. Every early
     * return keeps that result, and the last call replaces it with exact sizes.
     */
    public void measure(int widthMeasureSpec, int heightMeasureSpec) {
        callback.measureImage(widthMeasureSpec, heightMeasureSpec);

        float cr1 = Math.max(0, widthRatio);
        float cr2 = Math.max(0, heightRatio);

        boolean rw = cr1 > 0;   // Ratio by width is set: cr1 : 1
        boolean rh = cr2 > 0;   // Ratio by height is set: cr2 : 1

        // Single ratio used only by the fitToRatio branches. If one ratio is set it is used as is;
        // if both are, their mean is used, so 1.5 and 2 give 1.75.
        float cr = !rh ? cr1 : !rw ? cr2 : (cr1 + cr2) / 2;

        int modeWidth = View.MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = View.MeasureSpec.getMode(heightMeasureSpec);
        int sizeWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        int width = sizeWidth;
        int height = sizeHeight;

        // No ratio is set, or the two bounds leave an empty range.
        if ((!rh && !rw) || (rh && (cr1 > cr2))) {
            return;
        }

        // The parent fixed both sides, so there is nothing to adjust.
        if ((modeWidth == View.MeasureSpec.EXACTLY) && (modeHeight == View.MeasureSpec.EXACTLY)) {
            return;
        }

        int maxWidth = view.getMeasuredWidth();
        int maxHeight = view.getMeasuredHeight();

        if (!ignorePadding) {
            width = sizeWidth - view.getPaddingLeft() - view.getPaddingRight();
            height = sizeHeight - view.getPaddingBottom() - view.getPaddingTop();
            maxWidth -= view.getPaddingLeft() + view.getPaddingRight();
            maxHeight -= view.getPaddingBottom() + view.getPaddingTop();
        }

        // A zero height gives Infinity, which passes only the > cr2 test, or NaN when the width is
        // also zero, which passes neither test.
        float viewRatio = maxWidth / ((float)maxHeight);

        // Width is fixed, so only the height moves. Example: measured 300x100 (ratio 3) with cr2 2
        // gives height 150; an AT_MOST height of 120 then caps it at 120.
        if (modeWidth == View.MeasureSpec.EXACTLY) {
            if (rw && (viewRatio < cr1)) {
                maxHeight = Math.round(maxWidth / cr1);
            } else if (rh && (viewRatio > cr2)) {
                maxHeight = Math.round(maxWidth / cr2);
            }
            if (modeHeight == View.MeasureSpec.AT_MOST) {
                height = Math.min(maxHeight, height);
            } else {
                height = maxHeight;
            }
            width = maxWidth;
        } else if (modeHeight == View.MeasureSpec.EXACTLY) {
            if (rw && (viewRatio < cr1)) {
                maxWidth = Math.round(maxHeight * cr1);
            } else if (rh && (viewRatio > cr2)) {
                maxWidth = Math.round(maxHeight * cr2);
            }
            if (modeWidth == View.MeasureSpec.AT_MOST) {
                width = Math.min(maxWidth, width);
            } else {
                width = maxWidth;
            }
            height = maxHeight;
        } else {
            // These three branches size from the spec bounds rather than the measured size.
            // Example: AT_MOST width 300, unspecified height and cr 1.5 give height 200.
            if (fitToRatio && (modeWidth == View.MeasureSpec.AT_MOST && modeHeight == View.MeasureSpec.UNSPECIFIED)) {
                height = Math.round(width / cr);
            } else if (fitToRatio && (modeHeight == View.MeasureSpec.AT_MOST && modeWidth == View.MeasureSpec.UNSPECIFIED)) {
                width = Math.round(height * cr);
            } else if (fitToRatio && (modeWidth == View.MeasureSpec.AT_MOST && modeHeight == View.MeasureSpec.AT_MOST)) {
                // Shrinks one side to fit inside both bounds. Example: 300x400 (ratio 0.75) with
                // cr1 1 gives height 300.
                float boundsRatio = width / ((float)height);
                if (rw && (boundsRatio < cr1)) {
                    height = Math.round(width / cr1);
                } else if (rh && (boundsRatio > cr2)) {
                    width = Math.round(height * cr2);
                }
            } else {
                // Grows the measured size until it reaches the ratio range. Example: measured
                // 100x200 with cr1 1 becomes 200x200.
                if (rw && (viewRatio < cr1)) {
                    width = Math.round(maxHeight * cr1);
                    height = maxHeight;
                } else if (rh && (viewRatio > cr2)) {
                    height = Math.round(maxWidth / cr2);
                    width = maxWidth;
                } else {
                    width = maxWidth;
                    height = maxHeight;
                }
            }
        }

        // The specs passed to the callback are outer sizes, so any padding removed earlier is
        // added back here.
        if (!ignorePadding) {
            width += view.getPaddingLeft() + view.getPaddingRight();
            height += view.getPaddingBottom() + view.getPaddingTop();
        }
        callback.measureImage(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    }

    /**
     * A null AttributeSet leaves every field unchanged; only updateBorder runs.
     */
    public void readAttributes(AttributeSet src) {
        if (src != null) {
            // Indices below are positions within AttrIds.borderAttrs
            TypedArray attrs = context.obtainStyledAttributes(src, AttrIds.borderAttrs);

            // A shared ratio that serves as the default for both bounds below.
            float cr = attrs.getFloat(12, 0);
            // Ratio by width
            widthRatio = attrs.getFloat(2, cr);
            // Ratio by height
            heightRatio = attrs.getFloat(1, cr);

            ignorePadding = attrs.getBoolean(13, false);
            fitToRatio = attrs.getBoolean(0, false);

            // Index 3 sets all four corners, and indices 6, 7, 5 and 4 then override top-left,
            // top-right, bottom-right and bottom-left. A fraction value such as 50% gives 0.5
            // because the base is 1. If any corner ends up with a nonzero pixel radius, every
            // fraction is ignored.
            if (attrs.hasValue(3)) {
                if (attrs.peekValue(3).type == TypedValue.TYPE_FRACTION) {
                    cornerFractions[0] = attrs.getFraction(3, 1, 1, 0);
                    cornerFractions[1] = cornerFractions[0];
                    cornerFractions[2] = cornerFractions[0];
                    cornerFractions[3] = cornerFractions[0];
                } else {
                    cornerRadii[0] = attrs.getDimension(3, 0);
                    cornerRadii[1] = cornerRadii[0];
                    cornerRadii[2] = cornerRadii[0];
                    cornerRadii[3] = cornerRadii[0];
                }
            }
            if (attrs.hasValue(6)) {
                if (attrs.peekValue(6).type == TypedValue.TYPE_FRACTION) {
                    cornerFractions[0] = attrs.getFraction(6, 1, 1, 0);
                } else {
                    cornerRadii[0] = attrs.getDimension(6, 0);
                }
            }
            if (attrs.hasValue(7)) {
                if (attrs.peekValue(7).type == TypedValue.TYPE_FRACTION) {
                    cornerFractions[1] = attrs.getFraction(7, 1, 1, 0);
                } else {
                    cornerRadii[1] = attrs.getDimension(7, 0);
                }
            }
            if (attrs.hasValue(5)) {
                if (attrs.peekValue(5).type == TypedValue.TYPE_FRACTION) {
                    cornerFractions[2] = attrs.getFraction(5, 1, 1, 0);
                } else {
                    cornerRadii[2] = attrs.getDimension(5, 0);
                }
            }
            if (attrs.hasValue(4)) {
                if (attrs.peekValue(4).type == TypedValue.TYPE_FRACTION) {
                    cornerFractions[3] = attrs.getFraction(4, 1, 1, 0);
                } else {
                    cornerRadii[3] = attrs.getDimension(4, 0);
                }
            }

            borderColor = attrs.getColor(8, 0);
            borderWidth = attrs.getDimension(9, 0);
            offsetX = attrs.getDimension(10, 0);
            offsetY = attrs.getDimension(11, 0);

            // Returns the TypedArray to the framework; it must not be read after this.
            attrs.recycle();
        }

        // Builds the border paints from the values just read; it does nothing while borderColor is
        // 0.
        updateBorder();
    }

    /**
     * Fractions are zeroed so that setCornerRadius(0) removes rounding instead of falling back to
     * earlier fractions.
     */
    public void setCornerRadius(float px) {
        cornerRadii[0] = px;
        cornerRadii[1] = px;
        cornerRadii[2] = px;
        cornerRadii[3] = px;

        cornerFractions[0] = 0;
        cornerFractions[1] = 0;
        cornerFractions[2] = 0;
        cornerFractions[3] = 0;

        updateClipPath();
        view.invalidate();
    }

    /**
     * Pixel radii are zeroed because any nonzero radius would override the fractions.
     */
    public void setCornerFraction(float fraction) {
        cornerFractions[0] = fraction;
        cornerFractions[1] = fraction;
        cornerFractions[2] = fraction;
        cornerFractions[3] = fraction;

        cornerRadii[0] = 0;
        cornerRadii[1] = 0;
        cornerRadii[2] = 0;
        cornerRadii[3] = 0;

        updateClipPath();
        view.invalidate();
    }

    /**
     * All-zero radii drop the clip. Otherwise the padding box, in view coordinates and without the
     * offsets, gets circular corners, one x/y pair per corner. updateBorder runs last because
     * shadowPath is copied from the new clipPath.
     */
    public void updateClipPath() {
        float[] radii = resolveRadii();
        if (radii[0] == 0 && radii[1] == 0 && radii[2] == 0 && radii[3] == 0) {
            clipPath = null;
        } else {
            float[] cornerRadii = new float[] {
                    radii[0], radii[0],
                    radii[1], radii[1],
                    radii[2], radii[2],
                    radii[3], radii[3]
            };
            clipPath = new Path();
            clipPath.addRoundRect(
                    new RectF(
                            view.getPaddingLeft(),
                            view.getPaddingTop(),
                            view.getWidth() - view.getPaddingRight(),
                            view.getHeight() - view.getPaddingBottom()
                    ),
                    cornerRadii, Path.Direction.CW
            );
        }
        updateBorder();
    }

    /**
     * The border fades outward from c0 at the content edge, through c2 (about a quarter of c0's
     * alpha), to c1, which is c0 with zero alpha.
     */
    public void updateBorder() {
        if (borderColor == 0) {
            return;
        }

        int c0 = borderColor;
        int c1 = ColorUtils.setAlphaComponent(c0, 0);
        int c2 = ColorUtils.blendARGB(c0, c1, 0.75f);

        float[] radii = resolveRadii();
        resolvedRadii[0] = radii[0];
        resolvedRadii[1] = radii[1];
        resolvedRadii[2] = radii[2];
        resolvedRadii[3] = radii[3];

        float paddingLeft = (float) view.getPaddingLeft();
        float paddingTop = (float) view.getPaddingTop();
        float paddingRight = (float) (view.getWidth() - view.getPaddingRight());
        float paddingBottom = (float) (view.getHeight() - view.getPaddingBottom());

        float minX = paddingLeft + offsetX;
        float minY = paddingTop + offsetY;
        float maxX = paddingRight + offsetX;
        float maxY = paddingBottom + offsetY;

        // The shadow copies the rounded clip when there is one, or else uses the offset rectangle;
        // either way it is moved by the offsets.
        if (clipPath != null) {
            shadowPath = new Path(clipPath);
            shadowPath.offset(offsetX, offsetY);
        } else {
            shadowPath = new Path();
            shadowPath.addRect(minX, minY, maxX, maxY, Path.Direction.CW);
        }

        fillPaint.setColor(borderColor);

        int[] borderColors = new int[] { c0, c2, c1 };

        // Each gradient starts at a content edge and ends borderWidth outside it. With no
        // positions given, c2 falls at the midpoint, and CLAMP keeps the end colors beyond the
        // strip.
        edgePaints[0].setShader(new LinearGradient(minX, 0, minX - borderWidth, 0, borderColors, null, Shader.TileMode.CLAMP));
        edgePaints[1].setShader(new LinearGradient(0, minY, 0, minY - borderWidth, borderColors, null, Shader.TileMode.CLAMP));
        edgePaints[2].setShader(new LinearGradient(maxX, 0, maxX + borderWidth, 0, borderColors, null, Shader.TileMode.CLAMP));
        edgePaints[3].setShader(new LinearGradient(0, maxY, 0, maxY + borderWidth, borderColors, null, Shader.TileMode.CLAMP));

        // The stops are rewritten for each corner. Transparent fills up to radius/(radius +
        // borderWidth), then c0, c2 halfway to the rim, and c1 at the rim. Example: radius 12 and
        // borderWidth 4 give 0.75, 0.75, 0.875 and 1.
        int[] gradientColors = new int[] { Color.TRANSPARENT, Color.TRANSPARENT, c0, c2, c1 };
        float[] gradientStops = new float[] { 0f, 0.4f, 0.4f, 0.7f, 1f };

        gradientStops[2] = resolvedRadii[0] / (resolvedRadii[0] + borderWidth);
        gradientStops[1] = gradientStops[2];
        gradientStops[3] = (gradientStops[2] + gradientStops[4]) / 2;
        cornerPaints[0].setShader(new RadialGradient(minX + resolvedRadii[0], minY + resolvedRadii[0], resolvedRadii[0] + borderWidth, gradientColors, gradientStops, Shader.TileMode.CLAMP));
        gradientStops[2] = resolvedRadii[1] / (resolvedRadii[1] + borderWidth);
        gradientStops[1] = gradientStops[2];
        gradientStops[3] = (gradientStops[2] + gradientStops[4]) / 2;
        cornerPaints[1].setShader(new RadialGradient(maxX - resolvedRadii[1], minY + resolvedRadii[1], resolvedRadii[1] + borderWidth, gradientColors, gradientStops, Shader.TileMode.CLAMP));
        gradientStops[2] = resolvedRadii[2] / (resolvedRadii[2] + borderWidth);
        gradientStops[1] = gradientStops[2];
        gradientStops[3] = (gradientStops[2] + gradientStops[4]) / 2;
        cornerPaints[2].setShader(new RadialGradient(maxX - resolvedRadii[2], maxY - resolvedRadii[2], resolvedRadii[2] + borderWidth, gradientColors, gradientStops, Shader.TileMode.CLAMP));
        gradientStops[2] = resolvedRadii[3] / (resolvedRadii[3] + borderWidth);
        gradientStops[1] = gradientStops[2];
        gradientStops[3] = (gradientStops[2] + gradientStops[4]) / 2;
        cornerPaints[3].setShader(new RadialGradient(minX + resolvedRadii[3], maxY - resolvedRadii[3], resolvedRadii[3] + borderWidth, gradientColors, gradientStops, Shader.TileMode.CLAMP));
    }
}
