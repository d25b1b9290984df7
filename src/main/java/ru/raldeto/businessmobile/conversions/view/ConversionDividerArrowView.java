/*
 * Draws a thin grey divider across the view's width with a V-shaped notch at its center. The notch
 * is 20 dip wide and 7 dip deep, and the stroke is 1 dip. The constructor converts these sizes to
 * pixels once. onMeasure fixes the height to fit the notch and the stroke, and onDraw rebuilds the
 * shared path on each pass.
 */
package ru.raldeto.businessmobile.conversions.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class ConversionDividerArrowView extends View  {
    public final Paint strokePaint;
    public final Path path;
    public int arrowHeight;
    public int arrowWidth;

    public ConversionDividerArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.parseColor("#e2e7ec"));
        strokePaint.setDither(true);
        strokePaint.setAntiAlias(true);

        path = new Path();
        arrowWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        arrowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7, getResources().getDisplayMetrics());
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        strokePaint.setStrokeWidth(width);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is the notch depth plus one stroke width, plus top padding. At density 2 that
        // is 14 + 2 = 16 px before padding.
        int height = arrowHeight + (int) strokePaint.getStrokeWidth();
        int measureSpec = MeasureSpec.makeMeasureSpec(getPaddingTop() + height, MeasureSpec.EXACTLY);
        setMeasuredDimension(widthMeasureSpec, measureSpec);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The line sits half a stroke below the padding so the stroke's top edge stays inside the
        // view. The ends are inset by half a stroke for the same reason.
        int y = getPaddingTop() + (int) (strokePaint.getStrokeWidth() / 2);
        int width = getMeasuredWidth();
        int center = width / 2;

        path.reset();
        path.moveTo(strokePaint.getStrokeWidth() / 2, y);
        path.lineTo(center - arrowWidth / 2, y);
        path.lineTo(center, y + arrowHeight);
        path.lineTo(center + arrowWidth / 2, y);
        path.lineTo(width - strokePaint.getStrokeWidth() / 2, y);

        canvas.drawPath(path, strokePaint);
    }
}
