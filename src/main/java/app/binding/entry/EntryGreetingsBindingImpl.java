/*
 * Shows the app version in the title and wires six clicks to navigation or to the fragment's view
 * model. The constructor maps eight views, wraps each clickable in a ClickListener carrying a
 * position, and sets the 0x2 bit. executeBindings installs listeners only when that bit is set and
 * refreshes text and visibility whenever either bit is set. Clicks come back through onItemClick,
 * which branches on the position and works with the fragment held by the current GreetingsModel,
 * doing nothing while no model is set.
 */
package app.binding.entry;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui4.BindingAdapters;
import app.view.click.ClickListener;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.entry.greetings.EntryGreetingsFragment;
import ru.raldeto.businessmobile.common.entry.greetings.view.EntryGreetingsItemView;

import androidx.navigation.fragment.NavHostFragment;

public final class EntryGreetingsBindingImpl extends EntryGreetingsBinding implements ClickListener.ItemClickCallback {
  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    // The auth-screen button lands at index 7 of the bindings array, which the constructor never
    // reads.
    VIEWS_WITH_IDS.put(R.id.button_enter_to_auth_screen, 7);
  }

  // views
  public final ConstraintLayout rootLayout;

  // listeners
  public final ClickListener mCallback6;
  public final ClickListener mCallback4;
  public final ClickListener mCallback5;
  public final ClickListener mCallback2;
  public final ClickListener mCallback3;
  public final ClickListener mCallback1;

  public EntryGreetingsBindingImpl(final DataBindingComponent bindingComponent,
      final View root) {
    // 8 slots: index 0 the outer LinearLayout, 1 the ConstraintLayout, 2 to 6 the title and item
    // views, 7 the id-mapped button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
  }

  private EntryGreetingsBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // Array order differs from field order: itemOne is index 6, itemTwo 5, titleView 2, itemFour
    // 4, itemThree 3.
    super(bindingComponent, root, (EntryGreetingsItemView) bindings[6]
        , (EntryGreetingsItemView) bindings[5]
        , (TextView) bindings[2]
        , (EntryGreetingsItemView) bindings[4]
        , (EntryGreetingsItemView) bindings[3]
        );
    this.itemOne.setTag(null);
    this.itemTwo.setTag(null);
    this.titleView.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    this.itemFour.setTag(null);
    this.itemThree.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback6 = new ClickListener(this, 6);
    mCallback4 = new ClickListener(this, 4);
    mCallback5 = new ClickListener(this, 5);
    mCallback2 = new ClickListener(this, 2);
    mCallback3 = new ClickListener(this, 3);
    mCallback1 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full rebind and is the only bit that reinstalls the click listeners.
      mDirtyFlags = 0x2L;
    }
    requestRebind();

  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    if (18 == variableId) {
      setState((EntryGreetingsFragment.GreetingsModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setState(final EntryGreetingsFragment.GreetingsModel state) {
    this.state = state;
    synchronized(this) {
      // Setting only 0x1 refreshes the title text and visibility but leaves the installed
      // listeners as they are.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No LiveData is registered, so there is never a field change that needs a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EntryGreetingsFragment.GreetingsModel state = this.state;
    String stateAppVersion = null;
    // Defaults used when state is null: no title text and showVersion false.
    boolean stateShowVersion = false;

    if ((dirtyFlags & 0x3L) != 0) {

      if (state != null) {
        // read state.appVersion
        stateAppVersion = state.appVersion;
        // read state.showVersion
        stateShowVersion = state.showVersion;
      }
    }
    // The listeners hold this binding, not the model, and read the current state at click time, so
    // installing them once is enough.
    if ((dirtyFlags & 0x2L) != 0) {
      this.itemOne.setOnClickListener(this.mCallback6);
      this.itemTwo.setOnClickListener(this.mCallback5);
      this.titleView.setOnClickListener(this.mCallback2);
      this.rootLayout.setOnClickListener(this.mCallback1);
      this.itemFour.setOnClickListener(this.mCallback4);
      this.itemThree.setOnClickListener(this.mCallback3);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, stateAppVersion);
      // Visibility follows showVersion alone, whether or not appVersion is null.
      BindingAdapters.setVisible(this.titleView, stateShowVersion);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void onItemClick(final View view, final int position) {
    switch(position) {
      case 1: {
        EntryGreetingsFragment.GreetingsModel state = this.state;
        if (state != null) {
          // Position 1 comes from a click on rootLayout and is forwarded to the view model instead
          // of navigating.
          state.getFragment().viewModel.getValue().onEnterClick();
        }
        break;
      }
      case 2: {
        EntryGreetingsFragment.GreetingsModel state = this.state;
        if (state != null) {
          // The NavController is looked up from the model's fragment on every click, so it follows
          // that fragment's current host.
          androidx.navigation.NavController navigation = NavHostFragment.findNavController(state.getFragment());
          try {
            // If the action is not valid from the current destination, navigate throws and the
            // click is dropped without effect.
            navigation.navigate(R.id.action_mainEntryFragment_to_chooseServerDialogFragment, null, null);
          } catch (Exception ignored) {
            // a failed navigation is ignored
          }
        }
        break;
      }
      case 3: {
        EntryGreetingsFragment.GreetingsModel state = this.state;
        if (state != null) {
          androidx.navigation.NavController navigation = NavHostFragment.findNavController(state.getFragment());
          try {
            // navigate accepts a destination id as well as an action id, so this call goes
            // straight to that destination.
            navigation.navigate(R.id.navigation_biometrics, null, null);
          } catch (Exception ignored) {
            // a failed navigation is ignored
          }
        }
        break;
      }
      case 4: {
        EntryGreetingsFragment.GreetingsModel state = this.state;
        if (state != null) {
          androidx.navigation.NavController navigation = NavHostFragment.findNavController(state.getFragment());
          try {
            navigation.navigate(R.id.action_mainEntryFragment_to_navigation_news, null, null);
          } catch (Exception ignored) {
            // a failed navigation is ignored
          }
        }
        break;
      }
      case 5: {
        EntryGreetingsFragment.GreetingsModel state = this.state;
        if (state != null) {
          androidx.navigation.NavController navigation = NavHostFragment.findNavController(state.getFragment());
          try {
            navigation.navigate(R.id.action_mainEntryFragment_to_navigation_rates, null, null);
          } catch (Exception ignored) {
            // a failed navigation is ignored
          }
        }
        break;
      }
      case 6: {
        EntryGreetingsFragment.GreetingsModel state = this.state;
        if (state != null) {
          androidx.navigation.NavController navigation = NavHostFragment.findNavController(state.getFragment());
          try {
            navigation.navigate(R.id.action_mainEntryFragment_to_navigation_contacts, null, null);
          } catch (Exception ignored) {
            // a failed navigation is ignored
          }
        }
        break;
      }
      default:
        // Positions outside 1 to 6 do nothing.
        break;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): state
      flag 1 (0x2L): null
    flag mapping end*/
}
