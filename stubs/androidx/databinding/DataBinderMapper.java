package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/*
 * Stand-in for the unserved androidx.databinding runtime (databinding-runtime), written from this
 * project's callers: each module's DataBinderMapperImpl turns an inflated layout into its binding
 * class and names the mappers of the modules it depends on.
 */
public abstract class DataBinderMapper {
    /**
     * Returns the binding for a layout whose root is view, or null when the layout is not this
     * mapper's.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /**
     * The mappers of the modules this one depends on; a mapper without any keeps this empty list.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
