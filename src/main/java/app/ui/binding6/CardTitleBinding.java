package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ui.binding.base.BaseRowBinding;
import callback.ViewClickHandler;
import cards.CardTitleModel;
import com.idamobile.android.RaldeTo.R;

/**
 * Binding for a card header with a text view and an image button that runs the model's onClick.
 */
public final class CardTitleBinding extends BaseRowBinding implements ViewClickHandler.ClickCallback {

    public final ViewClickHandler clickListener;
    public long dirtyFlags = -1L;
    /**
     * Only the title view, which has no id binding of its own, is in this index; slots 0 to 2 are
     * tagged views.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.title, 3);
    }

    public CardTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.p0(
                bindingComponent,
                root,
                4,
                null,
                viewIdIndex
        ));
    }

    private CardTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (TextView) bindings[1],
                (AppCompatImageButton) bindings[2],
                (TextView) bindings[3]
        );
        ((TextView) subtitleText).setTag(null);
        ((AppCompatImageButton) imageView).setTag(null);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickListener = new ViewClickHandler(this, 1);
        w();
    }

    @Override
    public final boolean O0(int i, Object obj) {
        if (18 == i) {
            // The model is stored in the base class field, and a value of the wrong type throws on
            // the cast.
            super.data = (CardTitleModel) obj;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            h(18);
            v0();
            return true;
        }
        return false;
    }

    @Override
    public final void i() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardTitleModel model = (CardTitleModel) super.data;
        String str = null;
        // A null model writes null into the text view.
        if (((dirtyFlags & 3L) != 0L) && model != null) {
            str = model.title;
        }
        if ((dirtyFlags & 3L) != 0L) {
            l1.f_2.c((TextView) subtitleText, str);
        }
        // The click listener goes on the image button, not on the card.
        if ((dirtyFlags & 2L) != 0L) {
            ((AppCompatImageButton) imageView).setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean p() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void w() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        v0();
    }

    @Override
    public final boolean s0(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void onClick(View view, int i) {
        CardTitleModel model = (CardTitleModel) super.data;
        if (model != null) {
            ec.a_2<tb.j_2> action = model.onClick;
            if (action != null) {
                action.invoke();
            }
        }
    }
}
