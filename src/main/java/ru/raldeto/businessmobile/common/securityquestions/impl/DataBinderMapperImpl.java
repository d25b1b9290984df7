/*
 * Maps the layout resource ids of the question screens and items to their generated binding
 * classes for the data binding framework. A static table turns each R.layout id into a local code
 * from 1 to 6. getDataBinder looks up that code, checks that the root view's tag names the
 * expected layout variant, and then constructs the matching binding. collectDependencies returns
 * the mappers of other modules, so layouts defined outside this one can be resolved as well.
 */
package ru.raldeto.businessmobile.common.securityquestions.impl;

import app.bindings.QuestionItemBindingImpl;
import app.bindings.QuestionsCollectionBindingImpl;
import app.bindings.QuestionsCollectionQuestionItemBinding;
import app.bindings.QuestionsCollectionQuestionPickerItemBinding;
import app.bindings.RecyclerListBindingImpl;
import app.bindings.SecurityQuestionApplicationBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_FRAGMENTQUESTIONPICKERDIALOG = 1;

  private static final int LAYOUT_FRAGMENTQUESTIONSCOLLECTIONS = 2;

  private static final int LAYOUT_FRAGMENTSECURITYQUESTIONSAPPLICATION = 3;

  private static final int LAYOUT_QUESTIONSCOLLECTIONADDQUESTIONITEM = 4;

  private static final int LAYOUT_QUESTIONSCOLLECTIONQUESTIONITEM = 5;

  private static final int LAYOUT_QUESTIONSCOLLECTIONQUESTIONPICKERITEM = 6;

  /**
   * The keys are R.layout ids and the values are the local codes above. The initial capacity of 6
   * matches the six entries put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_picker_dialog, LAYOUT_FRAGMENTQUESTIONPICKERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questions_collections, LAYOUT_FRAGMENTQUESTIONSCOLLECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_security_questions_application, LAYOUT_FRAGMENTSECURITYQUESTIONSAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.questions_collection_add_question_item, LAYOUT_QUESTIONSCOLLECTIONADDQUESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.questions_collection_question_item, LAYOUT_QUESTIONSCOLLECTIONQUESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.questions_collection_question_picker_item, LAYOUT_QUESTIONSCOLLECTIONQUESTIONPICKERITEM);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table reads back as 0. That skips the tag check and the
    // switch, and the method returns null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Data binding roots carry a tag that names their layout. For a known layout, an untagged
      // view is treated as an error rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTQUESTIONPICKERDIALOG: {
          // Only the "_0" variant of each layout is accepted. Any other tag value, such as another
          // suffix or a non-String tag, reaches the throw, and the message includes the received
          // tag.
          if("layout/fragment_question_picker_dialog_0".equals(tag)) {
            return new RecyclerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_picker_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONSCOLLECTIONS: {
          if("layout/fragment_questions_collections_0".equals(tag)) {
            return new QuestionsCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_questions_collections is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECURITYQUESTIONSAPPLICATION: {
          if("layout/fragment_security_questions_application_0".equals(tag)) {
            return new SecurityQuestionApplicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_security_questions_application is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONSCOLLECTIONADDQUESTIONITEM: {
          if("layout/questions_collection_add_question_item_0".equals(tag)) {
            return new QuestionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for questions_collection_add_question_item is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONSCOLLECTIONQUESTIONITEM: {
          if("layout/questions_collection_question_item_0".equals(tag)) {
            return new QuestionsCollectionQuestionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for questions_collection_question_item is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONSCOLLECTIONQUESTIONPICKERITEM: {
          if("layout/questions_collection_question_picker_item_0".equals(tag)) {
            return new QuestionsCollectionQuestionPickerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for questions_collection_question_picker_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * This is the multi-root form. An empty array returns null before the lookup. For a known id it
   * only checks the first view's tag, and it returns null on every path.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new list with new mapper instances is built on every call. The capacity of 6 equals the
    // number of mappers added: the library's base-adapter mapper first, then five app modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
    return result;
  }
}
