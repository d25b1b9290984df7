/*
 * Binds a fixed list position to a click, so one ItemClickListener can tell which row was tapped.
 * The position is captured at construction and never changes.
 */
package app.ui.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
  public final int position;
  public final ItemClickListener listener;

  public PositionClickListener(ItemClickListener listener, int position) {
    this.listener = listener;
    this.position = position;
  }

  @Override public final void onClick(View v) {
    listener.onItemClick(v, position);
  }

  public interface ItemClickListener {
    void onItemClick(View v, int position);
  }
}
