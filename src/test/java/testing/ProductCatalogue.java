package testing;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.idamobile.android.RaldeTo.R;

import org.robolectric.Robolectric;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** The new products catalogue that the home tab's new product button opens, and the confirmation of what it opens. */
public final class ProductCatalogue {

    private ProductCatalogue() {
    }

    /**
     * Presses the home tab's new product button (the list's last row, with its word) and waits for the catalogue,
     * showing this row.
     */
    public static Fragment open(AppStart start, String row) {
        start.waitForScreen("FavoritesFragment");
        start.waitUntil(() -> !start.views(RecyclerView.class).isEmpty());
        RecyclerView widgets = start.views(RecyclerView.class).get(0);
        start.waitUntil(() -> {
            widgets.scrollToPosition(widgets.getAdapter().getItemCount() - 1);
            View last = widgets.getChildAt(widgets.getChildCount() - 1);
            return last instanceof Button
                    && ((Button) last).getText().toString().equals(start.activity.getString(R.string.favorites_new_product));
        });
        widgets.getChildAt(widgets.getChildCount() - 1).performClick();
        openStartedActivity(start);
        Fragment catalogue = start.waitForScreen("ProductsListFragment");
        // The catalogue's rows don't all fit a phone's screen: its list scrolls to the row.
        ProductScreens.showInList(start, catalogue::requireView, row);
        return catalogue;
    }

    /** Opens the activity the app started last, as Android does. */
    public static void openStartedActivity(AppStart start) {
        start.waitUntil(() -> shadowOf(start.app).peekNextStartedActivity() != null);
        Intent next = shadowOf(start.app).getNextStartedActivity();
        // As on a device: an activity the manifest doesn't declare can't be started.
        org.junit.Assert.assertNotNull(next.toString(), start.app.getPackageManager().resolveActivity(next, 0));
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            start.activity = (FragmentActivity) Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Opens the confirmation wizard the app started, waits for its code field (shown once the screen has waited 10 s
     * for a push code), runs {@code beforeCode}, types the stand-in's last SMS code and waits for the finished screen.
     */
    public static void confirmByCode(AppStart start, Runnable beforeCode) {
        openStartedActivity(start);
        start.waitForScreen("ConfirmationByCodeFragment2");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        start.waitUntil(() -> !start.views(EditText.class).isEmpty());
        beforeCode.run();
        start.views(EditText.class).get(0).setText(start.server.sentCodes.get(start.server.sentCodes.size() - 1));
        start.waitForScreen("ConfirmationFinishedFragment");
    }
}
