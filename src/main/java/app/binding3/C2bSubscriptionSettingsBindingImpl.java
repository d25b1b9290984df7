/*
 * Binds the subscription settings card: read-only text rows, a toolbar title, and edit and delete
 * buttons, all fed from a C2bSubscriptionSettingsFragment.Bindings state. executeBindings reads
 * seven LiveData values from that state, registers each under its own observer slot 0 to 6, and
 * writes only the views whose dirty bits are set. A LiveData change comes back through
 * onFieldChange, which sets that slot's bit so the next pass refreshes just one view. Button
 * clicks arrive in onButtonClick: source id 1 navigates to the edit form and id 2 opens a deletion
 * dialog, and both need a non-null state.
 */
package app.binding3;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;

import app.ui.edittext.ButtonClickHandler;
import com.idamobile.android.RaldeTo.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;
import subscription.model.SubscriptionChangedEvent;
import ru.raldeto.businessmobile.settings.sbp.c2b.subscription.view.C2bSubscriptionSettingsFragment;
import utils.ViewUtils;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavController;

public final class C2bSubscriptionSettingsBindingImpl extends SubscriptionBindingBase implements ButtonClickHandler.ClickCallback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits 1 to 64 are LiveData slots 0 to 6, 128 is the state variable and 256 is invalidateAll.
     * The constructor's invalidateAll replaces this initial value with 256.
     */
    public long mDirtyFlags = -1L;
    /**
     * Click handler built with source id 2 and attached to deleteButton in executeBindings.
     */
    public final ButtonClickHandler mCallback2;
    /**
     * Click handler built with source id 1 and attached to editButton.
     */
    public final ButtonClickHandler mCallback1;

    static {
        // These ids fill slots 10 to 19 of the 20-slot bindings array. Slots 0 to 9 are the root,
        // the toolbar, and the value and button views passed to the superclass.
        sViewsWithIds.put(R.id.main_section, 10);
        sViewsWithIds.put(R.id.section_allow_payments, 11);
        sViewsWithIds.put(R.id.description, 12);
        sViewsWithIds.put(R.id.description_title, 13);
        sViewsWithIds.put(R.id.name_title, 14);
        sViewsWithIds.put(R.id.account_title, 15);
        sViewsWithIds.put(R.id.amount_title, 16);
        sViewsWithIds.put(R.id.auto_write_off_recipient_title, 17);
        sViewsWithIds.put(R.id.guideline, 18);
        sViewsWithIds.put(R.id.sbp_img, 19);
    }

    public C2bSubscriptionSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private C2bSubscriptionSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[2], (Toolbar) bindings[1]);
        TextView accountTitle = (TextView) bindings[15];
        TextView amountTitle = (TextView) bindings[16];
        TextView autoWriteOffRecipientTitle = (TextView) bindings[17];
        TextView description = (TextView) bindings[12];
        TextView descriptionTitle = (TextView) bindings[13];
        Guideline guideline = (Guideline) bindings[18];
        LinearLayout mainSection = (LinearLayout) bindings[10];
        TextView nameTitle = (TextView) bindings[14];
        ImageView sbpImg = (ImageView) bindings[19];
        LinearLayout sectionAllowPayments = (LinearLayout) bindings[11];
        this.accountValue.setTag(null);
        this.amountValue.setTag(null);
        this.autoWriteOffRecipientValue.setTag(null);
        this.deleteButton.setTag(null);
        this.descriptionValue.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.nameValue.setTag(null);
        this.editButton.setTag(null);
        this.headerText.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Each handler calls back into onButtonClick with the id given here, which is how one
        // method serves both buttons.
        this.mCallback2 = new ButtonClickHandler(this, 2);
        this.mCallback1 = new ButtonClickHandler(this, 1);
        // Sets bit 256 before any state exists, so the first bind attaches the click listeners and
        // writes null into every text view.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 18 carries the fragment state; any other id returns false and changes
        // nothing.
        if (18 == variableId) {
            setFragmentState((C2bSubscriptionSettingsFragment.Bindings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setFragmentState(C2bSubscriptionSettingsFragment.Bindings fragmentState) {
        this.mState = fragmentState;
        synchronized (this) {
            // Bit 128 is part of every LiveData mask, so a new state re-reads and re-registers all
            // seven sources at once.
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void onButtonClick(View callbackArg_0, int sourceId) {
        // Id 1 (edit) falls to the else block, id 2 is delete, and any other id is ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                C2bSubscriptionSettingsFragment.Bindings fragmentState = this.mState;
                boolean fragmentStateJavaLangObjectNull = fragmentState != null;
                if (fragmentStateJavaLangObjectNull) {
                    C2bSubscriptionSettingsFragment fragment = fragmentState.fragment;
                    // The dialog text is the deletion description formatted with the
                    // subscription's brand name.
                    String string = fragment.getString(R.string.c2b_label_subscription_deletion_dialog_description, new Object[]{fragment.getArgs().getSubscription().getBrandName()});
                    // Kotlin's null check throws, with this expression text as the message, if
                    // getString returned null.
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.c2b_l\u2026s.subscription.brandName)");
                    // Shows the dialog under id 1. The event below is logged right after, whether
                    // or not the user goes on to confirm.
                    C2bSubscriptionSettingsFragment.Companion.showSubscriptionDialog(fragment, 1, string);
                    ViewUtils.logEvent(fragmentState.fragment, R.string.appmetrica_screen_settings_c2b_subscriptions_card, Integer.valueOf(R.string.appmetrica_event_settings_c2b_subscriptions_delete_subscr));
                }
            }
        } else {
            C2bSubscriptionSettingsFragment.Bindings fragmentState2 = this.mState;
            boolean fragmentStateJavaLangObjectNull2 = fragmentState2 != null;
            if (fragmentStateJavaLangObjectNull2) {
                C2bSubscriptionSettingsFragment fragment = fragmentState2.fragment;
                // findNavController throws if the fragment has no navigation host; this call sits
                // outside the try below.
                NavController navController = NavHostFragment.findNavController(fragment);
                // getId() must hold a decimal int string, or Integer.parseInt throws
                // NumberFormatException before navigation is attempted. The event carries id,
                // name, type and account number into the form's argument bundle.
                Bundle bundle = ViewUtils.toBundle(new SubscriptionChangedEvent(Integer.parseInt(fragment.getArgs().getSubscription().getId()), fragment.getArgs().getSubscription().getName(),
                        fragment.getArgs().getSubscription().getType(), fragment.getArgs().getSubscription().getAccountNumber()));
                try {
                    navController.navigate(R.id.c2bSubscriptionSettingsFormFragment, bundle, null);
                } catch (Exception e) {
                    // Navigation failures are ignored.
                }
                // Logged even when navigate threw, because the catch swallows the failure and
                // execution continues here.
                ViewUtils.logEvent(fragment, R.string.appmetrica_screen_settings_c2b_subscriptions_card,
                        R.string.appmetrica_event_settings_c2b_subscriptions_edit_subscr);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // State is read once, so every view in this pass comes from the same object.
        C2bSubscriptionSettingsFragment.Bindings state = this.mState;
        String stateTitle = null;
        String stateAutoWriteOffRecipient;
        String stateDescription;
        String stateName;
        String stateAccount;
        String stateAmount;
        String stateHeader;
        // 511 covers all nine bits. When none is set, every local is null but no view is written,
        // because each write below has its own mask.
        if ((511 & dirtyFlags) != 0) {
            // Mask 385 is 256 + 128 + 1, so invalidation, a new state or a change from slot 0
            // refreshes this value. For example, a change in slot 1 sets only bit 2, and 2 & 385
            // is 0, so this LiveData is neither read nor re-registered.
            if ((dirtyFlags & 385) != 0) {
                LiveData<String> autoWriteOffRecipient = state != null ? state.getBalance() : null;
                // This re-registers the observer for slot 0, so a change to this LiveData comes
                // back through onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, autoWriteOffRecipient);
                stateAutoWriteOffRecipient = autoWriteOffRecipient != null ? autoWriteOffRecipient.getValue() : null;
            } else {
                stateAutoWriteOffRecipient = null;
            }
            if ((dirtyFlags & 386) != 0) {
                // Slot 1: mask 386 is 256 + 128 + 2, and getSubtitle goes into descriptionValue.
                LiveData<String> description = state != null ? state.getSubtitle() : null;
                // Passing null when state is null drops any observer left on this slot from a
                // previous state.
                updateLiveDataRegistration(1, description);
                stateDescription = description != null ? description.getValue() : null;
            } else {
                stateDescription = null;
            }
            if ((dirtyFlags & 388) != 0) {
                // Slot 2: mask 388, and getAccountTitle goes into nameValue.
                LiveData<String> name = state != null ? state.getAccountTitle() : null;
                updateLiveDataRegistration(2, name);
                stateName = name != null ? name.getValue() : null;
            } else {
                stateName = null;
            }
            if ((dirtyFlags & 392) != 0) {
                // Slot 3: mask 392, and getAccountName goes into accountValue. The raw LiveData
                // type is why getValue is cast to String.
                LiveData account = state != null ? state.getAccountName() : null;
                updateLiveDataRegistration(3, account);
                stateAccount = account != null ? (String) account.getValue() : null;
            } else {
                stateAccount = null;
            }
            if ((dirtyFlags & 400) != 0) {
                // Slot 4: mask 400, and getAmount goes into amountValue.
                LiveData amount = state != null ? state.getAmount() : null;
                updateLiveDataRegistration(4, amount);
                stateAmount = amount != null ? (String) amount.getValue() : null;
            } else {
                stateAmount = null;
            }
            if ((dirtyFlags & 416) != 0) {
                // Slot 5: mask 416, and getAccountLabel goes into headerText. LiveData updates
                // only reach onFieldChange while a LifecycleOwner is set on this binding.
                LiveData header = state != null ? state.getAccountLabel() : null;
                updateLiveDataRegistration(5, header);
                stateHeader = header != null ? (String) header.getValue() : null;
            } else {
                stateHeader = null;
            }
            if ((dirtyFlags & 448) != 0) {
                // Slot 6: mask 448, and getTitle goes into the toolbar. stateTitle keeps its null
                // default when the mask misses.
                LiveData<String> title = state != null ? state.getTitle() : null;
                updateLiveDataRegistration(6, title);
                if (title != null) {
                    stateTitle = title.getValue();
                }
            }
        } else {
            stateTitle = null;
            stateAutoWriteOffRecipient = null;
            stateDescription = null;
            stateName = null;
            stateAmount = null;
            stateHeader = null;
            stateAccount = null;
        }
        // Each write uses the same mask as its read, so a view is touched only when its value was
        // fetched in this pass.
        if ((dirtyFlags & 392) != 0) {
            TextViewBindingAdapter.setText(this.accountValue, stateAccount);
        }
        if ((dirtyFlags & 400) != 0) {
            TextViewBindingAdapter.setText(this.amountValue, stateAmount);
        }
        if ((dirtyFlags & 385) != 0) {
            TextViewBindingAdapter.setText(this.autoWriteOffRecipientValue, stateAutoWriteOffRecipient);
        }
        // Only invalidateAll sets bit 256, so listeners are attached on a full invalidation, not
        // on state or value changes.
        if ((dirtyFlags & 256) != 0) {
            this.deleteButton.setOnClickListener(this.mCallback2);
            this.editButton.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 386) != 0) {
            TextViewBindingAdapter.setText(this.descriptionValue, stateDescription);
        }
        if ((dirtyFlags & 388) != 0) {
            TextViewBindingAdapter.setText(this.nameValue, stateName);
        }
        if ((dirtyFlags & 416) != 0) {
            TextViewBindingAdapter.setText(this.headerText, stateHeader);
        }
        if ((dirtyFlags & 448) != 0) {
            this.toolbar.setTitle(stateTitle);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the slot given to updateLiveDataRegistration, so 0 to 6 follow the order
        // of the reads in executeBindings. A true return makes the base class request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeStateAutoWriteOffRecipient((LiveData) object, fieldId);
            case 1:
                return onChangeStateDescription((LiveData) object, fieldId);
            case 2:
                return onChangeStateName((LiveData) object, fieldId);
            case 3:
                return onChangeStateAccount((LiveData) object, fieldId);
            case 4:
                return onChangeStateAmount((LiveData) object, fieldId);
            case 5:
                return onChangeStateHeader((LiveData) object, fieldId);
            case 6:
                return onChangeStateTitle((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeStateAutoWriteOffRecipient(LiveData liveData, int fieldId) {
        // fieldId 0 is the whole-value change that LiveData observation reports; any other id
        // leaves the flags alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeStateDescription(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeStateName(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeStateAccount(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 8 falls only inside mask 392 among the writes, so just accountValue is
            // rewritten.
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeStateAmount(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeStateHeader(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeStateTitle(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 64 matches only mask 448, so a title change refreshes just the toolbar.
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 256 alone hits every mask in executeBindings, so one full pass re-reads all seven
            // values and reattaches both listeners.
            this.mDirtyFlags = 256;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bits from LiveData changes not yet bound.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
