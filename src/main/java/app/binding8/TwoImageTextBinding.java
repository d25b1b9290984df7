/*
 * Abstract base holding two images, two texts and the bound DocumentFieldContract for subclasses
 * that bind them; the constructor only stores the views it is given, and binding logic is left to
 * subclasses.
 */
package app.binding8;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoImageTextBinding extends ViewDataBinding {
    public DocumentFieldContract data;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final TextView firstText;
    public final TextView secondText;

    public TwoImageTextBinding(Object bindingComponent, View root, ImageView firstImage, ImageView secondImage, TextView firstText, TextView secondText) {
        super(1, root, bindingComponent);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
