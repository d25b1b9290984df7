/*
 * Turns a view click into a ClickCallback call, passing the clicked view and a fixed action code
 * of 1 on every click.
 */
package ui.click;

import android.view.View;

public final class ClickListenerAdapter
    implements View.OnClickListener {

  public final ClickListenerAdapter.ClickCallback callback;

  public interface ClickCallback {
    void onItemAction(View view, int action);
  }

  public ClickListenerAdapter(ClickListenerAdapter.ClickCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onClick(View view) {
    int action = 1;
    callback.onItemAction(view, action);
  }
}
