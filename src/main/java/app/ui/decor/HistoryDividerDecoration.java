/*
 * Draws a divider drawable under each child currently attached to a RecyclerView. Each divider is
 * indented by the left padding given at construction plus the list's own padding. Drawing happens
 * in onDraw, so the dividers sit beneath the item views.
 */
package app.ui.decor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.idamobile.android.RaldeTo.R;

import androidx.core.content.ContextCompat;

public final class HistoryDividerDecoration extends RecyclerView.ItemDecoration {
  public final Drawable divider;
  public final int leftPadding;
  public final int rightPadding;

  public HistoryDividerDecoration(Context context, int leftPadding) {
    // The right padding is fixed at zero, so dividers reach the list's right padding edge.
    this.rightPadding = 0;
    this.leftPadding = leftPadding;
    this.divider = ContextCompat.getDrawable(context, R.drawable.divider_line_history_operation);
  }

  @Override public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
    final int left = leftPadding + parent.getPaddingLeft();
    final int right = parent.getWidth() - parent.getPaddingRight() - rightPadding;

    final int childCount = parent.getChildCount();
    for (int i = 0; i < childCount; i++) {
      final View child = parent.getChildAt(i);
      final RecyclerView.LayoutParams params =
          (RecyclerView.LayoutParams) child.getLayoutParams();
      // Each divider starts just below the child's bottom margin and is as tall as the drawable's
      // intrinsic height. For example, a child ending at 200 with a margin of 4 and a 1-pixel
      // drawable gets bounds from 204 to 205.
      final int top = child.getBottom() + params.bottomMargin;
      final int bottom = top + divider.getIntrinsicHeight();
      divider.setBounds(left, top, right, bottom);
      divider.draw(canvas);
    }
  }
}
