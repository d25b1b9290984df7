package testing;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.rules.ExternalResource;

import java.lang.reflect.Field;
import java.util.function.BiFunction;

/**
 * Stands in for the app's data binding mapper, ru.raldeto.businessmobile.DataBinderMapperImpl, which is not in
 * the build (most of the feature mappers it lists are out): for each layout a test inflates it builds the binding
 * class that the feature's own mapper builds for that layout. Set on DataBindingUtil for the test, reset after.
 */
public final class LayoutBindings extends ExternalResource {

    private final SparseArray<BiFunction<DataBindingComponent, View, ViewDataBinding>> bindings = new SparseArray<>();

    /** Makes {@code layout} inflate to the binding {@code constructor} builds. */
    public LayoutBindings bind(int layout, BiFunction<DataBindingComponent, View, ViewDataBinding> constructor) {
        bindings.put(layout, constructor);
        return this;
    }

    @Override
    protected void before() throws Exception {
        setMapper(new DataBinderMapper() {
            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
                BiFunction<DataBindingComponent, View, ViewDataBinding> constructor = bindings.get(layoutId);
                if (constructor == null) throw new AssertionError("no binding for layout " + layoutId);
                return constructor.apply(component, view);
            }

            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
                throw new AssertionError("no merge layouts here");
            }
        });
    }

    @Override
    protected void after() {
        try {
            setMapper(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setMapper(DataBinderMapper mapper) throws ReflectiveOperationException {
        Field field = DataBindingUtil.class.getDeclaredField("mapper");
        field.setAccessible(true);
        field.set(null, mapper);
    }
}
