/*
 * Binds the SBP main settings layout, which has three clickable sections, to a
 * SbpMainSettingsFragment.ViewEventHandler. No LiveData is observed, and executeBindings does
 * nothing but attach the three click handlers on a full rebind. Each click reads the current
 * handler, gets the fragment's view model, opens the matching screen and tracks an analytics
 * event. setSbpMainState stores the handler and sets bit 0x1, which executeBindings never tests,
 * so a new handler changes only what later clicks do.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import views.ViewUtils;
import app.ui.edittext.ButtonClickHandler;
import kotlin.jvm.internal.Intrinsics;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.settings.sbp.main.view.SbpMainSettingsFragment;
import ru.raldeto.businessmobile.settings.sbp.main.view.SbpMainSettingsViewModel;

/**
 * Receives its own clicks through ButtonClickHandler.ClickCallback; the ids 1 to 3 choose the
 * section.
 */
public final class SbpMainSettingsFragmentBinding extends SbpMainSettingsBinding implements ButtonClickHandler.ClickCallback {

    /**
     * Id 3, attached to sectionMain; its click calls openC2b().
     */
    public final ButtonClickHandler c2bClickListener;

    /**
     * Id 2, attached to sectionPayments; its click calls openMe2Me().
     */
    public final ButtonClickHandler me2meClickListener;

    /**
     * Id 1, attached to sectionSbp; its click calls openSbp().
     */
    public final ButtonClickHandler sbpClickListener;

    /**
     * Bit 0x1 marks a new handler and bit 0x2 a full rebind; the constructor's invalidateAll
     * replaces the initial -1 with 0x2.
     */
    public long mDirtyFlags = -1L;

    /**
     * Maps view ids to slots 4 to 16; slots 0 to 3 hold the tagged views: the root and the three
     * sections.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 4);
        VIEW_IDS.put(R.id.main_section, 5);
        VIEW_IDS.put(R.id.sbp_title, 6);
        VIEW_IDS.put(R.id.sbp_right_img, 7);
        VIEW_IDS.put(R.id.sbp_description, 8);
        VIEW_IDS.put(R.id.me2me_title, 9);
        VIEW_IDS.put(R.id.me2me_right_img, 10);
        VIEW_IDS.put(R.id.me2me_description, 11);
        VIEW_IDS.put(R.id.set_default_bank_title, 12);
        VIEW_IDS.put(R.id.c2b_right_img, 13);
        VIEW_IDS.put(R.id.c2b_description, 14);
        VIEW_IDS.put(R.id.guideline, 15);
        VIEW_IDS.put(R.id.sbp_img, 16);
    }

    public SbpMainSettingsFragmentBinding(DataBindingComponent component, View root) {
        // The array has 17 slots, one past the highest slot, 16.
        this(component, root, ViewDataBinding.mapBindings(component, root, 17, null, VIEW_IDS));
    }

    private SbpMainSettingsFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots 3, 2 and 1 are the three ConstraintLayout sections passed to the base class,
        // together with the toolbar from slot 4.
        super(component, root, (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[1], (Toolbar) bindings[4]);

        // Views without own fields; the casts only check their types
        TextView c2bDescription = (TextView) bindings[14];
        ImageView c2bRightImg = (ImageView) bindings[13];
        Guideline guideline = (Guideline) bindings[15];
        LinearLayout mainSection = (LinearLayout) bindings[5];
        TextView me2meDescription = (TextView) bindings[11];
        ImageView me2meRightImg = (ImageView) bindings[10];
        TextView me2meTitle = (TextView) bindings[9];
        TextView sbpDescription = (TextView) bindings[8];
        ImageView sbpImg = (ImageView) bindings[16];
        ImageView sbpRightImg = (ImageView) bindings[7];
        TextView sbpTitle = (TextView) bindings[6];
        TextView setDefaultBankTitle = (TextView) bindings[12];

        sectionMain.setTag(null);

        ((LinearLayout) bindings[0]).setTag(null);

        sectionPayments.setTag(null);

        sectionSbp.setTag(null);

        // Keeps the binding reachable from its root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);

        // The listeners are built before invalidateAll, so the first bind can attach them.
        c2bClickListener = new ButtonClickHandler(this, 3);
        sbpClickListener = new ButtonClickHandler(this, 1);
        me2meClickListener = new ButtonClickHandler(this, 2);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment drops any pending bit 0x1, which executeBindings never reads.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
            // Only variable id 18 is accepted; any other id returns false.
            if (18 == variableId) {

                this.setSbpMainState((SbpMainSettingsFragment.ViewEventHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setSbpMainState(SbpMainSettingsFragment.ViewEventHandler SbpMainState) {

        this.mState = SbpMainState;
        synchronized (this) {
            // Bit 0x1 requests a rebind, but executeBindings acts only on 0x2, so no view changes;
            // later clicks simply read the new handler from mState.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Nothing is registered for observation here, so every change notification is ignored and
        // never causes a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a request made during this pass
        // leads to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listeners are attached only after invalidateAll
        if ((dirtyFlags & 0x2L) != 0) {
                this.sectionMain.setOnClickListener(this.c2bClickListener);
                this.sectionPayments.setOnClickListener(this.me2meClickListener);
                this.sectionSbp.setOnClickListener(this.sbpClickListener);
            }
    }

    @Override
    public final void onButtonClick(View view, int sourceId) {
        // Every case follows the same steps with a different view model call and event string:
        // read mState, get the view model, open the screen, then track the event.
        switch (sourceId) {
            case 1 :
                {
                    // localize variables for thread safety
                    boolean mStateJavaLangObjectNull = false;
                    SbpMainSettingsFragment.ViewEventHandler theMState = this.mState;
                    // mState != null
                    mStateJavaLangObjectNull = (theMState) != (null);
                    // A null handler makes the click a no-op.
                    if (mStateJavaLangObjectNull) {
                        SbpMainSettingsViewModel viewModel = theMState.getFragment().getViewModel();
                        // A missing view model throws UninitializedPropertyAccessException naming
                        // viewModel, so no screen opens and no event is tracked.
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // The screen is opened before the event is tracked, so if openSbp throws,
                        // no event is recorded.
                        viewModel.openSbp();
                        Integer eventId = R.string.appmetrica_event_settings_open_sbp_transfers;
                        ViewUtils.trackEvent(theMState.getFragment(), R.string.appmetrica_screen_sbp_settings, eventId);
                    }
                    break;
                }
            case 2 :
                {
                    // localize variables for thread safety
                    boolean mStateJavaLangObjectNull = false;
                    SbpMainSettingsFragment.ViewEventHandler theMState = this.mState;
                    // mState != null
                    mStateJavaLangObjectNull = (theMState) != (null);
                    if (mStateJavaLangObjectNull) {
                        SbpMainSettingsViewModel viewModel = theMState.getFragment().getViewModel();
                        // Same null check and exception as the SBP case.
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        viewModel.openMe2Me();
                        Integer eventId = R.string.appmetrica_event_settings_open_me2me_transfers;
                        ViewUtils.trackEvent(theMState.getFragment(), R.string.appmetrica_screen_sbp_settings, eventId);
                    }
                    break;
                }
            case 3 :
                {
                    // localize variables for thread safety
                    boolean mStateJavaLangObjectNull = false;
                    SbpMainSettingsFragment.ViewEventHandler theMState = this.mState;
                    // mState != null
                    mStateJavaLangObjectNull = (theMState) != (null);
                    if (mStateJavaLangObjectNull) {
                        // Same null check and exception as the SBP case.
                        SbpMainSettingsViewModel viewModel = theMState.getFragment().getViewModel();
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        viewModel.openC2b();
                        Integer eventId = R.string.appmetrica_event_settings_open_c2b_subscriptions;
                        // Every case reports to the same screen id and differs only in the event
                        // string.
                        ViewUtils.trackEvent(theMState.getFragment(), R.string.appmetrica_screen_sbp_settings, eventId);
                    }
                    break;
                }
        }
    }
}
