/*
 * Binds an InquiriesScreenModel to the final screen and handles its two taps. setState stores the
 * model and sets bit 0x1, and invalidateAll sets 0x2. executeBindings clears the bits under the
 * lock, reads all five model getters once and writes them to the texts and icons. On a full
 * refresh it also attaches the two click handlers. onClick branches on the id: 1 navigates
 * according to the result type, and 2 sets the activity result and finishes the activity.
 */
package app.databinding6;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.idamobile.android.RaldeTo.R;

import callback.ViewClickHandler;
import ru.raldeto.businessmobile.inquiries.impl.finalscreen.view.InquiriesFinalScreenFragment;
import ru.raldeto.businessmobile.inquiries.impl.finalscreen.view.InquiriesFinalScreenFragment.InquiriesScreenModel;
import androidx.navigation.fragment.NavHostFragment;

public final class FinalScreenBindingImpl extends FinalScreenBinding implements ViewClickHandler.ClickCallback {

    /**
     * Views reached only by id go to slots 8 to 11 of the 12-slot mapBindings array, and none of
     * them is kept as a field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ViewClickHandler backClickHandler;
    public final ViewClickHandler closeClickHandler;
    public final TextView description;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.top_space, 8);
        sViewsWithIds.put(R.id.middle, 9);
        sViewsWithIds.put(R.id.middle_space, 10);
        sViewsWithIds.put(R.id.bottom_space, 11);
    }

    public FinalScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FinalScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , ((LinearLayout) bindings[4])
                , ((Button) bindings[7])
                , ((TextView) bindings[3])
                , ((ImageView) bindings[5])
                , ((TextView) bindings[2])
                , ((ImageView) bindings[1])
        );
        this.mDirtyFlags = -1L;
        // Clear the binding tags of the bound views, including slot 0's ConstraintLayout, which is
        // not kept as a field. The root gets R.id.dataBinding instead.
        this.root.setTag(null);
        this.primaryButton.setTag(null);
        this.title.setTag(null);
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.description = ((TextView) bindings[6]);
        this.description.setTag(null);
        this.subtitle.setTag(null);
        this.secondIcon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // backClickHandler is built with id 2 and closeClickHandler with id 1, matching the two
        // cases in onClick. Both exist before invalidateAll schedules the pass that attaches them.
        this.backClickHandler = new ViewClickHandler(this, 2);
        this.closeClickHandler = new ViewClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 18 is the variable id for state, the same id setState passes to notifyPropertyChanged.
        if (18 == variableId) {
            setState((InquiriesScreenModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setState(InquiriesScreenModel State) {
        this.state = State;
        synchronized (this) {
            // 0x1 marks a new model, and together with 0x2 it makes up the 0x3 mask that rereads
            // all model values.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

    @Override
    public final void onClick(View node, int buttonId) {
        // An id other than 1 or 2 does nothing, and neither case acts while no model is bound.
        switch (buttonId) {
            case 1: {
                InquiriesScreenModel variableState = this.state;
                boolean variableStateJavaLangObjectNull = (variableState) != (null);
                if (variableStateJavaLangObjectNull) {
                    InquiriesFinalScreenFragment fragment = variableState.getFragment();
                    // The result type code less one: 0 (success) pops back to the inquiries base
                    // screen, 1 (failed) navigates up, and any other value does nothing.
                    int closeAction = fragment.getArgs().getResultType() - 1;
                    if (closeAction != 0) {
                        if (closeAction == 1) {
                            NavHostFragment.findNavController(fragment).navigateUp();
                        }
                    } else {
                        // With false, popBackStack keeps inquiriesBaseFragment on the stack and
                        // removes only what is above it.
                        NavHostFragment.findNavController(fragment).popBackStack(R.id.inquiriesBaseFragment, false);
                    }
                }
                break;
            }
            case 2: {
                InquiriesScreenModel variableState1 = this.state;
                boolean variableState1JavaLangObjectNull = (variableState1) != (null);
                if (variableState1JavaLangObjectNull) {
                    Fragment fragment = variableState1.getFragment();
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        // -1 is Activity.RESULT_OK.
                        activity.setResult(-1);
                    }
                    // getActivity is read again and null-checked before finish, so a fragment with
                    // no activity skips each step.
                    Activity activity1 = fragment.getActivity();
                    if (activity1 != null) {
                        activity1.finish();
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int dataBindingUtilSafeUnboxStateActionIcon = 0;
        Integer stateActionIcon = null;
        String stateTitle = null;
        int stateIconRes = 0;
        String stateDescription = null;

        InquiriesScreenModel variableState = this.state;
        String stateButtonTitle = null;


        // 0x3 means a new model (0x1) or a full refresh (0x2) rereads all five values. With a null
        // model the texts get null and both image ids stay 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (variableState != null) {
                // read state.title
                stateTitle = variableState.getTitle();
                // read state.iconRes
                stateIconRes = variableState.getIconRes();
                // read state.actionIcon
                stateActionIcon = variableState.getActionIcon();
                // read state.description
                stateDescription = variableState.getDescription();
                // read state.buttonTitle
                stateButtonTitle = variableState.getButtonTitle();
            }
            // safeUnbox turns a null actionIcon into 0 instead of throwing on unboxing.
            dataBindingUtilSafeUnboxStateActionIcon = ViewDataBinding.safeUnbox(stateActionIcon);
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // The listeners depend on no model value, so they are attached only on a full refresh.
            // The root gets the handler built with id 1, and the primary button gets the one built
            // with id 2.
            this.root.setOnClickListener(this.closeClickHandler);
            this.primaryButton.setOnClickListener(this.backClickHandler);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each view gets one getter: title shows description, description shows buttonTitle,
            // subtitle shows title, icon shows actionIcon and secondIcon shows iconRes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, stateDescription);
            this.icon.setImageResource(dataBindingUtilSafeUnboxStateActionIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, stateButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, stateTitle);
            this.secondIcon.setImageResource(stateIconRes);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }
}
