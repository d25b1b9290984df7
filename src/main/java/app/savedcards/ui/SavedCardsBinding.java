/*
 * Abstract binding for the saved cards screen. It keeps the list and toolbar views and a
 * SavedCardsFragment.CardStates, and leaves setViewModel to the implementation so that it can mark
 * its own dirty bit.
 */
package app.savedcards.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.raldeto.businessmobile.personal.transfers.impl.savedcards.view.SavedCardsFragment;

public abstract class SavedCardsBinding extends ViewDataBinding {
  public static final int NONE;
  protected SavedCardsFragment.CardStates viewModel;
  public final RecyclerView cardsList;
  public final Toolbar toolbar;

  static {
    NONE = 0;
  }

  public SavedCardsBinding(Object bindingComponent, View root,
      RecyclerView cardsList, Toolbar toolbar) {
    // 5 is the number of observed LiveData slots, which matches localFieldId 0 to 4 in
    // SavedCardsBindingImpl.
    super(5, root, bindingComponent);
    this.cardsList = cardsList;
    this.toolbar = toolbar;
  }

  public SavedCardsFragment.CardStates getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(SavedCardsFragment.CardStates viewModel);

    /**
     * Inflates the personal_fragment_saved_cards layout through DataBindingUtil, as the generated binding classes do.
     */
    public static SavedCardsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil picks the binding class that belongs to the layout; with attachToParent
        // true, the inflated root is also added to parent.
        return DataBindingUtil.inflate(inflater, R.layout.personal_fragment_saved_cards, parent, attachToParent);
    }
}
