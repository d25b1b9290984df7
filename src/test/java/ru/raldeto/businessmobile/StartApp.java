package ru.raldeto.businessmobile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.raldeto.businessmobile.personal.features.main.view.NoticeMarkCheckedTextView;
import testing.AppStart;

/**
 * The program's start under Robolectric as the host: the bank server's stand-in starts and the app's server setting
 * points at it, the manifest's launcher activity opens and each activity it opens in turn; each screen that opens is
 * printed. Given -Dlogin and -Dpassword, they are typed into the login screen and the sign-in button is pressed, the
 * steps that follow are answered as a user does, and the main screen is printed with its tabs and the first tab's
 * products; where it stops short of that, the texts of the screen it stopped on (its dialogs' too) are printed. Run
 * with: mvn -q test -Dtest=StartApp [-Dlogin=... -Dpassword=...] (not part of the test suite).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        AppStart start = AppStart.launch(System.out);
        String login = System.getProperty("login");
        try {
            if (login != null) {
                start.signIn(login, System.getProperty("password", ""));
                start.waitForScreen("PersonalMainFragment");
                System.out.println("== tabs:");
                for (NoticeMarkCheckedTextView tab : start.views(NoticeMarkCheckedTextView.class)) {
                    System.out.println("   " + tab.getText() + (tab.isChecked() ? " (shown)" : ""));
                }
                Fragment first = start.waitForScreen("FavoritesFragment");
                start.waitUntil(() -> shows(first.getView()));
                System.out.println("== the first tab shows:");
                texts(first.getView(), "   ");
            }
        } catch (Throwable e) {
            System.out.println("   failed:");
            e.printStackTrace(System.out);
            System.out.println("== the screen it stopped on shows:");
            for (View window : android.view.WindowManagerGlobal.getInstance().getWindowViews()) texts(window, "   ");
        } finally {
            print(start.activity.getWindow().getDecorView(), "   ");
            start.server.stop();
        }
    }

    /** Whether the screen's list has rows. */
    private static boolean shows(View view) {
        if (view instanceof RecyclerView) return ((RecyclerView) view).getChildCount() > 0;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i))) return true;
        }
        return false;
    }

    private static void texts(View view, String indent) {
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            TextView text = (TextView) view;
            // As the screen shows it (a password as dots).
            System.out.println(indent + (text.getTransformationMethod() == null ? text.getText()
                    : text.getTransformationMethod().getTransformation(text.getText(), text)));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), indent);
        }
    }

    private static void print(View view, String indent) {
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (android.content.res.Resources.NotFoundException e) {
                id = " #" + view.getId();
            }
        }
        System.out.println(indent + view.getClass().getName() + id);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
