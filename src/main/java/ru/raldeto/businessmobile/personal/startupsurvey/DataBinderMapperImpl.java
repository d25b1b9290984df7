/*
 * Resolves data-binding classes for the two startup-survey layouts of this module, in the same way
 * as the settings mapper. A static table gives each layout id a local index, getDataBinder checks
 * the root view's tag and builds the binding, and collectDependencies supplies the other modules'
 * mappers.
 */
package ru.raldeto.businessmobile.personal.startupsurvey;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.survey.SurveyMainScreenBindingImpl;
import app.databinding.survey.SurveyResultBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray surveyLayoutIds;

    static {
        // Index 1 is the main-screen layout and 2 the result layout; capacity 2 matches the two
        // entries.
        SparseIntArray sparseIntArray = new SparseIntArray(2);
        surveyLayoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.survey_main_screen_fragment, 1);

        surveyLayoutIds.put(R.layout.survey_result_fragment, 2);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // An id missing from the table reads back as 0 and returns null, which leaves it to other
        // mappers.
        int localizedLayoutId = surveyLayoutIds.get(i);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // With only two indices, an if chain takes the place of a switch. Index 1 needs the tag
        // "layout/survey_main_screen_fragment_0", 2 needs "layout/survey_result_fragment_0", and a
        // wrong tag throws IllegalArgumentException.
        if (localizedLayoutId == 1) {
            if ("layout/survey_main_screen_fragment_0".equals(tag)) {
                return new SurveyMainScreenBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for survey_main_screen_fragment is invalid. Received: " + tag);
        } else if (localizedLayoutId != 2) {
            return null;
        } else {
            if ("layout/survey_result_fragment_0".equals(tag)) {
                return new SurveyResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for survey_result_fragment is invalid. Received: " + tag);
        }
    }

    /**
     * Never builds a binding: it returns null for an empty array, an unknown id or a tagged first
     * view, and throws when the first view has no tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int i) {
        if (views.length == 0 || surveyLayoutIds.get(i) <= 0) {
            return null;
        }
        if (views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Seven mappers, in a list sized to fit them. Compared with the settings module, the set adds
     * drarotia.legacy and leaves out core.resources, confirmation.api, galsatro.api and
     * productwidgets.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.drarotia.legacy.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
        return result;
    }
}
