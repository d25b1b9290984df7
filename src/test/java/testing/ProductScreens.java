package testing;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;

import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A product's screen reached from the home tab's widget, and the views the tests look for in it. */
public final class ProductScreens {

    private ProductScreens() {
    }

    /**
     * Signs in, clicks the home tab's widget that shows this product name and opens the screen it starts. The
     * product tabs' PadToVisibleFrameLayout reposts itself on every frame: with frames run as they are asked for, one
     * idle of the main looper never ends; paused, a frame runs each frame time that the waits let pass.
     */
    public static AppStart open(String productName) {
        ShadowChoreographer.setPaused(true);
        AppStart start = AppStart.signedIn(System.out);
        View widget = showOnHome(start, productName);
        while (!widget.hasOnClickListeners()) widget = (View) widget.getParent();
        widget.performClick();
        Intent opened = shadowOf(start.app).getNextStartedActivity();
        assertTrue(String.valueOf(opened), opened != null && opened.getComponent().getClassName().equals(NavHostActivity.class.getName()));
        start.activity = Robolectric.buildActivity(NavHostActivity.class, opened).setup().get();
        return start;
    }

    /**
     * Scrolls the home tab's list, row by row from the top, until a row shows this text, and taps it. The home tab is
     * looked up again on each turn: an event it hands out may show it anew.
     */
    public static void tapOnHome(AppStart start, String text) {
        start.waitUntil(() -> {
            View home = start.waitForScreen("FavoritesFragment").requireView();
            RecyclerView widgets = first(home, RecyclerView.class);
            for (int i = 0; widgets != null && i < widgets.getAdapter().getItemCount() && ScreenText.find(home, text) == null; i++) {
                widgets.scrollToPosition(i);
                AppStart.idle();
            }
            // Tapped as soon as it shows (the home tab may lay its list out anew a moment later).
            if (ScreenText.find(home, text) == null) return false;
            ScreenText.tap(home, text);
            return true;
        });
    }

    /**
     * Scrolls the screen's first list, row by row from the top, until a row shows this text, as a user's swipes do on a
     * screen too small for all the rows; returns the text's view.
     */
    public static View showInList(AppStart start, java.util.function.Supplier<View> screen, String text) {
        View[] shown = new View[1];
        start.waitUntil(() -> {
            View root = screen.get();
            RecyclerView list = first(root, RecyclerView.class);
            for (int i = 0; list != null && i < list.getAdapter().getItemCount() && ScreenText.find(root, text) == null; i++) {
                list.scrollToPosition(i);
                AppStart.idle();
            }
            shown[0] = ScreenText.find(root, text);
            return shown[0] != null;
        });
        return shown[0];
    }

    /** Scrolls the home tab's list until a row shows this text; returns the text's view. */
    public static View showOnHome(AppStart start, String text) {
        return showInList(start, () -> start.waitForScreen("FavoritesFragment").requireView(), text);
    }

    /** Clicks the product screen's tab with this title and waits for its screen. */
    public static Fragment tab(AppStart start, String pager, String title, String screen) {
        Fragment products = start.waitForScreen(pager);
        start.waitUntil(() -> find(products.requireView(), title) != null);
        ((View) find(products.requireView(), title).getParent()).performClick();
        return start.waitForScreen(screen);
    }

    /** The shown text view with this text, or null. */
    public static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view of this type in this one (itself first), or null. */
    public static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = first(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view in this one (itself first) that takes clicks, or null. */
    public static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = clickable(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown texts of this view and those in it, a line each. */
    public static String text(View view) {
        return ScreenText.of(view);
    }
}
