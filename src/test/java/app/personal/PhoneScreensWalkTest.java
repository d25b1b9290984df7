package app.personal;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.List;

import ru.raldeto.businessmobile.personal.features.main.view.NoticeMarkCheckedTextView;
import ru.raldeto.businessmobile.personal.features.main.view.PersonalMainFragment;
import testing.AppStart;
import testing.ProductCatalogue;
import testing.ScreenText;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens within a few touches of the start, on a phone of 360 by 740 dp with native graphics: the login screen,
 * the main screen's five tabs, the Pay tab's transfer by phone number and the card opened from the home tab. Each is reached by touches (a finger's down and
 * up at the control's centre, through the window), and on each the shown controls and texts have a size and lie on the
 * screen (or inside a list or scroll that brings them there).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneScreensWalkTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void theScreensNearTheStartFitAPhoneAndTakeTouches() {
        start = AppStart.launch(QUIET);
        start.waitForScreen("EntryLoginPasswordFragment");
        checkFits("the login screen");
        List<EditText> fields = start.views(EditText.class);
        touch(fields.get(0));
        fields.get(0).setText("ivanov");
        touch(fields.get(1));
        fields.get(1).setText("Secret-2026");
        touch(start.views(MaterialButton.class).get(0));

        View home = start.waitForScreen("FavoritesFragment").requireView();
        String card = start.server.clientByLogin("ivanov").getAsJsonArray("cards").get(0).getAsJsonObject().get("name").getAsString();
        start.waitUntil(() -> ScreenText.of(home).contains(card));
        checkFits("the home tab");

        PersonalMainFragment main = (PersonalMainFragment) start.waitForScreen("PersonalMainFragment");
        String[] tabs = {"the home tab", "the Pay tab", "the Operations tab", "the Chat tab", "the More tab"};
        for (int tab : new int[] {1, 2, 3, 4, 0}) {
            touch(start.views(NoticeMarkCheckedTextView.class).get(tab));
            start.waitUntil(() -> main.selectedTab.getValue() != null && main.selectedTab.getValue().ordinal() == tab);
            settle();
            checkFits(tabs[tab]);
            if (tab == 1) {
                // The Pay tab's first row, the transfer by phone number, opens its form in an activity of its own.
                FragmentActivity mainActivity = start.activity;
                touchRow(start.waitForScreen("PaymentsFragment").requireView(), start.activity.getString(R.string.person_pay_transfer_via_phone_number));
                start.waitUntil(() -> shadowOf(start.app).peekNextStartedActivity() != null);
                ProductCatalogue.openStartedActivity(start);
                start.waitForScreen("SbpMainFragment");
                settle();
                checkFits("the transfer by phone number");
                start.activity = mainActivity;
            }
        }

        touchRow(start.waitForScreen("FavoritesFragment").requireView(), card);
        ProductCatalogue.openStartedActivity(start);
        View cards = start.waitForScreen("CardsListFragment").requireView();
        start.waitUntil(() -> ScreenText.of(cards).contains(card));
        settle();
        checkFits("the card's screen");
    }

    /** Touches the row that shows this text: the nearest clickable view holding it. */
    private void touchRow(View screen, String text) {
        View row = ScreenText.find(screen, text);
        while (!row.isClickable()) row = (View) row.getParent();
        touch(row);
    }

    /** Runs the looper a while, as a user looks at the screen, so that what loads from the stand-in shows. */
    private void settle() {
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) AppStart.idle();
    }

    /** A finger's down and up at the control's centre: fails unless the control has a place on the screen and the touch reaches it. */
    private void touch(View control) {
        checkFits(control, "a touched control");
        int[] at = new int[2];
        control.getLocationInWindow(at);
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        View window = control.getRootView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        boolean reached = control.isPressed();
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        AppStart.idle();
        assertTrue(describe(control) + " is not reached by a touch at its centre", reached);
    }

    /** Checks every shown control (a clickable view) and text of the activity's window. */
    private void checkFits(String screen) {
        checkTree(start.activity.getWindow().getDecorView(), screen, false, false);
    }

    /** Walks the shown views, noting whether a list, scroll or pager above one brings it in across or down. */
    private void checkTree(View view, String screen, boolean across, boolean down) {
        if (view.getVisibility() != View.VISIBLE) return;
        boolean text = view instanceof TextView && ((TextView) view).getText().length() > 0;
        if (view.isClickable() || text) checkFits(view, screen, across, down);
        if (!(view instanceof ViewGroup)) return;
        boolean pages = view instanceof HorizontalScrollView || view instanceof ViewPager || view instanceof ViewPager2
                || view instanceof RecyclerView && view.canScrollHorizontally(1) | view.canScrollHorizontally(-1);
        boolean scrolls = view instanceof AbsListView || view instanceof ScrollView || view instanceof NestedScrollView
                || view instanceof RecyclerView && !pages;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) checkTree(group.getChildAt(i), screen, across || pages, down || scrolls);
    }

    private void checkFits(View view, String screen) {
        checkFits(view, screen, false, false);
    }

    /** Fails on a view that is 0 px, or that lies off the screen where no list, scroll or pager brings it in. */
    private void checkFits(View view, String screen, boolean across, boolean down) {
        if (view.getWidth() == 0 || view.getHeight() == 0) fail(describe(view) + " on " + screen + " is 0 px");
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        boolean inWidth = across || at[0] >= 0 && at[0] + view.getWidth() <= window.getWidth();
        boolean inHeight = down || at[1] >= 0 && at[1] + view.getHeight() <= window.getHeight();
        if (!inWidth || !inHeight) {
            fail(describe(view) + " on " + screen + " lies off the screen at " + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight());
        }
    }

    private static String describe(View view) {
        String name = view.getClass().getSimpleName();
        if (view instanceof TextView) name += " \"" + ((TextView) view).getText() + "\"";
        if (view.getId() > 0x7f000000) name += " " + view.getResources().getResourceEntryName(view.getId());
        return name;
    }
}
