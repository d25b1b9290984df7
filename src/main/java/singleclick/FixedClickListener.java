/*
 * Forwards every click to a ClickHandler with the position always 1, so the handler receives the
 * same index for each click on this view.
 */
package singleclick;

import android.view.View;

public final class FixedClickListener implements View.OnClickListener {
  public final FixedClickListener.ClickHandler handler;

  @Override
  public final void onClick(View view) {
    handler.handleClick(view, 1);
  }

  public interface ClickHandler {
    void handleClick(View view, int position);
  }

  public FixedClickListener(FixedClickListener.ClickHandler handler) {
    this.handler = handler;
  }
}
