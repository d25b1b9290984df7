/*
 * RecyclerView decoration that paints the list_divider drawable under each visible row; the
 * drawable is loaded once in the constructor. Only onDraw is overridden, so no extra space is
 * reserved, and the divider sits in whatever gap the bottom margin leaves.
 */
package app.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.idamobile.android.RaldeTo.R;

import androidx.appcompat.content.res.AppCompatResources;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public final Drawable divider;

    public DividerItemDecoration(Context context) {
        divider = AppCompatResources.getDrawable(context, R.drawable.list_divider);
    }

    // Draws the divider right below each child, after its bottom margin.
    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The divider spans the list's width inside its horizontal padding, the same for every
        // row.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            // Example: a child bottom of 200 with a bottomMargin of 8 and a 2-pixel drawable gives
            // bounds from 208 to 210.
            final int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
