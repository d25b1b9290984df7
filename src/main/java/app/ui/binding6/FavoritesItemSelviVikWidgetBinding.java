/*
 * Binds an OffersCarousel, set through variable id 18 into the inherited data field, to a
 * collapsible section: tapping selviVikLayout tracks an event through ViewUtils.trackEvent and
 * flips the carousel's visible LiveData. executeBindings registers that LiveData as observed field
 * 0, so each change comes back through onFieldChange as bit 1 and triggers a rebind. Bit 1
 * refreshes only the offer list visibility and the arrow. Bit 2 (new carousel) also rebuilds the
 * child views, and bit 4 (full rebind) additionally attaches the click listener.
 */
package app.ui.binding6;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import java.util.List;

import app.ui4.BindingAdapters;
import callback.ViewClickHandler;
import app.favorites.offers.OffersCarousel;
import util.ViewUtils;
import app.ui.databinding.BaseTwoViewBinding;

public final class FavoritesItemSelviVikWidgetBinding extends BaseTwoViewBinding implements ViewClickHandler.ClickCallback {
    public static final SparseIntArray idToIndex;

    public final ViewClickHandler clickListener;
    public long dirtyFlags = -1L;
    public final LinearLayout offerLayout;
    public final ConstraintLayout selviVikLayout;


    static {
        SparseIntArray ids = new SparseIntArray();
        idToIndex = ids;
        // personal_offer_title is found by id into slot 4 and given to the parent, along with the
        // arrow ImageView in slot 2.
        ids.put(R.id.personal_offer_title, 4);
    }

    public FavoritesItemSelviVikWidgetBinding(DataBindingComponent c, View v) {
        this(c, v, ViewDataBinding.mapBindings(c, v, 5, null, idToIndex));
    }

    private FavoritesItemSelviVikWidgetBinding(DataBindingComponent c, View v, Object[] bindings) {
        super(
            c,
            v,
            1,
            (ImageView)bindings[2],
            (TextView)bindings[4]
        );
        ((LinearLayout)bindings[0]).setTag(null);
        this.selviVikLayout = (ConstraintLayout)bindings[1];
        this.selviVikLayout.setTag(null);
        this.offerLayout = (LinearLayout)bindings[3];
        this.offerLayout.setTag(null);
        ((ImageView)this.firstView).setTag(null);
        v.setTag(R.id.dataBinding, this);
        // One handler with id 1; onClick does not check the id, since this is the only view it
        // serves.
        this.clickListener = new ViewClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int id, Object variable) {
        boolean handled = true;
        if (18 != id) {
            handled = false;
        } else {
            // Stores the carousel under bit 2, so executeBindings() refreshes both the visibility and the child
            // views.
            this.data = (OffersCarousel)variable;
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(18);
            this.requestRebind();
        }

        return handled;
    }

    @Override
    public final void onClick(View view, int id) {
        OffersCarousel carousel = (OffersCarousel)this.data;
        boolean hasCarousel = false;
        if (carousel != null) {
            hasCarousel = true;
        }

        if (hasCarousel) {
            // The event is tracked only when the carousel has a current view with a context; the
            // toggle below happens either way, and a null carousel skips both.
            View currentView = carousel.getCurrentView();
            if (currentView != null) {
                Context context = currentView.getContext();
                if (context != null) {
                    String event = context.getString(R.string.appmetrica_favorites_widget_event_personal_offer_show_hide);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(event, "it.getString(R.string.ap\u2026personal_offer_show_hide)");
                    ViewUtils.trackEvent(context, event, null, null);
                }
            }

            androidx.lifecycle.MutableLiveData<Boolean> visible = carousel.getVisible();
            // areEqual is null-safe: TRUE becomes false, while false or an unset null value
            // becomes true, so the first tap on a fresh carousel expands it. LiveData.setValue
            // must run on the main thread, where click callbacks run.
            visible.setValue(!kotlin.jvm.internal.Intrinsics.areEqual(visible.getValue(), Boolean.TRUE));
        }

    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        OffersCarousel carousel = (OffersCarousel)this.data;
        long changed = flags & 7L;
        Boolean visibleValue = null;
        Drawable arrow = null;
        List views = null;
        if (changed != 0L) {
            LiveData visible = null;
            if (carousel != null) {
                visible = carousel.getVisible();
            }

            boolean expanded = false;
            // Registers the LiveData as local field 0, or drops the previous registration when
            // visible is null; changes are observed only while a lifecycle owner is set on the
            // binding.
            this.updateLiveDataRegistration(0, visible);
            if (visible != null) {
                visibleValue = (Boolean)visible.getValue();
            }

            // safeUnbox turns a null value into false, so an unset LiveData counts as collapsed.
            if (ViewDataBinding.safeUnbox(visibleValue)) {
                expanded = true;
            }

            if (changed != 0L) {
                if (expanded) {
                    flags |= 16L;
                } else {
                    flags |= 8L;
                }
            }

            // Expanded shows the down arrow, collapsed the other arrow.
            arrow = androidx.appcompat.content.res.AppCompatResources.getDrawable(((ImageView)this.firstView).getContext(),
                    expanded ? R.drawable.ic_arrow_down_no_tail_black_arsenic_small
                    : R.drawable.ic_arrow_no_tail_black_arsenic_small);

            // Child views are fetched only for bits 2 or 4: a LiveData toggle gives flags 1, 1 & 6
            // is 0, so views stay null and setChildViews is skipped below.
            if ((flags & 6L) != 0L && carousel != null) {
                views = carousel.getViews();
            }
        }

        if ((flags & 4L) != 0L) {
            this.selviVikLayout.setOnClickListener(this.clickListener);
        }

        if ((flags & 7L) != 0L) {
            BindingAdapters.setVisible(this.offerLayout, visibleValue);
            ((ImageView)this.firstView).setImageDrawable(arrow);
        }

        if ((flags & 6L) != 0L) {
            BindingAdapters.setChildViews(this.offerLayout, views);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with field id 0 marks bit 1 and returns true, asking for a rebind;
        // anything else returns false.
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }

        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }

        return changed;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 4 is the full-rebind bit: 4 & 7 and 4 & 6 are both nonzero, so visibility, arrow,
            // listener and child views are all set.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }
}
