/*
 * Dagger provider that returns the items component's view model on each get, with no caching here.
 * A null from the component fails Dagger's check with an exception.
 */
package fragmentholder;

import app.zenlarel.data.ItemsViewModel;

import dagger.internal.Preconditions;

import items.ItemsComponent;

import javax.inject.Provider;

public final class ItemsViewModelProvider
  implements Provider
{
  public final ItemsComponent component;

  public ItemsViewModelProvider(ItemsComponent component)
  {
    this.component = component;
  }

  @Override
  public final Object get()
  {
    ItemsViewModel viewModel = component.getItemsViewModel();
    Preconditions.checkNotNullFromComponent(viewModel);
    return viewModel;
  }
}
