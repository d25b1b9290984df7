/*
 * Binds one news banner card: an image view loads the BannerItem's URL and passes clicks to the
 * item's own click function. setVariable() stores the item and sets bit 1, and invalidateAll()
 * sets bit 2 for the first pass. executeBindings() reloads the image when either bit is set and
 * attaches the click callback only on bit 2. onItemClick() reads the model at click time, so a
 * later item gets its clicks without a new listener.
 */
package app.ui.news;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import app.ui.listeners.CallbackClickListener;

import androidx.appcompat.content.res.AppCompatResources;

import ru.raldeto.businessmobile.common.utils.widget.AutoMatrixImageView;
import ru.raldeto.businessmobile.news.impl.view.NewsFragment;

public final class NewsImageCardBinding extends NewsCardBindingBase implements CallbackClickListener.ItemClickCallback {
    public final CallbackClickListener callback;
    public long dirtyFlags;

    public NewsImageCardBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots are filled from binding tags, because no id map is passed: slot 0 is the
        // FrameLayout root and slot 1 is the image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private NewsImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AutoMatrixImageView) bindings[1]);
        // This value is replaced straight away by invalidateAll() at the end of the constructor.
        this.dirtyFlags = -1;
        this.imageView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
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
        // The model field is set before the dirty bit, so the next pass in executeBindings() reads the new item.
        this.model = (NewsFragment.BannerItem) variable;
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
        NewsFragment.BannerItem model = this.model;
        if (model != null) {
            modelJavaLangObjectNull = true;
        } else {
            modelJavaLangObjectNull = false;
        }
        if (modelJavaLangObjectNull) {
            // Calls the item's own click function with its banner. With a null model, the click
            // does nothing.
            model.getOnClick().invoke(model.getBanner());
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NewsFragment.BannerItem model = this.model;
        String imageBannerUrl = null;
        // Mask 3 matches bit 1 (a new model) or bit 2 (the first pass), and either one needs the
        // URL. With a null model the URL stays null and is passed on as null.
        if ((dirtyFlags & 3) != 0) {
            boolean modelJavaLangObjectNull;
            if (model != null) {
                modelJavaLangObjectNull = true;
            } else {
                modelJavaLangObjectNull = false;
            }
            if (modelJavaLangObjectNull) {
                String urlValue = model.getUrl();
                imageBannerUrl = urlValue;
            }
        }
        if ((dirtyFlags & 2) != 0) {
            // Attached only on the first pass. The callback reads the model itself, so a model
            // change needs no new listener.
            this.imageView.setOnClickListener(this.callback);
        }
        if ((dirtyFlags & 3) != 0) {
            AutoMatrixImageView view = this.imageView;
            BindingAdapters.setImageSources(view, imageBannerUrl, null, AppCompatResources.getDrawable(view.getContext(), R.drawable.card_gradient), AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.card_gradient), null);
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
            // Bit 2 alone also matches mask 3, so the first pass both loads the image and attaches
            // the click callback.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
