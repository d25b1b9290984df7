/*
 * Binds a condition-details screen to a ConditionDetailsFragment.ConditionDetailsBindings holder.
 * Seventeen LiveData values from the holder feed text, visibility and an icon, and one action
 * object feeds an included progress-button binding. The constructor maps the inflated views and
 * calls invalidateAll to mark a full rebind. setViewModel marks the holder as replaced, and
 * onFieldChange marks a single LiveData slot when its value changes; each of these only sets bits
 * in mDirtyFlags under a lock. executeBindings later takes and clears those bits, re-reads and
 * re-observes only the matching LiveData, and pushes only those values to the views; clicks on
 * infoContainer return through onViewAction to the holder's onPdfClick.
 */
package conditiondetails.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.listeners3.ClickListener;
import app.databinding.ButtonViewModelBinding;
import app.ui4.BindingAdapters;

import ru.raldeto.businessmobile.personal.drarenex.creating.impl.conditiondetails.view.ConditionDetailsFragment;
import app.ui2.ViewStateHolder;

public final class ConditionDetailsBinding extends ConditionDetailsBindingBase implements ClickListener.ClickCallback {

    /**
     * Describes layout includes for the 23-slot view array: the view in slot 0 contains one
     * progress_button_2 include, and its binding lands in slot 19.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to fixed slots of the view array (appBar to
     * 20, two more to 21 and 22), so mapBindings knows where to place them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Bits 0-16 track the LiveData fields, 0x20000 the bindings variable, 0x40000 a full rebind.
    public long mDirtyFlags = -1L;
    /**
     * Binding of the included progress button; this class passes on its lifecycle owner, view
     * model, invalidation and pending-binding checks.
     */
    @Nullable
    public final ButtonViewModelBinding mboundView19;
    /**
     * Each view field below is filled from the array slot given in the constructor, not from the
     * number in its name; for example, mboundView5 comes from slot 1.
     */
    @NonNull
    public final CoordinatorLayout mboundView5;
    @NonNull
    public final TextView firstValueText;
    @NonNull
    public final TextView secondValueText;
    @NonNull
    public final TextView thirdValueText;
    @NonNull
    public final TextView fourthValueText;
    @NonNull
    public final ConstraintLayout infoContainer;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ConstraintLayout mboundView10;
    @NonNull
    public final ConstraintLayout mboundView12;
    @NonNull
    public final ConstraintLayout mboundView14;
    /**
     * Attached to infoContainer only during the full-rebind pass; it calls back into onViewAction
     * with this binding as the callback.
     */
    @Nullable
    public final ClickListener mCallback127;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[]{"progress_button_2"}, new int[]{19}, new int[]{R.layout.progress_button_2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 20);
        sViewsWithIds.put(R.id.pdf_icon, 21);
        sViewsWithIds.put(R.id.pdf_text, 22);
    }

    public ConditionDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns 23 views or included bindings
        // indexed by slot. The private constructor casts each slot to a fixed type, so these slot
        // numbers must agree with sIncludes and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ConditionDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        // The base class keeps these eight views as the fields read later, such as labelText,
        // subtitleText, toolbar and headerText; a cast throws ClassCastException if a slot holds
        // another view type.
        super(bindingComponent, root, (TextView) b[16], (AppBarLayout) b[20], (TextView) b[6], (TextView) b[8],
                (TextView) b[10], (TextView) b[11], (Toolbar) b[3], (TextView) b[5]);
        // Tags are cleared on every bound view once mapBindings has located it, so lookup tags
        // from the layout don't stay on the views.
        labelText.setTag(null);
        subtitleText.setTag(null);
        ((LinearLayout) b[0]).setTag(null);
        mboundView19 = (ButtonViewModelBinding) b[19];
        // Registering the included binding as contained links it to this parent, so its rebind
        // requests go through this binding.
        setContainedBinding(mboundView19);
        mboundView5 = (CoordinatorLayout) b[1];
        mboundView5.setTag(null);
        firstValueText = (TextView) b[12];
        firstValueText.setTag(null);
        secondValueText = (TextView) b[13];
        secondValueText.setTag(null);
        thirdValueText = (TextView) b[14];
        thirdValueText.setTag(null);
        fourthValueText = (TextView) b[15];
        fourthValueText.setTag(null);
        infoContainer = (ConstraintLayout) b[17];
        infoContainer.setTag(null);
        descriptionText = (TextView) b[18];
        descriptionText.setTag(null);
        iconImage = (ImageView) b[2];
        iconImage.setTag(null);
        mboundView10 = (ConstraintLayout) b[4];
        mboundView10.setTag(null);
        mboundView12 = (ConstraintLayout) b[7];
        mboundView12.setTag(null);
        mboundView14 = (ConstraintLayout) b[9];
        mboundView14.setTag(null);
        actionTextOne.setTag(null);
        actionTextTwo.setTag(null);
        footerText.setTag(null);
        toolbar.setTag(null);
        headerText.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets
        // DataBindingUtil.getBinding(root) return it later.
        root.setTag(R.id.dataBinding, this);
        // One shared listener instance serves infoContainer, and onViewAction ignores sourceId.
        mCallback127 = new ClickListener(this);
        // Sets the full-rebind bit, so the first executeBindings pass runs every block, including
        // the one-time click, link and status-bar setup.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included button gets the same owner, so its LiveData observers start and stop with
        // this screen's lifecycle.
        mboundView19.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 18 is recognised; any other id returns false and changes nothing, and a
        // value of the wrong type makes the cast throw.
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((ConditionDetailsFragment.ConditionDetailsBindings) variable);
        } else
            variableSet = false;
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable ConditionDetailsFragment.ConditionDetailsBindings ConditionDetailsBindings) {
        // The field is written before the dirty bit, so the next pass reads the new holder;
        // passing null makes that pass clear every bound value.
        this.bindings = ConditionDetailsBindings;
        synchronized (this) {
            // 0x20000 appears in every LiveData mask and in the action mask. A new holder
            // therefore makes the next pass re-read and re-observe all 17 LiveData and reset the
            // button view model, but it doesn't redo the setup guarded by 0x40000 alone.
            mDirtyFlags |= 0x20000L;
        }
        // 18 is the same id that setVariable accepts.
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        Boolean rowOneVisible = null;
        Boolean rowTwoVisible = null;
        Boolean rowThreeVisible = null;
        String title = null;
        String actionText = null;
        Spannable description = null;
        String subtitle = null;
        String label = null;
        String secondValue = null;
        String header = null;
        String icon = null;
        String fourthValue = null;
        String thirdValue = null;
        Boolean infoVisible = null;
        String firstValue = null;
        String footer = null;
        ViewStateHolder viewModel = null;

        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for another pass and isn't lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The holder is read once into a local, so every block in this pass uses the same instance
        // even if setViewModel runs meanwhile.
        ConditionDetailsFragment.ConditionDetailsBindings ConditionDetailsBindings = bindings;
        boolean invisibleViewMoel = false;
        // 0x7ffff covers all nineteen bits. Each block tests its own slot bit together with
        // 0x20000 and 0x40000, so a value is re-read when it changed, when the holder was
        // replaced, or on a full rebind.
        if ((dirtyFlags & 0x7ffffL) != 0) {
            if ((dirtyFlags & 0x60001L) != 0) {
                LiveData<? extends Spannable> descriptionData = ConditionDetailsBindings != null ? ConditionDetailsBindings.getAgreementSpans() : null;
                // updateLiveDataRegistration observes this LiveData in slot 0 and replaces any
                // earlier observer in that slot, so later changes reach onFieldChange with
                // localFieldId 0; a null LiveData just removes the slot's observer.
                updateLiveDataRegistration(0, descriptionData);
                // With no holder or no LiveData, the value stays null and is passed to the view as
                // null.
                if (descriptionData != null) {
                    description = descriptionData.getValue();
                }
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                LiveData<String> subtitleData = ConditionDetailsBindings != null ? ConditionDetailsBindings.getSubtitle() : null;
                updateLiveDataRegistration(1, subtitleData);
                if (subtitleData != null) {
                    subtitle = subtitleData.getValue();
                }
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                LiveData<Boolean> infoVisibleData = ConditionDetailsBindings != null ? ConditionDetailsBindings.infoVisible : null;
                updateLiveDataRegistration(2, infoVisibleData);
                if (infoVisibleData != null) {
                    infoVisible = infoVisibleData.getValue();
                }
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                LiveData<String> thirdValueData = ConditionDetailsBindings != null ? ConditionDetailsBindings.thirdValue : null;
                updateLiveDataRegistration(3, thirdValueData);
                if (thirdValueData != null) {
                    thirdValue = thirdValueData.getValue();
                }
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                LiveData<Boolean> rowThreeVisibleData = ConditionDetailsBindings != null ? ConditionDetailsBindings.rowThreeVisible : null;
                updateLiveDataRegistration(4, rowThreeVisibleData);
                if (rowThreeVisibleData != null) {
                    rowThreeVisible = rowThreeVisibleData.getValue();
                }
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                LiveData<String> footerData = ConditionDetailsBindings != null ? ConditionDetailsBindings.footer : null;
                updateLiveDataRegistration(5, footerData);
                if (footerData != null) {
                    footer = footerData.getValue();
                }
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                LiveData<String> iconData = ConditionDetailsBindings != null ? ConditionDetailsBindings.icon : null;
                updateLiveDataRegistration(6, iconData);
                if (iconData != null) {
                    icon = iconData.getValue();
                }
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                LiveData<String> fourthValueData = ConditionDetailsBindings != null ? ConditionDetailsBindings.fourthValue : null;
                updateLiveDataRegistration(7, fourthValueData);
                if (fourthValueData != null) {
                    fourthValue = fourthValueData.getValue();
                }
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                LiveData<String> actionTextData = ConditionDetailsBindings != null ? ConditionDetailsBindings.actionText : null;
                updateLiveDataRegistration(8, actionTextData);
                if (actionTextData != null) {
                    actionText = actionTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                LiveData<Boolean> firstValueHiddenData = ConditionDetailsBindings != null ? ConditionDetailsBindings.firstValueHidden : null;
                updateLiveDataRegistration(9, firstValueHiddenData);
                // safeUnbox turns a null Boolean into false, so a missing holder, a missing
                // LiveData or a null value gives invisibleViewMoel true. Only a stored true gives
                // false: !true is false.
                invisibleViewMoel = !ViewDataBinding.safeUnbox(firstValueHiddenData != null ? firstValueHiddenData.getValue() : null);
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                LiveData<String> firstValueData = ConditionDetailsBindings != null ? ConditionDetailsBindings.firstValue : null;
                updateLiveDataRegistration(10, firstValueData);
                if (firstValueData != null) {
                    firstValue = firstValueData.getValue();
                }
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                LiveData<String> labelData = ConditionDetailsBindings != null ? ConditionDetailsBindings.label : null;
                updateLiveDataRegistration(11, labelData);
                if (labelData != null) {
                    label = labelData.getValue();
                }
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                LiveData<String> titleData = ConditionDetailsBindings != null ? ConditionDetailsBindings.getTitle() : null;
                updateLiveDataRegistration(12, titleData);
                if (titleData != null) {
                    title = titleData.getValue();
                }
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                LiveData<Boolean> rowTwoVisibleData = ConditionDetailsBindings != null ? ConditionDetailsBindings.rowTwoVisible : null;
                updateLiveDataRegistration(13, rowTwoVisibleData);
                if (rowTwoVisibleData != null) {
                    rowTwoVisible = rowTwoVisibleData.getValue();
                }
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                LiveData<String> secondValueData = ConditionDetailsBindings != null ? ConditionDetailsBindings.secondValue : null;
                updateLiveDataRegistration(14, secondValueData);
                if (secondValueData != null) {
                    secondValue = secondValueData.getValue();
                }
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                LiveData<String> headerData = ConditionDetailsBindings != null ? ConditionDetailsBindings.header : null;
                updateLiveDataRegistration(15, headerData);
                if (headerData != null) {
                    header = headerData.getValue();
                }
            }
            // The button action has no LiveData slot of its own, so it is fetched only when the
            // holder changes or on a full rebind (mask 0x60000).
            if ((dirtyFlags & 0x60000L) != 0)
                if (ConditionDetailsBindings != null) {
                    viewModel = ConditionDetailsBindings.getOpenAccountAction();
                }
            // rowOneVisible uses slot 16, so its mask is 0x10000 | 0x20000 | 0x40000 = 0x70000.
            if ((dirtyFlags & 0x70000L) != 0) {
                LiveData<Boolean> rowOneVisibleData = ConditionDetailsBindings != null ? ConditionDetailsBindings.rowOneVisible : null;
                updateLiveDataRegistration(16, rowOneVisibleData);
                if (rowOneVisibleData != null) {
                    rowOneVisible = rowOneVisibleData.getValue();
                }
            }
        }
        // View updates run after all values are read and reuse the same masks. For example, a pass
        // with only slot 11 set (flags 0x800) updates labelText alone, plus the included button's
        // pending bindings.
        if ((dirtyFlags & 0x60800L) != 0) {
            TextViewBindingAdapter.setText(labelText, label);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            TextViewBindingAdapter.setText(subtitleText, subtitle);
        }
        // When the holder is null, a null viewModel is passed on to the button binding.
        if ((dirtyFlags & 0x60000L) != 0) {
            mboundView19.setViewModel(viewModel);
        }
        // Runs only after invalidateAll. mCallback127 reads the current holder at click time, so
        // the listener stays correct across later setViewModel calls that skip this block.
        if ((dirtyFlags & 0x40000L) != 0) {
            BindingAdapters.setTransparentStatusBar(mboundView5, Boolean.TRUE);
            infoContainer.setOnClickListener(mCallback127);
            // LinkMovementMethod makes clickable spans in the description Spannable respond to
            // taps.
            descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            TextViewBindingAdapter.setText(firstValueText, firstValue);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            // firstValueText takes its text from slot 10 and its visibility from slot 9, so either
            // can change without the other.
            BindingAdapters.setVisible(firstValueText, invisibleViewMoel);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            TextViewBindingAdapter.setText(secondValueText, secondValue);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            TextViewBindingAdapter.setText(thirdValueText, thirdValue);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            TextViewBindingAdapter.setText(fourthValueText, fourthValue);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            BindingAdapters.setVisible(infoContainer, infoVisible);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            TextViewBindingAdapter.setText(descriptionText, description);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            BindingAdapters.setImageSources(iconImage, icon, null, null, null, null);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            BindingAdapters.setVisible(mboundView10, rowOneVisible);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            BindingAdapters.setVisible(mboundView12, rowTwoVisible);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            BindingAdapters.setVisible(mboundView14, rowThreeVisible);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            TextViewBindingAdapter.setText(actionTextOne, actionText);
            // Both action labels show the same slot-8 value.
            TextViewBindingAdapter.setText(actionTextTwo, actionText);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            TextViewBindingAdapter.setText(footerText, footer);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            TextViewBindingAdapter.setText(headerText, header);
        }
        // Runs on every pass, whatever bits were set, so the included button applies its own
        // pending changes together with this binding.
        mboundView19.executePendingBindings();
    }

    @Override
    public final void onViewAction(@Nullable View target, int sourceId) {
        // The holder is read into a local once, and a click does nothing while none is set, for
        // example before setViewModel or after it was given null.
        ConditionDetailsFragment.ConditionDetailsBindings bindings = this.bindings;
        if (bindings != null) {
            bindings.onPdfClick();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's flags are checked under the lock and the included binding is asked
        // separately; pending work in either one counts.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each slot sets bit 1
        // << slot; for example, slot 9 (firstValueHidden) sets 0x200. Only fieldId 0 counts as a
        // change; any other fieldId, or an unknown slot, returns false and marks nothing.
        switch (localFieldId) {
            case 0: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            }
            case 10: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            }
            case 11: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            }
            case 12: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            }
            case 13: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            }
            case 14: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            }
            case 15: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8000L;
                    }
                    return true;
                }
                return false;
            }
            case 16: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10000L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 262144 is 0x40000. Assigning it instead of OR-ing drops any single-slot bits, which
            // is enough because every mask in executeBindings includes 0x40000.
            mDirtyFlags = 262144L;
        }
        // The included button is invalidated as well, so a full rebind reaches both bindings.
        mboundView19.invalidateAll();
        requestRebind();
    }

    /**
     * Inflates the fragment_accumulation_account_condition_details layout through DataBindingUtil, as the generated binding classes do.
     */
    public static ConditionDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent may be null when attachToParent is false.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_accumulation_account_condition_details, parent, attachToParent);
    }
}
