/*
 * Declares the views of an organization suggestion screen and the state object they display. A
 * static inflate builds the concrete binding for its layout through DataBindingUtil.
 */
package raldator;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableEditText;
import ru.raldeto.businessmobile.dadata.impl.view.DadataSuggestOrganizationFragment;

public abstract class SuggestOrganizationBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setViewModel and returned as is by getViewModel, so it is null until the
   * first set.
   */
  protected DadataSuggestOrganizationFragment.OrganizationSuggestState viewModel;

  public final VectorDrawableEditText nameInput;

  public final CoordinatorLayout rootLayout;

  public final RecyclerView suggestionList;

  public final Toolbar toolbar;

  public static final int NO_ID;

  static {
    NO_ID = 0;
  }

  public DadataSuggestOrganizationFragment.OrganizationSuggestState getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(DadataSuggestOrganizationFragment.OrganizationSuggestState organizationsuggeststate);

  public SuggestOrganizationBinding(Object obj, View view, VectorDrawableEditText nameInput, CoordinatorLayout rootLayout, RecyclerView suggestionList, Toolbar toolbar) {
    // The 2 matches the two LiveData slots, 0 and 1, that SuggestOrganizationBindingImpl
    // registers.
    super(2, view, obj);
    this.nameInput = nameInput;
    this.rootLayout = rootLayout;
    this.suggestionList = suggestionList;
    this.toolbar = toolbar;
  }

  /**
   * Inflates dadata_suggest_organization_fragment through the app's binder mapper, as the generated binding does.
   */
  public static SuggestOrganizationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.inflate is generic, so its result is cast to SuggestOrganizationBinding at
    // this return. root and attachToRoot behave as in LayoutInflater.inflate.
    return DataBindingUtil.inflate(inflater, R.layout.dadata_suggest_organization_fragment, root, attachToRoot);
  }
}
