/*
 * Binds a tappable banner to a CompanySelectField; the banner is title, subtitle and caption text
 * views inside a ConstraintLayout. The model's error, inputText and valid LiveData are observed
 * through slots 0–2, and onFieldChange turns their changes into dirty bits 1, 2 and 4. setVariable
 * sets bit 8 and invalidateAll sets bit 16, and executeBindings consumes the bits to update only
 * the views they cover. Taps on the root layout go through clickHandler to onPositionClick, which
 * forwards them to the model's client.
 */
package ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui4.BindingAdapters;
import app.view.listener.PositionClickListener;
import com.idamobile.android.RaldeTo.R;

public final class StatusBannerBinding extends GuideLayoutBase implements PositionClickListener.PositionCallback {

    /**
     * Maps the ids of views with no binding expressions (the guides and the right image) to slots
     * 4–8 of the 9-slot array that mapBindings fills; the constructor reads only slots 0–3.
     */
    public static final SparseIntArray idIndexMap;

    public final PositionClickListener clickHandler;
    /**
     * Bits: 1 error, 2 inputText, 4 valid, 8 model variable, 16 full bind.
     */
    public long dirtyFlags;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.guide_left, 4);
        idIndexMap.put(R.id.guide_right, 5);
        idIndexMap.put(R.id.guide_top, 6);
        idIndexMap.put(R.id.guide_bottom, 7);
        idIndexMap.put(R.id.img_right, 8);
    }

    public StatusBannerBinding(
            DataBindingComponent bindingComponent,
            View view
    ) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, idIndexMap));
    }

    private StatusBannerBinding(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindings
    ) {
        // Tagged view slots: 0 root layout, 1 subtitle, 2 caption, 3 title.
        super(
                bindingComponent,
                view,
                (TextView) bindings[3],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[1],
                (TextView) bindings[2]
        );

        this.dirtyFlags = -1L;

        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.captionView.setTag(null);

        view.setTag(R.id.dataBinding, this);

        // onPositionClick ignores both of its arguments, so the 1 given here has no effect on what
        // a tap does.
        this.clickHandler = new PositionClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone satisfies every mask in executeBindings, because 25, 26, 24 and 28 each
            // include 16.
            this.dirtyFlags = 16L;
        }

        requestRebind();
    }

    @Override
    public final boolean setVariable(
            int variableId,
            Object variable
    ) {
        boolean result = false;

        // Only variable id 18 is handled, and the cast requires a CompanySelectField.
        if (18 == variableId) {
            this.model =
                    (CompanySelectField) variable;

            synchronized (this) {
                this.dirtyFlags =
                        this.dirtyFlags | 8;
            }

            notifyPropertyChanged(18);
            requestRebind();

            result = true;
        }

        return result;
    }

    @Override
    public final void executeBindings() {
        boolean showInput = false;
        long dirty;
        boolean inputEmpty;
        Boolean errorVisible = null;
        CompanySelectField model;
        String errorValue = null;
        String inputValue = null;
        String labelValue = null;
        float textSize = 0f;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        model = (CompanySelectField) this.model;
        // Mask 31 covers all five bits. Each sub-mask adds the model and full-bind bits (8 | 16)
        // to one LiveData bit: 25 for error, 26 for input, 28 for valid. Mask 24 alone covers the
        // plain label.
        if ((31L & dirty) != 0) {
            if ((25L & dirty) != 0) {
                LiveData error;
                if (model != null) {
                    error = model.error;
                } else {
                    error = null;
                }

                // Slot 0 must match case 0 in onFieldChange; passing null when there is no model
                // detaches the previous model's error LiveData.
                this.updateLiveDataRegistration(0, error);

                if (error != null) {
                    errorValue = (String) error.getValue();
                }
            }

            if ((26 & dirty) != 0) {
                LiveData inputName;
                if (model != null) {
                    inputName = model.inputText;
                } else {
                    inputName = null;
                }

                this.updateLiveDataRegistration(1, inputName);

                if (inputName != null) {
                    inputValue = (String) inputName.getValue();
                }

                // Both a null and an empty string count as empty.
                inputEmpty = TextUtils.isEmpty(inputValue);

                if ((26 & dirty) != 0) {
                    if (inputEmpty) {
                        dirty |= 64L;
                    }
                    else {
                        dirty |= 32L;
                    }
                }

                // Example: inputText "" gives a 16 subtitle size and a hidden caption, while "abc"
                // gives 12 and a visible caption showing "abc".
                if (inputEmpty) {
                    textSize = 16.0f;
                } else {
                    textSize = 12.0f;
                }

                showInput = !inputEmpty;
            }

            if ((dirty & 24) != 0) {
                if (model != null) {
                    // label is a plain field, not observed, so a change to it shows only after
                    // setVariable or invalidateAll.
                    labelValue = model.label;
                }
            }

            if ((dirty & 28L) != 0) {
                LiveData validState;
                if (model != null) {
                    validState = model.valid;
                } else {
                    validState = null;
                }

                // Slot 2 must match case 2 in onFieldChange; a null model detaches the previous
                // valid LiveData.
                this.updateLiveDataRegistration(2, validState);

                if (validState != null) {
                    errorVisible = (Boolean) validState.getValue();
                }
            }
        }

        if ((dirty & 25L) != 0) {
            // titleView shows the error text, and its visibility comes from the valid value set in
            // the 28 block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, errorValue);
        }

        if ((dirty & 28L) != 0) {
            BindingAdapters.setVisible(this.titleView, errorVisible);
        }

        if ((dirty & 16L) != 0) {
            // Attached only on a full bind; the same handler serves every later model because
            // onPositionClick reads this.model at tap time.
            this.rootLayout.setOnClickListener(this.clickHandler);
        }

        if ((dirty & 24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, labelValue);
        }

        if ((dirty & 26L) != 0) {
            // TextView.setTextSize(float) uses scaled-pixel units, so the size tracks the user's
            // font scale.
            this.subtitleView.setTextSize(textSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionView, inputValue);
            BindingAdapters.setVisible(this.captionView, showInput);
        }
    }

    @Override
    public final void onPositionClick(
            View callbackArg,
            int index
    ) {
        // Reads the current model when tapped; a tap with no model bound does nothing.
        CompanySelectField model = (CompanySelectField) this.model;
        if (model != null) {
            model.client.onClick(model, model.model);
        }
    }

    // This method is called by the Observer Pattern - when the Observable/ViewModel changes this is called
    @SuppressWarnings("SwitchStatementWithoutDefaultBranch")
    @Override
    public final boolean onFieldChange(int localFieldId, int i, Object target) {
        boolean result = false;

        // Slot to bit: 0 sets 1, 1 sets 2, 2 sets 4. Only change id 0 is acted on, and true
        // requests a rebind.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData observable0 = (androidx.lifecycle.MutableLiveData) target;

                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags =
                                this.dirtyFlags | 1;
                    }

                    result = true;
                }

                break;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData observable1 = (androidx.lifecycle.MutableLiveData) target;

                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags =
                                this.dirtyFlags | 2;
                    }

                    result = true;
                }

                break;
            }
            case 2: {
                androidx.lifecycle.MediatorLiveData observable2 = (androidx.lifecycle.MediatorLiveData) target;

                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags =
                                this.dirtyFlags | 4;
                    }

                    result = true;
                }

                break;
            }
        }

        return result;
    }
}
