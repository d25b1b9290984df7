/*
 * Binds a full input row made of labelView, valueInput, a clearButton and container, with more
 * settings than the compact form. Values set through setVariable or the setters land in fields of
 * InputItemBaseBinding, and each one marks its own bit in mDirtyFlags before asking for a rebind.
 * executeBindings takes the bits, turns raw values into view settings with fallbacks for zero or
 * non-positive values, and updates only the views whose inputs changed. The clear button's
 * listener is callback144, built with this binding as its handler; handleClick calls the stored
 * OnClickListener with container.
 */
package app.binding5;

import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui4.BindingAdapters;
import ixlavio.IndexedClickListener;
import com.idamobile.android.RaldeTo.R;
import app.ui.inputfield.InputField;
import app.ui.inputfield.InputFieldBindingKt;
import app.livedata.FormValidator;
import app.binding10.TextBindingAdapter;
import viewutils.ViewUtils;

public final class InputFieldBinding extends InputItemBaseBinding implements IndexedClickListener.ClickHandler {

    /**
     * Bits: 0x1 maxLength, 0x4 inputType, 0x8 tagValue, 0x10 visibility, 0x20 click listener, 0x40
     * gravity, 0x80 labelText, 0x100 hintText, 0x200 payeeNameTag, 0x400 viewModel, 0x800 full
     * rebind.
     */
    public long mDirtyFlags = -1L;
    public final IndexedClickListener callback144;
    public final ConstraintLayout root_layout;

    public InputFieldBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private InputFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots filled by mapBindings: 0 container, 1 root_layout, 2 labelView, 3 clearButton, 4
        // valueInput.
        super(bindingComponent, root,
                (TextView) bindings[2],
                (EditText) bindings[4],
                (FrameLayout) bindings[0],
                (AppCompatImageButton) bindings[3]);
        this.labelView.setTag(null);
        this.valueInput.setTag(null);
        this.container.setTag(null);
        this.root_layout = (ConstraintLayout) bindings[1];
        this.root_layout.setTag(null);
        this.clearButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.callback144 = new IndexedClickListener(this, 1);
        // Starts with only the full-rebind bit, so the first pass applies every value and attaches
        // the clear button's listener.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        // Ids 8, 13, 15 and 5 have no setter and mark their bit inline. Id 27 is accepted and
        // returns true without storing anything. Unknown ids return false, and a null for an
        // Integer id throws NullPointerException on unboxing.
        if (10 == variableId) {
            setInputType((Integer) variable);
        } else if (27 == variableId) {
            // not used
            FormValidator variable2 = (FormValidator) variable;
        } else if (8 == variableId) {
            inputType = (Integer) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        } else if (13 == variableId) {
            tagValue = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(13);
            requestRebind();
        } else if (15 == variableId) {
            visibility = (Integer) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        } else if (21 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (14 == variableId) {
            setDrawableRes((Integer) variable);
        } else if (26 == variableId) {
            setHint((String) variable);
        } else if (25 == variableId) {
            setTagValue((String) variable);
        } else if (5 == variableId) {
            payeeNameTag = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        } else {
            if (7 != variableId) {
                return false;
            }
            setViewModel((InputField) variable);
        }
        return true;
    }

    @Override
    public final void setViewModel(InputField viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void setInputType(int inputType) {
        // Stored as maxLength under bit 0x1. executeBindings later turns it into the low part of
        // the input type.
        this.maxLength = inputType;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setDrawableRes(int drawableRes) {
        // Stored as gravity. executeBindings uses it as the max-length limit.
        this.gravity = drawableRes;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void setClickListener(View.OnClickListener deletingAction) {
        this.clickListener = deletingAction;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final void setTagValue(String tagValue) {
        // Stored as hintText, which executeBindings writes to valueInput's view tag.
        this.hintText = tagValue;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setHint(String hint) {
        // Stored as labelText, which is shown in labelView.
        this.labelText = hint;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void handleClick(View view, int index) {
        // The clicked view and index are ignored, and the listener receives container. With no
        // listener set, the click is dropped.
        View.OnClickListener it = this.clickListener;
        boolean clicked = it != null;
        if (clicked) {
            it.onClick(this.container);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under one lock keeps a setter that runs mid-pass from
        // losing its bit.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        int maxLengthInt = maxLength;
        int inputTypeInt = inputType;
        String tagValue2 = tagValue;
        int visibilityInt = visibility;
        View.OnClickListener clickListener1 = clickListener;
        int gravity3 = gravity;
        String labelText2 = labelText;
        String hintText2 = hintText;
        String payeeNameTag2 = payeeNameTag;
        InputField viewModel5 = viewModel;

        // 0x801 means maxLength or a full rebind. A zero maxLength is replaced by 1 when the input
        // type is built below.
        long len = dirtyFlags & 0x801L;
        boolean len2 = false;
        if (len != 0) {
            len2 = maxLengthInt == 0;
            if (len != 0) {
                dirtyFlags |= len2 ? 0x20000L : 0x10000L;
            }
        }

        long imeType = dirtyFlags & 0x804L;
        boolean imeType2 = false;
        if (imeType != 0) {
            imeType2 = inputTypeInt == 0;
            if (imeType != 0) {
                dirtyFlags |= imeType2 ? 0x200000L : 0x100000L;
            }
        }

        // Only a positive visibility value is used as a line count. Zero or a negative value falls
        // back to one line.
        long visVal = dirtyFlags & 0x810L;
        boolean visVal2 = false;
        if (visVal != 0) {
            visVal2 = visibilityInt > 0;
            if (visVal != 0) {
                dirtyFlags |= visVal2 ? 0x2000L : 0x1000L;
            }
        }

        // A null click listener hides clearButton (GONE); any listener makes it VISIBLE.
        long visBool = dirtyFlags & 0x820L;
        int visBool2 = 0;
        if (visBool != 0) {
            boolean listenerNull = clickListener1 == null;
            if (visBool != 0) {
                dirtyFlags |= listenerNull ? 0x8000L : 0x4000L;
            }
            if (listenerNull) {
                visBool2 = View.GONE;
            } else {
                visBool2 = View.VISIBLE;
            }
        }

        // A positive gravity is used as the length limit. Zero or a negative value means no limit,
        // Integer.MAX_VALUE.
        long gravity2 = dirtyFlags & 0x840L;
        boolean gravity = false;
        if (gravity2 != 0) {
            gravity = gravity3 > 0;
            if (gravity2 != 0) {
                dirtyFlags |= gravity ? 0x80000L : 0x40000L;
            }
        }

        long label = dirtyFlags & 0x880L;
        long hint = dirtyFlags & 0x900L;
        long payeeNameTag = dirtyFlags & 0xA00L;
        long viewModel = dirtyFlags & 0xC00L;

        int visVal3 = 0;
        long visVal4 = dirtyFlags & 0x810L;
        if (visVal4 != 0) {
            // Example: visibility 3 gives setMaxLines(3); visibility 0 or -2 gives setMaxLines(1).
            visVal3 = visVal2 ? visibilityInt : 1;
        }

        int inputType = 0;
        long inputTypeDirty = dirtyFlags & 0x801L;
        if (inputTypeDirty != 0) {
            // The value is ORed into 0x90, so bits it shares with 0x90 merge rather than add.
            // Example: maxLength 0 gives 0x91, maxLength 2 gives 0x92, and maxLength 0x21 gives
            // 0xB1.
            inputType = 0x90 | (len2 ? 1 : maxLengthInt);
        }

        int maxLines = 0;
        long maxLinesDirty = dirtyFlags & 0x840L;
        if (maxLinesDirty != 0) {
            // Example: gravity 12 gives a limit of 12; gravity 0 gives Integer.MAX_VALUE.
            maxLines = gravity ? gravity3 : Integer.MAX_VALUE;
        }

        int imeType3 = 0;
        long imeType3dirty = dirtyFlags & 0x804L;
        if (imeType3dirty != 0) {
            // Example: inputType 0 gives IME options 5; inputType 6 gives 6.
            imeType3 = imeType2 ? 5 : inputTypeInt;
        }

        if (label != 0L) {
            // A new label is followed by a refresh of root_layout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, labelText2);
            ViewUtils.refreshLayout(this.root_layout);
        }
        if (payeeNameTag != 0L) {
            TextView view = this.valueInput;
            // A non-null string limits typed characters to those in the string through
            // DigitsKeyListener. On null, only a DigitsKeyListener is removed, so any other key
            // listener stays.
            if (payeeNameTag2 != null) {
                view.setKeyListener(DigitsKeyListener.getInstance(payeeNameTag2));
            } else if ((view.getKeyListener() instanceof DigitsKeyListener)) {
                view.setKeyListener(null);
            }
        }
        // Both this call and the next require an SDK level of at least 3. Below that, IME options
        // and input type are left untouched.
        if ((imeType3dirty != 0) && (ViewDataBinding.SDK_INT >= 3)) {
            this.valueInput.setImeOptions(imeType3);
        }
        if ((inputTypeDirty != 0) && (ViewDataBinding.SDK_INT >= 3)) {
            this.valueInput.setInputType(inputType);
        }
        if (maxLinesDirty != 0L) {
            TextBindingAdapter.setMaxLength(this.valueInput, maxLines);
        }
        if (visVal4 != 0L) {
            this.valueInput.setMaxLines(visVal3);
        }
        if (hint != 0L) {
            this.valueInput.setTag(hintText2);
        }
        // 0x808 means tagValue or a full rebind. The pattern is passed on as it is, null included.
        if ((dirtyFlags & 0x808L) != 0L) {
            BindingAdapters.setValidationPattern(this.valueInput, tagValue2);
        }
        if (viewModel != 0L) {
            InputFieldBindingKt.bindField(this.valueInput, viewModel5);
        }
        // callback144 is fixed for the binding's life, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.clearButton.setOnClickListener(this.callback144);
        }
        if (visBool != 0L) {
            this.clearButton.setVisibility(visBool2);
        }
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
    public final boolean onFieldChange(int index, int id, Object obj) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 0x800, which every mask includes, so pending changes still
            // apply.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }
}
