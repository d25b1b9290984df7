/*
 * Routes callbacks of several kinds (activity results, window insets, future completers, deferred
 * providers, task completions and a token request) to one object, whose kind picks the behaviour
 * and whose payload is the screen, surface, holder or client that the behaviour acts on. Both
 * fields are set once in the constructor and never change, so an instance always takes the same
 * branch of each switch. Most activity-result branches check the result code, then refresh, finish
 * or forward data on the payload screen. The other methods hand their argument to state held by
 * the payload, two of them under a lock.
 */
package camera.control;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.fragment.app.Fragment;

import actions.ActionHub;

import api.ApiClient;
import api.ApiFeatures;
import api.Requests;
import api.TokenRequest;

import app.callbacks2.CompleterTask;
import app.ui4.BindingAdapters;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import dto.BranchOffice;

import callbacks.Callback;

import camera.core.CameraImage;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.Marker;
import com.idamobile.android.RaldeTo.R;

import confirmation6.Confirmed;

import connect.ServiceConnect;

import deferred.Observer;
import deferred.PlaceholderObserver;
import deferred.ProviderHandle;

import futures.FutureAdapter;

import app.signing.SignId;

import guard.Guard;

import holders.DeferredHolder;

import insets.InsetsListener;
import insets.WindowInsetsData;

import java.io.Serializable;
import java.util.HashMap;

import limits.LimitsMenuArgs;

import app.map.MapFragment;

import messaging.IntentTasks;

import n5.Task;
import n5.g_2;
import n5.h_2;
import n5.y_2;

import provider.ProviderHolder;

import app.di.factories.PushTokenProvider;
import app.di.factories.TokenTaskListener;

import ru.raldeto.businessmobile.ctob.impl.view.CtobFragment;
import ru.raldeto.businessmobile.paymenta3.impl.paymentform.view.ARendaToFragment;
import ru.raldeto.businessmobile.penalties.impl.lanmeno.main.view.PenaltyListActivity;
import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackmain.view.CashbackMainFragment;
import ru.raldeto.businessmobile.personal.payments.impl.product.view.PelmeFenFragment;
import ru.raldeto.businessmobile.settings.limits.menu.view.LimitsMenuSettingsFragment;
import ru.raldeto.businessmobile.settings.sbp.c2b.subscription.view.C2bSubscriptionSettingsFragment;
import ru.raldeto.businessmobile.sollarel.impl.main.view.SollaRelActivity;

import app.ui.callbacks.SuccessCallback;
import tokens.TokenCallbacks;

import app.dialog2.TransferOutView;
import sollarel.TransfersNavigator;

import uploads.UploadWork;

import util.BundleUtils;
import util.FragmentResults;

/**
 * The members of camera.control.CallbackDispatcher that copy libraries' internals or that no caller constructs,
 * moved aside (left out of the build, LEFT-OUT.md). One object serves many callback interfaces. In methods that switch on kind, kind picks the
 * branch, and payload must be the type that branch casts to. Methods that do not switch ignore
 * kind.
 */
@SuppressWarnings({
        "rawtypes"
})
public final class CallbackDispatcherInternals implements FutureAdapter.Resolver, Guard.Listener, Callback, Observer,
        n5.a_2, n5.c_2, ActionHub.ActionListener, SingleOnSubscribe<String>, InsetsListener,
        androidx.activity.result.b {
    // Fixed at construction. The methods a, attachCompleter and d branch on it, and subscribe's
    // switch has only a default branch; onApplyInsets, onProvided, e and execute never read it.
    public final int kind;
    // Each method casts this without a check, so a payload of the wrong type for the chosen kind
    // throws ClassCastException when the callback fires, not when the object is built.
    public final Object payload;

    public CallbackDispatcherInternals(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    // Handles the outcome of a launched screen for the payload screen. Kinds 12 to 16 and the
    // default first require a non-null result with RESULT_OK. Kinds 19 and 20 read the result's
    // fields directly, so they expect a non-null result. Kind 17 never looks at obj.
    @Override
    public final void a(Object obj) {
        // Set only in the default branch, and only when the result carries an Intent; otherwise
        // showLink receives null.
        String message = null;
        switch (this.kind) {
            case 12: {
                CtobFragment fragment = (CtobFragment) this.payload;
                androidx.activity.result.a_2 activityResult = (androidx.activity.result.a_2) obj;
                // The result is handled only when it is present and its a field equals
                // Activity.RESULT_OK.
                if (activityResult != null && activityResult.a == Activity.RESULT_OK) {
                    fragment.refreshData(true);
                }
                return;
            }
            case 14: {
                Fragment fragment = (ARendaToFragment) this.payload;
                androidx.activity.result.a_2 activityResult = (androidx.activity.result.a_2) obj;
                if (activityResult != null && activityResult.a == Activity.RESULT_OK) {
                    // The launched screen's Intent is passed on as this activity's own RESULT_OK
                    // result before the activity closes, so the data reaches whoever started this
                    // activity.
                    Activity activity = fragment.requireActivity();
                    activity.setResult(Activity.RESULT_OK, activityResult.b);
                    activity.finish();
                }
                return;
            }
            case 15: {
                PenaltyListActivity activity = (PenaltyListActivity) this.payload;
                androidx.activity.result.a_2 activityResult = (androidx.activity.result.a_2) obj;
                if (activityResult != null && activityResult.a == Activity.RESULT_OK) {
                    activity.getViewModel().reloadPenalties();
                }
                return;
            }
            case 16: {
                CashbackMainFragment fragment = (CashbackMainFragment) this.payload;
                androidx.activity.result.a_2 activityResult = (androidx.activity.result.a_2) obj;
                if (activityResult != null && activityResult.a == Activity.RESULT_OK) {
                    fragment.getViewModel().refresh();
                }
                return;
            }
            case 17: {
                Fragment fragment = (PelmeFenFragment) this.payload;
                // Any value finishes the hosting activity. When the fragment has no activity, for
                // example after it is detached, getActivity returns null and nothing happens.
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            case 19: {
                LimitsMenuSettingsFragment fragment = (LimitsMenuSettingsFragment) this.payload;
                androidx.activity.result.a_2 activityResult = (androidx.activity.result.a_2) obj;
                Intent data = activityResult.b;
                // The error is read before the RESULT_OK check, so it is read for every result. A missing
                // Intent passes null to readResult.
                SignId error = (SignId) BundleUtils.readResult(data != null ? data.getExtras() : null);
                // With RESULT_OK and an error, the error is shown and the dialog stays open. With no
                // error, an empty result is published under args.resultKey and the dialog closes.
                if (activityResult.a == Activity.RESULT_OK) {
                    if (error != null) {
                        String errorMessage = error.errorMessage;
                        if (errorMessage == null) {
                            // An error without its own text falls back to the generic server error
                            // string, so showError always gets a message.
                            errorMessage = fragment.getString(R.string.err_server);
                        }
                        fragment.showError(errorMessage);
                    } else {
                        LimitsMenuArgs args = fragment.args;
                        FragmentResults.setResult(BundleUtils.createBundle(null), fragment, args.resultKey);
                        Dialog dialog = fragment.dialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }
                return;
            }
            case 20: {
                C2bSubscriptionSettingsFragment fragment = (C2bSubscriptionSettingsFragment) this.payload;
                androidx.activity.result.a_2 activityResult = (androidx.activity.result.a_2) obj;
                if (activityResult.a == Activity.RESULT_OK) {
                    fragment.refreshSubscription();
                }
                return;
            }
            default:
                // Every kind not listed above lands here and needs a SollaRelActivity payload.
                SollaRelActivity sollaRelActivity = (SollaRelActivity) this.payload;
                androidx.activity.result.a_2 activityResult = (androidx.activity.result.a_2) obj;
                if (activityResult != null && activityResult.a == Activity.RESULT_OK) {
                    Serializable confirmedExtra = null;
                    Intent data = activityResult.b;
                    if (data != null) {
                        confirmedExtra = data.getSerializableExtra("confirmed");
                    }
                    Confirmed confirmed = null;
                    // instanceof is false both for null and for a Serializable of another type, so
                    // in either case confirmed stays null and no transfer screen opens.
                    if (confirmedExtra instanceof Confirmed) {
                        confirmed = (Confirmed) confirmedExtra;
                    }
                    TransfersNavigator transfersNavigator = null;
                    Serializable serializableExtra = sollaRelActivity.getIntent().getSerializableExtra("ON_PAYMENT_ACTION");
                    if (serializableExtra instanceof TransfersNavigator) {
                        transfersNavigator = (TransfersNavigator) serializableExtra;
                    }
                    // The transfer screen opens only when both the result's "confirmed" extra and
                    // the activity's own "ON_PAYMENT_ACTION" extra have the expected types.
                    if (!(confirmed == null || transfersNavigator == null)) {
                        transfersNavigator.openTransferScreen(confirmed, sollaRelActivity);
                    }
                    // showLink runs on every RESULT_OK result, whether or not a transfer screen
                    // was opened.
                    TransferOutView presenter = sollaRelActivity.getPresenter();
                    Intent data2 = activityResult.b;
                    if (data2 != null) {
                        message = data2.getStringExtra("message");
                    }
                    presenter.showLink(message);
                }
                return;
        }
    }

    // Moves the app bar's content below the status bar. The collapsing toolbar's padding is
    // cleared. The toolbar's top margin and the status-bar background's height both become the top
    // of insets.getInsets(7), so with a top inset of 24 both get 24. The insets are returned as
    // CONSUMED.
    @Override
    public final WindowInsetsData onApplyInsets(View view, WindowInsetsData insets) {
        AppBarLayout appBar = (AppBarLayout) this.payload;
        View collapsingToolbar = BindingAdapters.findChildOfType(appBar, CollapsingToolbarLayout.class);
        if (collapsingToolbar != null) {
            collapsingToolbar.setPadding(0, 0, 0, 0);
        }
        View toolbar = BindingAdapters.findChildOfType(appBar, Toolbar.class);
        ViewGroup.LayoutParams statusBarParams = null;
        if (toolbar != null) {
            ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
            ViewGroup.MarginLayoutParams marginParams;
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
            } else {
                marginParams = null;
            }
            // When the toolbar's layout params carry no margins the margin stays as it was, but
            // requestLayout still runs.
            if (marginParams != null) {
                marginParams.topMargin = insets.getInsets(7).top;
            }
            toolbar.requestLayout();
        }
        View statusBarBackground = appBar.findViewById(R.id.status_bar_bg);
        if (statusBarBackground != null) {
            statusBarParams = statusBarBackground.getLayoutParams();
        }
        if (statusBarParams != null) {
            statusBarParams.height = insets.getInsets(7).top;
        }
        return WindowInsetsData.CONSUMED;
    }

    // Kind 0 hands the completer to a CompleterTask of kind 2 on the camera control state's
    // executor, so it is handled on that executor and not on the calling thread. Any other kind
    // stores the completer in the surface's d field while holding surface.a, the same lock any
    // other code locking surface.a takes.
    @Override
    public final String attachCompleter(FutureAdapter.Completer completer) {
        switch (this.kind) {
            case 0: {
                Camera2ControlState state = (Camera2ControlState) this.payload;
                state.executor.execute(new CompleterTask(state, 2, completer));
                return "clearCaptureRequestOptions";
            }
            default: {
                DeferrableSurface surface = (DeferrableSurface) this.payload;
                synchronized (surface.a) {
                    surface.d = completer;
                }
                // The label embeds the surface's toString, so each surface yields its own label.
                return "DeferrableSurface-termination(" + surface + ")";
            }
        }
    }

    // A handle that arrives while the holder still has its placeholder observer is also kept in
    // waiting; every handle then goes to the current observer. The type check and the call both
    // run under one lock on the holder.
    @Override
    public final void onProvided(ProviderHandle handle) {
        DeferredHolder holder = (DeferredHolder) this.payload;
        synchronized (holder) {
            if (holder.observer instanceof PlaceholderObserver) {
                holder.waiting.add(handle);
            }
            holder.observer.onProvided(handle);
        }
    }

    // When task.l() is true, the value of task.h() goes to source.d. Otherwise a non-null task.g()
    // goes to source.c, and with neither nothing is passed on. The return value is always null.
    @Override
    public final Object e(Task task) {
        g_2 source = (g_2) this.payload;
        if (task.l()) {
            source.d(task.h());
        } else if (task.g() != null) {
            source.c(task.g());
        }
        return null;
    }

    // Enqueues a token request on the holder's client and wraps it as a task. The task reaches the
    // emitter both through a success callback wrapping ProvideTokenCallback and through a
    // TokenTaskListener, so the single ends with the request's outcome.
    @Override
    public final void subscribe(SingleEmitter<String> emitter) throws ApiException {
        switch (this.kind) {
            default: {
                ProviderHolder holder = (ProviderHolder) this.payload;
                ApiClient client = holder.client;
                TokenRequest request = new TokenRequest(client);
                client.enqueue(request);
                y_2 task = Requests.toTask(request, ApiFeatures.DEFAULT);
                TokenCallbacks.ProvideTokenCallback callback = new TokenCallbacks.ProvideTokenCallback(emitter);
                SuccessCallback successCallback = new SuccessCallback(0, callback);
                task.d(h_2.a, successCallback);
                task.o(new TokenTaskListener(emitter));
                return;
            }
        }
    }

    // The task argument is never read. Kind 7 completes the Intent in payload, and any other kind
    // closes the camera image in payload.
    @Override
    public final void d(Task task) {
        try {
            switch (this.kind) {
                case 7:
                    IntentTasks.complete((Intent) this.payload);
                    return;
                default: {
                    // Held as AutoCloseable, whose close declares a checked Exception. The try
                    // block exists for that exception.
                    AutoCloseable image = (CameraImage) this.payload;
                    image.close();
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw never runs; it only satisfies Java's rule
            // that the catch block must not complete normally.
            throw sneakyThrow(thrown);
        }
    }

    // Runs the payload's upload work and returns its result as is.
    @Override
    public final Object execute() {
        return ((UploadWork) this.payload).perform();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the original
        // exception, checked or not, propagates unwrapped.
        throw (T) thrown;
    }
}
