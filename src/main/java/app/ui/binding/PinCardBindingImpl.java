/*
 * Binds an EnterPinFragment.PinScreenState to a PIN entry card: the state's plain fields set the
 * icon, masked number, arrow and title, and its pinError LiveData feeds the PinView text in both
 * directions. Edits in the PinView pass through the inverse listener into pinError. That LiveData,
 * registered as local field 0, reports back through onFieldChange, which sets dirty bit 1.
 * executeBindings then refreshes only what the collected bits cover: bit 1 touches just the
 * PinView, while a new view model or a full invalidation also refreshes the other views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.idamobile.android.RaldeTo.R;

import app.changepin.EnterPinFragment;
import app.ui4.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.raldeto.businessmobile.common.utils.widget.PinView;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;

public final class PinCardBindingImpl extends PinViewBinding {

    /**
     * Maps the card's view id to slot 6 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final VectorDrawableTextView actionText;

    public final AppCompatImageView arrowIcon;

    public final ImageView iconView;

    // Dirty bits: 1 = pinError, 2 = viewModel, 4 = all.
    public long mDirtyFlags = -1L;

    // Writes the entered PIN back to the view model.
    public final InverseBindingListener pinViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(PinCardBindingImpl.this.pinView);
            EnterPinFragment.PinScreenState pinScreenState = PinCardBindingImpl.this.viewModel;
            // With no view model or no pinError LiveData, the edit is not stored anywhere.
            if ((pinScreenState != null ? 1 : 0) != 0) {
                MutableLiveData<String> mutableLiveData = pinScreenState.pinError;
                if ((mutableLiveData != null ? 1 : 0) != 0) {
                    // Setting the value notifies pinError's observers, this binding among them as
                    // local field 0, which queues a PinView refresh with the same text.
                    mutableLiveData.setValue(text);
                }
            }
        }
    };

    static {
        sViewsWithIds.put(R.id.card, 6);
    }

    public PinCardBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Seven slots, 0 to 6: root layout, icon, action text, arrow, title, PinView and card.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private PinCardBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 4 and 5 become titleText and pinView in the base class.
        super(dataBindingComponent, view, (TextView) bindings[4], (PinView) bindings[5]);
        CardView cardView = (CardView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        ImageView imageView = (ImageView) bindings[1];
        this.iconView = imageView;
        imageView.setTag(null);
        VectorDrawableTextView vectorDrawableTextView = (VectorDrawableTextView) bindings[2];
        this.actionText = vectorDrawableTextView;
        vectorDrawableTextView.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[3];
        this.arrowIcon = appCompatImageView;
        appCompatImageView.setTag(null);
        this.titleText.setTag(null);
        this.pinView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be fetched from
        // that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        LiveData liveData;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taken and cleared under the lock, so changes that arrive during this pass set bits
            // for the next one.
            this.mDirtyFlags = 0L;
        }
        EnterPinFragment.PinScreenState pinScreenState = this.viewModel;
        // Nonzero for any of bits 1, 2 and 4, so every pass with a dirty bit re-reads pinError.
        long pinDirty = 7L & dirtyFlags;
        boolean numberVisible = false;
        String maskedNumber = null;
        String message;
        int cardIconRes;
        boolean arrowVisible;
        String pin;
        String imageUrl;
        if (pinDirty != 0) {
            // 6 means viewModel or all; only then are the plain fields re-read, because plain
            // fields send no change callbacks.
            if ((dirtyFlags & 6) != 0) {
                if (pinScreenState != null) {
                    message = pinScreenState.message;
                    cardIconRes = pinScreenState.cardIconRes;
                    imageUrl = pinScreenState.imageUrl;
                    // In the null-state branch maskedNumber keeps its null default.
                    maskedNumber = pinScreenState.maskedNumber;
                } else {
                    cardIconRes = 0;
                    message = null;
                    imageUrl = null;
                }
                // Exactly one of the number text and the arrow is shown: a non-null maskedNumber
                // gives numberVisible true and arrowVisible false, while null, including a null
                // view model, shows the arrow instead.
                numberVisible = maskedNumber != null;
                arrowVisible = maskedNumber == null;
            } else {
                // When only bit 1 is set, these defaults are never applied, because the view block
                // below also tests mask 6.
                cardIconRes = 0;
                arrowVisible = false;
                message = null;
                imageUrl = null;
            }
            if (pinScreenState != null) {
                liveData = pinScreenState.pinError;
            } else {
                liveData = null;
            }
            // Re-registers pinError as local field 0 on each pass; with a null state the PinView
            // text is set to null.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                pin = (String) liveData.getValue();
            } else {
                pin = null;
            }
        } else {
            cardIconRes = 0;
            arrowVisible = false;
            pin = null;
            message = null;
            imageUrl = null;
        }
        if ((dirtyFlags & 6) != 0) {
            // iconView gets imageUrl as its only source; the other four arguments are null.
            BindingAdapters.setImageSources(this.iconView, imageUrl, null, null, null, null);
            TextViewBindingAdapter.setText(this.actionText, maskedNumber);
            BindingAdapters.setVisible(this.actionText, numberVisible);
            // The same cardIconRes goes to the action text's bottom drawable and to the arrow
            // image; it is 0 when the view model is null.
            this.actionText.setDrawableBottomImageResource(cardIconRes);
            BindingAdapters.setVisible(this.arrowIcon, arrowVisible);
            this.arrowIcon.setImageResource(cardIconRes);
            TextViewBindingAdapter.setText(this.titleText, message);
        }
        if (pinDirty != 0) {
            // Runs for any dirty bit, so typed text that went into pinError is written back into
            // the PinView.
            TextViewBindingAdapter.setText(this.pinView, pin);
        }
        // Bit 4 is set only by invalidateAll(), so the text watcher is attached once per full rebind.
        if ((dirtyFlags & 4) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.pinView, this.pinViewandroidTextAttrChanged);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 4, which also lies in masks 7 and 6, so the next pass
            // refreshes every view and reattaches the watcher.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0, pinError, is registered here, and only field id 0 sets bit 1 and
        // returns true to request a rebind.
        if (i != 0) {
            return false;
        }
        MutableLiveData pinLiveData = (MutableLiveData) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // app.ui.binding.PinViewBinding
    public void setViewModel(EnterPinFragment.PinScreenState pinScreenState) {
        this.viewModel = pinScreenState;
        synchronized (this) {
            // Bit 2 lies in masks 6 and 7, so the next pass re-reads every field and re-registers
            // pinError but leaves the watcher alone.
            this.mDirtyFlags |= 2;
        }
        // 18 is the view model variable id accepted by setVariable.
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Returns false for any other variable id.
        if (18 != i) {
            return false;
        }
        // The cast is unchecked, so a value of another type throws ClassCastException.
        setViewModel((EnterPinFragment.PinScreenState) obj);
        return true;
    }
}
