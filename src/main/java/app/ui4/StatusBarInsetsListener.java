package app.ui4;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps a bar below a transparent status bar: the view's top padding follows the status bar's
 * inset (the card order screen's app bar, under its transparent status bar). Written from its
 * caller, app.cardorder.databinding.CardOrderBinding2.
 */
public final class StatusBarInsetsListener implements OnApplyWindowInsetsListener {
    public final View view;

    public StatusBarInsetsListener(View view) {
        this.view = view;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        view.setPadding(view.getPaddingLeft(), insets.getSystemWindowInsetTop(), view.getPaddingRight(), view.getPaddingBottom());
        return insets;
    }
}
