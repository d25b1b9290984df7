/*
 * Forwards a click to a shared ClickHandler together with the int position fixed when the listener
 * was built. Several views can use one handler and still be told apart.
 */
package ixlavio;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
  public final IndexedClickListener.ClickHandler handler;

  public final int position;

  @Override
  public final void onClick(View view) {
    handler.handleClick(view, position);
  }

  public interface ClickHandler {
    void handleClick(View view, int position);
  }

  public IndexedClickListener(IndexedClickListener.ClickHandler handler, int position) {
    this.handler = handler;
    this.position = position;
  }
}
