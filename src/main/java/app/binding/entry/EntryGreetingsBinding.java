/*
 * Abstract binding for the greetings screen layout. It keeps final references to a title TextView
 * and four EntryGreetingsItemView rows handed in by a subclass, holds a GreetingsModel state whose
 * setter a subclass supplies, and inflates entry_greetings_fragment through DataBindingUtil.
 */
package app.binding.entry;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.entry.greetings.EntryGreetingsFragment;
import ru.raldeto.businessmobile.common.entry.greetings.view.EntryGreetingsItemView;

public abstract class EntryGreetingsBinding extends ViewDataBinding {
  public EntryGreetingsBinding(final Object bindingComponent, final View root,
      final EntryGreetingsItemView itemOne,
      final EntryGreetingsItemView itemTwo, final TextView titleView,
      final EntryGreetingsItemView itemFour, final EntryGreetingsItemView itemThree) {
    // Zero observable slots: the subclass reads plain fields of the model, so no LiveData is
    // watched and only setState or invalidateAll trigger a rebind.
    super(bindingComponent, root, 0);
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.titleView = titleView;
    this.itemFour = itemFour;
    this.itemThree = itemThree;
  }

  public final EntryGreetingsItemView itemOne;

  public final EntryGreetingsItemView itemTwo;

  public final TextView titleView;

  public final EntryGreetingsItemView itemFour;

  public final EntryGreetingsItemView itemThree;

  public abstract void setState(EntryGreetingsFragment.GreetingsModel state);

  /**
   * Assigning this field directly skips the dirty bit and rebind that setState performs.
   */
  public EntryGreetingsFragment.GreetingsModel state;

  /**
   * Inflates entry_greetings_fragment through the app's binder mapper, as the generated binding does.
   */
  public static EntryGreetingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.entry_greetings_fragment, root, attachToRoot);
  }
}
