/*
 * Static helpers for icons shown in a TextInputLayout. Two tint methods resolve a color from the
 * layout's and the icon's drawable states combined. One maps a style number to an
 * ImageView.ScaleType, and one sets the icon's focus, click and accessibility flags from the
 * listeners present.
 */
package app.ui.input;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import androidx.core.view.ViewCompat;

import androidx.core.graphics.drawable.DrawableCompat;

import java.util.Arrays;

public final class TextInputIconHelper {

    /**
     * Mutating first gives the icon its own drawable state, so the tint does not reach other
     * drawables sharing the same source. A stateful color list is resolved to one color for the
     * current combined state and applied as a single-color list, so the tint stays fixed until
     * this runs again. Any other list, null included, is applied as it is.
     */
    public static void applyIconTint(TextInputLayout inputLayout, CheckableImageButton iconView, ColorStateList colorStateList, PorterDuff.Mode mode) {
        Drawable originalIcon = iconView.getDrawable();
        if (originalIcon != null) {
            originalIcon = originalIcon.mutate();
            if (colorStateList != null && colorStateList.isStateful()) {
                int[] parentState = inputLayout.getDrawableState();
                int[] iconState = iconView.getDrawableState();
                int parentLength = parentState.length;
                int newLength = parentLength + iconState.length;
                // Parent states come first and icon states after. With 3 parent and 2 icon states,
                // the array has 5 entries, with the icon's at positions 3 and 4; if none match,
                // the list's default color is used.
                int[] combined = Arrays.copyOf(parentState, newLength);
                System.arraycopy(iconState, 0, combined, parentLength, iconState.length);
                int color = colorStateList.getColorForState(combined, colorStateList.getDefaultColor());
                ColorStateList tintColor = ColorStateList.valueOf(color);
                DrawableCompat.setTintList(originalIcon, tintColor);
            } else {
                DrawableCompat.setTintList(originalIcon, colorStateList);
            }
            // A null mode leaves the drawable's current tint mode in place.
            if (mode != null) {
                DrawableCompat.setTintMode(originalIcon, mode);
            }
        }
        // The drawable is only set back when mutate returned a different object, so an icon whose
        // drawable did not change is not reassigned.
        if (iconView.getDrawable() != originalIcon) {
            iconView.setImageDrawable(originalIcon);
        }
    }

    /**
     * Numbers 0 to 6 map to the scale types in this order; any other number falls back to CENTER,
     * the same as 4.
     */
    public static ImageView.ScaleType toScaleType(int style) {
        switch (style) {
            case 0:
                return ImageView.ScaleType.FIT_XY;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            case 4:
                return ImageView.ScaleType.CENTER;
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
            default:
                return ImageView.ScaleType.CENTER;
        }
    }

    /**
     * The icon is focusable when it has a click listener or a long-click listener is given, and
     * clickable and pressable only with a click listener; e.g. a long-click listener alone gives a
     * focusable, long-clickable icon that is not clickable. Importance 1 is
     * IMPORTANT_FOR_ACCESSIBILITY_YES and 2 is NO, so an icon with neither listener is hidden from
     * accessibility services.
     */
    public static void setIconInteractive(CheckableImageButton iconView, View.OnLongClickListener longClickListener) {
        boolean isIconFocusable = ViewCompat.hasOnClickListeners(iconView);
        boolean isIconLongClickable = longClickListener != null;
        boolean isIconInteractive = isIconFocusable || isIconLongClickable;
        iconView.setFocusable(isIconInteractive);
        iconView.setClickable(isIconFocusable);
        iconView.setPressable(isIconFocusable);
        iconView.setLongClickable(isIconLongClickable);
        ViewCompat.setImportantForAccessibility(iconView, isIconInteractive ? 1 : 2);
    }

    /**
     * Unlike applyIconTint, this does nothing without a drawable or a stateful color list, and it
     * never touches the tint mode. Whenever it does tint, it always sets the mutated drawable back
     * on the icon.
     */
    public static void applyIconTintForState(TextInputLayout inputLayout, CheckableImageButton iconView, ColorStateList colorStateList) {
        Drawable originalIcon = iconView.getDrawable();
        if (iconView.getDrawable() != null && colorStateList != null && colorStateList.isStateful()) {
            int[] parentState = inputLayout.getDrawableState();
            int[] iconState = iconView.getDrawableState();
            int parentLength = parentState.length;
            int newLength = parentLength + iconState.length;
            int[] combined = Arrays.copyOf(parentState, newLength);
            System.arraycopy(iconState, 0, combined, parentLength, iconState.length);
            int color = colorStateList.getColorForState(combined, colorStateList.getDefaultColor());
            Drawable tintedIcon = originalIcon.mutate();
            DrawableCompat.setTintList(tintedIcon, ColorStateList.valueOf(color));
            iconView.setImageDrawable(tintedIcon);
        }
    }
}
