/*
 * Binds a special-offer model to a rounded banner card holding an image and two text views, and
 * passes card taps to the model's callbacks. The constructor maps the views, registers this
 * binding on the root and calls invalidateAll. setVariable stores the model in the shared data
 * field and sets dirty bit 1. Each executeBindings pass reads and clears the flags and copies the
 * model into the views; only under bit 2 does it attach the card's click handler.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import special.offers.SpecialOfferUi;
import app.ui4.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import utils.ViewUtils;
import callback.ViewClickHandler;
import ru.raldeto.businessmobile.common.utils.widget.W2HRoundConstraintLayout;

public final class BannerItemBinding extends BaseItemBinding implements ViewClickHandler.ClickCallback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a new model and bit 2 a full rebind; the initial -1 is replaced by 2 when the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final ViewClickHandler rootClickListener;

    public BannerItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Seven slots: 0 the rounded card, 1 the image, 2 and 3 the texts, and 4 to 6 the guides
        // placed by sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private BannerItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (W2HRoundConstraintLayout) bindings[0]);
        Guideline guideBottom = (Guideline) bindings[4];
        Guideline guideLeft = (Guideline) bindings[5];
        Guideline guideRight = (Guideline) bindings[6];
        ((ImageView) this.primaryView).setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        ((W2HRoundConstraintLayout) this.secondaryView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.rootClickListener = new ViewClickHandler(this, 1);
        invalidateAll();
    }

    @Override // callback.ViewClickHandler.ClickCallback
    public final void onClick(View view, int i) {
        // Does nothing until a model is set; after that the button callback runs before the banner
        // callback, which receives the tapped view.
        SpecialOfferUi specialOfferUi = (SpecialOfferUi) this.data;
        if (specialOfferUi != null) {
            specialOfferUi.getOnButtonClick().invoke();
            specialOfferUi.getOnBannerClick().invoke(view);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String subtitle;
        CharSequence title;
        boolean showSubtitle;
        String buttonText;
        long dirty;
        // Read and clear happen under the lock setVariable uses, so a model set meanwhile keeps
        // its bit for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SpecialOfferUi specialOfferUi = (SpecialOfferUi) this.data;
        // Example: after construction dirty is 2, so with data still null every text is cleared;
        // after setVariable dirty is 1, so the views refill but the listener is not reattached.
        long modelDirty = dirty & 3;
        if (modelDirty != 0 && specialOfferUi != null) {
            buttonText = specialOfferUi.getButtonText();
            title = specialOfferUi.getTitle();
            subtitle = specialOfferUi.getSubtitle();
            showSubtitle = specialOfferUi.getShowSubtitle();
        } else {
            showSubtitle = false;
            buttonText = null;
            title = null;
            subtitle = null;
        }
        if ((dirty & 2) != 0) {
            ((W2HRoundConstraintLayout) this.secondaryView).setOnClickListener(this.rootClickListener);
        }
        if (modelDirty != 0) {
            // The model's button text is the image source here, the title goes to subtitleView and
            // the subtitle to titleView, and titleView's visibility follows showSubtitle.
            BindingAdapters.setImageSources((ImageView) this.primaryView, buttonText, null, null, null, null);
            TextViewBindingAdapter.setText(this.subtitleView, title);
            TextViewBindingAdapter.setText(this.titleView, subtitle);
            BindingAdapters.setVisible(this.titleView, showSubtitle);
            ViewUtils.invalidate((W2HRoundConstraintLayout) this.secondaryView);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 18 is accepted; other ids return false and change nothing.
        if (18 != i) {
            return false;
        }
        this.data = (SpecialOfferUi) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        requestRebind();
        return true;
    }

    static {
        sViewsWithIds.put(R.id.guide_bottom, 4);
        sViewsWithIds.put(R.id.guide_left, 5);
        sViewsWithIds.put(R.id.guide_right, 6);
    }
}
