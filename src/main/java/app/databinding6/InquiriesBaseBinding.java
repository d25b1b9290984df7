/*
 * Abstract binding base for the inquiries base screen. It exposes the tab layout and toolbar,
 * keeps the bound TabsViewState in a protected field readable through getState, and leaves
 * setState to the implementation.
 */
package app.databinding6;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.utils.view.AutofillTabLayout;
import ru.raldeto.businessmobile.inquiries.impl.main.base.view.InquiriesBaseFragment.TabsViewState;

public abstract class InquiriesBaseBinding extends ViewDataBinding {

   public final AutofillTabLayout autofillTabs;
   public final Toolbar toolbar;
   protected TabsViewState state;
   public static final int NO_ID = 0;

   public InquiriesBaseBinding(Object bindingComponent, View root, AutofillTabLayout autofillTabs, Toolbar toolbar) {
      // 2 is the local field count: the slots the implementation uses to observe selectedTabIndex
      // and tabsState.
      super(bindingComponent, root, 2);
      this.autofillTabs = autofillTabs;
      this.toolbar = toolbar;
   }

   public TabsViewState getState() {
      return state;
   }

   public abstract void setState(TabsViewState state);

   /**
    * Inflates the inquiries_base_fragment layout through DataBindingUtil, as the generated binding classes do.
    */
   public static InquiriesBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return DataBindingUtil.inflate(inflater, R.layout.inquiries_base_fragment, parent, attachToParent);
   }
}
