/*
 * Chooses which generated binding class to create for an inflated layout view, and lists the
 * per-module binding mappers that the data binding library consults alongside this one. A static
 * table turns platform layout resource ids into small local constants. getDataBinder looks the id
 * up, checks the root view's tag string and builds the matching binding from the component and
 * view. collectDependencies returns a fresh list of mapper instances from the androidx base
 * adapters and many feature packages, so layouts that are not in the table are left to those
 * mappers.
 */
package ru.raldeto.businessmobile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding5.ActionMessageBinding;
import app.databinding5.PersonalMainFragmentBinding;
import app.databinding5.PaymentTemplatesBinding;
import app.databinding5.SingleTextItemBinding;
import app.databinding5.TabOperationsBinding;
import app.databinding5.TemplateItemBinding;
import app.databinding5.TemplateItemConstraintBinding;
import app.databinding5.TwoTextItemBinding;

/**
 * Both getDataBinder overloads return null when the layout id is not in the table, which marks the
 * layout as one this mapper does not handle. They throw only when the id is known but the view's
 * tag is absent, or, in the single-view form, holds an unexpected value.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 8 and must stay above zero, because SparseIntArray.get yields 0 for an
   * unknown key and getDataBinder treats any value not greater than zero as no match.
   */
  private static final int LAYOUT_COMMONLOADINGVIEW = 1;

  private static final int LAYOUT_NOTIFICATIONRECORDITEM = 2;

  private static final int LAYOUT_PERSONOPERATIONLISTITEMDATE = 3;

  private static final int LAYOUT_PERSONTABOPERATIONSFRAGMENT = 4;

  private static final int LAYOUT_PERSONTABPAYFRAGMENT = 5;

  private static final int LAYOUT_PERSONTABPAYITEM = 6;

  private static final int LAYOUT_PERSONTABPAYLISTITEM = 7;

  private static final int LAYOUT_PERSONALMAIN = 8;

  /**
   * Maps each R.layout id to one of the local constants above. The initial capacity of 8 equals
   * the number of entries put in the static block, so adding a layout means adding a constant, a
   * put here and a case in getDataBinder.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Each key must be distinct, since a second put with the same layout id replaces the earlier
    // value instead of adding an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_loading_view, LAYOUT_COMMONLOADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_record_item, LAYOUT_NOTIFICATIONRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_operation_list_item_date, LAYOUT_PERSONOPERATIONLISTITEMDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_tab_operations_fragment, LAYOUT_PERSONTABOPERATIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_tab_pay_fragment, LAYOUT_PERSONTABPAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_tab_pay_item, LAYOUT_PERSONTABPAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_tab_pay_list_item, LAYOUT_PERSONTABPAYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_main, LAYOUT_PERSONALMAIN);
  }

  /**
   * Builds a new list on every call, so each caller gets its own list and every mapper in it is a
   * newly constructed instance.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 124 matches the number of add calls that follow, so the backing array does
    // not need to grow while the list fills.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(124);
    // The returned list keeps insertion order: the androidx base adapters mapper comes first,
    // followed by the feature-module mappers in the order written here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.zenlarel.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.zenlarel.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.biometria.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.biometrics.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.cashback.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.cashback.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.charity.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.charity.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.clientnotifications.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.clientnotifications.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.auth.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.auth.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.bindingitems.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.chat.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.chatui.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.confirmation.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.resources.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.entry.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.velrelix.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.feature.changecardpin.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.feature.changecardpin.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.googlepay.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.googlepay.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.confirmation.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.confirmation.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.conversions.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.conversions.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.creditcardrequest.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.creditcardrequest.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.solrenix.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.solrenix.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.creditrequest.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.ctob.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.ctob.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.ctobsubscription.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.ctobsubscription.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.dadata.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.dadata.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.melrozo.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.melrozo.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.elmadictionaries.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.features.creditdetails.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.features.creditdetails.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.galsatro.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.galsatro.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.guide.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.guide.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.inquiries.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.inquiries.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.map.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.map.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.minerel.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.minerel.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.more.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.more.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.newaccount.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.newaccount.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.newcard.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.newcard.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.newcardactivation.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.newcardactivation.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.news.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.news.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.galmelor.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.galmelor.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.paymenta3.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.paymenta3.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.penalties.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.penalties.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.account.details.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.account.details.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.account.limits.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.account.limits.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.drarenex.creating.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.drarenex.creating.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.drarenex.details.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.drarenex.details.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.card.details.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.card.details.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.core.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.creditrequest.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.deposit.details.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.deposit.details.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.favorites.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.favorites.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.feature.productwidgets.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.investment.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.investment.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.newdeposit.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.newdeposit.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.operationdetails.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.payments.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.payments.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.product.operations.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.product.operations.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.products.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.products.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.sbp.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.sbp.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.settings.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.transfers.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.transfers.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personalmain.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.preapprcreditrequest.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.preapprcreditrequest.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.jalrirex.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.jalrirex.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.elrezo.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.elrezo.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.registration.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.registration.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.stickpayrequest.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.stickpayrequest.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.sollarel.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.sollarel.impl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Worked case: a layoutId of R.layout.personal_main looks up to 8, the view's tag must be the
   * string layout/personal_main_0, and the method returns a new PersonalMainFragmentBinding built
   * from component and view. An unmapped id returns null without reading the tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0 from SparseIntArray.get, which the test below treats as not handled
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this mapper, so views inflated
      // from other modules' layouts are not required to carry a tag at this point.
      final Object tag = view.getTag();
      // A null tag is rejected with a plain RuntimeException before any case is chosen. This is
      // separate from the IllegalArgumentException thrown when the tag has the wrong value.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on a fixed literal of the form layout/<name>_0, so a tag that is
      // not a String simply fails the comparison instead of throwing a ClassCastException.
      switch(localizedLayoutId) {
        // Case labels must be the compile-time constants above. A local id with no case of its own
        // would fall out of the switch and reach the null return.
        case  LAYOUT_COMMONLOADINGVIEW: {
          if ("layout/common_loading_view_0".equals(tag)) {
            return new ActionMessageBinding(component, view);
          }
          // Reached when the id matches but the tag string differs, for example
          // layout/common_loading_view_1. The message includes the received tag so the actual
          // value shows up in the exception.
          throw new IllegalArgumentException("The tag for common_loading_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONRECORDITEM: {
          if ("layout/notification_record_item_0".equals(tag)) {
            return new TwoTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONOPERATIONLISTITEMDATE: {
          if ("layout/person_operation_list_item_date_0".equals(tag)) {
            return new SingleTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for person_operation_list_item_date is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONTABOPERATIONSFRAGMENT: {
          if ("layout/person_tab_operations_fragment_0".equals(tag)) {
            return new TabOperationsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for person_tab_operations_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONTABPAYFRAGMENT: {
          if ("layout/person_tab_pay_fragment_0".equals(tag)) {
            return new PaymentTemplatesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for person_tab_pay_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONTABPAYITEM: {
          if ("layout/person_tab_pay_item_0".equals(tag)) {
            return new TemplateItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for person_tab_pay_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONTABPAYLISTITEM: {
          if ("layout/person_tab_pay_list_item_0".equals(tag)) {
            return new TemplateItemConstraintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for person_tab_pay_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALMAIN: {
          if ("layout/personal_main_0".equals(tag)) {
            return new PersonalMainFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids that are not in the table, since each local value from 1 to 8 has a
    // case that either returns a binding or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array returns null before the table lookup, which also keeps views[0] below from
    // being read out of range.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form: 0 means the layout is not in this mapper's table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A null tag there for a known layout throws the same
      // RuntimeException as the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
