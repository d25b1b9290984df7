/*
 * Resolves bindings for seven info-screen layouts covering contacts, news details, news items, the
 * news list, rates, a rates header and rate rows, and names five dependency mappers, including the
 * core resources mapper. For a known resource id, the single-view getDataBinder demands a tag on
 * the root view and an exact match against the layout's expected tag before building the binding;
 * unknown ids return null. The array overload checks only the first tag, then returns null or
 * throws.
 */
package ru.raldeto.businessmobile.common.entryinfoscreens;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding4.ContactsBindingImpl;
import app.ui.binding4.NewsDetailsBindingImpl;
import app.ui.binding4.NewsListItemBindingImpl;
import app.ui.binding4.NewsListBindingImpl;
import app.ui.binding4.EntryRatesFragmentBinding;
import app.ui.binding4.EntryRatesHeaderItemBinding;
import app.ui.binding4.EntryRatesItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Cases are numbered 1 to 7 to match the static block; 0 is kept free as the not-found value
     * of layoutIds.get.
     */
    private static final int LAYOUT_ENTRYCONTACTSFRAGMENT = 1;

    private static final int LAYOUT_ENTRYNEWSDETAILSFRAGMENT = 2;

    private static final int LAYOUT_ENTRYNEWSITEM = 3;

    private static final int LAYOUT_ENTRYNEWSLISTFRAGMENT = 4;

    private static final int LAYOUT_ENTRYRATESFRAGMENT = 5;

    private static final int LAYOUT_ENTRYRATESHEADERITEM = 6;

    private static final int LAYOUT_ENTRYRATESITEM = 7;

    /**
     * Filled once in the static initializer, which runs during class initialization before any
     * getDataBinder call.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(7);

    static {
        layoutIds.put(R.layout.entry_contacts_fragment, LAYOUT_ENTRYCONTACTSFRAGMENT);
        layoutIds.put(R.layout.entry_news_details_fragment, LAYOUT_ENTRYNEWSDETAILSFRAGMENT);
        layoutIds.put(R.layout.entry_news_item, LAYOUT_ENTRYNEWSITEM);
        layoutIds.put(R.layout.entry_news_list_fragment, LAYOUT_ENTRYNEWSLISTFRAGMENT);
        layoutIds.put(R.layout.entry_rates_fragment, LAYOUT_ENTRYRATESFRAGMENT);
        layoutIds.put(R.layout.entry_rates_header_item, LAYOUT_ENTRYRATESHEADERITEM);
        // Seven put calls for seven distinct constants; reusing a number would send two layouts to
        // the same case and tag check.
        layoutIds.put(R.layout.entry_rates_item, LAYOUT_ENTRYRATESITEM);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Holds the five mappers added below, so bindings for layouts outside this table can be
        // looked up in them.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.core.resources.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // Unknown ids give 0 and skip straight to the null return at the end.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // A null tag on a known layout fails at once with a RuntimeException rather than
                // returning null.
                throw new RuntimeException("view must have a tag");
            }
            // Example: R.layout.entry_rates_item maps to 7, so a view tagged
            // "layout/entry_rates_item_0" becomes EntryRatesItemBinding, while the same id with
            // tag "layout/entry_rates_header_item_0" throws IllegalArgumentException.
            switch (localizedLayoutId) {
                case LAYOUT_ENTRYCONTACTSFRAGMENT: {
                    if ("layout/entry_contacts_fragment_0".equals(tag)) {
                        return new ContactsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for entry_contacts_fragment is invalid. " +
                            "Received: " + tag);
                }
                case LAYOUT_ENTRYNEWSDETAILSFRAGMENT: {
                    if ("layout/entry_news_details_fragment_0".equals(tag)) {
                        return new NewsDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for entry_news_details_fragment is invalid. " +
                            "Received: " + tag);
                }
                // The news item layout builds NewsListItemBindingImpl, not the news list binding
                // handled by case 4.
                case LAYOUT_ENTRYNEWSITEM: {
                    if ("layout/entry_news_item_0".equals(tag)) {
                        return new NewsListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for entry_news_item is invalid. " +
                            "Received: " + tag);
                }
                case LAYOUT_ENTRYNEWSLISTFRAGMENT: {
                    if ("layout/entry_news_list_fragment_0".equals(tag)) {
                        return new NewsListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for entry_news_list_fragment is invalid. " +
                            "Received: " + tag);
                }
                // The three rates cases build classes without the Impl suffix but follow the same
                // tag rule.
                case LAYOUT_ENTRYRATESFRAGMENT: {
                    if ("layout/entry_rates_fragment_0".equals(tag)) {
                        return new EntryRatesFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for entry_rates_fragment is invalid." +
                            " Received: " + tag);
                }
                case LAYOUT_ENTRYRATESHEADERITEM: {
                    if ("layout/entry_rates_header_item_0".equals(tag)) {
                        return new EntryRatesHeaderItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for entry_rates_header_item is invalid. " +
                            "Received: " + tag);
                }
                case LAYOUT_ENTRYRATESITEM: {
                    if ("layout/entry_rates_item_0".equals(tag)) {
                        return new EntryRatesItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for entry_rates_item is invalid. " +
                            "Received: " + tag);
                }
            }
        }
        // Null tells the caller this mapper has no binding for the id.
        return null;
    }


    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returning before the lookup keeps views[0] from being read on an empty array.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only views[0] is checked; the remaining views are not inspected, and a known id
            // still ends in null.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
