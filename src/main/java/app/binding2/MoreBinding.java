/*
 * Abstract binding base for the "more" screen, holding the close button, the scroll view and five
 * included list-item bindings. inflate goes through DataBindingUtil with the more_fragment layout.
 * A subclass implements setHandler to store the MoreItems and schedule a rebind, and getHandler
 * returns whatever was last set, or null before that.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.more.ui.MoreFragment;

public abstract class MoreBinding extends ViewDataBinding {
    public static final int VARIABLE_COUNT = 0;

    public final AppCompatImageButton closeButton;

    /**
     * The subclass constructor fills the five item fields from include slots that do not follow
     * the field names in order: firstItem comes from slot 5, but secondItem comes from slot 7.
     */
    public final MoreListItemBinding firstItem;

    public final MoreListItemBinding secondItem;

    public final MoreListItemBinding thirdItem;

    public final MoreListItemBinding fourthItem;

    public final MoreListItemBinding fifthItem;

    public final NestedScrollView scrollView;

    /**
     * Stays null until setHandler runs; after that the subclass reads its items and visibility
     * LiveData during executeBindings.
     */
    protected MoreFragment.MoreItems handler;

    public abstract void setHandler(MoreFragment.MoreItems moreItems);

    public MoreFragment.MoreItems getHandler() {
        return handler;
    }

    /**
     * Inflates the more_fragment layout through DataBindingUtil, as the generated binding classes do.
     */
    public static MoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.idamobile.android.RaldeTo.R.layout.more_fragment, parent, attachToParent);
    }

    public MoreBinding(
        Object component, View root,
        AppCompatImageButton closeButton, NestedScrollView scrollView,
        MoreListItemBinding firstItem, MoreListItemBinding secondItem,
        MoreListItemBinding thirdItem, MoreListItemBinding fourthItem,
        MoreListItemBinding fifthItem

    ) {
        // 7 is the number of observable slots that the subclass uses in onFieldChange and
        // updateLiveDataRegistration (0 to 6).
        super(7, root, component);
        this.closeButton = closeButton;
        this.scrollView = scrollView;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
    }
}
