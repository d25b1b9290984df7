/*
 * Binds one tariff tab card to a TariffTabItem: eight LiveData properties, plus a title and an
 * image URL read as plain fields. Dirty bits 1 to 128 stand for local fields 0 to 7 (transitions,
 * width, subtitle, subtitle visibility, title text size, label, height, label visibility), 256
 * means the item was replaced, and 512 means a full invalidate. Each property's mask is its own
 * bit plus 256 and 512, so a single LiveData change re-reads and re-applies only that property.
 * executeBindings takes a snapshot of the flags, re-registers the changed LiveData observers and
 * then writes the sizes, transitions, image and texts.
 */
package app.cardorder.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;

import ru.raldeto.businessmobile.newcard.impl.cardorderform.view.CardOrderFormFragment;

public final class CardOrderFormItemBinding extends CardViewBinding {
    /**
     * The check view has no expressions; it only gets slot 6 so that mapping can place it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ImageView cardImage;

    static {
        sViewsWithIds.put(R.id.check, 6);
    }

    public CardOrderFormItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Maps seven slots with no includes: root 0, card 1, image 2, title 3, label 4, subtitle
        // 5, check 6.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private CardOrderFormItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The slot order follows CardViewBinding's parameters: card 1, label 4, title 3, subtitle
        // 5.
        super(dataBindingComponent, view, (CardView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5]);
        this.cardView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.cardImage = (ImageView) bindings[2];
        this.cardImage.setTag(null);
        this.labelText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        if (18 != variableId) {
            return false;
        }
        // The value is cast without a check, so a value of another type throws ClassCastException;
        // bit 256 then refreshes every property.
        this.item = (CardOrderFormFragment.TariffTabItem) value;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(18);
        requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 512 is the full-invalidate bit, and it is part of every mask tested in
            // executeBindings.
            this.dirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field i with field id 0 sets bit 1 << i; for example, localFieldId 3 sets 8, which
        // re-reads only subtitleVisible through mask 776.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                break;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                break;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                break;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                break;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    return true;
                }
                break;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                    return true;
                }
                break;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64;
                    }
                    return true;
                }
                break;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 128;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardOrderFormFragment.TariffTabItem tariffTabItem = this.item;
        Boolean labelVisible = null;
        Integer width = null;
        Boolean transitionsEnabled;
        String title;
        CharSequence subtitle;
        Boolean subtitleVisible;
        Float titleTextSize;
        CharSequence label;
        Integer height;
        String imageUrl;
        // 1023 is all ten bits (1 to 512); when none is set, every value stays null.
        if ((dirty & 1023) != 0) {
            // 769 is 512, 256 and 1: a full invalidate, a new item, or a change to the transitions
            // LiveData.
            if ((dirty & 769) != 0) {
                LiveData transitionsData = tariffTabItem != null ? tariffTabItem.layoutTransitionsEnabled : null;
                updateLiveDataRegistration(0, transitionsData);
                transitionsEnabled = transitionsData != null ? (Boolean) transitionsData.getValue() : null;
            } else {
                transitionsEnabled = null;
            }
            // title and imageUrl are not observable, so they are re-read only on a new item or a
            // full invalidate (768 is 512 plus 256).
            if ((dirty & 768) != 0 && tariffTabItem != null) {
                title = tariffTabItem.title;
                imageUrl = tariffTabItem.imageUrl;
            } else {
                title = null;
                imageUrl = null;
            }
            if ((dirty & 770) != 0) {
                // When widthData is null, the observer in slot 1 is dropped, width is null, and
                // the card keeps its current width.
                LiveData widthData = tariffTabItem != null ? tariffTabItem.width : null;
                updateLiveDataRegistration(1, widthData);
                width = widthData != null ? (Integer) widthData.getValue() : null;
            } else {
                width = null;
            }
            if ((dirty & 772) != 0) {
                LiveData<CharSequence> subtitleData = tariffTabItem != null ? tariffTabItem.subtitle : null;
                updateLiveDataRegistration(2, subtitleData);
                subtitle = subtitleData != null ? subtitleData.getValue() : null;
            } else {
                subtitle = null;
            }
            if ((dirty & 776) != 0) {
                LiveData subtitleVisibleData = tariffTabItem != null ? tariffTabItem.subtitleVisible : null;
                updateLiveDataRegistration(3, subtitleVisibleData);
                subtitleVisible = subtitleVisibleData != null ? (Boolean) subtitleVisibleData.getValue() : null;
            } else {
                subtitleVisible = null;
            }
            if ((dirty & 784) != 0) {
                LiveData textSizeData = tariffTabItem != null ? tariffTabItem.titleTextSize : null;
                updateLiveDataRegistration(4, textSizeData);
                titleTextSize = textSizeData != null ? (Float) textSizeData.getValue() : null;
            } else {
                titleTextSize = null;
            }
            if ((dirty & 800) != 0) {
                LiveData<CharSequence> labelData = tariffTabItem != null ? tariffTabItem.label : null;
                updateLiveDataRegistration(5, labelData);
                label = labelData != null ? labelData.getValue() : null;
            } else {
                label = null;
            }
            if ((dirty & 832) != 0) {
                LiveData heightData = tariffTabItem != null ? tariffTabItem.height : null;
                updateLiveDataRegistration(6, heightData);
                height = heightData != null ? (Integer) heightData.getValue() : null;
            } else {
                height = null;
            }
            if ((dirty & 896) != 0) {
                LiveData labelVisibleData = tariffTabItem != null ? tariffTabItem.labelVisible : null;
                updateLiveDataRegistration(7, labelVisibleData);
                // If the item or its LiveData is null, labelVisible stays at its initial null.
                if (labelVisibleData != null) {
                    labelVisible = (Boolean) labelVisibleData.getValue();
                }
            }
        } else {
            labelVisible = null;
            transitionsEnabled = null;
            subtitle = null;
            title = null;
            subtitleVisible = null;
            titleTextSize = null;
            label = null;
            height = null;
            imageUrl = null;
        }
        if ((dirty & 770) != 0) {
            View view = this.cardView;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
            // A null width leaves the layout params alone; otherwise the existing params are
            // changed in place, and requestLayout makes the new width take effect.
            if (width != null) {
                int intValue = width.intValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.width = intValue;
                view.requestLayout();
            }
        }
        if ((dirty & 832) != 0) {
            View view2 = this.cardView;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view2, "view");
            // The same rule applies to height: null leaves the current height alone.
            if (height != null) {
                int intValue2 = height.intValue();
                ViewGroup.LayoutParams layoutParams2 = view2.getLayoutParams();
                layoutParams2.height = intValue2;
                view2.requestLayout();
            }
        }
        if ((dirty & 769) != 0) {
            BindingAdapters.setLayoutTransitionEnabled(this.rootLayout, transitionsEnabled);
        }
        if ((dirty & 768) != 0) {
            // Image and title are set together because both come from the plain fields under mask
            // 768.
            BindingAdapters.setImageSources(this.cardImage, imageUrl, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirty & 896) != 0) {
            BindingAdapters.setVisible(this.labelText, labelVisible);
        }
        if ((dirty & 800) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, label);
        }
        if ((dirty & 784) != 0) {
            TextView textView = this.titleText;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "view");
            if (titleTextSize != null) {
                // TextView.setTextSize(float) reads the value in sp; a null size keeps the current
                // size.
                textView.setTextSize(titleTextSize.floatValue());
            }
        }
        if ((dirty & 776) != 0) {
            // Visibility and text are set in separate steps, so a change to one LiveData does not
            // re-apply the other.
            BindingAdapters.setVisible(this.subtitleText, subtitleVisible);
        }
        if ((dirty & 772) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }
}
