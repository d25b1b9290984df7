/*
 * Abstract binding for the operations tab layout that holds a TabOperationsFragment.ListBindings
 * model, leaves setModel to subclasses and inflates the layout through DataBindingUtil.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.features.taboperations.view.TabOperationsFragment;

public abstract class TabOperationsBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    protected TabOperationsFragment.ListBindings model;

    public TabOperationsBaseBinding(Object obj, View view) {
        // The 3 matches the three LiveData slots, 0 to 2, that TabOperationsBinding registers for
        // message, state and refreshing.
        super(3, view, obj);
    }

    public TabOperationsFragment.ListBindings getModel() {
        return model;
    }

    public abstract void setModel(TabOperationsFragment.ListBindings model);

    /**
     * Inflates the person_tab_operations_fragment layout through DataBindingUtil, as the generated binding classes do.
     */
    public static TabOperationsBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.person_tab_operations_fragment, parent, attachToParent);
    }
}
