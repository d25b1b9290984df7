/*
 * Binds the favorites screen state to a toolbar with a status title, the user name, notification
 * and QR buttons, a progress bar and a pull-to-refresh list. Seven LiveData fields of the state
 * each own a registration slot and a dirty bit from 0x01 to 0x40. A new state sets 0x80, and
 * invalidateAll() sets 0x100. executeBindings() refreshes a view only when its own bit, 0x80 or
 * 0x100 is set, re-registering observers as it goes, while onFieldChange() marks the bit of the
 * slot whose value changed. Button taps start navigation activities from the state's fragment, and
 * a pull calls the state's reload().
 */
package app.ui.binding6;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import callback.RefreshListener;
import callback.ViewClickHandler;
import app.personal.offers.FavoritesAdapter;
import app.personal.offers.FavoritesFragment;
import app.session2.SessionToken;
import util.ViewUtils;
import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity;

public final class MainScreenBinding
        extends ToolbarListBinding
        implements ViewClickHandler.ClickCallback, RefreshListener.Callback
{
    /**
     * The app bar and toolbar have no binding tag and are found by id; only the toolbar, in slot
     * 9, is passed to the base class.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.app_bar, 8);
        sViewIds.put(R.id.toolbar, 9);
    }

    /**
     * Bits 0x01 to 0x40 match LiveData slots 0 to 6, 0x80 marks a new state and 0x100 a full
     * invalidation; the constructor's invalidateAll() replaces this starting value.
     */
    public long dirtyFlags = -1L;
    public final RefreshListener refreshListener;

    public final ViewClickHandler qrClick;
    public final ViewClickHandler notificationsClick;

    public MainScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIds));
    }

    private MainScreenBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                (RecyclerView) bindings[7],
                (TextView) bindings[5],
                (AppCompatImageButton) bindings[3],
                (ProgressBar) bindings[4],
                (AppCompatImageButton) bindings[2],
                (SwipeRefreshLayout) bindings[6],
                (Toolbar) bindings[9],
                (TextView) bindings[1]
        );
        this.recyclerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.notificationsButton.setTag(null);
        this.progressBar.setTag(null);
        this.qrButton.setTag(null);
        this.swipeRefresh.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.notificationsClick = new ViewClickHandler(this, 2);
        // The refresh listener calls back into onCallbackRefresh(), and the two click handlers
        // pass 1 or 2 to onClick.
        this.refreshListener = new RefreshListener(this);
        this.qrClick = new ViewClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int index, Object viewModel) {
        // Variable id 18 is the screen state. Other ids return false, and a value of another type
        // fails the cast.
        if (18 == index) {
            setViewModel((FavoritesFragment.FavoritesViewState) viewModel);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(FavoritesFragment.FavoritesViewState viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x80 is part of every mask in executeBindings(), so a new state refreshes every view and
            // re-registers every LiveData observer.
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    /** Pull to refresh: the favorites load again. */
    @Override
    public void onCallbackRefresh() {
        FavoritesFragment.FavoritesViewState viewModel = this.viewModel;
        // A pull before any state is set does nothing.
        if (viewModel != null) {
            viewModel.reload();
        }
    }

    // 1: QR payment button, 2: notifications button
    @Override
    public void onClick(View v, int vmIndex) {
        switch (vmIndex) {
            case 1: {
                FavoritesFragment.FavoritesViewState viewModel = this.viewModel;

                if (viewModel != null) {
                    // requireContext() throws IllegalStateException when the fragment has no
                    // context, so this branch needs the fragment to be attached.
                    Fragment fragment = viewModel.fragment;
                    Context context = fragment.requireContext();
                    // The QR flow opens in NavHostActivity with the qr_code_payment graph and a
                    // bundle made from a SessionToken built with null.
                    Intent intent = NavHostActivity.Companion.createIntent(context,
                            ViewUtils.toBundle(new SessionToken(null)), R.navigation.qr_code_payment);
                    Context activity = fragment.getActivity();
                    // With no activity the intent is not started, yet the event below is still
                    // reported.
                    if (activity != null) {
                        activity.startActivity(intent);
                    }
                    // Both the screen name and the event name come from string resources.
                    String screenName = fragment.getString(R.string.appmetrica_screen_main_screen);
                    ViewUtils.reportEvent(fragment, screenName, fragment.getString(R.string.appmetrica_event_open_qr));
                }
                break;
            }
            case 2: {
                FavoritesFragment.FavoritesViewState viewModel = this.viewModel;

                if (viewModel != null) {
                    Fragment fragment = viewModel.fragment;
                    Context context = fragment.requireContext();
                    // The notifications flow passes no argument bundle, unlike the QR branch.
                    Intent intent = NavHostActivity.Companion.createIntent(context, null,
                            R.navigation.client_notifications_navigation);
                    Context activity = fragment.getActivity();
                    if (activity != null) {
                        activity.startActivity(intent);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock lets an observer that fires mid-pass
        // schedule its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // All locals start as null or false, so with a null state every observer slot is released,
        // the texts are cleared and swipeRefresh is disabled.
        Boolean viewModelIsEmptyState = null;
        LiveData<Boolean> viewModelIsEmptyStateGetValue = null;
        FavoritesAdapter viewModelAdapter = null;
        Integer viewModelIconRes = null;
        LiveData<Integer> viewModelIconResGetValue = null;
        FavoritesFragment.FavoritesViewState viewModel = this.viewModel;
        FavoritesFragment.FavoritesItemDecoration viewModelDecoration = null;
        boolean viewModelShowList = false;
        LiveData<Boolean> viewModelShowListGetValue = null;
        String viewModelStatusMessage = null;
        LiveData<String> viewModelStatusMessageGetValue = null;
        String viewModelUserName = null;
        Boolean viewModelShowProgress = null;
        LiveData<Boolean> viewModelShowProgressGetValue = null;
        Boolean viewModelHasStatusMessage = null;
        LiveData<Boolean> viewModelHasStatusMessageGetValue = null;
        LiveData<Integer> viewModelIconRes1 = null;
        Boolean viewModelShowLoading = null;
        boolean viewModelShowLoadingBoolean = false;
        LiveData<Boolean> viewModelShowLoading1 = null;

        // 0x1FF covers every bit, so this guard skips the reads only when nothing is dirty.
        if ((dirtyFlags & 0x1FFL) != 0) {
            // Each group below tests 0x180 plus its own slot's bit. Example: a statusMessage
            // change sets 0x02, which passes only the 0x182 group, so only titleView's text is
            // reread and set.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    viewModelIsEmptyStateGetValue = viewModel.isEmptyState;
                }
                // updateLiveDataRegistration must run even with a null LiveData so the previous observer in slot 0 is
                // released; the slot number must match the case in onFieldChange.
                updateLiveDataRegistration(0, viewModelIsEmptyStateGetValue);

                if (viewModelIsEmptyStateGetValue != null) {
                    viewModelIsEmptyState = viewModelIsEmptyStateGetValue.getValue();
                }
            }
            if ((dirtyFlags & 0x180L) != 0) {
                // These three are plain fields, not LiveData, so a later change to them is seen
                // only after setViewModel() or invalidateAll().
                if (viewModel != null) {
                    viewModelUserName = viewModel.userName;
                    viewModelAdapter = viewModel.adapter;
                    viewModelDecoration = viewModel.decoration;
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    viewModelStatusMessageGetValue = viewModel.statusMessage;
                }
                // Slots 1 to 6 follow the same rule as slot 0, each number matching its case in
                // onFieldChange().
                updateLiveDataRegistration(1, viewModelStatusMessageGetValue);

                if (viewModelStatusMessageGetValue != null) {
                    viewModelStatusMessage = viewModelStatusMessageGetValue.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    viewModelHasStatusMessageGetValue = viewModel.hasStatusMessage;
                }
                updateLiveDataRegistration(2, viewModelHasStatusMessageGetValue);

                if (viewModelHasStatusMessageGetValue != null) {
                    viewModelHasStatusMessage = viewModelHasStatusMessageGetValue.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    viewModelShowProgressGetValue = viewModel.showProgress;
                }
                updateLiveDataRegistration(3, viewModelShowProgressGetValue);

                if (viewModelShowProgressGetValue != null) {
                    viewModelShowProgress = viewModelShowProgressGetValue.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    viewModelIconRes1 = viewModel.iconRes;
                }
                updateLiveDataRegistration(4, viewModelIconRes1);

                if (viewModelIconRes1 != null) {
                    viewModelIconResGetValue = viewModelIconRes1;
                    viewModelIconRes = viewModelIconResGetValue.getValue();
                }
            }
            if ((dirtyFlags & 0x1A0L) != 0) {
                if (viewModel != null) {
                    viewModelShowLoading1 = viewModel.showLoading;
                }
                updateLiveDataRegistration(5, viewModelShowLoading1);

                if (viewModelShowLoading1 != null) {
                    viewModelShowLoading = viewModelShowLoading1.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing showLoading value passes
                // false to setRefreshing.
                viewModelShowLoadingBoolean = ViewDataBinding.safeUnbox(viewModelShowLoading);
            }
            if ((dirtyFlags & 0x1C0L) != 0) {
                if (viewModel != null) {
                    viewModelShowListGetValue = viewModel.showList;
                }
                updateLiveDataRegistration(6, viewModelShowListGetValue);

                if (viewModelShowListGetValue != null) {
                    // When showList or its value is null, viewModelShowList stays false and the
                    // swipe layout is disabled below.
                    viewModelShowList = ViewDataBinding.safeUnbox(viewModelShowListGetValue.getValue());
                }
            }
        }

        if ((dirtyFlags & 0x181L) != 0) {
            BindingAdapters.setVisible(this.recyclerView, viewModelIsEmptyState);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The adapter and the decoration are swapped only when the state object changes or on
            // full invalidation.
            BindingAdapters.replaceItemDecoration(this.recyclerView, viewModelDecoration);
            BindingAdapters.setRecyclerAdapter(this.recyclerView, viewModelAdapter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelUserName);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Title text and title visibility come from separate LiveData, so a status message
            // change without a hasStatusMessage change leaves the visibility as it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelStatusMessage);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            BindingAdapters.setVisible(this.titleView, viewModelHasStatusMessage);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // These listeners never change, so they are attached only on full invalidation
            // (0x100); a new state alone does not reattach them.
            this.notificationsButton.setOnClickListener(this.notificationsClick);
            this.qrButton.setOnClickListener(this.qrClick);
            BindingAdapters.setOnRefreshListener(this.swipeRefresh, this.refreshListener);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // A null icon id unboxes to 0 before it reaches setImageResource.
            this.notificationsButton.setImageResource(ViewDataBinding.safeUnbox(viewModelIconRes));
        }
        if ((dirtyFlags & 0x188L) != 0) {
            BindingAdapters.setVisible(this.progressBar, viewModelShowProgress);
        }
        if ((dirtyFlags & 0x1C0L) != 0) {
            this.swipeRefresh.setEnabled(viewModelShowList);
        }
        if ((dirtyFlags & 0x1A0L) != 0) {
            BindingAdapters.setRefreshing(this.swipeRefresh, viewModelShowLoadingBoolean);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    // Each observed LiveData slot marks its own dirty bit when its whole value changes
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes ViewDataBinding schedule a rebind. A nonzero fieldId or an unknown
        // slot returns false and marks nothing.
        boolean handled = true;
        switch (localFieldId) {
            case 0: {
                // Example: when isEmptyState gets a new value, this sets 0x01, and the next pass
                // updates only the recyclerView's visibility through the 0x181 group.
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x01L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x02L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x04L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x08L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 4: {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x10L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 5: {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x20L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 6: {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x40L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            default:
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x100 instead of ORing is enough, because 0x100 is in every mask and
            // forces all reads, registrations and listener setup.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }
}
