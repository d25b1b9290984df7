/*
 * Abstract binding holding a ViewPager and a public SavedCardsFragment.CardItem view model; super
 * gets 1, so one LiveData slot can be observed.
 */
package app.savedcards.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import ru.raldeto.businessmobile.personal.transfers.impl.savedcards.view.SavedCardsFragment;

public abstract class SavedCardsPagerBinding extends ViewDataBinding {
  public SavedCardsFragment.CardItem viewModel;
  public final ViewPager pager;

  public SavedCardsPagerBinding(Object bindingComponent, View root,
      ViewPager pager) {
    super(1, root, bindingComponent);
    this.pager = pager;
  }
}
