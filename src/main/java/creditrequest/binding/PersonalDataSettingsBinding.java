/*
 * Binds a ConditionsBottomSheet.BindingModel to four agreement checkboxes with clickable terms
 * texts, three hints and a confirm button. Checkbox state flows both ways. executeBindings reads
 * each checkbox's LiveData and registers this binding as its observer. Each InverseBindingListener
 * writes a user's toggle back into the matching MutableLiveData. onFieldChange turns a LiveData
 * notification into a dirty bit, and each block re-applies only the views that bit covers. Taps on
 * the terms texts and the button come back through onClick with ids 1 to 5, which open a link or
 * dismiss the sheet.
 */
package creditrequest.binding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.creditrequest.ConditionsBottomSheet;
import app.ui4.BindingAdapters;
import com.idamobile.android.RaldeTo.R;
import callback.ViewClickHandler;
import onboarding.AgreementTexts;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;

public final class PersonalDataSettingsBinding extends ConditionsBinding implements ViewClickHandler.ClickCallback {
    /**
     * Bound to slot 12. Its enabled state follows allValid, and its clicks go to handler 5.
     */
    public final TwoLineButtonWithProgress button;
    /**
     * Each handler calls onClick on this binding with its fixed id. They are attached to views
     * only in a full refresh.
     */
    public final ViewClickHandler clickListener4;
    public final ViewClickHandler clickListener5;
    public final ViewClickHandler clickListener1;
    public final ViewClickHandler clickListener2;
    public final ViewClickHandler clickListener3;
    /**
     * Copies firstCheckbox's checked state into model.firstCheckbox when the user toggles it. It
     * reads bindingModel at call time, so it keeps working after setViewState swaps the model. It
     * does nothing when the model or its LiveData is null.
     */
    public final InverseBindingListener firstCheckListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean isChecked = firstCheckbox.isChecked();
            ConditionsBottomSheet.BindingModel model = bindingModel;
            if (model != null) {
                MutableLiveData<Boolean> checkedState = model.firstCheckbox;
                if (checkedState != null) {
                    checkedState.setValue(isChecked);
                }
            }
        }
    };
    /**
     * Reads fourthCheckbox and writes model.fourthCheckbox, despite its name. It is attached to
     * fourthCheckbox in executeBindings.
     */
    public final InverseBindingListener secondCheckListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean isChecked = fourthCheckbox.isChecked();
            ConditionsBottomSheet.BindingModel model = bindingModel;
            if (model != null) {
                MutableLiveData<Boolean> checkedState = model.fourthCheckbox;
                if (checkedState != null) {
                    checkedState.setValue(isChecked);
                }
            }
        }
    };
    /**
     * Copies thirdCheckbox's state into model.thirdCheckbox, with the same null checks as the
     * other listeners.
     */
    public final InverseBindingListener thirdCheckListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean isChecked = thirdCheckbox.isChecked();
            ConditionsBottomSheet.BindingModel model = bindingModel;
            if (model != null) {
                MutableLiveData<Boolean> checkedState = model.thirdCheckbox;
                if (checkedState != null) {
                    checkedState.setValue(isChecked);
                }
            }
        }
    };
    /**
     * Reads secondCheckbox and writes model.secondCheckbox. It is attached to secondCheckbox in
     * executeBindings.
     */
    public final InverseBindingListener fourthCheckListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean isChecked = secondCheckbox.isChecked();
            ConditionsBottomSheet.BindingModel model = bindingModel;
            if (model != null) {
                MutableLiveData<Boolean> checkedState = model.secondCheckbox;
                if (checkedState != null) {
                    checkedState.setValue(isChecked);
                }
            }
        }
    };
    /**
     * Slots 13 to 16 hold the four row layouts, which have no binding tag and are found by id.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.personal_data, 13);
        viewIds.put(R.id.third_parties, 14);
        viewIds.put(R.id.receiving_info, 15);
        viewIds.put(R.id.receive_advert, 16);
    }

    /**
     * Bits 1 to 128 are the eight observed LiveData fields, in the order of their local ids 0 to
     * 7. Bit 256 is a new model and 512 is a full refresh. The initial value is all ones, which
     * invalidateAll replaces.
     */
    public long dirtyFlags = -1L;

    public PersonalDataSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // 17 is the highest slot used (16) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIds));
    }

    private PersonalDataSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The base class receives the four checkboxes and their hint and terms views in its own
        // parameter order, drawn from slots 1 to 11.
        super(bindingComponent, root, (CheckBox) views[1], (TextView) views[3], (TextView) views[2], (CheckBox) views[10], (TextView) views[11], (CheckBox) views[7], (TextView) views[9], (TextView) views[8], (CheckBox) views[4], (TextView) views[6], (TextView) views[5]);
        LinearLayout personalDataLayout = (LinearLayout) views[13];
        LinearLayout receiveAdvertLayout = (LinearLayout) views[16];
        LinearLayout receivingInfoLayout = (LinearLayout) views[15];
        LinearLayout thirdPartiesLayout = (LinearLayout) views[14];
        // mapBindings has already located the root and the tagged views, so their tags are
        // cleared.
        LinearLayout rootLayout = (LinearLayout) views[0];
        rootLayout.setTag(null);
        this.button = (TwoLineButtonWithProgress) views[12];
        this.button.setTag(null);
        this.firstCheckbox.setTag(null);
        this.firstHint.setTag(null);
        this.firstTermsView.setTag(null);
        this.fourthCheckbox.setTag(null);
        this.fourthTermsView.setTag(null);
        this.thirdCheckbox.setTag(null);
        this.thirdHint.setTag(null);
        this.thirdTermsView.setTag(null);
        this.secondCheckbox.setTag(null);
        this.secondHint.setTag(null);
        this.secondTermsView.setTag(null);
        // Stores the binding on the root view under the dataBinding key.
        root.setTag(R.id.dataBinding, this);
        // The ids 1 to 5 given to these listeners are the sourceId values that onClick
        // switches on.
        this.clickListener4 = new ViewClickHandler(this, 4);
        this.clickListener5 = new ViewClickHandler(this, 5);
        this.clickListener1 = new ViewClickHandler(this, 1);
        this.clickListener2 = new ViewClickHandler(this, 2);
        this.clickListener3 = new ViewClickHandler(this, 3);
        // Runs after the click handlers are created, so the full pass that wires them never sees
        // null fields.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (18 == variableId) {
            this.setViewState((ConditionsBottomSheet.BindingModel) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void setViewState(ConditionsBottomSheet.BindingModel model) {
        this.bindingModel = model;
        synchronized (this) {
            this.dirtyFlags |= 256L;
        }

        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        ConditionsBottomSheet.BindingModel model;
        switch (sourceId) {
            case 1:
                model = bindingModel;
                if (model != null) {
                    ConditionsBottomSheet.openLink(model.bottomSheet, model.hints.getFirstLink());
                }
                break;
            case 2:
                model = bindingModel;
                if (model != null) {
                    ConditionsBottomSheet.openLink(model.bottomSheet, model.hints.getSecondLink());
                }
                break;
            case 3:
                model = bindingModel;
                if (model != null) {
                    ConditionsBottomSheet.openLink(model.bottomSheet, model.hints.getThirdLink());
                }
                break;
            case 4:
                model = bindingModel;
                if (model != null) {
                    ConditionsBottomSheet.openLink(model.bottomSheet, model.hints.getFourthLink());
                }
                break;
            case 5:
                // Id 5 comes from the button and closes the bottom sheet.
                model = bindingModel;
                if (model != null) {
                    model.bottomSheet.dismiss();
                }
                break;
            default:
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Takes a snapshot of the bits and clears them under the lock, so a LiveData change during
        // this pass gets its own later pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ConditionsBottomSheet.BindingModel model = this.bindingModel;
        // With a null model, these defaults stay in place. Texts become null, checkboxes become
        // unchecked and the button is disabled.
        SpannableStringBuilder firstTermsText = null;
        SpannableStringBuilder secondTermsText = null;
        SpannableStringBuilder thirdTermsText = null;
        SpannableStringBuilder fourthTermsText = null;
        String firstHintText = null;
        String secondHintText = null;
        String thirdHintText = null;
        boolean firstChecked = false;
        boolean secondChecked = false;
        boolean thirdChecked = false;
        boolean fourthChecked = false;
        boolean allValid = false;
        Boolean firstValid = null;
        Boolean secondValid = null;
        Boolean thirdValid = null;
        // 1023 covers all ten bits. If none is set, nothing is read.
        if ((dirty & 1023L) != 0L) {
            // 768 means new model or full refresh. Texts and hints are not observed, so they
            // refresh only on those two events.
            if ((dirty & 768L) != 0L) {
                AgreementTexts hints = null;
                if (model != null) {
                    firstTermsText = model.firstTermsText;
                    fourthTermsText = model.fourthTermsText;
                    secondTermsText = model.secondTermsText;
                    thirdTermsText = model.thirdTermsText;
                    hints = model.hints;
                }

                // There are only three hint texts. The fourth row has terms text but no hint.
                if (hints != null) {
                    thirdHintText = hints.getThirdHint();
                    secondHintText = hints.getSecondHint();
                    firstHintText = hints.getFirstHint();
                }
            }

            // Each mask is one LiveData bit plus 768. For example, 769 covers model.fourthCheckbox
            // (bit 1, local id 0), so that block runs on its own change, on a model swap or on a
            // full refresh.
            if ((dirty & 769L) != 0L) {
                LiveData fourthCheckedData = null;
                if (model != null) {
                    fourthCheckedData = model.fourthCheckbox;
                }

                // Observes this LiveData under local id 0 and drops any earlier registration in
                // that slot. A null drops it without adding a new one.
                this.updateLiveDataRegistration(0, fourthCheckedData);
                // safeUnbox turns a null value into false.
                fourthChecked = ViewDataBinding.safeUnbox(fourthCheckedData != null ? (Boolean) fourthCheckedData.getValue() : null);
            }

            if ((dirty & 770L) != 0L) {
                LiveData secondCheckedData = null;
                if (model != null) {
                    secondCheckedData = model.secondCheckbox;
                }

                this.updateLiveDataRegistration(1, secondCheckedData);
                secondChecked = ViewDataBinding.safeUnbox(secondCheckedData != null ? (Boolean) secondCheckedData.getValue() : null);
            }

            if ((dirty & 772L) != 0L) {
                LiveData secondValidData = null;
                if (model != null) {
                    secondValidData = model.secondValid;
                }

                this.updateLiveDataRegistration(2, secondValidData);
                // The valid flags stay as Boolean, without unboxing, and are passed unchanged to
                // setVisible below.
                if (secondValidData != null) {
                    secondValid = (Boolean) secondValidData.getValue();
                }
            }

            if ((dirty & 776L) != 0L) {
                LiveData firstValidData = null;
                if (model != null) {
                    firstValidData = model.firstValid;
                }

                this.updateLiveDataRegistration(3, firstValidData);
                if (firstValidData != null) {
                    firstValid = (Boolean) firstValidData.getValue();
                }
            }

            if ((dirty & 784L) != 0L) {
                LiveData thirdCheckedData = null;
                if (model != null) {
                    thirdCheckedData = model.thirdCheckbox;
                }

                this.updateLiveDataRegistration(4, thirdCheckedData);
                thirdChecked = ViewDataBinding.safeUnbox(thirdCheckedData != null ? (Boolean) thirdCheckedData.getValue() : null);
            }

            // Bit 32 is allValid, local id 5. After unboxing, a null counts as false and leaves
            // the button disabled.
            if ((dirty & 800L) != 0L) {
                LiveData allValidData = null;
                if (model != null) {
                    allValidData = model.allValid;
                }

                this.updateLiveDataRegistration(5, allValidData);
                allValid = ViewDataBinding.safeUnbox(allValidData != null ? (Boolean) allValidData.getValue() : null);
            }

            if ((dirty & 832L) != 0L) {
                LiveData thirdValidData = null;
                if (model != null) {
                    thirdValidData = model.thirdValid;
                }

                this.updateLiveDataRegistration(6, thirdValidData);
                if (thirdValidData != null) {
                    thirdValid = (Boolean) thirdValidData.getValue();
                }
            }

            // Bit 128 is model.firstCheckbox, local id 7, the last of the observed slots.
            if ((dirty & 896L) != 0L) {
                LiveData firstCheckedData = null;
                if (model != null) {
                    firstCheckedData = model.firstCheckbox;
                }

                this.updateLiveDataRegistration(7, firstCheckedData);
                firstChecked = ViewDataBinding.safeUnbox(firstCheckedData != null ? (Boolean) firstCheckedData.getValue() : null);
            }
        }

        if ((dirty & 800L) != 0L) {
            this.button.setEnabled(allValid);
        }

        // Listener wiring runs only on a full refresh. Swapping the model does not need it,
        // because every listener and handler reads bindingModel when it fires.
        if ((dirty & 512L) != 0L) {
            this.button.setOnClickListener(this.clickListener5);
            CompoundButtonBindingAdapter.setListeners(this.firstCheckbox, this.firstCheckListener);
            this.firstTermsView.setOnClickListener(this.clickListener1);
            CompoundButtonBindingAdapter.setListeners(this.fourthCheckbox, this.secondCheckListener);
            this.fourthTermsView.setOnClickListener(this.clickListener4);
            CompoundButtonBindingAdapter.setListeners(this.thirdCheckbox, this.thirdCheckListener);
            this.thirdTermsView.setOnClickListener(this.clickListener3);
            CompoundButtonBindingAdapter.setListeners(this.secondCheckbox, this.fourthCheckListener);
            this.secondTermsView.setOnClickListener(this.clickListener2);
        }

        if ((dirty & 896L) != 0L) {
            // setChecked skips a view that is already in the requested state. So a value the
            // inverse listener has just written back does not toggle the box again.
            CompoundButtonBindingAdapter.setChecked(this.firstCheckbox, firstChecked);
        }

        if ((dirty & 768L) != 0L) {
            // The terms texts are SpannableStringBuilder values from the model, set as given.
            TextViewBindingAdapter.setText(this.firstHint, firstHintText);
            TextViewBindingAdapter.setText(this.firstTermsView, firstTermsText);
            TextViewBindingAdapter.setText(this.fourthTermsView, fourthTermsText);
            TextViewBindingAdapter.setText(this.thirdHint, thirdHintText);
            TextViewBindingAdapter.setText(this.thirdTermsView, thirdTermsText);
            TextViewBindingAdapter.setText(this.secondHint, secondHintText);
            TextViewBindingAdapter.setText(this.secondTermsView, secondTermsText);
        }

        if ((dirty & 776L) != 0L) {
            // firstValid drives the first hint's visibility. The second and third hints follow
            // secondValid and thirdValid further down.
            BindingAdapters.setVisible(this.firstHint, firstValid);
        }

        if ((dirty & 769L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.fourthCheckbox, fourthChecked);
        }

        if ((dirty & 784L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.thirdCheckbox, thirdChecked);
        }

        if ((dirty & 832L) != 0L) {
            BindingAdapters.setVisible(this.thirdHint, thirdValid);
        }

        if ((dirty & 770L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.secondCheckbox, secondChecked);
        }

        if ((dirty & 772L) != 0L) {
            BindingAdapters.setVisible(this.secondHint, secondValid);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        // Any bit left by a setter or a LiveData notification counts as a pending binding.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = true;
        switch (localFieldId) {
            case 0:
                // Slot 0 is model.fourthCheckbox and maps to bit 1. Each following slot doubles
                // the bit, up to slot 7 with bit 128.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                } else {
                    changed = false;
                }

                return changed;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                } else {
                    changed = false;
                }

                return changed;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }

                return changed;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                } else {
                    changed = false;
                }

                return changed;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                    }
                } else {
                    changed = false;
                }

                return changed;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32L;
                    }
                } else {
                    changed = false;
                }

                return changed;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64L;
                    }
                } else {
                    changed = false;
                }

                return changed;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 128L;
                    }
                } else {
                    changed = false;
                }

                return changed;
            default:
                // There are only eight registered slots, 0 to 7.
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 512. Every mask contains 512, so the next pass re-reads
            // everything and re-attaches all listeners.
            this.dirtyFlags = 512L;
        }

        this.requestRebind();
    }
}
