/*
 * Binds a ScreenState to the security question answer screen, keeping the answer field, submit
 * button, progress bar and texts in step with six LiveData values. Changes arrive in three ways:
 * setViewModel marks the whole model dirty, a registered LiveData reports through onFieldChange,
 * and typed text flows back into ScreenState through answerWatcher. executeBindings reads and
 * clears the dirty mask once, fetches only the values whose bits are set, and updates only the
 * views that depend on them. A submit tap reaches onPositionClick, which asks the fragment's view
 * model to submit the answer.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui4.BindingAdapters;

import com.idamobile.android.RaldeTo.R;

import app.listener.PositionClickListener;

import ru.raldeto.businessmobile.common.securityquestions.impl.application.view.SecurityQuestionApplicationFragment;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SecurityQuestionApplicationBindingImpl extends SecurityQuestionApplicationBinding implements PositionClickListener.ClickHandler {
    /**
     * Views that have ids but are not otherwise bound are put into binding slots 7 to 9 by
     * mapBindings, after the tagged views in slots 0 to 6.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // Writes the edited answer back to the view model.
    public final InverseBindingListener answerWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(SecurityQuestionApplicationBindingImpl.this.answerInput);
            SecurityQuestionApplicationFragment.ScreenState screenState = SecurityQuestionApplicationBindingImpl.this.mViewModel;
            boolean hasAnswer = false;
            boolean hasViewModel = screenState != null;
            if (hasViewModel) {
                MutableLiveData<String> answer = screenState.getAnswer();
                if (answer != null) {
                    hasAnswer = true;
                }
                if (hasAnswer) {
                    answer.setValue(text);
                }
            }
        }
    };
    public final ConstraintLayout container;
    /**
     * Dirty bits: 1 loading, 2 error text, 4 in progress, 8 answer, 16 mask and 32 next enabled,
     * each matching LiveData registration slots 0 to 5; 64 means a new view model and 128 a full
     * invalidation. Every update mask includes 128, so a full invalidation refreshes everything,
     * and 64 refreshes everything except the one-time listener setup.
     */
    public long mDirtyFlags = -1;
    public final PositionClickListener mboundView1;
    public final ProgressBar progressBar;

    static {
        viewIdMap.put(R.id.form, 7);
        viewIdMap.put(R.id.title, 8);
        viewIdMap.put(R.id.divider, 9);
    }

    public SecurityQuestionApplicationBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Ten slots cover the seven tagged views plus the three ids in viewIdMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIdMap));
    }

    private SecurityQuestionApplicationBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Indices follow the layout tags: 4 is the answer field, 5 the submit button, 3 the title
        // and 2 the hint, while 0 is the root frame, 1 the container and 6 the progress bar.
        super(bindingComponent, view, (EditText) objArr[4], (TwoLineButtonWithProgress) objArr[5], (TextView) objArr[3], (TextView) objArr[2]);
        this.answerInput.setTag((Object) null);
        this.submitButton.setTag((Object) null);
        ((FrameLayout) objArr[0]).setTag((Object) null);
        this.container = (ConstraintLayout) objArr[1];
        this.container.setTag((Object) null);
        this.progressBar = (ProgressBar) objArr[6];
        this.progressBar.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.hintText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, so the first executeBindings has a listener to attach to
        // the submit button.
        this.mboundView1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (18 != variableId) {
            return false;
        }
        setViewModel((SecurityQuestionApplicationFragment.ScreenState) variable);
        return true;
    }

    @Override
    public void setViewModel(SecurityQuestionApplicationFragment.ScreenState screenState) {
        // Bit 64 makes every ScreenState-derived value be read and registered again, so replacing
        // the model also moves the LiveData observations to the new one.
        this.mViewModel = screenState;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public void onPositionClick(View view, int position) {
        SecurityQuestionApplicationFragment.ScreenState screenState = this.mViewModel;
        // Clicks that come before a view model is set are ignored.
        if (screenState != null) {
            screenState.getFragment().getViewModel().submitAnswer();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SecurityQuestionApplicationFragment.ScreenState screenState = this.mViewModel;
        String answerHint;
        Boolean isLoading;
        boolean contentVisible;
        String errorText;
        Boolean inProgress;
        String answer;
        String maskedValue;
        boolean nextEnabled;
        // 255 covers every bit, so this branch runs whenever anything is dirty; each inner test
        // pairs one LiveData bit with 64 and 128. For example, if only the error text changes, the
        // flags are 2: the 194 test passes, and the other values keep their null or false
        // defaults.
        if ((255 & dirtyFlags) != 0) {
            answerHint = (dirtyFlags & 192) != 0 && screenState != null ? screenState.getAnswerHint() : null;
            if ((dirtyFlags & 193) != 0) {
                LiveData isLoadingData = screenState != null ? screenState.isLoading() : null;
                // Registration slot 0 ties this LiveData to dirty bit 1 through onFieldChange;
                // passing null drops the earlier observation.
                updateLiveDataRegistration(0, isLoadingData);
                isLoading = isLoadingData != null ? (Boolean) isLoadingData.getValue() : null;
                // safeUnbox turns a null loading flag into false, so the content stays visible
                // until loading is true.
                contentVisible = !ViewDataBinding.safeUnbox(isLoading);
            } else {
                contentVisible = false;
                isLoading = null;
            }
            if ((dirtyFlags & 194) != 0) {
                LiveData errorTextData = screenState != null ? screenState.getErrorText() : null;
                updateLiveDataRegistration(1, errorTextData);
                errorText = errorTextData != null ? (String) errorTextData.getValue() : null;
            } else {
                errorText = null;
            }
            if ((dirtyFlags & 196) != 0) {
                LiveData<Boolean> inProgressData = screenState != null ? screenState.getInProgress() : null;
                updateLiveDataRegistration(2, inProgressData);
                inProgress = inProgressData != null ? inProgressData.getValue() : null;
            } else {
                inProgress = null;
            }
            if ((dirtyFlags & 200) != 0) {
                LiveData answerData = screenState != null ? screenState.getAnswer() : null;
                updateLiveDataRegistration(3, answerData);
                answer = answerData != null ? (String) answerData.getValue() : null;
            } else {
                answer = null;
            }
            if ((dirtyFlags & 208) != 0) {
                LiveData maskedValueData = screenState != null ? screenState.getMaskedValue() : null;
                updateLiveDataRegistration(4, maskedValueData);
                maskedValue = maskedValueData != null ? (String) maskedValueData.getValue() : null;
            } else {
                maskedValue = null;
            }
            if ((dirtyFlags & 224) != 0) {
                LiveData<Boolean> nextEnabledData = screenState != null ? screenState.getNextEnabled() : null;
                updateLiveDataRegistration(5, nextEnabledData);
                nextEnabled = ViewDataBinding.safeUnbox(nextEnabledData != null ? nextEnabledData.getValue() : null);
            } else {
                nextEnabled = false;
            }
        } else {
            answerHint = null;
            errorText = null;
            isLoading = null;
            inProgress = null;
            answer = null;
            maskedValue = null;
            nextEnabled = false;
            contentVisible = false;
        }
        // Each view is written only when its own mask matches the one used to compute its value
        // above, so the fallback nulls and falses are never applied to views.
        if ((dirtyFlags & 200) != 0) {
            TextViewBindingAdapter.setText(this.answerInput, answer);
        }
        if ((208 & dirtyFlags) != 0) {
            BindingAdapters.setValidationPattern(this.answerInput, maskedValue);
        }
        // Focus, the text watcher and the click listener are set up only on a full invalidation,
        // which the constructor triggers once.
        if ((128 & dirtyFlags) != 0) {
            BindingAdapters.setFocusWithPost(this.answerInput, true);
            TextViewBindingAdapter.setTextWatcher(this.answerInput, this.answerWatcher);
            this.submitButton.setOnClickListener(this.mboundView1);
        }
        if ((224 & dirtyFlags) != 0) {
            this.submitButton.setEnabled(nextEnabled);
        }
        if ((196 & dirtyFlags) != 0) {
            BindingAdapters.setProgressMode(this.submitButton, inProgress);
        }
        if ((193 & dirtyFlags) != 0) {
            // The container is shown when not loading, while the raw loading value, which may be
            // null, goes to the progress bar.
            BindingAdapters.setVisible(this.container, contentVisible);
            BindingAdapters.setVisible(this.progressBar, isLoading);
        }
        if ((194 & dirtyFlags) != 0) {
            // The error text LiveData is shown in titleText.
            TextViewBindingAdapter.setText(this.titleText, errorText);
        }
        if ((dirtyFlags & 192) != 0) {
            TextViewBindingAdapter.setText(this.hintText, answerHint);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Each LiveData slot from 0 to 5 sets dirty bit 1 shifted left by the slot number; for
        // example, slot 3 sets 8 for the answer. Only field id 0 counts, and a true result tells
        // the base class that a rebind is needed.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                return false;
                            }
                            if (fieldId == 0) {
                                synchronized (this) {
                                    this.mDirtyFlags |= 32;
                                }
                                return true;
                            }
                            return false;
                        } else if (fieldId == 0) {
                            synchronized (this) {
                                this.mDirtyFlags |= 16;
                            }
                            return true;
                        } else {
                            return false;
                        }
                    } else if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8;
                        }
                        return true;
                    } else {
                        return false;
                    }
                } else if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                } else {
                    return false;
                }
            } else if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            } else {
                return false;
            }
        } else if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 128 alone passes every update mask and makes other
            // pending bits redundant.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }
}
