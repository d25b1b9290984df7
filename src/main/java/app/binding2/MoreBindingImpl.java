/*
 * Concrete binding for the "more" screen. It fills five list rows from a MoreItems handler, shows
 * or hides the list and progress containers from two Boolean LiveData values, and routes clicks on
 * the close button and the empty text. setHandler, onFieldChange and invalidateAll only set bits
 * in dirtyFlags and request a rebind. executeBindings later takes and clears those bits, uses
 * masks to redo only the affected parts, and then runs the five child bindings. The children share
 * this binding's lifecycle owner and send their rebind requests through it. Clicks come back
 * through onClick with the position given to each ClickListener.
 */
package app.binding2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import app.more.ui.MoreFragment;
import app.navigation.Navigator;
import app.ui4.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;

import ui.listener.ClickListener;

import analytics.ViewUtils;

import ru.raldeto.businessmobile.common.utils.widget.PadToVisibleFrameLayout;

public final class MoreBindingImpl extends MoreBinding implements ClickListener.ClickHandler {
    /**
     * Declares that the view in slot 2, the list container, includes five more_list_item layouts
     * whose bindings land in slots 5 to 9 of an 11-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * The loading progress view has no binding tag, so it is found by id and put in slot 10.
     */
    public static final SparseIntArray VIEW_IDS;
    public final LinearLayout listContainer;
    public final PadToVisibleFrameLayout progressContainer;
    public final TextView emptyText;
    public final ClickListener startupClickListener;
    public final ClickListener privacyClickListener;
    /**
     * Bits 1, 2, 4, 8 and 32 stand for the child bindings in slots 0 to 3 and 5. Bit 16 is the
     * slot-4 LiveData, 64 the slot-6 LiveData, 128 a new handler and 256 a full rebind.
     */
    public long dirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(2, new String[]{"more_list_item", "more_list_item", "more_list_item", "more_list_item", "more_list_item"}, new int[]{5, 6, 7, 8, 9}, new int[]{R.layout.more_list_item, R.layout.more_list_item, R.layout.more_list_item, R.layout.more_list_item, R.layout.more_list_item});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.loading_progress, 10);
    }

    public MoreBindingImpl(DataBindingComponent component, View view) {
        this(component, view,
            ViewDataBinding.mapBindings(component, view, 11, INCLUDES, VIEW_IDS)
        );
    }

    private MoreBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot order differs from field order: firstItem is slot 5, fifthItem slot 6, secondItem
        // slot 7, fourthItem slot 8 and thirdItem slot 9.
        super(
            component, view,
            (AppCompatImageButton) bindings[1], (NestedScrollView) bindings[0],
            (MoreListItemBinding) bindings[5], (MoreListItemBinding) bindings[7],
            (MoreListItemBinding) bindings[9], (MoreListItemBinding) bindings[8],
            (MoreListItemBinding) bindings[6]
        );
        ProgressBar loadingProgress = (ProgressBar) bindings[10];
        this.dirtyFlags = -1L;

        closeButton.setTag(null);
        listContainer = (LinearLayout) bindings[2];
        listContainer.setTag(null);
        progressContainer = (PadToVisibleFrameLayout) bindings[3];
        progressContainer.setTag(null);
        emptyText = (TextView) bindings[4];
        emptyText.setTag(null);
        scrollView.setTag(null);
        // Linking each child to this binding routes the child's rebind requests through this
        // binding, so the children are bound inside this binding's executeBindings.
        if (firstItem != null) firstItem.mContainingBinding = this;
        if (secondItem != null) secondItem.mContainingBinding = this;
        if (thirdItem != null) thirdItem.mContainingBinding = this;
        if (fourthItem != null) fourthItem.mContainingBinding = this;
        if (fifthItem != null) fifthItem.mContainingBinding = this;

        view.setTag(R.id.dataBinding, this);
        // Position 1 marks the close button and position 2 the empty text; onClick branches on
        // these values.
        this.startupClickListener = new ClickListener(this, 1);
        this.privacyClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 256, which replaces the -1 from the constructor; every mask in
            // executeBindings includes 256, so each part is redone.
            this.dirtyFlags = 256L;
        }
        // The children are invalidated too, so they rebind fully when executeBindings runs them.
        firstItem.invalidateAll();
        fifthItem.invalidateAll();
        secondItem.invalidateAll();
        fourthItem.invalidateAll();
        thirdItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work also counts, because executeBindings always runs the children.
        if (firstItem.hasPendingBindings()) {
            return true;
        } else if (fifthItem.hasPendingBindings()) {
            return true;
        } else if (secondItem.hasPendingBindings()) {
            return true;
        } else if (fourthItem.hasPendingBindings()) {
            return true;
        } else if (thirdItem.hasPendingBindings()) {
            return true;
        } else return false;
    }

    @Override
    public final boolean onFieldChange(int i, int mode, Object obj) {
        switch (i) {
            case 0:
                MoreListItemBinding moreListItemBinding = (MoreListItemBinding) obj;
                // Only mode 0 marks the slot dirty; any other mode returns false and asks for no
                // rebind.
                if (mode == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                MoreListItemBinding moreListItemBinding2 = (MoreListItemBinding) obj;
                if (mode == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            case 2:
                MoreListItemBinding moreListItemBinding3 = (MoreListItemBinding) obj;
                if (mode == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            case 3:
                MoreListItemBinding moreListItemBinding4 = (MoreListItemBinding) obj;
                if (mode == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            case 4:
                // Slot 4 holds the failedVisible LiveData registered in executeBindings; bit 16
                // later drives the visibility of progressContainer.
                LiveData cashbackVisibleData = (LiveData) obj;
                if (mode == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
            case 5:
                MoreListItemBinding moreListItemBinding6 = (MoreListItemBinding) obj;
                if (mode == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32L;
                    }
                    return true;
                }
                return false;
            case 6:
                // Slot 6 holds otherVisible; bit 64 later drives the visibility of listContainer.
                LiveData otherVisibleData = (LiveData) obj;
                if (mode == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so their LiveData observers follow the same lifecycle
        // as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
        fifthItem.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
        fourthItem.setLifecycleOwner(lifecycleOwner);
        thirdItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 18 is the id that setHandler reports through notifyPropertyChanged; any other id returns
        // false.
        if (18 == variableId) {
            MoreFragment.MoreItems moreItems = (MoreFragment.MoreItems) variable;
            setHandler(moreItems);
            return true;
        }
        return false;
    }

    @Override
    public final void setHandler(MoreFragment.MoreItems moreItems) {
        this.handler = moreItems;
        synchronized (this) {
            // Bit 128 is part of masks 384, 400 and 448, so a new handler resets all five rows and
            // re-registers both LiveData slots.
            this.dirtyFlags |= 128L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        MoreFragment.MoreItem settingsItem;
        MoreFragment.MoreItem newsItem;
        MoreFragment.MoreItem mapItem;
        MoreFragment.MoreItem cashbackItem;
        MoreFragment.MoreItem contactsItem;
        Boolean cashbackVisibleValue;
        Boolean otherVisibleValue;
        synchronized (this) {
            // Read and cleared under the lock in one step, so changes made during this pass set
            // bits for the next one.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // 384 is 256 | 128; with a null handler, all five rows receive null items.
        MoreFragment.MoreItems moreItems = this.handler;
        // 256 = initial bind, 128 = handler, 16/64 = visibility LiveData changes
        if ((j & 384) == 0 || moreItems == null) {
            contactsItem = null;
            settingsItem = null;
            newsItem = null;
            mapItem = null;
            cashbackItem = null;
        } else {
            settingsItem = moreItems.settingsItem;
            newsItem = moreItems.newsItem;
            mapItem = moreItems.mapItem;
            cashbackItem = moreItems.cashbackItem;
            contactsItem = moreItems.contactsItem;
        }
        // 400 is 256 | 128 | 16. Example: when failedVisible changes, onFieldChange sets 16, and j
        // = 16 passes this test but fails 384 and 448, so only progressContainer is updated.
        if ((j & 400) != 0) {
            LiveData cashbackVisibleLiveData;
            if (moreItems != null) {
                cashbackVisibleLiveData = moreItems.failedVisible;
            } else {
                cashbackVisibleLiveData = null;
            }
            // Registering the current LiveData, or null when there is no handler, replaces any
            // earlier observer in slot 4. A swapped handler therefore stops updating this screen
            // through its old LiveData.
            updateLiveDataRegistration(4, cashbackVisibleLiveData);
            if (cashbackVisibleLiveData != null) {
                // Null when the LiveData holds no value yet.
                cashbackVisibleValue = (Boolean) cashbackVisibleLiveData.getValue();
            } else {
                cashbackVisibleValue = null;
            }
        } else {
            cashbackVisibleValue = null;
        }
        // 448 is 256 | 128 | 64; the same steps run for otherVisible in slot 6.
        if ((j & 448) != 0) {
            LiveData otherVisibleLiveData;
            if (moreItems != null) {
                otherVisibleLiveData = moreItems.otherVisible;
            } else {
                otherVisibleLiveData = null;
            }
            updateLiveDataRegistration(6, otherVisibleLiveData);
            if (otherVisibleLiveData != null) {
                otherVisibleValue = (Boolean) otherVisibleLiveData.getValue();
            } else {
                otherVisibleValue = null;
            }
        } else {
            otherVisibleValue = null;
        }
        // Listeners are attached only on a full rebind because they never change; they read the
        // handler at click time.
        if ((j & 256) != 0) {
            closeButton.setOnClickListener(this.startupClickListener);
            emptyText.setOnClickListener(this.privacyClickListener);
        }
        if ((j & 448) != 0) {
            BindingAdapters.setVisible(listContainer, otherVisibleValue);
        }
        if ((j & 400) != 0) {
            BindingAdapters.setVisible(progressContainer, cashbackVisibleValue);
        }
        if ((j & 384) != 0) {
            // From first to fifth, the rows show cashback, contacts, map, news and settings.
            this.firstItem.setItem(cashbackItem);
            this.secondItem.setItem(contactsItem);
            this.thirdItem.setItem(mapItem);
            this.fourthItem.setItem(newsItem);
            this.fifthItem.setItem(settingsItem);
        }
        // Runs every time so that child changes flagged through onFieldChange are applied, even when this
        // binding changed nothing.
        this.firstItem.executePendingBindings();
        this.fifthItem.executePendingBindings();
        this.secondItem.executePendingBindings();
        this.fourthItem.executePendingBindings();
        this.thirdItem.executePendingBindings();
    }

    @Override
    public final void onClick(View view, int position) {
        // Positions other than 1 and 2 do nothing.
        if (position != 1) {
            MoreFragment.MoreItems moreItems;
            if (position == 2 && (moreItems = this.handler) != null) {
                boolean z2 = false;
                if (moreItems != null) {
                    z2 = true;
                }
                if (z2) {
                    Fragment fragment = moreItems.fragment;
                    Context context = fragment.getContext();
                    // With no context, for example when the fragment is detached, the click is
                    // ignored and no event is reported.
                    if (context != null) {
                        Uri parse = Uri.parse(fragment.getString(R.string.utils_privacy_policy_url));
                        Intrinsics.checkNotNullExpressionValue(parse, "parse(getString(R.string…tils_privacy_policy_url))");
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK; the analytics event is sent
                        // only after startActivity returns.
                        context.startActivity(new Intent("android.intent.action.VIEW", parse).setFlags(268435456));
                        ViewUtils.reportEvent(fragment, R.string.appmetrica_screen_more, R.string.appmetrica_event_more_privacy_link);
                    }
                }
            }
        } else {
            MoreFragment.MoreItems moreItems = this.handler;
            if (moreItems != null) {
                // Without an activity, the close click is ignored.
                FragmentActivity activity = moreItems.fragment.getActivity();
                if (activity != null) {
                    Navigator navigator = moreItems.fragment.appSession;
                    if (navigator != null) {
                        navigator.dismiss(activity);
                    } else {
                        // A null appSession throws with the name startupRouter instead of
                        // dismissing.
                        Intrinsics.throwUninitializedPropertyAccessException("startupRouter");
                        throw null;
                    }
                }
            }
        }
    }
}
