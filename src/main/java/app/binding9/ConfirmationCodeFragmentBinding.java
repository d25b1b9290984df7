/*
 * Binds the confirmation-code screen to a ViewStateHolder. executeBindings reads six LiveData
 * values (loading, offeredCodeVisible, codeText, sending, progressVisible and inputVisible) plus
 * the plain maxCodeLength field. From them it sets visibility, text, input filters and listeners,
 * and it sends each code character to one of five included digit bindings. Changes arrive through
 * onFieldChange, setViewModel and invalidateAll; each only sets dirty bits and requests a rebind,
 * and executeBindings consumes the bits. Edits go back out through codeTextWatcher into codeText,
 * and the two buttons route their clicks to onViewClicked.
 */
package app.binding9;

import android.content.Context;
import android.text.InputFilter;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.idamobile.android.RaldeTo.R;

import app.callbacks2.DelayedRunnable;
import app.click.indexed.IndexedClickListener;
import app.confirmation.ui.AnimationEndListener;
import app.confirmation.ui.ConfirmationByCodeFragment2;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui4.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;

public final class ConfirmationCodeFragmentBinding extends ConfirmationCodeBinding implements IndexedClickListener.IndexedClickAction {
    /**
     * Tells mapBindings about the included layouts. The view in slot 4 hosts five dot layouts
     * bound into slots 11 to 15, and the view in slot 6 hosts five digit layouts bound into slots
     * 16 to 20.
     */
    public static final ViewDataBinding.IncludedLayouts CODE_BINDINGS;
    /**
     * Maps view ids that have no binding tag to slots: the info fragment container goes to 21 and
     * the marked dots container to 22. That gives 23 slots, indices 0 to 22.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    /**
     * The five included dot bindings from slots 11 to 15. This class invalidates, flushes and
     * checks them together with the rest, but sets no value on them.
     */
    public final BooleanBinding dotRowFirst;

    public final BooleanBinding dotRowSecond;

    public final BooleanBinding dotRowThird;

    public final BooleanBinding dotRowFourth;

    public final BooleanBinding dotRowFifth;

    /**
     * The five included digit bindings from slots 16 to 20. executeBindings gives cell i the i-th
     * character of codeText.
     */
    public final CharBinding digitFirst;

    public final CharBinding digitSecond;

    public final CharBinding digitThird;

    public final CharBinding digitFourth;

    public final CharBinding digitFifth;

    /**
     * Progress bar from slot 10, shown when loading or sending is true. It is separate from the
     * inherited progressBar, which follows progressVisible.
     */
    public final ProgressBar loadingProgress;
    public final IndexedClickListener cancelClickListener;
    public final IndexedClickListener submitClickListener;
    /**
     * Inverse half of the two-way text binding. It copies the EditText's text into
     * viewModel.codeText, which fires slot 2 and re-renders the digit cells on the next pass. It
     * does nothing while there is no holder or no codeText.
     */
    public final InverseBindingListener codeTextWatcher = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            String editableText = TextViewBindingAdapter.getTextString(ConfirmationCodeFragmentBinding.this.codeInput);
            ConfirmationByCodeFragment2.ViewStateHolder viewStateHolder = ConfirmationCodeFragmentBinding.this.viewModel;
            if (viewStateHolder != null) {
                MutableLiveData<String> mutableLiveData = viewStateHolder.codeText;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(editableText);
                }
            }
        }
    };
    /**
     * Bits 0 to 5 (1 to 32) mark the six observed LiveData slots, 64 a new view model, 128 the
     * one-time listener setup; 0x100 and 0x200 are set only inside executeBindings().
     */
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(23);
        CODE_BINDINGS = includedLayouts;
        includedLayouts.setIncludes(4, new String[]{"confirmation_code_fragment_offered_dot", "confirmation_code_fragment_offered_dot", "confirmation_code_fragment_offered_dot", "confirmation_code_fragment_offered_dot", "confirmation_code_fragment_offered_dot"}, new int[]{11, 12, 13, 14, 15}, new int[]{R.layout.confirmation_code_fragment_offered_dot, R.layout.confirmation_code_fragment_offered_dot, R.layout.confirmation_code_fragment_offered_dot, R.layout.confirmation_code_fragment_offered_dot, R.layout.confirmation_code_fragment_offered_dot});
        includedLayouts.setIncludes(6, new String[]{"confirmation_code_fragment_offered_digit", "confirmation_code_fragment_offered_digit", "confirmation_code_fragment_offered_digit", "confirmation_code_fragment_offered_digit", "confirmation_code_fragment_offered_digit"}, new int[]{16, 17, 18, 19, 20}, new int[]{R.layout.confirmation_code_fragment_offered_digit, R.layout.confirmation_code_fragment_offered_digit, R.layout.confirmation_code_fragment_offered_digit, R.layout.confirmation_code_fragment_offered_digit, R.layout.confirmation_code_fragment_offered_digit});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.info_fragment_container, 21);
        sparseIntArray.put(R.id.offered_code_dots_container_marked, 22);
    }

    public ConfirmationCodeFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills a 23-entry array from the view tree using the include and id tables,
        // and the private constructor then picks fields out of it by index.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 23, CODE_BINDINGS, VIEW_ID_MAP));
    }

    private ConfirmationCodeFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArrP0) {
        // Slot indexes decide which view becomes which field. For example, slot 9 is the code
        // EditText, slot 22 (found by id) becomes dotsRowOne, and slot 4 becomes dotsRowTwo.
        super(dataBindingComponent, view, (EditText) objArrP0[9], (Button) objArrP0[7], (LinearLayout) objArrP0[6], (RelativeLayout) objArrP0[3], (LinearLayout) objArrP0[22], (LinearLayout) objArrP0[4], (Button) objArrP0[8], (TextView) objArrP0[5], (TextView) objArrP0[2], (ProgressBar) objArrP0[1]);
        this.dirtyFlags = -1L;
        // Clears the layout tags that mapBindings used to find each bound view.
        this.codeInput.setTag(null);
        ((LinearLayout) objArrP0[0]).setTag(null);
        ProgressBar progressBar = (ProgressBar) objArrP0[10];
        this.loadingProgress = progressBar;
        progressBar.setTag(null);
        BooleanBinding booleanBinding = (BooleanBinding) objArrP0[11];
        this.dotRowFirst = booleanBinding;
        // setContainedBinding makes each include that is present a child of this binding.
        if (booleanBinding != null) {
            setContainedBinding(booleanBinding);
        }
        BooleanBinding booleanBinding2 = (BooleanBinding) objArrP0[12];
        this.dotRowSecond = booleanBinding2;
        if (booleanBinding2 != null) {
            setContainedBinding(booleanBinding2);
        }
        BooleanBinding booleanBinding3 = (BooleanBinding) objArrP0[13];
        this.dotRowThird = booleanBinding3;
        if (booleanBinding3 != null) {
            setContainedBinding(booleanBinding3);
        }
        BooleanBinding booleanBinding4 = (BooleanBinding) objArrP0[14];
        this.dotRowFourth = booleanBinding4;
        if (booleanBinding4 != null) {
            setContainedBinding(booleanBinding4);
        }
        BooleanBinding booleanBinding5 = (BooleanBinding) objArrP0[15];
        this.dotRowFifth = booleanBinding5;
        if (booleanBinding5 != null) {
            setContainedBinding(booleanBinding5);
        }
        CharBinding charBinding = (CharBinding) objArrP0[16];
        this.digitFirst = charBinding;
        if (charBinding != null) {
            setContainedBinding(charBinding);
        }
        CharBinding charBinding2 = (CharBinding) objArrP0[17];
        this.digitSecond = charBinding2;
        if (charBinding2 != null) {
            setContainedBinding(charBinding2);
        }
        CharBinding charBinding3 = (CharBinding) objArrP0[18];
        this.digitThird = charBinding3;
        if (charBinding3 != null) {
            setContainedBinding(charBinding3);
        }
        CharBinding charBinding4 = (CharBinding) objArrP0[19];
        this.digitFourth = charBinding4;
        if (charBinding4 != null) {
            setContainedBinding(charBinding4);
        }
        CharBinding charBinding5 = (CharBinding) objArrP0[20];
        this.digitFifth = charBinding5;
        if (charBinding5 != null) {
            setContainedBinding(charBinding5);
        }
        this.submitButton.setTag(null);
        this.dotsContainer.setTag(null);
        this.infoContainer.setTag(null);
        this.dotsRowTwo.setTag(null);
        this.cancelButton.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.progressBar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The index given to each listener is the action number that onViewClicked switches on: 2
        // cancels and 1 starts the dot animation.
        this.cancelClickListener = new IndexedClickListener(this, 2);
        this.submitClickListener = new IndexedClickListener(this, 1);
        // invalidateAll() replaces the all-bits value with only bit 128 before the first pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner owner2) {
        // Passes the owner on to all ten included bindings as well as to this one.
        super.setLifecycleOwner(owner2);
        this.dotRowFirst.setLifecycleOwner(owner2);
        this.dotRowSecond.setLifecycleOwner(owner2);
        this.dotRowThird.setLifecycleOwner(owner2);
        this.dotRowFourth.setLifecycleOwner(owner2);
        this.dotRowFifth.setLifecycleOwner(owner2);
        this.digitFirst.setLifecycleOwner(owner2);
        this.digitSecond.setLifecycleOwner(owner2);
        this.digitThird.setLifecycleOwner(owner2);
        this.digitFourth.setLifecycleOwner(owner2);
        this.digitFifth.setLifecycleOwner(owner2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        // Only variable id 18, the view model, is accepted; any other id returns false. A value of
        // the wrong type fails at the cast.
        if (18 != variableId) {
            z = false;
        } else {
            setViewModel((ConfirmationByCodeFragment2.ViewStateHolder) variable);
        }
        return z;
    }

    @Override // app.binding9.ConfirmationCodeBinding
    public final void setViewModel(ConfirmationByCodeFragment2.ViewStateHolder viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 64 is part of every mask in executeBindings(), so a new holder refreshes all bound values.
            this.dirtyFlags |= 64;
        }
        // Reports property 18 to listeners, then schedules the pass that consumes bit 64.
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override // app.click.indexed.IndexedClickListener.IndexedClickAction
    public final void onViewClicked(View view, int action) {
        // Action 1 is submit and action 2 is cancel. Any other action, or a missing holder, does
        // nothing.
        if (action != 1) {
            if (action == 2) {
                ConfirmationByCodeFragment2.ViewStateHolder viewStateHolder = this.viewModel;
                if ((viewStateHolder != null ? 1 : 0) != 0) {
                    viewStateHolder.getClass();
                    int defaultIndex = ConfirmationByCodeFragment2.defaultIndex;
                    viewStateHolder.fragment.getViewModel().cancel();
                    return;
                }
                return;
            }
            return;
        }
        ConfirmationByCodeFragment2.ViewStateHolder viewStateHolder2 = this.viewModel;
        if ((viewStateHolder2 == null ? 0 : 1) != 0) {
            viewStateHolder2.getClass();
            int defaultIndex = ConfirmationByCodeFragment2.defaultIndex;
            ConfirmationByCodeFragment2 confirmationByCodeFragment2 = viewStateHolder2.fragment;
            // The submit path needs a context, the fragment's binding, dotsRowOne and
            // dotsContainer; if any of them is null, it returns without doing anything.
            Context context = confirmationByCodeFragment2.getContext();
            if (context != null) {
                ConfirmationCodeBinding confirmationCodeBinding = confirmationByCodeFragment2.binding;
                if (!(confirmationCodeBinding == null)) {
                    LinearLayout linearLayout = confirmationCodeBinding.dotsRowOne;
                    if (!(linearLayout == null)) {
                        ViewGroup viewGroup = confirmationCodeBinding.dotsContainer;
                        if (!(viewGroup == null)) {
                            // Makes dotsRowOne visible (0 is View.VISIBLE). Its children then
                            // scale in one after another: each runs 300 ms, and child i starts at
                            // i*300 ms.
                            linearLayout.setVisibility(0);
                            Animation animation = null;
                            int childCount2 = linearLayout.getChildCount();
                            for (int i2 = 0; i2 < childCount2; i2++) {
                                View viewChildAt2 = linearLayout.getChildAt(i2);
                                animation = AnimationUtils.loadAnimation(context, R.anim.scale_in);
                                animation.setStartOffset(i2 * 300L);
                                animation.setDuration(300L);
                                viewChildAt2.startAnimation(animation);
                            }
                            // The children of dotsContainer scale out on the same 300 ms stagger.
                            // For example, with four children the last one starts at 900 ms and
                            // ends at 1200 ms.
                            int childCount3 = viewGroup.getChildCount();
                            for (int i3 = 0; i3 < childCount3; i3++) {
                                View viewChildAt3 = viewGroup.getChildAt(i3);
                                animation = AnimationUtils.loadAnimation(context, R.anim.scale_out);
                                animation.setStartOffset(i3 * 300L);
                                animation.setDuration(300L);
                                viewChildAt3.startAnimation(animation);
                            }
                            // Only the last animation loaded gets the end listener. That is the
                            // last dotsContainer child, or the last dotsRowOne child if
                            // dotsContainer has no children. If neither has children, animation
                            // stays null and no listener is set. The same BooleanRef is handed to
                            // both the listener and the delayed runnable.
                            Ref.BooleanRef booleanHolder = new Ref.BooleanRef();
                            if (animation != null) {
                                animation.setAnimationListener(new AnimationEndListener(booleanHolder, confirmationByCodeFragment2));
                            }
                            View view2 = confirmationByCodeFragment2.getView();
                            if (view2 != null) {
                                // The delay is twice the stagger span plus one step. With five
                                // children in dotsRowOne it is (5*300+300)*2 = 3600 ms. Nothing is
                                // posted if the fragment has no view.
                                view2.postDelayed(new DelayedRunnable(booleanHolder, 4, confirmationByCodeFragment2), (linearLayout.getChildCount() * 300L + 300L) * 2);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so a change that arrives during this
            // pass sets fresh bits and gets its own rebind.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ConfirmationByCodeFragment2.ViewStateHolder viewStateHolder = this.viewModel;
        boolean loading;
        Boolean offeredCodeVisible;
        String codeText;
        Integer maxCodeLength;
        Boolean progressVisible;
        Boolean inputVisible;
        // Stored flags use only bits 0 to 7, so this skips every read only when nothing is dirty.
        // Each mask below is 0xc0 (a new holder or a full invalidate) plus the slot bits behind
        // that value; for example, 0xc9 = 0x80|0x40|0x08|0x01.
        if ((0xffL & dirty) != 0L) {
            // loading is re-read when slot 0 or slot 3 (sending) changes, because both feed
            // showLoading.
            long loadingDirty = dirty & 0xc9L;
            if (loadingDirty != 0L) {
                LiveData loadingData;
                if (viewStateHolder != null) {
                    loadingData = viewStateHolder.loading;
                } else {
                    loadingData = null;
                }
                // Each updateLiveDataRegistration call subscribes this binding to the current LiveData in that slot, so
                // later changes come back through onFieldChange().
                updateLiveDataRegistration(0, loadingData);
                // safeUnbox turns a null value or a missing LiveData into false.
                loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                if (loadingDirty != 0L) {
                    // 0x200 marks the loading branch, 0x100 the branch that also reads the sending flag
                    if (loading) {
                        dirty |= 0x200L;
                    } else {
                        dirty |= 0x100L;
                    }
                }
            } else {
                // When its bits are clear, loading stays false; each use of it below sits behind
                // the same 0xc9 mask.
                loading = false;
            }
            if ((dirty & 0xc2L) != 0L) {
                LiveData offeredCodeData;
                if (viewStateHolder != null) {
                    offeredCodeData = viewStateHolder.offeredCodeVisible;
                } else {
                    offeredCodeData = null;
                }
                updateLiveDataRegistration(1, offeredCodeData);
                if (offeredCodeData != null) {
                    offeredCodeVisible = (Boolean) offeredCodeData.getValue();
                } else {
                    offeredCodeVisible = null;
                }
            } else {
                // A value whose bits are clear stays null, and the view update that would use it
                // checks the same mask, so that null is never applied.
                offeredCodeVisible = null;
            }
            if ((dirty & 0xc4L) != 0L) {
                LiveData codeTextData;
                if (viewStateHolder != null) {
                    codeTextData = viewStateHolder.codeText;
                } else {
                    codeTextData = null;
                }
                updateLiveDataRegistration(2, codeTextData);
                if (codeTextData != null) {
                    codeText = (String) codeTextData.getValue();
                } else {
                    codeText = null;
                }
            } else {
                codeText = null;
            }
            // maxCodeLength is a plain field, not LiveData, so it is re-read only when the holder
            // is replaced or everything is invalidated.
            if ((dirty & 0xc0L) != 0L && viewStateHolder != null) {
                maxCodeLength = viewStateHolder.maxCodeLength;
            } else {
                maxCodeLength = null;
            }
            if ((dirty & 0xd0L) != 0L) {
                LiveData progressData;
                if (viewStateHolder != null) {
                    progressData = viewStateHolder.progressVisible;
                } else {
                    progressData = null;
                }
                updateLiveDataRegistration(4, progressData);
                if (progressData != null) {
                    progressVisible = (Boolean) progressData.getValue();
                } else {
                    progressVisible = null;
                }
            } else {
                progressVisible = null;
            }
            if ((dirty & 0xe0L) != 0L) {
                LiveData inputData;
                if (viewStateHolder != null) {
                    inputData = viewStateHolder.inputVisible;
                } else {
                    inputData = null;
                }
                updateLiveDataRegistration(5, inputData);
                if (inputData != null) {
                    inputVisible = (Boolean) inputData.getValue();
                } else {
                    inputVisible = null;
                }
            } else {
                inputVisible = null;
            }
        } else {
            offeredCodeVisible = null;
            progressVisible = null;
            inputVisible = null;
            loading = false;
            codeText = null;
            maxCodeLength = null;
        }
        boolean showLoading;
        // Slot 3 is read and registered only when loading was false; while loading is true,
        // sending is not read in this pass.
        if ((dirty & 0x100L) != 0L) {
            LiveData sendingData;
            if (viewStateHolder != null) {
                sendingData = viewStateHolder.sending;
            } else {
                sendingData = null;
            }
            updateLiveDataRegistration(3, sendingData);
            showLoading = ViewDataBinding.safeUnbox(sendingData != null ? (Boolean) sendingData.getValue() : null);
        } else {
            showLoading = false;
        }
        // showLoading ends up as loading OR sending. If loading is true, the result is true
        // without reading sending. If loading is false and sending is true, it is true. If both
        // are false, it is false.
        long progressDirty = dirty & 0xc9L;
        if (progressDirty != 0L) {
            if (loading) {
                showLoading = true;
            }
        } else {
            showLoading = false;
        }
        if ((dirty & 0xe0L) != 0L) {
            // inputVisible drives both the visibility and the focus of the code field.
            BindingAdapters.setVisible(this.codeInput, inputVisible);
            BindingAdapters.setFocused((AppCompatEditText) this.codeInput, inputVisible, null);
        }
        if ((dirty & 0xc4L) != 0L) {
            TextViewBindingAdapter.setText(this.codeInput, codeText);
            // The offered code's digits, one a cell.
            CharBinding[] cells = {this.digitFirst, this.digitSecond, this.digitThird, this.digitFourth, this.digitFifth};
            // For example, codeText "12" gives '1', '2', ' ', ' ', ' '. A null code gives five
            // spaces, and characters past the fifth are not shown.
            for (int i = 0; i < cells.length; i++) cells[i].setSymbol(codeText != null && i < codeText.length() ? codeText.charAt(i) : ' ');
        }
        if ((dirty & 0xc0L) != 0L) {
            // Replace any existing length filter with one for the current code length
            TextView input = this.codeInput;
            Intrinsics.checkNotNullParameter(input, "view");
            InputFilter[] filters = input.getFilters();
            Intrinsics.checkNotNullExpressionValue(filters, "view.filters");
            ArrayList list = new ArrayList<>();
            for (InputFilter filter : filters) {
                if (!(filter instanceof InputFilter.LengthFilter)) {
                    list.add(filter);
                }
            }
            ArrayList list1 = new ArrayList(list);
            // For example, filters [AllCaps, LengthFilter(4)] with maxCodeLength 6 become
            // [AllCaps, LengthFilter(6)]. A null length leaves the field with no length filter.
            if (maxCodeLength != null) {
                list1.add(new InputFilter.LengthFilter(maxCodeLength.intValue()));
            }
            input.setFilters((InputFilter[]) list1.toArray(new InputFilter[0]));
        }
        // Bit 128 is set only by invalidateAll(), so the watcher and click listeners are attached once per
        // full rebind.
        if ((0x80L & dirty) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.codeInput, this.codeTextWatcher);
            this.submitButton.setOnClickListener(this.submitClickListener);
            this.cancelButton.setOnClickListener(this.cancelClickListener);
        }
        if (progressDirty != 0L) {
            BindingAdapters.setVisible(this.loadingProgress, showLoading);
        }
        if ((0xc2L & dirty) != 0L) {
            // offeredCodeVisible switches five views together: submit, dots container, info
            // container, cancel and title.
            BindingAdapters.setVisible(this.submitButton, offeredCodeVisible);
            BindingAdapters.setVisible(this.dotsContainer, offeredCodeVisible);
            BindingAdapters.setVisible(this.infoContainer, offeredCodeVisible);
            BindingAdapters.setVisible(this.cancelButton, offeredCodeVisible);
            BindingAdapters.setVisible(this.titleView, offeredCodeVisible);
        }
        if ((dirty & 0xd0L) != 0L) {
            // The subtitle and the inherited progress bar share progressVisible.
            BindingAdapters.setVisible(this.subtitleView, progressVisible);
            BindingAdapters.setVisible(this.progressBar, progressVisible);
        }
        // The children are flushed last, so the symbols set above on the digit cells render in
        // this same pass.
        this.dotRowFirst.executePendingBindings();
        this.dotRowSecond.executePendingBindings();
        this.dotRowThird.executePendingBindings();
        this.dotRowFourth.executePendingBindings();
        this.dotRowFifth.executePendingBindings();
        this.digitFirst.executePendingBindings();
        this.digitSecond.executePendingBindings();
        this.digitThird.executePendingBindings();
        this.digitFourth.executePendingBindings();
        this.digitFifth.executePendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A rebind is pending if this binding or any of its ten includes still has bits set.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.dotRowFirst.hasPendingBindings() || this.dotRowSecond.hasPendingBindings() || this.dotRowThird.hasPendingBindings() || this.dotRowFourth.hasPendingBindings() || this.dotRowFifth.hasPendingBindings()) {
            return true;
        }
        if (this.digitFirst.hasPendingBindings() || this.digitSecond.hasPendingBindings() || this.digitThird.hasPendingBindings() || this.digitFourth.hasPendingBindings() || this.digitFifth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int internalId, Object object) {
        // Each LiveData slot n sets bit 1<<n: loading is 1, offeredCodeVisible 2, codeText 4,
        // sending 8, progressVisible 16 and inputVisible 32. Only internalId 0 counts, and
        // returning true makes ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0:
                androidx.lifecycle.LiveData loadingData = (androidx.lifecycle.LiveData) object;
                if (internalId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                androidx.lifecycle.LiveData offeredCodeData = (androidx.lifecycle.LiveData) object;
                if (internalId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            case 2:
                MutableLiveData mutableLiveData = (MutableLiveData) object;
                if (internalId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            case 3:
                androidx.lifecycle.LiveData sendingData = (androidx.lifecycle.LiveData) object;
                if (internalId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            case 4:
                androidx.lifecycle.LiveData progressData = (androidx.lifecycle.LiveData) object;
                if (internalId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    return true;
                }
                return false;
            case 5:
                androidx.lifecycle.LiveData inputData = (androidx.lifecycle.LiveData) object;
                if (internalId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits rather than adding to them. Bit 128 sits in every mask in
            // executeBindings, so this one bit is enough to refresh every value, and each include
            // is invalidated too.
            this.dirtyFlags = 128L;
        }
        this.dotRowFirst.invalidateAll();
        this.dotRowSecond.invalidateAll();
        this.dotRowThird.invalidateAll();
        this.dotRowFourth.invalidateAll();
        this.dotRowFifth.invalidateAll();
        this.digitFirst.invalidateAll();
        this.digitSecond.invalidateAll();
        this.digitThird.invalidateAll();
        this.digitFourth.invalidateAll();
        this.digitFifth.invalidateAll();
        requestRebind();
    }
}
