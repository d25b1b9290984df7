/*
 * View group that places every child over the same box: its own area inset by padding and then by
 * the child's margins. Each child is stretched to that box whatever its measured size. Measuring
 * gives each visible child the group's size less padding and margins, with the group's modes, and
 * sizes the group to the largest child plus margins and padding. Children must carry
 * MarginLayoutParams, which the layout-params overrides ensure.
 */
package ru.raldeto.businessmobile.common.utils.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class StretchChildViewGroup extends ViewGroup {

    public StretchChildViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean checkLayoutParams(LayoutParams p) {
        // Rejecting other params makes addView convert them through
        // generateLayoutParams(LayoutParams), so the casts below hold.
        return p instanceof MarginLayoutParams;
    }

    @Override
    public final LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final LayoutParams generateLayoutParams(LayoutParams p) {
        // Copies width and height only; the margins start at zero.
        return new MarginLayoutParams(p);
    }

    @Override
    public final LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        // Edges are in the group's own coordinates: a width of 300 with padding 16 and a child
        // margin of 8 lays the child from 24 to 276.
        int right = (r - l) - getPaddingRight();
        int bottom = (b - t) - getPaddingBottom();

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams childLayoutParams = (MarginLayoutParams) child.getLayoutParams();
            child.layout(
                    left + childLayoutParams.leftMargin,
                    top + childLayoutParams.topMargin,
                    right - childLayoutParams.rightMargin,
                    bottom - childLayoutParams.bottomMargin
            );
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams childLayoutParams = (MarginLayoutParams) child.getLayoutParams();
            int childWidthSize = MeasureSpec.getSize(widthMeasureSpec);
            int childHeightSize = MeasureSpec.getSize(heightMeasureSpec);
            // For example, AT_MOST 400 with 16 padding and 8 margin per side gives the child
            // AT_MOST 352.
            int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
                    childWidthSize - getPaddingLeft() - getPaddingRight() - childLayoutParams.leftMargin - childLayoutParams.rightMargin,
                    MeasureSpec.getMode(widthMeasureSpec));
            int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    childHeightSize - getPaddingBottom() - getPaddingTop() - childLayoutParams.bottomMargin - childLayoutParams.topMargin,
                    MeasureSpec.getMode(heightMeasureSpec));
            child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth() + childLayoutParams.leftMargin + childLayoutParams.rightMargin);
            height = Math.max(height, child.getMeasuredHeight() + childLayoutParams.topMargin + childLayoutParams.bottomMargin);
        }

        width += (getPaddingLeft() + getPaddingRight());
        height += (getPaddingBottom() + getPaddingTop());
        // For example, one child measured 200 by 40, with margins of 8 and padding of 16 per side,
        // gives 248 by 88.
        setMeasuredDimension(width, height);
    }
}
