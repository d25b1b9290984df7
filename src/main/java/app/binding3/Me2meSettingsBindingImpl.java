/*
 * Binds the me2me settings screen to a Me2meSettingsState. The state's seven LiveData fields
 * supply the title, subtitle and description texts and the visibility of the scroll view, the bank
 * and account frames, and the divider. Each LiveData is registered under its own local field, and
 * onFieldChange turns an emission into a dirty bit. executeBindings then re-reads and updates only
 * the views tied to the bits that are set. Replacing the state, or calling invalidateAll, dirties
 * every field at once, and two click handlers send the account and bank selections to the
 * fragment's view model.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import app.binding10.TextBindingAdapter;
import app.ui.edittext.ButtonClickHandler;
import app.ui4.BindingAdapters;
import app.utils.ViewUtils;
import ru.raldeto.businessmobile.settings.sbp.me2me.main.view.Me2meSettingsFragment;

public final class Me2meSettingsBindingImpl extends Me2meSettingsBinding implements ButtonClickHandler.ClickCallback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ButtonClickHandler accountClickListener;
    public final ButtonClickHandler banksClickListener;
    public long dirtyFlags;
    public final FrameLayout bankFrame;
    public final FrameLayout accountFrame;
    public final NestedScrollView scrollView;

    static {
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.me_to_me_section, 11);
        sViewsWithIds.put(R.id.me_to_me_select_account_right_img, 12);
        sViewsWithIds.put(R.id.set_other_bank_title, 13);
        sViewsWithIds.put(R.id.set_other_bank_right_img, 14);
        sViewsWithIds.put(R.id.set_banks_to_transfer_text, 15);
        sViewsWithIds.put(R.id.guideline_two, 16);
        sViewsWithIds.put(R.id.sbp_img, 17);
        sViewsWithIds.put(R.id.progress, 18);
    }

    public Me2meSettingsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The 19 slots cover indices 0 to 18. Indices 10 to 18 are the views with ids in
        // sViewsWithIds; 0 to 9 come from the layout's binding tags.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, null, sViewsWithIds));
    }

    private Me2meSettingsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The base class receives container 2, title 4, subtitle 3, description 9, divider 6,
        // content 5 and toolbar 10.
        super(dataBindingComponent, view, ((ConstraintLayout) bindings[2]), ((TextView) bindings[4]), ((TextView) bindings[3]), ((TextView) bindings[9]), ((View) bindings[6]), ((ConstraintLayout) bindings[5]), ((Toolbar)bindings[10]));
        Guideline guidelineTwo = (Guideline)bindings[16];
        LinearLayout mineRelSection = (LinearLayout)bindings[11];
        ConstraintLayout containerView = (ConstraintLayout)bindings[2];
        ImageView accountRightImage = (ImageView)bindings[12];
        TextView titleView = (TextView)bindings[4];
        TextView subtitleView = (TextView)bindings[3];
        TextView descriptionView = (TextView)bindings[9];
        View divider = (View)bindings[6];
        ProgressBar progress = (ProgressBar)bindings[18];
        ImageView sbpImage = (ImageView)bindings[17];
        TextView banksToTransferText = (TextView)bindings[15];
        ConstraintLayout contentView = (ConstraintLayout)bindings[5];
        ImageView otherBankRightImage = (ImageView)bindings[14];
        TextView otherBankTitle = (TextView)bindings[13];
        this.dirtyFlags = -1L;
        ((LinearLayout)bindings[0]).setTag(null);
        NestedScrollView scroll = (NestedScrollView)bindings[1];
        this.scrollView = scroll;
        // Each bound view's binding tag is set to null now that mapping is done.
        scroll.setTag(null);
        this.bankFrame = (FrameLayout)bindings[7];
        this.bankFrame.setTag(null);
        this.accountFrame = (FrameLayout)bindings[8];
        this.accountFrame.setTag(null);
        this.containerLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        this.dividerView.setTag(null);
        this.contentLayout.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding for the root view.
        view.setTag(R.id.dataBinding, this);
        // containerLayout receives id 1, the account selection, and contentLayout receives id 2,
        // the bank selection; both are attached on a full rebind.
        this.accountClickListener = new ButtonClickHandler(this, 1);
        this.banksClickListener = new ButtonClickHandler(this, 2);
        this.invalidateAll();
    }

    @Override  // app.binding3.Me2meSettingsBinding
    public final void setState(Me2meSettingsFragment.Me2meSettingsState state) {
        this.state = state;
        synchronized(this) {
            // 0x80 lies in every per-field mask from 385 to 448, so a new state re-reads and
            // re-registers all seven LiveData fields.
            this.dirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

    @Override  // app.ui.edittext.ButtonClickHandler$ClickCallback
    public final void onButtonClick(View view, int id) {
        // Each branch reads the state at click time and does nothing when it is null. Otherwise it
        // calls the view model first, then passes the screen and event string resource ids,
        // together with 4, to ViewUtils.showScreenEventRes.
        if(id == 1) {
            Me2meSettingsFragment.Me2meSettingsState settingsState = this.state;
            if(settingsState != null) {
                settingsState.getFragment().getViewModel().onSelectAccountClick();
                Integer event = R.string.appmetrica_event_sbp_settings_choose_minerel_account;
                ViewUtils.showScreenEventRes(settingsState.getFragment(), R.string.appmetrica_screen_settings_me2me_transfers, event, 4);
            }
        }
        else if(id == 2) {
            Me2meSettingsFragment.Me2meSettingsState settingsState = this.state;
            if(settingsState != null) {
                settingsState.getFragment().getViewModel().onChooseBanksClick();
                Integer event = R.string.appmetrica_event_sbp_settings_choose_banks_for_transfers;
                ViewUtils.showScreenEventRes(settingsState.getFragment(), R.string.appmetrica_screen_settings_me2me_transfers, event, 4);
            }
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        // A LiveData emission during this pass sets a fresh bit and triggers another pass, instead
        // of being wiped by the clear.
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The state is read once, so every field in this pass comes from the same state object.
        Me2meSettingsFragment.Me2meSettingsState settingsState = this.state;
        String subtitle = null;
        String title;
        String description;
        Boolean accountVisible;
        Boolean bankVisible;
        Boolean scrollVisible;
        Boolean dividerVisible;
        // Bits 0x1-0x40 follow the observed LiveData fields, 0x80 the state, 0x100 a full rebind.
        if((0x1FFL & flags) != 0L) {
            if((flags & 385L) != 0L) {
                LiveData titleData = settingsState == null ? null : settingsState.title;
                // Registering under slot 0 links this LiveData to bit 1 in onFieldChange. A
                // missing state registers null and leaves the title null.
                this.updateLiveDataRegistration(0, titleData);
                title = titleData == null ? null : (String)titleData.getValue();
            }
            else {
                title = null;
            }
            if((flags & 386L) != 0L) {
                // Slot 1 and bit 2 play the same role for the description. Each following field
                // uses the next slot and doubles the bit.
                LiveData descriptionData = settingsState == null ? null : settingsState.description;
                this.updateLiveDataRegistration(1, descriptionData);
                description = descriptionData == null ? null : (String)descriptionData.getValue();
            }
            else {
                description = null;
            }
            if((flags & 388L) != 0L) {
                LiveData accountData = settingsState == null ? null : settingsState.isAccountVisible;
                this.updateLiveDataRegistration(2, accountData);
                accountVisible = accountData == null ? null : (Boolean)accountData.getValue();
            }
            else {
                accountVisible = null;
            }
            if((flags & 392L) != 0L) {
                LiveData bankData = settingsState == null ? null : settingsState.isBankVisible;
                this.updateLiveDataRegistration(3, bankData);
                bankVisible = bankData == null ? null : (Boolean)bankData.getValue();
            }
            else {
                bankVisible = null;
            }
            if((flags & 400L) != 0L) {
                LiveData scrollData = settingsState == null ? null : settingsState.isScrollVisible;
                this.updateLiveDataRegistration(4, scrollData);
                scrollVisible = scrollData == null ? null : (Boolean)scrollData.getValue();
            }
            else {
                scrollVisible = null;
            }
            if((flags & 416L) != 0L) {
                LiveData dividerData = settingsState == null ? null : settingsState.isDividerVisible;
                this.updateLiveDataRegistration(5, dividerData);
                dividerVisible = dividerData == null ? null : (Boolean)dividerData.getValue();
            }
            else {
                dividerVisible = null;
            }
            if((flags & 448L) != 0L) {
                LiveData subtitleData = settingsState == null ? null : settingsState.subtitle;
                this.updateLiveDataRegistration(6, subtitleData);
                // subtitle is preset to null, so no else branch is needed when the state or the
                // LiveData is missing.
                if(subtitleData != null) {
                    subtitle = (String)subtitleData.getValue();
                }
            }
        }
        else {
            // When no bit in 0x1FF is set, none of the updates below run, but the locals still
            // need a value.
            subtitle = null;
            title = null;
            description = null;
            accountVisible = null;
            bankVisible = null;
            scrollVisible = null;
            dividerVisible = null;
        }
        // Example: isScrollVisible emits, onFieldChange sets bit 16 and flags is 16. Only mask 400
        // (256 + 128 + 16) matches, so just the scroll view's visibility is updated.
        if((flags & 400L) != 0L) {
            BindingAdapters.setVisible(this.scrollView, scrollVisible);
        }
        if((392L & flags) != 0L) {
            BindingAdapters.setVisible(this.bankFrame, bankVisible);
        }
        if((388L & flags) != 0L) {
            BindingAdapters.setVisible(this.accountFrame, accountVisible);
        }
        // The handlers never change, so only a full rebind (bit 0x100) attaches them.
        if((256L & flags) != 0L) {
            this.containerLayout.setOnClickListener(this.accountClickListener);
            this.contentLayout.setOnClickListener(this.banksClickListener);
        }
        if((flags & 385L) != 0L) {
            TextBindingAdapter.setText(this.titleText, title);
        }
        // A subtitle emission sets bit 0x40. That matches only 448, so only the subtitle text is
        // reset.
        if((flags & 448L) != 0L) {
            TextBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if((flags & 386L) != 0L) {
            TextBindingAdapter.setText(this.descriptionText, description);
        }
        if((flags & 416L) != 0L) {
            BindingAdapters.setVisible(this.dividerView, dividerVisible);
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of the nine bits is still waiting for executeBindings.
            return this.dirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Each case maps local field N to bit 1 << N, matching the registrations in
        // executeBindings. Any fieldId other than 0 returns false and marks nothing.
        boolean z = true;
        switch(localFieldId) {
            case 0: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1L;
                    }
                }
                else {
                    z = false;
                }
                return z;
            }
            case 1: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 2L;
                    }
                }
                else {
                    z = false;
                }
                return z;
            }
            case 2: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 4L;
                    }
                }
                else {
                    z = false;
                }
                return z;
            }
            case 3: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 8L;
                    }
                }
                else {
                    z = false;
                }
                return z;
            }
            case 4: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 16L;
                    }
                }
                else {
                    z = false;
                }
                return z;
            }
            case 5: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x20L;
                    }
                }
                else {
                    z = false;
                }
                return z;
            }
            case 6: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x40L;
                    }
                }
                else {
                    z = false;
                }
                return z;
            }
            // This binding registers only local fields 0 to 6, so other ids are ignored.
            default: {
                return false;
            }
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 0x100 overwrites pending bits, which is enough because 0x100 is in every
            // mask.
            this.dirtyFlags = 0x100L;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // 0x12 is 18, the id that setState passes to notifyPropertyChanged.
        if(0x12 == variableId) {
            this.setState(((Me2meSettingsFragment.Me2meSettingsState) variable));
            return true;
        }
        return false;
    }
}
