/*
 * Maps the resource ids of the legacy meta-screen layouts to the generated ViewDataBinding classes
 * that bind them. A static block fills a SparseIntArray once, at class initialisation, from each
 * R.layout id to a private number from 1 to 31, and the table is only read after that. The
 * single-view getDataBinder looks the id up, requires the root view's tag to equal the layout's
 * expected tag string, and builds the matching binding class from app.binding8 on that view. Ids
 * missing from the table give null, and collectDependencies names the base-adapter mapper as the
 * one other mapper to consult.
 */
package ru.raldeto.businessmobile.common.drarotia.legacy;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

import app.binding8.PayRequestButtonBinding;
import app.binding8.AmountFieldBinding;
import app.binding8.ListItemBinding;
import app.binding8.AmountInputBinding;
import app.binding8.CheckBoxBinding;
import app.binding8.CellEmailInputType1Binding;
import app.binding8.CheckBoxBinding2;
import app.binding8.StatusIconBinding;
import app.binding8.DetailBinding;
import app.binding8.InputFieldBinding;
import app.binding8.ItemBinding;
import app.binding8.ImageButtonBinding;
import app.binding8.ListSectionBinding;
import app.binding8.ChatAttachmentsBinding;
import app.binding8.ClickableImageTextBinding;
import app.binding8.CellEmailInputType2Binding;
import app.binding8.AttachmentDetailsBinding;
import app.binding8.ValueTextBinding;
import app.binding8.LabelTextBinding;
import app.binding8.AmountSeekBarBinding;
import app.binding8.SwitchBinding;
import app.binding8.EditableFieldBinding;
import app.binding8.ItemTitleValueBinding;
import app.binding8.ItemTitleValueAltBinding;
import app.binding8.ItemTitleValueSecondBinding;
import app.binding8.CheckBoxBinding3;
import app.binding8.ImageBinding;
import app.binding8.UploadProgressBinding;
import app.binding8.ButtonBinding;
import app.binding8.ButtonAltBinding;
import app.binding8.EnabledButtonBinding;

/**
 * Every override here is final, and all of them read the static lookup table, so the class keeps
 * no per-instance state and any instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The private numbers run from 1 to 31 with none skipped. Zero is never used, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder treats 0 as "not one of this
   * module's layouts". A new layout needs a unique value above 0, a put in the static block and a
   * case in the switch.
   */
  private static final int LAYOUT_METASCREENLEGACYACTIONACCEPTONEOFTWOBUTTONS = 1;

  private static final int LAYOUT_METASCREENLEGACYACTIONACCEPTSINGLEBUTTON = 2;

  private static final int LAYOUT_METASCREENLEGACYACTIONCANCELONEOFTWOBUTTONS = 3;

  private static final int LAYOUT_METASCREENLEGACYACTIONCANCELSINGLEBUTTON = 4;

  private static final int LAYOUT_METASCREENLEGACYCELLAMOUNTINPUTTYPE1 = 5;

  private static final int LAYOUT_METASCREENLEGACYCELLAMOUNTINPUTTYPE2 = 6;

  private static final int LAYOUT_METASCREENLEGACYCELLCHECKBOXTYPE1 = 7;

  private static final int LAYOUT_METASCREENLEGACYCELLCHECKBOXTYPE2 = 8;

  private static final int LAYOUT_METASCREENLEGACYCELLCHECKBOXGROUP = 9;

  private static final int LAYOUT_METASCREENLEGACYCELLDATEINPUTTYPE1 = 10;

  private static final int LAYOUT_METASCREENLEGACYCELLDOCINPUT = 11;

  private static final int LAYOUT_METASCREENLEGACYCELLDOCLIST = 12;

  private static final int LAYOUT_METASCREENLEGACYCELLEMAILINPUTTYPE1 = 13;

  private static final int LAYOUT_METASCREENLEGACYCELLEMAILINPUTTYPE2 = 14;

  private static final int LAYOUT_METASCREENLEGACYCELLNUMBERPICKER = 15;

  private static final int LAYOUT_METASCREENLEGACYCELLSECTIONTITLETYPE1 = 16;

  private static final int LAYOUT_METASCREENLEGACYCELLSECTIONTITLETYPE2 = 17;

  private static final int LAYOUT_METASCREENLEGACYCELLSLIDER = 18;

  private static final int LAYOUT_METASCREENLEGACYCELLSWITCH = 19;

  private static final int LAYOUT_METASCREENLEGACYCELLTEXTINPUT = 20;

  private static final int LAYOUT_METASCREENLEGACYCELLTITLEVALUETYPE1 = 21;

  private static final int LAYOUT_METASCREENLEGACYCELLTITLEVALUETYPE2 = 22;

  private static final int LAYOUT_METASCREENLEGACYCELLTITLEVALUETYPE3 = 23;

  private static final int LAYOUT_METASCREENLEGACYCHECKBOXGROUPITEM = 24;

  private static final int LAYOUT_METASCREENLEGACYDOCINPUTNEWUPLOADITEM = 25;

  private static final int LAYOUT_METASCREENLEGACYDOCINPUTUPLOADEDITEM = 26;

  private static final int LAYOUT_METASCREENLEGACYDOCINPUTUPLOADINGITEM = 27;

  private static final int LAYOUT_METASCREENLEGACYDOCLISTITEM = 28;

  private static final int LAYOUT_METASCREENLEGACYHEADERLARGE = 29;

  private static final int LAYOUT_METASCREENLEGACYHEADERMODAL = 30;

  /**
   * This is the highest private number. It equals the initial capacity of the lookup table and the
   * number of puts in the static block.
   */
  private static final int LAYOUT_METASCREENLEGACYHEADERSTANDARD = 31;

  /**
   * Keys are the generated R.layout ints and values are the private numbers above. The initial
   * capacity of 31 matches the 31 puts, and SparseIntArray grows if more are added. Both
   * getDataBinder overloads read this table.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // The order of the puts does not matter, because SparseIntArray keeps its keys sorted. If two
    // puts used the same R.layout key, the later one would overwrite the earlier.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meta_screen_legacy_action_accept_one_of_two_buttons, LAYOUT_METASCREENLEGACYACTIONACCEPTONEOFTWOBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meta_screen_legacy_action_accept_single_button, LAYOUT_METASCREENLEGACYACTIONACCEPTSINGLEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meta_screen_legacy_action_cancel_one_of_two_buttons, LAYOUT_METASCREENLEGACYACTIONCANCELONEOFTWOBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meta_screen_legacy_action_cancel_single_button, LAYOUT_METASCREENLEGACYACTIONCANCELSINGLEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meta_screen_legacy_cell_amount_input_type1, LAYOUT_METASCREENLEGACYCELLAMOUNTINPUTTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meta_screen_legacy_cell_amount_input_type2, LAYOUT_METASCREENLEGACYCELLAMOUNTINPUTTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meta_screen_legacy_cell_checkbox_type1, LAYOUT_METASCREENLEGACYCELLCHECKBOXTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meta_screen_legacy_cell_checkbox_type2, LAYOUT_METASCREENLEGACYCELLCHECKBOXTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meta_screen_legacy_cell_checkboxgroup, LAYOUT_METASCREENLEGACYCELLCHECKBOXGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meta_screen_legacy_cell_date_input_type1, LAYOUT_METASCREENLEGACYCELLDATEINPUTTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meta_screen_legacy_cell_docinput, LAYOUT_METASCREENLEGACYCELLDOCINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meta_screen_legacy_cell_doclist, LAYOUT_METASCREENLEGACYCELLDOCLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meta_screen_legacy_cell_email_input_type1, LAYOUT_METASCREENLEGACYCELLEMAILINPUTTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meta_screen_legacy_cell_email_input_type2, LAYOUT_METASCREENLEGACYCELLEMAILINPUTTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meta_screen_legacy_cell_number_picker, LAYOUT_METASCREENLEGACYCELLNUMBERPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meta_screen_legacy_cell_section_title_type1, LAYOUT_METASCREENLEGACYCELLSECTIONTITLETYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meta_screen_legacy_cell_section_title_type2, LAYOUT_METASCREENLEGACYCELLSECTIONTITLETYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meta_screen_legacy_cell_slider, LAYOUT_METASCREENLEGACYCELLSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meta_screen_legacy_cell_switch, LAYOUT_METASCREENLEGACYCELLSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meta_screen_legacy_cell_text_input, LAYOUT_METASCREENLEGACYCELLTEXTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meta_screen_legacy_cell_title_value_type1, LAYOUT_METASCREENLEGACYCELLTITLEVALUETYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meta_screen_legacy_cell_title_value_type2, LAYOUT_METASCREENLEGACYCELLTITLEVALUETYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meta_screen_legacy_cell_title_value_type3, LAYOUT_METASCREENLEGACYCELLTITLEVALUETYPE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meta_screen_legacy_checkboxgroup_item, LAYOUT_METASCREENLEGACYCHECKBOXGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meta_screen_legacy_docinput_new_upload_item, LAYOUT_METASCREENLEGACYDOCINPUTNEWUPLOADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meta_screen_legacy_docinput_uploaded_item, LAYOUT_METASCREENLEGACYDOCINPUTUPLOADEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meta_screen_legacy_docinput_uploading_item, LAYOUT_METASCREENLEGACYDOCINPUTUPLOADINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meta_screen_legacy_doclist_item, LAYOUT_METASCREENLEGACYDOCLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meta_screen_legacy_header_large, LAYOUT_METASCREENLEGACYHEADERLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meta_screen_legacy_header_modal, LAYOUT_METASCREENLEGACYHEADERMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meta_screen_legacy_header_standard, LAYOUT_METASCREENLEGACYHEADERSTANDARD);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list, so changing the returned list cannot affect later calls. The
    // capacity of 4 only reserves space, and the list holds one mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // adds the mappers of the modules this one depends on
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The result always has exactly one element, the androidx base-adapters mapper.
    return result;
  }

  /**
   * The result comes from two checks: the layout id must be in the lookup table, and the view's
   * tag must exactly equal that layout's tag string. When both hold, a new binding of the paired
   * class is built on the given view with the given component. A missing id gives null, a null tag
   * throws RuntimeException, and a wrong tag throws IllegalArgumentException.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.meta_screen_legacy_cell_switch maps to 19, which reaches the
    // cell-switch case. Any id not put in the static block maps to 0, so the branch below is
    // skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts of other modules fall through to the final null, which lets the caller try the other
    // mappers gathered by collectDependencies.
    if(localizedLayoutId > 0) {
      // Only the view passed in is checked, so it must be the root the tag was set on and not a
      // child view.
      final Object tag = view.getTag();
      // The null check runs before the switch, so a known layout with an untagged view fails here
      // with the generic message, not with a per-layout message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 31 private numbers have a case. Each case block either returns a binding or throws, so
      // control never falls into the next case or reaches the final null for a known id. The
      // braces give each case its own scope.
      switch(localizedLayoutId) {
        case LAYOUT_METASCREENLEGACYACTIONACCEPTONEOFTWOBUTTONS: {
          // Calling equals on the literal means a tag of any non-String type counts as a mismatch
          // and throws below, instead of throwing a NullPointerException or ClassCastException.
          // The match is exact, including the "_0" suffix and letter case.
          if("layout/meta_screen_legacy_action_accept_one_of_two_buttons_0".equals(tag)) {
            // For example, R.layout.meta_screen_legacy_action_accept_one_of_two_buttons maps to 1,
            // the tag "layout/meta_screen_legacy_action_accept_one_of_two_buttons_0" matches, and
            // a new ButtonBinding is returned on that view.
            return new ButtonBinding(component, view);
          }
          // The message puts the received tag in through string concatenation, so a stray tag
          // object appears as its toString value.
          throw new IllegalArgumentException("The tag for meta_screen_legacy_action_accept_one_of_two_buttons is invalid. Received: " + tag);
        }
        case LAYOUT_METASCREENLEGACYACTIONACCEPTSINGLEBUTTON: {
          if("layout/meta_screen_legacy_action_accept_single_button_0".equals(tag)) {
            return new ButtonAltBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for meta_screen_legacy_action_accept_single_button is invalid. Received: " + tag);
        }
        case LAYOUT_METASCREENLEGACYACTIONCANCELONEOFTWOBUTTONS: {
          if("layout/meta_screen_legacy_action_cancel_one_of_two_buttons_0".equals(tag)) {
            return new EnabledButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for meta_screen_legacy_action_cancel_one_of_two_buttons is invalid. Received: " + tag);
        }
        // The binding class names often do not follow the layout names, so this switch alone
        // records which class binds which layout. Here the cancel single-button layout is bound by
        // PayRequestButtonBinding.
        case LAYOUT_METASCREENLEGACYACTIONCANCELSINGLEBUTTON: {
          if("layout/meta_screen_legacy_action_cancel_single_button_0".equals(tag)) {
            return new PayRequestButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for meta_screen_legacy_action_cancel_single_button is invalid. Received: " + tag);
        }
        case LAYOUT_METASCREENLEGACYCELLAMOUNTINPUTTYPE1: {
          if("layout/meta_screen_legacy_cell_amount_input_type1_0".equals(tag)) {
            return new AmountFieldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for meta_screen_legacy_cell_amount_input_type1 is invalid. Received: " + tag);
        }
        case LAYOUT_METASCREENLEGACYCELLAMOUNTINPUTTYPE2: {
          if("layout/meta_screen_legacy_cell_amount_input_type2_0".equals(tag)) {
            return new AmountInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for meta_screen_legacy_cell_amount_input_type2 is invalid. Received: " + tag);
        }
        case LAYOUT_METASCREENLEGACYCELLCHECKBOXTYPE1: {
          if("layout/meta_screen_legacy_cell_checkbox_type1_0".equals(tag)) {
            return new CheckBoxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for meta_screen_legacy_cell_checkbox_type1 is invalid. Received: " + tag);
        }
        case LAYOUT_METASCREENLEGACYCELLCHECKBOXTYPE2: {
          if("layout/meta_screen_legacy_cell_checkbox_type2_0".equals(tag)) {
            return new CheckBoxBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for meta_screen_legacy_cell_checkbox_type2 is invalid. Received: " + tag);
        }
        // The checkbox-group layout is bound by StatusIconBinding, while each item inside it (case
        // 24) is bound by CheckBoxBinding3.
        case LAYOUT_METASCREENLEGACYCELLCHECKBOXGROUP: {
          if("layout/meta_screen_legacy_cell_checkboxgroup_0".equals(tag)) {
            return new StatusIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for meta_screen_legacy_cell_checkboxgroup is invalid. Received: " + tag);
        }
        case LAYOUT_METASCREENLEGACYCELLDATEINPUTTYPE1: {
          if("layout/meta_screen_legacy_cell_date_input_type1_0".equals(tag)) {
            return new InputFieldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for meta_screen_legacy_cell_date_input_type1 is invalid. Received: " + tag);
        }
        // The doc-input cell gets ListSectionBinding. Its three item layouts, for a new upload, an
        // uploaded file and an upload in progress (cases 25 to 27), each have a separate binding
        // class.
        case LAYOUT_METASCREENLEGACYCELLDOCINPUT: {
          if("layout/meta_screen_legacy_cell_docinput_0".equals(tag)) {
            return new ListSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for meta_screen_legacy_cell_docinput is invalid. Received: " + tag);
        }
        case LAYOUT_METASCREENLEGACYCELLDOCLIST: {
          if("layout/meta_screen_legacy_cell_doclist_0".equals(tag)) {
            return new ChatAttachmentsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for meta_screen_legacy_cell_doclist is invalid. Received: " + tag);
        }
        case LAYOUT_METASCREENLEGACYCELLEMAILINPUTTYPE1: {
          if("layout/meta_screen_legacy_cell_email_input_type1_0".equals(tag)) {
            return new CellEmailInputType1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for meta_screen_legacy_cell_email_input_type1 is invalid. Received: " + tag);
        }
        case LAYOUT_METASCREENLEGACYCELLEMAILINPUTTYPE2: {
          if("layout/meta_screen_legacy_cell_email_input_type2_0".equals(tag)) {
            return new CellEmailInputType2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for meta_screen_legacy_cell_email_input_type2 is invalid. Received: " + tag);
        }
        // The number-picker layout is paired with AttachmentDetailsBinding. Keep this pairing
        // unless the layout and the binding change together.
        case LAYOUT_METASCREENLEGACYCELLNUMBERPICKER: {
          if("layout/meta_screen_legacy_cell_number_picker_0".equals(tag)) {
            return new AttachmentDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for meta_screen_legacy_cell_number_picker is invalid. Received: " + tag);
        }
        case LAYOUT_METASCREENLEGACYCELLSECTIONTITLETYPE1: {
          if("layout/meta_screen_legacy_cell_section_title_type1_0".equals(tag)) {
            return new ValueTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for meta_screen_legacy_cell_section_title_type1 is invalid. Received: " + tag);
        }
        case LAYOUT_METASCREENLEGACYCELLSECTIONTITLETYPE2: {
          if("layout/meta_screen_legacy_cell_section_title_type2_0".equals(tag)) {
            return new LabelTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for meta_screen_legacy_cell_section_title_type2 is invalid. Received: " + tag);
        }
        case LAYOUT_METASCREENLEGACYCELLSLIDER: {
          if("layout/meta_screen_legacy_cell_slider_0".equals(tag)) {
            return new AmountSeekBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for meta_screen_legacy_cell_slider is invalid. Received: " + tag);
        }
        case LAYOUT_METASCREENLEGACYCELLSWITCH: {
          if("layout/meta_screen_legacy_cell_switch_0".equals(tag)) {
            return new SwitchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for meta_screen_legacy_cell_switch is invalid. Received: " + tag);
        }
        case LAYOUT_METASCREENLEGACYCELLTEXTINPUT: {
          if("layout/meta_screen_legacy_cell_text_input_0".equals(tag)) {
            return new EditableFieldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for meta_screen_legacy_cell_text_input is invalid. Received: " + tag);
        }
        // The three title-value cell types each have their own binding class:
        // ItemTitleValueBinding, ItemTitleValueAltBinding and ItemTitleValueSecondBinding.
        case LAYOUT_METASCREENLEGACYCELLTITLEVALUETYPE1: {
          if("layout/meta_screen_legacy_cell_title_value_type1_0".equals(tag)) {
            return new ItemTitleValueBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for meta_screen_legacy_cell_title_value_type1 is invalid. Received: " + tag);
        }
        case LAYOUT_METASCREENLEGACYCELLTITLEVALUETYPE2: {
          if("layout/meta_screen_legacy_cell_title_value_type2_0".equals(tag)) {
            return new ItemTitleValueAltBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for meta_screen_legacy_cell_title_value_type2 is invalid. Received: " + tag);
        }
        case LAYOUT_METASCREENLEGACYCELLTITLEVALUETYPE3: {
          if("layout/meta_screen_legacy_cell_title_value_type3_0".equals(tag)) {
            return new ItemTitleValueSecondBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for meta_screen_legacy_cell_title_value_type3 is invalid. Received: " + tag);
        }
        case LAYOUT_METASCREENLEGACYCHECKBOXGROUPITEM: {
          if("layout/meta_screen_legacy_checkboxgroup_item_0".equals(tag)) {
            return new CheckBoxBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for meta_screen_legacy_checkboxgroup_item is invalid. Received: " + tag);
        }
        // The three doc-input item states use three separate binding classes: ImageBinding for a
        // new upload, ListItemBinding for an uploaded item and UploadProgressBinding for an upload
        // in progress.
        case LAYOUT_METASCREENLEGACYDOCINPUTNEWUPLOADITEM: {
          if("layout/meta_screen_legacy_docinput_new_upload_item_0".equals(tag)) {
            return new ImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for meta_screen_legacy_docinput_new_upload_item is invalid. Received: " + tag);
        }
        case LAYOUT_METASCREENLEGACYDOCINPUTUPLOADEDITEM: {
          if("layout/meta_screen_legacy_docinput_uploaded_item_0".equals(tag)) {
            return new ListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for meta_screen_legacy_docinput_uploaded_item is invalid. Received: " + tag);
        }
        case LAYOUT_METASCREENLEGACYDOCINPUTUPLOADINGITEM: {
          if("layout/meta_screen_legacy_docinput_uploading_item_0".equals(tag)) {
            return new UploadProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for meta_screen_legacy_docinput_uploading_item is invalid. Received: " + tag);
        }
        case LAYOUT_METASCREENLEGACYDOCLISTITEM: {
          if("layout/meta_screen_legacy_doclist_item_0".equals(tag)) {
            return new DetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for meta_screen_legacy_doclist_item is invalid. Received: " + tag);
        }
        // The three header layouts, large, modal and standard, are bound by ItemBinding,
        // ImageButtonBinding and ClickableImageTextBinding.
        case LAYOUT_METASCREENLEGACYHEADERLARGE: {
          if("layout/meta_screen_legacy_header_large_0".equals(tag)) {
            return new ItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for meta_screen_legacy_header_large is invalid. Received: " + tag);
        }
        case LAYOUT_METASCREENLEGACYHEADERMODAL: {
          if("layout/meta_screen_legacy_header_modal_0".equals(tag)) {
            return new ImageButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for meta_screen_legacy_header_modal is invalid. Received: " + tag);
        }
        // This is the last case, for private number 31. A layout added after it needs number 32, a
        // new put and its own case here, or its id will be found in the table and still return
        // null.
        case LAYOUT_METASCREENLEGACYHEADERSTANDARD: {
          if("layout/meta_screen_legacy_header_standard_0".equals(tag)) {
            return new ClickableImageTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for meta_screen_legacy_header_standard is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when the id is missing from the table (the lookup gave 0). Every
    // known id either returns a binding or throws inside the switch.
    return null;
  }

  /**
   * This overload takes several root views for one layout. It checks only the first view, and no
   * layout in this table gets a binding through it.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array returns null before the table is read, so an empty array never throws, even
    // for a layout id this mapper knows.
    if(views.length == 0) {
      return null;
    }
    // The lookup works the same way as in the single-view overload: 0 means the id is not in this
    // mapper's table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the tags of the remaining views are not looked at. A null first
      // element would throw here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a known layout, a first view with no tag throws. This exception is the only effect
        // this overload can have apart from returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known and unknown ids both end here, so callers get null whenever the first view has a tag.
    return null;
  }
}
