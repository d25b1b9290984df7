/*
 * Maps seven document-signing layouts to their binding classes. Each layout id is turned into a
 * local code by a static table; getDataBinder switches on that code, requires the root view's tag
 * to match that layout's exact tag string and builds the binding. collectDependencies lists nine
 * mappers, including the melrozo api mapper, which owns no layouts of its own. Ids this table does
 * not hold return null, so a merged lookup can move on to another mapper.
 */
package ru.raldeto.businessmobile.melrozo.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.melrozo.RalsaBexInfoBindingImpl;
import app.databinding.melrozo.RalsaBexBaseBindingImpl;
import app.databinding.melrozo.MelroZoDocumentBindingImpl;
import app.databinding.melrozo.RalsaBexDetailsBindingImpl;
import app.databinding.melrozo.DocumentPdfItemBindingImpl;
import app.databinding.melrozo.MelroZoMainBinding;
import app.databinding.melrozo.MelroZoItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes 1 to 7 are contiguous and none is 0. Each code has exactly one case in the switch below,
   * so adding a layout needs a new constant, a table entry and a case.
   */
  private static final int LAYOUT_DOCUMENTDOCSSIGNINGADDITIONALINFOITEM = 1;

  private static final int LAYOUT_DOCUMENTDOCSSIGNINGDIVIDER = 2;

  private static final int LAYOUT_DOCUMENTDOCSSIGNINGFRAGMENT = 3;

  private static final int LAYOUT_DOCUMENTDOCSSIGNINGMAININFOITEM = 4;

  private static final int LAYOUT_DOCUMENTDOCSSIGNINGPDFITEM = 5;

  private static final int LAYOUT_MAINDOCSSIGNINGFRAGMENT = 6;

  private static final int LAYOUT_MAINDOCSSINGINGLISTITEM = 7;

  /**
   * The capacity of 7 matches the seven entries put in the static block; the keys are R.layout
   * ids.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(7);

  static {
    // The order of the puts does not matter, since lookups are by key; each layout appears once.
    layoutIds.put(R.layout.document_docs_signing_additional_info_item, LAYOUT_DOCUMENTDOCSSIGNINGADDITIONALINFOITEM);
    layoutIds.put(R.layout.document_docs_signing_divider, LAYOUT_DOCUMENTDOCSSIGNINGDIVIDER);
    layoutIds.put(R.layout.document_docs_signing_fragment, LAYOUT_DOCUMENTDOCSSIGNINGFRAGMENT);
    layoutIds.put(R.layout.document_docs_signing_main_info_item, LAYOUT_DOCUMENTDOCSSIGNINGMAININFOITEM);
    layoutIds.put(R.layout.document_docs_signing_pdf_item, LAYOUT_DOCUMENTDOCSSIGNINGPDFITEM);
    layoutIds.put(R.layout.main_docs_signing_fragment, LAYOUT_MAINDOCSSIGNINGFRAGMENT);
    layoutIds.put(R.layout.main_docs_singing_list_item, LAYOUT_MAINDOCSSINGINGLISTITEM);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 equals the mappers added. Two mappers with confirmation.api packages are
    // both listed, from different package paths.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.resources.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.confirmation.api.DataBinderMapperImpl());
    // This mapper contributes only the base adapters mapper, which is already first in this list.
    result.add(new ru.raldeto.businessmobile.melrozo.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, R.layout.document_docs_signing_pdf_item maps to 5 and reaches the PDF item
    // case; an id from another module maps to 0 and ends in null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Any layout from this table needs a tag on its root view, or the call throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so none falls through, and no default case
      // is needed for codes 1 to 7.
      switch(localizedLayoutId) {
        case  LAYOUT_DOCUMENTDOCSSIGNINGADDITIONALINFOITEM: {
          // The additional info item is bound by RalsaBexInfoBindingImpl, and its tag must match
          // exactly.
          if ("layout/document_docs_signing_additional_info_item_0".equals(tag)) {
            return new RalsaBexInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for document_docs_signing_additional_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCUMENTDOCSSIGNINGDIVIDER: {
          if ("layout/document_docs_signing_divider_0".equals(tag)) {
            // The divider layout binds to RalsaBexBaseBindingImpl; the class and layout
            // names differ, so this pairing must be kept on rename.
            return new RalsaBexBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for document_docs_signing_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCUMENTDOCSSIGNINGFRAGMENT: {
          if ("layout/document_docs_signing_fragment_0".equals(tag)) {
            // The document fragment layout is bound by MelroZoDocumentBindingImpl.
            return new MelroZoDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for document_docs_signing_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCUMENTDOCSSIGNINGMAININFOITEM: {
          if ("layout/document_docs_signing_main_info_item_0".equals(tag)) {
            // The main info item is bound by RalsaBexDetailsBindingImpl, a different class from
            // the additional info item's.
            return new RalsaBexDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for document_docs_signing_main_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCUMENTDOCSSIGNINGPDFITEM: {
          if ("layout/document_docs_signing_pdf_item_0".equals(tag)) {
            return new DocumentPdfItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for document_docs_signing_pdf_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDOCSSIGNINGFRAGMENT: {
          if ("layout/main_docs_signing_fragment_0".equals(tag)) {
            // The main fragment layout is bound by MelroZoMainBinding, a name without the Impl
            // suffix.
            return new MelroZoMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for main_docs_signing_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDOCSSINGINGLISTITEM: {
          if ("layout/main_docs_singing_list_item_0".equals(tag)) {
            // The layout and tag keep the spelling main_docs_singing_list_item; the tag string
            // must match that spelling exactly.
            return new MelroZoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for main_docs_singing_list_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array returns null before any lookup, which keeps views[0] in range.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and after the check this overload returns null for
      // every layout id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
