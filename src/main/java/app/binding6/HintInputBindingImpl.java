/*
 * Binds a PelmeFenFragment.InputItem to a text field inside a TextInputLayout and validates the
 * entry when editing finishes. Four LiveData values of the model are observed through registration
 * slots 0 to 3, and each change sets one bit in dirtyFlags through onFieldChange. executeBindings
 * takes and clears those bits under the lock, then refreshes only the views tied to set bits.
 * Typing flows back into the model's input value through editingListener, and
 * onCallbackEditingFinished checks the input against the model's mask, writing a message into
 * label, which the layout shows as its error.
 */
package app.binding6;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.idamobile.android.RaldeTo.R;

import kotlin.NoWhenBranchMatchedException;

import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText;
import ru.raldeto.businessmobile.personal.payments.impl.product.view.PelmeFenFragment;

import callback.EditingFinishedListener;

import kotlin.text.Regex;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class HintInputBindingImpl extends AbstractHintInputBinding implements EditingFinishedListener.EditingFinishedCallback {

    /**
     * Built in the constructor around this binding as callback; attached to editText on the first
     * full rebind (bit 0x20).
     */
    @Nullable
    public final EditingFinishedListener editingFinishedListener;

    /**
     * Two-way listener that copies the edit text's string into the model's input value on each
     * text change.
     */
    @Nullable
    public final InverseBindingListener editingListener;

    @NonNull
    public final TextInputLayout hintLayout;
    /**
     * Bit map: 0x1 input value, 0x2 secondary value, 0x4 error text, 0x8 label (the four LiveData
     * slots), 0x10 a new view model, 0x20 a full invalidation; always read and written under
     * synchronized(this).
     */
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 alone is enough, because every mask in executeBindings includes it, so all
            // views and both listeners are refreshed.
            this.dirtyFlags = 0x20L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object objLive) {
        boolean handled = true;
        boolean result = false;
        // Any other id is left alone and reported as unhandled by returning false.
        if (11 == variableId) {
            this.viewModel = (PelmeFenFragment.InputItem) objLive;
            synchronized (this) {
                // Marking 0x10 rereads all four LiveData values from the new model and
                // re-registers each slot to its LiveData instances.
                this.dirtyFlags |= 0x10L;
            }
            this.notifyPropertyChanged(11);
            this.requestRebind();
            result = handled;
        }

        return result;
    }

    @Override
    public final boolean onFieldChange(int i, int p, @Nullable Object objLive) {
        boolean handled = true;
        boolean result = false;
        switch (i) {
            case 0:
                MutableLiveData value = (MutableLiveData) objLive;
                if (p == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    result = handled;
                }
                return result;
            case 1:
                MutableLiveData secondaryValue = (MutableLiveData) objLive;
                if (p == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    result = handled;
                }
                return result;
            case 2:
                LiveData errorText = (LiveData) objLive;
                if (p == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    result = handled;
                }
                return result;
            case 3:
                MutableLiveData label = (MutableLiveData) objLive;
                if (p == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    result = handled;
                }
                return result;
            default:
                return false;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags under the lock means a change arriving while views are
        // being set marks a new bit and triggers another pass instead of being lost.
        long flags = 0L;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        var viewModel = this.viewModel;
        String inputText = null;
        boolean errorEnabled = false;
        String hint = null;
        String helperText = null;
        String error = null;
        boolean hasValue = false;
        // Example: if only the input value LiveData fires, flags is 0x1, so only the 0x31 branches
        // run and just editText's text is set; a new model (0x10) or a full invalidation (0x20)
        // passes every mask.
        if ((0x3fL & flags) != 0L) {
            if ((flags & 0x30L) != 0L) {
                hasValue = viewModel != null ? viewModel.getHasValue() : false;
            }

            LiveData liveData;
            // Registering slot 0 with the current model's LiveData, or null when there is no
            // model, swaps the observer so later changes reach onFieldChange case 0.
            if ((flags & 0x31L) != 0L) {
                liveData = viewModel != null ? viewModel.getInputValue() : null;
                this.updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    inputText = (String) liveData.getValue();
                }
            }

            // The secondary value becomes the layout's hint, the error text its helper text and
            // the label its error, as the setters below show.
            if ((flags & 0x32L) != 0L) {
                liveData = viewModel != null ? viewModel.getSecondaryValue() : null;
                this.updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    hint = (String) liveData.getValue();
                }
            }

            if ((flags & 0x34L) != 0L) {
                liveData = viewModel != null ? viewModel.getErrorText() : null;
                this.updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    helperText = (String) liveData.getValue();
                }
            }

            // errorEnabled is true exactly when the label holds a non-null value.
            if ((flags & 0x38L) != 0L) {
                liveData = viewModel != null ? viewModel.getLabel() : null;
                this.updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    error = (String) liveData.getValue();
                }

                if (error != null) {
                    errorEnabled = true;
                } else {
                    errorEnabled = false;
                }
            }
        }

        if ((0x31L & flags) != 0L) {
            // TextViewBindingAdapter.setText skips the call when the text is unchanged, so the
            // value editingListener writes back does not set the same text again.
            TextViewBindingAdapter.setText(this.editText, inputText);
        }

        if ((0x20L & flags) != 0L) {
            // Listeners are attached only on a full invalidation, which the constructor triggers
            // once.
            this.editText.setEditingFinishedListener(this.editingFinishedListener);
            TextViewBindingAdapter.setTextWatcher(this.editText, this.editingListener);
        }

        if ((0x32L & flags) != 0L) {
            this.hintLayout.setHint(hint);
        }

        if ((0x38L & flags) != 0L) {
            this.hintLayout.setError(error);
            this.hintLayout.setErrorEnabled(errorEnabled);
        }

        if ((0x34L & flags) != 0L) {
            this.hintLayout.setHelperText(helperText);
        }

        // hasValue is a plain getter, not observed, so it is reread only when the model changes or
        // on full invalidation.
        if ((0x30L & flags) != 0L) {
            this.hintLayout.setHelperTextEnabled(hasValue);
        }

    }

    public HintInputBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // mapBindings collects three views: index 0 the LinearLayout root, 1 the TextInputLayout,
        // 2 the edit text.
        this(bindings, root, mapBindings(bindings, root, 3, null, null));
    }

    private HintInputBindingImpl(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, (EditingFinishedNotifierTextInputEditText) views[2]);
        this.editingListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                AbstractHintInputBinding binding = HintInputBindingImpl.this;
                String text = TextViewBindingAdapter.getTextString(binding.editText);
                PelmeFenFragment.InputItem viewModel = binding.viewModel;
                boolean hasViewModel = viewModel != null ? true : false;
                if (hasViewModel) {
                    MutableLiveData inputValue = viewModel.getInputValue();
                    if (inputValue != null) {
                        inputValue.setValue(text);
                    }
                }

            }
        };
        this.dirtyFlags = -1L;
        LinearLayout rootLayout = (LinearLayout) views[0];
        // Clearing the tags removes the markers mapBindings used to find the views.
        this.editText.setTag(null);
        rootLayout.setTag(null);
        this.hintLayout = (TextInputLayout) views[1];
        this.hintLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        this.editingFinishedListener = new EditingFinishedListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onCallbackEditingFinished(int i) {
        PelmeFenFragment.InputItem viewModel = this.viewModel;
        boolean hasViewModel = viewModel != null ? true : false;
        if (hasViewModel) {
            Regex mask = viewModel.getMaskObject();
            if (mask != null) {
                String inputValue = viewModel.getInputValue().getValue();
                if (inputValue != null) {
                    boolean isCorrect = mask.matches(inputValue);
                    MutableLiveData<Boolean> correctFlag = viewModel.isCorrect();
                    MutableLiveData<String> label = viewModel.getLabel();
                    PelmeFenFragment fragment = viewModel.getFragment();
                    if (!isCorrect) {
                        correctFlag.setValue(Boolean.FALSE);
                        String message = viewModel.getErrorText().getValue();
                        // Example: errorText is null and the input type code is 2, so the switch
                        // picks case 1 and the wrong-number string.
                        if (message == null) {
                            // The type code less one: 0 to 5 each map to a message string. Any other value throws
                            // NoWhenBranchMatchedException.
                            switch (viewModel.getInputType().getCode() - 1) {
                                case 0:
                                    message = fragment.getString(R.string.sber_product_error_wrong_text);
                                    break;
                                case 1:
                                    message = fragment.getString(R.string.sber_product_error_wrong_number);
                                    break;
                                case 2:
                                    message = fragment.getString(R.string.sber_product_error_wrong_date);
                                    break;
                                case 3:
                                    message = fragment.getString(R.string.sber_product_error_wrong_ammount);
                                    break;
                                case 4:
                                    message = fragment.getString(R.string.sber_product_error_wrong_list);
                                    break;
                                case 5:
                                    message = fragment.getString(R.string.sber_product_error_wrong_link);
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                        }
                        label.setValue(message);
                    } else {
                        label.setValue(null);
                        correctFlag.setValue(Boolean.TRUE);
                    }

                    fragment.getViewModel().updateScreen();
                }
            }
        }

    }
}
