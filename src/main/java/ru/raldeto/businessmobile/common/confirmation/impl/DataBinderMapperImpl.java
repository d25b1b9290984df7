/*
 * Resolves view bindings for the confirmation flow screens. Layout ids map to indexes 1 to 9, and
 * the single-view getDataBinder checks the root view's tag against one string per layout before it
 * builds that layout's binding; unknown ids return null. collectDependencies lists nine other
 * module mappers, a wider set than the chat mapper's, which adds the resources, security-questions
 * and operation-details modules.
 */
package ru.raldeto.businessmobile.common.confirmation.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

import app.binding9.BooleanDotBinding;
import app.binding9.CardActivationFinalBinding;
import app.binding9.CharTextBinding;
import app.binding9.ConfirmationCodeFragmentBinding;
import app.binding9.ProgressButtonsBinding;
import app.binding9.SimpleConstraintBinding;
import app.binding9.TextFieldsBinding;
import app.binding9.ToolbarFrameBinding;
import app.binding9.WebProgressBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to this module's binding indexes
  public static final SparseIntArray confirmationLayoutCodes = new SparseIntArray(9);

  static {
    // Every entry gets a distinct positive index, because 0 is what a lookup returns for an
    // unlisted id and would read as not handled.
    confirmationLayoutCodes.put(R.layout.confirmation_code_fragment, 1);
    confirmationLayoutCodes.put(R.layout.confirmation_code_fragment_offered_digit, 2);
    confirmationLayoutCodes.put(R.layout.confirmation_code_fragment_offered_dot, 3);
    confirmationLayoutCodes.put(R.layout.confirmation_explicit_accept_fragment, 4);
    confirmationLayoutCodes.put(R.layout.confirmation_finished_fragment, 5);
    confirmationLayoutCodes.put(R.layout.confirmation_info_empty_fragment, 6);
    confirmationLayoutCodes.put(R.layout.confirmation_info_payment_fragment, 7);
    confirmationLayoutCodes.put(R.layout.confirmation_tds_fragment, 8);
    confirmationLayoutCodes.put(R.layout.confirmation_wizard_activity, 9);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 9 equals the number of add calls, so a new dependency means one more
    // add line and, to keep them equal, a larger capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.resources.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.securityquestions.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.operationdetails.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // This turns the resource id into this class's index; R.layout.confirmation_tds_fragment, for
    // example, gives 8, which builds a WebProgressBinding when the tag is
    // layout/confirmation_tds_fragment_0.
    int localizedLayoutId = confirmationLayoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag throws RuntimeException here, while a non-null tag of the wrong value throws
      // IllegalArgumentException in its case below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Case numbers must match the static block; changing one side without the other makes a
      // layout build a different binding or fail its tag check.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the literal, so a tag of any type can be compared, and a tag that
          // is not a String just fails the match.
          if("layout/confirmation_code_fragment_0".equals(tag)) {
            return new ConfirmationCodeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for confirmation_code_fragment is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/confirmation_code_fragment_offered_digit_0".equals(tag)) {
            return new CharTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for confirmation_code_fragment_offered_digit is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/confirmation_code_fragment_offered_dot_0".equals(tag)) {
            return new BooleanDotBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for confirmation_code_fragment_offered_dot is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/confirmation_explicit_accept_fragment_0".equals(tag)) {
            return new ProgressButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for confirmation_explicit_accept_fragment is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/confirmation_finished_fragment_0".equals(tag)) {
            return new CardActivationFinalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for confirmation_finished_fragment is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/confirmation_info_empty_fragment_0".equals(tag)) {
            return new SimpleConstraintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for confirmation_info_empty_fragment is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/confirmation_info_payment_fragment_0".equals(tag)) {
            return new TextFieldsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for confirmation_info_payment_fragment is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/confirmation_tds_fragment_0".equals(tag)) {
            return new WebProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for confirmation_tds_fragment is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/confirmation_wizard_activity_0".equals(tag)) {
            return new ToolbarFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for confirmation_wizard_activity is invalid. Received: " + tag);
        }
      }
    }
    // Layout ids that are not in confirmationLayoutCodes come out here.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array has nothing to inspect, so null comes back before views[0] is read.
    if(views.length == 0) {
        return null;
    }
    int localizedLayoutId = confirmationLayoutCodes.get(layoutId);
    // Only views[0] is examined, and only for a null tag; if the tag is present, listed ids also
    // get null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
