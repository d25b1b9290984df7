/*
 * Abstract binding holding one LinearLayout container and a public
 * SavedCardsFragment.CardItem.ActionsItem view model; the 0 passed to super means it observes no
 * LiveData.
 */
package app.savedcards.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.transfers.impl.savedcards.view.SavedCardsFragment;

public abstract class SavedCardsItemBinding extends ViewDataBinding {
  public SavedCardsFragment.CardItem.ActionsItem viewModel;
  public final LinearLayout itemContainer;

  public SavedCardsItemBinding(Object bindingComponent, View root,
      LinearLayout itemContainer) {
    super(0, root, bindingComponent);
    this.itemContainer = itemContainer;
  }
}
