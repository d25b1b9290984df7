/*
 * One object serves as several unrelated callbacks. The constructor pairs a kind number with a
 * target, and each callback method casts that target to the type it needs. Cursor rows become
 * dropped-event records, a finished task counts down a latch, and a future's completer goes to a
 * release task on the tracker's executor. Operator typing changes are pushed into a relay, and
 * activity results are routed by kind to the screen or router that launched them. The target must
 * have the type the invoked method expects, or the cast throws ClassCastException.
 */
package app.callbacks2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.idamobile.android.RaldeTo.R;

import java.io.Serializable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import bundleutil.BundleReader;
import cardconfirm.CardConfirmOutput;
import cardconfirm.CardConfirmRouter;
import concurrent.FutureBridge;
import app.confirmation.ui.NavigationComponent;
import home.HomeIntents;
import injection.ComponentLocator;
import launcher.ResultLauncher;
import metrics.DroppedEvent;
import n5.Continuation;
import n5.Task;
import persistence.EventStore;
import refresh.RefreshingFragment;
import rx.ValueRelay;
import screenclose.CloseOnResultHandler;
import subscription.SubscriptionResult;
import success.SuccessOutput;
import success.SuccessRouter;
import taskutil.TaskUtils;
import transport.Encoding;
import ui.card.CardConfirmation;
import ru.raldeto.businessmobile.AppRootNavigator;
import ru.raldeto.businessmobile.ctobsubscription.impl.view.CtobSubscriptionFragment;
import ru.raldeto.businessmobile.features.creditrepayment.view.LoanRepaymentActivity;
import ru.raldeto.businessmobile.newaccount.impl.view.NewAccountFragment;
import ru.raldeto.businessmobile.penalties.impl.lanmeno.main.view.PenaltyListActivity;
import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackmain.view.CardCashbackMainFragment;
import ru.webim.android.sdk.MessageStream;

/**
 * Moved aside from ResultDispatcher: the members of the R8-merged class that implement library
 * internals (see LEFT-OUT.md); its lines are kept unchanged. Not built.
 */
final class ResultDispatcherInternals implements FutureBridge.Resolver, EventStore.Function, Continuation, MessageStream.OperatorTypingListener, ActivityResultCallback {

    /**
     * Only onActivityResult reads this, switching on 4 to 8 and 11 to 13; any other value makes an
     * activity result do nothing.
     */
    public final int kind;
    /**
     * Must be an instance of whatever the invoked callback casts it to, which differs per method
     * and per kind.
     */
    public final Object target;

    ResultDispatcherInternals(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object arg) {
        EventStore store = (EventStore) this.target;
        Cursor cursor = (Cursor) arg;
        Encoding encoding = EventStore.PROTO_ENCODING;
        // Column 0 is the dropped count and column 1 the source, so a row (3, "x") records 3
        // events dropped from "x" with reason MAX_RETRIES_REACHED; an empty cursor records
        // nothing.
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String source = cursor.getString(1);
            store.recordDroppedEvents(count, DroppedEvent.Reason.MAX_RETRIES_REACHED, source);
        }
        return null;
    }

    @Override
    public final Object then(Task task) {
        CountDownLatch latch = (CountDownLatch) this.target;
        ExecutorService executor = TaskUtils.EXECUTOR;
        // The task's outcome is never looked at, so a failed task releases the latch exactly as a
        // successful one does.
        latch.countDown();
        return null;
    }

    @Override
    public final String attachCompleter(FutureBridge.Completer completer) {
        ReleaseTracker rel = (ReleaseTracker) this.target;
        androidx.biometric.h_2 releaseTask = new androidx.biometric.h_2(rel, 3, completer);
        // The tracker and the completer are handed to the release task, which runs on the
        // tracker's executor rather than the calling thread.
        rel.executor.execute(releaseTask);
        // getAndIncrement gives the counter's value before the increment, so successive calls get
        // consecutive request numbers in their labels.
        return "Release[request=" + rel.requestCounter.getAndIncrement() + "]";
    }

    /**
     * Each typing change is pushed to the relay as a boxed Boolean, with no filtering of repeated
     * values.
     */
    @Override
    public final void onOperatorTypingStateChanged(boolean typing) {
        ((ValueRelay) target).onNext(typing);
    }

    @Override
    public final void onActivityResult(Object arg) {
        Object target = this.target;
        switch (kind) {
            case 4:
                {
                    ResultLauncher launcher = (ResultLauncher) target;
                    ActivityResult result = (ActivityResult) arg;
                    // Every result goes to the launcher's stream whatever its result code, so
                    // subscribers must check the code themselves.
                    launcher.results.onNext(result);
                    return;
                }
            case 5:
                {
                    CtobSubscriptionFragment fragment = (CtobSubscriptionFragment) target;
                    ActivityResult result = (ActivityResult) arg;
                    int classInit = CtobSubscriptionFragment.CLINIT_MARKER;
                    Intent data = result.getData();
                    // With no result Intent, null is passed to the reader in place of extras.
                    SubscriptionResult subscriptionResult =
                            (SubscriptionResult) BundleReader.read(data != null ? data.getExtras() : null);
                    // -1 is RESULT_OK
                    if (result.getResultCode() == -1) {
                        // A subscription result read from the extras means an error; when its
                        // message is null the err_server string is shown instead. Non-OK result
                        // codes change nothing.
                        if (subscriptionResult != null) {
                            String message = subscriptionResult.errorMessage;
                            if (message == null) {
                                message = fragment.getString(R.string.err_server);
                            }
                            fragment.showError(message);
                        } else {
                            // An OK result carrying no subscription result in its extras is
                            // treated as success.
                            fragment.getViewModel().onSubscriptionCompleted();
                        }
                    }
                    return;
                }
            case 6:
                {
                    RefreshingFragment fragment = (RefreshingFragment) target;
                    ActivityResult result = (ActivityResult) arg;
                    int classInit = RefreshingFragment.CLINIT_MARKER;
                    // Refreshes on any result, cancelled ones included.
                    fragment.getViewModel().refresh();
                    return;
                }
            case 7:
                {
                    LoanRepaymentActivity activity = (LoanRepaymentActivity) target;
                    ActivityResult result = (ActivityResult) arg;
                    int classInit = LoanRepaymentActivity.CLINIT_MARKER;
                    // A null or non-OK result leaves the screen open and its input untouched.
                    if (result != null && result.getResultCode() == -1) {
                        TextView view = activity.sumEdit;
                        // The sum field is cleared before RESULT_OK is passed back and the
                        // activity finishes.
                        view.setText("");
                        activity.setResult(-1);
                        activity.finish();
                    }
                    return;
                }
            case 8:
                {
                    Fragment fragment = (NewAccountFragment) target;
                    ActivityResult result = (ActivityResult) arg;
                    int classInit = NewAccountFragment.CLINIT_MARKER;
                    if (result != null && result.getResultCode() == -1) {
                        // The root navigator comes from the component located for this fragment;
                        // the arguments 14 and the two nulls are passed to the intent factory
                        // unchanged.
                        AppRootNavigator navigator = ((NavigationComponent) ComponentLocator.find(fragment)).getRootNavigator();
                        Context context = fragment.requireContext();
                        fragment.startActivity(HomeIntents.Factory.create(navigator, context, null, null, 14));
                    }
                    return;
                }
            case 11:
                {
                    PenaltyListActivity activity = (PenaltyListActivity) target;
                    ActivityResult result = (ActivityResult) arg;
                    int classInit = PenaltyListActivity.CLINIT_MARKER;
                    // Reloads whatever the result code, cancellation included.
                    activity.getViewModel().reload();
                    return;
                }
            case 12:
                {
                    SuccessRouter router = (SuccessRouter) target;
                    ActivityResult result = (ActivityResult) arg;
                    // Only an OK result reaches the router's output; anything else is dropped.
                    if (result != null && result.getResultCode() == -1) {
                        SuccessOutput output = router.output;
                        output.onSuccess();
                    }
                    return;
                }
            case 13:
                {
                    CardCashbackMainFragment fragment = (CardCashbackMainFragment) target;
                    ActivityResult result = (ActivityResult) arg;
                    int classInit = CardCashbackMainFragment.CLINIT_MARKER;
                    // Unlike the kind 6 screen, this one refreshes only after an OK result.
                    if (result != null && result.getResultCode() == -1) {
                        fragment.getViewModel().refresh();
                    }
                    return;
                }
        }
    }
}
