/*
 * Draws a filled triangle pointing up or down, or an outlined horizontal line, chosen by the
 * conversion direction. onDraw recomputes width, height and center on every pass. The point
 * helpers read those fields, so they give correct shapes only when called after those values are
 * set in onDraw. Both setters call invalidate so the new direction or colour is drawn on the next
 * pass.
 */
package ru.raldeto.businessmobile.conversions.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import currency.ConversionType;

public class ArrowNewView extends View {

    public final Point center = new Point();

    public ConversionType direction = ConversionType.CONVERSION_DOWN;
    public int colorBody = Color.RED;
    public int width;
    public int height;
    public Canvas canvas;

    public ArrowNewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDirection(ConversionType direction) {
        this.direction = direction;
        invalidate();
    }

    public void setColorBody(int colorBody) {
        this.colorBody = colorBody;
        invalidate();
    }

    public Paint getPaintBodyFill() {
        Paint paint = new Paint();
        paint.setColor(this.colorBody);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.canvas = canvas;
        width = getWidth();
        height = getHeight();
        int circle = Math.min(width, height) / 2;
        // center must be set before getCircuitArrow, because the point helpers read it. A 40x20
        // view gives a center of (20,10).
        center.set(width/2, height/2);

        Point[] arrowDown = getCircuitArrow();
        Path path = new Path();
        path.moveTo(arrowDown[0].x, arrowDown[0].y);
        for (int index = 1; index < arrowDown.length; index++) {
            path.lineTo(arrowDown[index].x, arrowDown[index].y);
        }

        Paint paint = getPaintBodyFill();
        // For the none direction the path is a single segment with no area, so a fill would draw
        // nothing; stroke style makes the line visible.
        if (direction == ConversionType.CONVERSION_NONE) {
            paint.setStyle(Paint.Style.STROKE);
        }
        this.canvas.drawPath(path, paint);
    }

    private Point[] getCircuitArrow() {
        switch (direction) {
            case CONVERSION_UP:
                return getUpPointArrow();
            case CONVERSION_DOWN:
                return getDownPointArrow();
            case CONVERSION_NONE:
                return getNonePointArrow();
            default:
                return new Point[4];
        }
    }

    /**
     * The apex is at the top middle and the base runs along the bottom edge; the fourth point
     * repeats the first to close the outline. For a 40x20 view the points are (20,0), (40,20),
     * (0,20) and (20,0).
     */
    private Point[] getUpPointArrow() {
        return new Point[] {
            new Point(center.x,0),
            new Point(width, height),
            new Point(0, height),
            new Point(center.x,0)};
    }

    private Point[] getDownPointArrow() {
        return new Point[] {
                new Point(center.x,height),
                new Point(0,0),
                new Point(width, 0),
                new Point(center.x,height)};
    }

    private Point[] getNonePointArrow() {
        return new Point[] {
                new Point(0,center.y),
                new Point(width, center.y)};
    }
}
