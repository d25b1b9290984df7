/*
 * Fires when the debounce delay ends. Timer runs it on its own thread, so it posts to the
 * main-thread handler. There it calls every listener with the query stored at that moment, then
 * cancels and drops the timer so a new one can be made.
 */
package app.ui.bankpicker;

import android.os.Handler;

import java.util.TimerTask;

public final class SearchDebounceTask extends TimerTask {
  public final SearchState state;
  public final Handler handler;
  
  public SearchDebounceTask(SearchState state, Handler handler)
  {
    this.state = state;
    this.handler = handler;
  }
  
  @Override
  public final void run()
  {
    handler.post(new Runnable()
    {
      @Override
      public final void run()
      {
        for (SearchState.SearchListener listener : state.listeners) {
          listener.search(state.query);
        }
        
        if (state.debounceTimer != null) {
          state.debounceTimer.cancel();
          state.debounceTimer.purge();
          state.debounceTimer = null;
        }
        
      }
    });
  }
}
