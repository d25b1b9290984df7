/*
 * Binds one text news card: two text views are filled from a NewsItem, and clicks on the container
 * go to the item's own click function. setVariable() stores the item and sets bit 1, and
 * invalidateAll() sets bit 2 for the first pass. executeBindings() rewrites both texts when either
 * bit is set and attaches the click callback only on bit 2. onItemClick() reads the model at click
 * time, so later items need no new listener.
 */
package app.ui.news;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

import app.ui.listeners.CallbackClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.raldeto.businessmobile.news.impl.view.NewsFragment;

public final class NewsTextCardBindingImpl extends NewsTextCardBindingBase implements CallbackClickListener.ItemClickCallback {
    public final LinearLayout container;
    public final CallbackClickListener callback;
    public long dirtyFlags;

    public NewsTextCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are filled from binding tags, with no id map: 0 is the LinearLayout root, 1
        // is dateText and 2 is titleText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private NewsTextCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
        // Replaced straight away by invalidateAll() at the end of the constructor.
        this.dirtyFlags = -1;
        this.titleText.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.dateText.setTag(null);
        // Lets the data binding library find this binding from its root view.
        root.setTag(R.id.dataBinding, this);
        this.callback = new CallbackClickListener(this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 11, the card's model, is handled. Other ids return false.
        if (11 != variableId) {
            return false;
        }
        // The model is stored before marking it dirty, so executeBindings() sees the new item.
        this.model = (NewsFragment.NewsItem) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
        return true;
    }

    @Override
    public final void onItemClick(View view, int position) {
        boolean modelJavaLangObjectNull;
        NewsFragment.NewsItem model = this.model;
        if (model != null) {
            modelJavaLangObjectNull = true;
        } else {
            modelJavaLangObjectNull = false;
        }
        if (modelJavaLangObjectNull) {
            // Calls the item's click function with its underlying value. With a null model, the
            // click does nothing.
            model.getOnClick().invoke(model.getItem());
        }
    }

    @Override
    public final void executeBindings() {
        String dateTextNewsItemTopic;
        String titleTextNewsItemFormattedDate;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NewsFragment.NewsItem model = this.model;
        // Mask 3 covers a new model (1) and the first pass (2). With a null model both strings are
        // null, which clears both text views.
        if ((dirtyFlags & 3) != 0) {
            boolean modelJavaLangObjectNull;
            if (model != null) {
                modelJavaLangObjectNull = true;
            } else {
                modelJavaLangObjectNull = false;
            }
            if (modelJavaLangObjectNull) {
                titleTextNewsItemFormattedDate = model.getFormattedDate();
                dateTextNewsItemTopic = model.getTopic();
            } else {
                titleTextNewsItemFormattedDate = null;
                dateTextNewsItemTopic = null;
            }
        } else {
            // These nulls are never applied when neither bit is set, because the text step below
            // uses the same mask.
            titleTextNewsItemFormattedDate = null;
            dateTextNewsItemTopic = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // Writes the two strings read above into the two text views.
            TextViewBindingAdapter.setText(this.titleText, titleTextNewsItemFormattedDate);
            TextViewBindingAdapter.setText(this.dateText, dateTextNewsItemTopic);
        }
        if ((dirtyFlags & 2) != 0) {
            // Attached only on the first pass. The callback reads the model itself, so a model
            // change needs no new listener.
            this.container.setOnClickListener(this.callback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 also matches mask 3, so the first pass sets the texts as well as the listener.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so no field change is ever handled.
        return false;
    }
}
