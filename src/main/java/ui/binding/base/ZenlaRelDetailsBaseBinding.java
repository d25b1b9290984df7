/*
 * Abstract binding for a screen with a toolbar and a bound items holder that subclasses store
 * through setData and read back with getData. The static inflate helper resolves the concrete
 * binding through DataBindingUtil.
 */
package ui.binding.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.zenlarel.view.ZenlaRelDetailsSubsectionFragment.ItemsBinding;

public abstract class ZenlaRelDetailsBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    /**
     * Supplies the adapter and item decoration that the concrete binding puts on its list.
     */
    protected ItemsBinding data;
    public final Toolbar toolbar;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemsBinding getData() {
        return data;
    }

    public abstract void setData(ItemsBinding data);

    public ZenlaRelDetailsBaseBinding(Object component, View view, Toolbar appBarLayout) {
        // Local field count 0, matching LOCAL_FIELD_COUNT.
        super(0, view, component);
        this.toolbar = appBarLayout;
    }

  /**
   * Inflates approved_credit_details_subsection_fragment through the app's binder mapper, as the generated binding does.
   */
  public static ZenlaRelDetailsBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.approved_credit_details_subsection_fragment, root, attachToRoot);
  }
}
