/*
 * Debounce state shared by the watcher, the task and the presenter. It holds the latest query, the
 * pending timer, the delay in seconds and the listeners to call.
 */
package app.ui.bankpicker;

import java.util.ArrayList;
import java.util.Timer;

public final class SearchState {
  public interface SearchListener {
    void search(String query);
  }

  public final ArrayList<SearchState.SearchListener> listeners = new ArrayList<>();

  public String query;

  public Timer debounceTimer;

  public int delaySeconds = 1;

}
