package app.ui.news;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.utils.widget.AutoMatrixImageView;
import ru.raldeto.businessmobile.news.impl.view.NewsFragment;

/**
 * Base binding for a news banner card, holding the image view and the current banner item.
 */
public abstract class NewsCardBindingBase extends ViewDataBinding {
    public final AutoMatrixImageView imageView;
    public NewsFragment.BannerItem model;


    public NewsCardBindingBase(Object bindingComponent, View root, AutoMatrixImageView autoMatrixImageView) {
        // 0 means this binding observes no fields, which matches onFieldChange always returning false in
        // subclasses.
        super(0, root, bindingComponent);
        this.imageView = autoMatrixImageView;
    }
}
