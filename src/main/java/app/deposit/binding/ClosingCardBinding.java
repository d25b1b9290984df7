/*
 * Binds a deposit-closing product item to a card layout showing a background image, a title, an
 * amount and a subtitle. The public constructor has ViewDataBinding.mapBindings collect six views.
 * The private constructor hands three of them to ClosingCardBindingBase, clears their tags, then
 * calls invalidateAll to schedule the first pass. setVariable stores the item and sets bit 1 of
 * dirtyFlags. executeBindings takes and clears the flags under the lock and, when bit 1 or bit 2
 * is set, reads the item and pushes its values into the views, giving each view's visibility from
 * whether its value is non-null.
 */
package app.deposit.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import app.ui4.ViewBackgroundTarget;
import androidx.databinding.adapters.TextViewBindingAdapter;
import money.Money;
import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.W2HRoundFrameLayout;
import ru.raldeto.businessmobile.personal.deposit.details.impl.closing.view.DepositClosingFragment;

public final class ClosingCardBinding extends ClosingCardBindingBase {
    /**
     * Tells mapBindings to put the view with id card into slot 5 of the six-slot bindings array.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.card, 5);
    }

    public final View cardView;
    /**
     * Bit 1 marks a new item and bit 2 a full rebind; the -1 start value is replaced by 2 when the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ClosingCardBinding(DataBindingComponent bindingComponent, final View root) {
        // Six slots: indexes 0 to 4 are the layout's bound views and 5 is the card layout named in
        // VIEWS_WITH_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }

    private ClosingCardBinding(DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[2],
                (AmountTextView) bindings[4],
                (TextView) bindings[3]
        );
        final W2HRoundFrameLayout cardLayout = (W2HRoundFrameLayout) bindings[5];
        ((FrameLayout) bindings[0]).setTag(null);
        // Slot 1 becomes cardView, the view whose background receives the image; slot 0 is the
        // root frame, whose tag is only cleared.
        this.cardView = (View) bindings[1];
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.amountView.setTag(null);
        this.subtitleView.setTag(null);
        // Registers this binding on the root view under the dataBinding id so the binding can be
        // found from the view.
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 2 and requests a rebind, so the views are filled even if setVariable
        // is never called.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted; any other id returns false and leaves the item and the
        // flags unchanged.
        if (11 == variableId) {
            this.cardInfo = (DepositClosingFragment.ProductItem) variable;
            synchronized (this) {
                // Sets only the item bit; executeBindings tests bits 1 and 2 together, so either
                // one refreshes every view.
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String cardImage = null;
        String productName = null;
        String productTitle = null;
        boolean amountVisible;
        boolean titleVisible;
        boolean subtitleVisible;
        Money product = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        DepositClosingFragment.ProductItem cardInfo = this.cardInfo;

        // Mask 3 covers both the item bit and the full-rebind bit; with neither set no view is
        // touched. Example: after setVariable the flags are 1, 1 & 3 = 1, so the item is read
        // again.
        boolean hasOne = (dirtyFlags & 3L) != 0L;

        if (hasOne) {
            // A null item leaves every value null, so all three visibility flags come out false
            // and the image request gets null data.
            if (cardInfo != null) {
                product = cardInfo.getProduct();
                productName = cardInfo.productName;
                cardImage = cardInfo.cardImage;
                productTitle = cardInfo.getProductTitle();
            }
            amountVisible = product != null;
            titleVisible = productName != null;
            subtitleVisible = productTitle != null;
        } else {
            amountVisible = false;
            titleVisible = false;
            subtitleVisible = false;
        }

        if (hasOne) {
            // Loads the card image into the card view's background, with a gradient placeholder
            View cardView = this.cardView;
            Context context = cardView.getContext();
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(context);
            Context requestContext = cardView.getContext();
            coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(requestContext);
            request.data(cardImage);
            request.placeholder(R.drawable.card_gradient);
            request.target(new ViewBackgroundTarget(cardView));
            // The request is queued on Coil's loader, so the background may change after this
            // method has returned.
            imageLoader.enqueue(request.build());
            TextViewBindingAdapter.setText(this.titleView, productName);
            BindingAdapters.setVisible(this.titleView, titleVisible);
            BindingAdapters.setVisible(this.amountView, amountVisible);
            // setMoney gets the amount even when it is null; the visibility set just above comes
            // from the same null check.
            this.amountView.setMoney(product);
            TextViewBindingAdapter.setText(this.subtitleView, productTitle);
            BindingAdapters.setVisible(this.subtitleView, subtitleVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pendingBindings;
        synchronized (this) {
            // Any set bit, including the -1 start value, counts as pending work.
            if (this.dirtyFlags != 0L) {
                pendingBindings = true;
            } else {
                pendingBindings = false;
            }
        }
        return pendingBindings;
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, int fieldId, Object fieldValue) {
        // The base registers zero observed fields, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing them; 2 alone is enough because executeBindings
            // tests bits 1 and 2 together.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
