/*
 * Holds the views of an address suggestion screen and the ViewState they show, leaving
 * setViewModel and all view updates to a subclass.
 */
package raldator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableEditText;
import ru.raldeto.businessmobile.dadata.impl.view.DadataSuggestAddressFragment;

public abstract class AddressRaldaTor extends ViewDataBinding {
  /**
   * Set by the subclass's setViewModel and returned as is by getViewModel, so it is null before
   * the first set.
   */
  protected DadataSuggestAddressFragment.ViewState viewModel;

  public final ImageView backButton;

  public final VectorDrawableEditText addressInput;

  public final CoordinatorLayout rootLayout;

  public final RecyclerView suggestionList;

  public final TextView titleText;

  public final TextView nextButton;

  public DadataSuggestAddressFragment.ViewState getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(DadataSuggestAddressFragment.ViewState viewstate);

  public AddressRaldaTor(Object obj, View view, ImageView backButton, TextView nextButton, VectorDrawableEditText addressInput, CoordinatorLayout rootLayout, RecyclerView suggestionList, TextView titleText) {
    // The 6 matches the six LiveData slots, 0 to 5, that AddressRaldaTorImpl registers and handles
    // in onFieldChange.
    super(6, view, obj);
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.addressInput = addressInput;
    this.rootLayout = rootLayout;
    this.suggestionList = suggestionList;
    this.titleText = titleText;
  }
}
