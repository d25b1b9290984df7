/*
 * Resolves a deposit web link through the package manager, as the system would, so the manifest's
 * intent filter is part of what is tested. It then launches the single matching activity with that
 * intent and follows the activity it starts. The test unwraps the nested intent down to the
 * navigation graph id and the deposit type in the graph's arguments.
 */
package ru.raldeto.businessmobile;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.idamobile.android.RaldeTo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.deposit.subtype.DepositSubTypeParams;
import app.message.DepositType;
import app.navigation.NavigationTarget;
import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity;
import utils.ViewUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A deposit link opened from outside reaches DeepLinkHandlerActivity through the manifest,
 * which opens the app root with the new-deposit graph and the link's deposit type as its
 * arguments, and finishes.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkHandlerActivityTest {

    @Test
    public void depositLinkOpensNewDepositGraphWithItsType() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent view = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.finance.example/ru/deposit/depositmysolution"));
        // With BROWSABLE added, only filters that declare that category match.
        view.addCategory(Intent.CATEGORY_BROWSABLE);
        List<ResolveInfo> handlers = app.getPackageManager().queryIntentActivities(view, 0);
        // Exactly one activity must claim the link; a second handler would fail here.
        assertEquals(1, handlers.size());
        // Makes the intent explicit, as the system does once it has picked a handler.
        view.setClassName(app, handlers.get(0).activityInfo.name);

        // The class is loaded by the resolved name, so the test launches whatever the manifest
        // points to.
        Activity handler = Robolectric.buildActivity(
                Class.forName(handlers.get(0).activityInfo.name).asSubclass(Activity.class), view).setup().get();

        assertTrue(handler.isFinishing());
        // Takes the activity the handler started before finishing.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AppRootActivity.class.getName(), started.getComponent().getClassName());
        AppRootActivity.Args args = started.getParcelableExtra("args");
        // The destination must be an intent target; any other target type fails on this cast.
        Intent graph = ((NavigationTarget.IntentTarget) args.getDestination()).getIntent();
        assertEquals(NavHostActivity.class.getName(), graph.getComponent().getClassName());
        // Defaults to 0 so a missing graph extra fails the comparison.
        assertEquals(R.navigation.new_deposit, graph.getIntExtra("GRAPH_RES_ID_EXTRA", 0));
        DepositSubTypeParams params = ViewUtils.readArgs(graph.getBundleExtra("NAV_ARGS_EXTRA"));
        assertEquals(DepositType.DepositMySolution, params.subType);
    }
}
