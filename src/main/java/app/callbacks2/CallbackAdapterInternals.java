/*
 * Runs several unrelated callbacks through one class: the kind number picks the branch and the
 * stored target is cast to whatever that branch needs. attach hands a completion to a session
 * release, a capture-request update or a camera shutdown, and returns a label for each. apply
 * either passes the STREAMING constant to its target or records every cursor row as a dropped
 * event. onEvent forwards a bundle to the proxy's sink. A kind paired with a target of the wrong
 * type fails with a ClassCastException at the cast.
 */
package app.callbacks2;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

import com.idamobile.android.RaldeTo.R;

import io.card.payment.CardIOActivity;

import analytics.Analytics;
import analyticsbridge.EventSink;
import analyticsproxy.SinkProxy;
import callbacks.CallbackSource;
import cameracontrol.CaptureRequestControl;
import cameracore.CameraRuntime;
import checks.AppUtils;
import contacts.PhoneNumber;
import eventstore.EventStore;
import functional.Mapper;
import functions.TwoArgFunction;
import futures.FutureAdapter;
import metrics.DroppedEvent;
import app.paymentform.view.PaymentFormAdapter;
import app.qrcode.binding.ElreZoBinding;
import runtime.NullChecks;
import sbpbinding.SbpMainBinding;
import app.signing.SignId;
import subscriptionargs.SubscriptionFormArgs;
import tasks.IndexedRunnable;
import transport.EncodingName;
import uiutils.ActivityHelper;
import barcode.internal.NavigationHelper;
import viewutils.ViewUtils;
import ru.raldeto.businessmobile.common.zalladex.view.ZallaDexStartFragment;
import ru.raldeto.businessmobile.common.utils.pickcontacts.PickContactNumberActivity;
import ru.raldeto.businessmobile.common.utils.view.EditTextKeyListen;
import ru.raldeto.businessmobile.paymenta3.impl.paymentform.view.ARendaToFragment;
import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackout.view.CardCashbackOutFragment;
import ru.raldeto.businessmobile.personal.newdeposit.impl.submit.view.NewDepositSubmitFragment;
import ru.raldeto.businessmobile.personal.sbp.impl.sbpmain.view.SbpMainFragment;
import ru.raldeto.businessmobile.personal.transfers.impl.addcarddialog.view.AddCardDialogRouter;
import ru.raldeto.businessmobile.elrezo.impl.payment.view.ElreZoFragment;
import ru.raldeto.businessmobile.settings.sbp.c2b.subscriptionform.view.C2bSubscriptionSettingsFormFragment;

/**
 * Moved aside from CallbackAdapter: the members of the R8-merged class that implement library
 * internals (see LEFT-OUT.md); its lines are kept unchanged. Not built.
 */
final class CallbackAdapterInternals implements FutureAdapter.Attacher, Mapper, EventSink {
    /**
     * Selects the branch. Kinds without their own case fall to default, so in attach any kind
     * other than 0 or 1 means the camera shutdown, and in apply any kind other than 3 means the
     * cursor branch.
     */
    public final int kind;
    /**
     * Its runtime type must match the kind, since every branch casts it without a check.
     */
    public final Object target;

    /**
     * Both fields are fixed here, so one instance serves a single kind and target for its whole
     * life.
     */
    CallbackAdapterInternals(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // futures.FutureAdapter.Attacher
    public final String attach(FutureAdapter.Completion completion) {
        switch (this.kind) {
            case 0:
                SessionController sessionController = (SessionController) this.target;
                // The check runs under the session's lock and requires that no release completer
                // is stored yet; only then is the new completion kept on the session.
                synchronized (sessionController.lock) {
                    AppUtils.checkState("Release completer expected to be null", sessionController.releaseCompleter == null);
                    sessionController.releaseCompleter = completion;
                    return "Release[session=" + sessionController + "]";
                }
            case 1:
                CaptureRequestControl captureRequestControl = (CaptureRequestControl) this.target;
                // Nothing completes here: runnable index 3 is queued on the control's executor
                // together with the completion, and the returned string is only a label.
                captureRequestControl.executor.execute(new IndexedRunnable(captureRequestControl, 3, completion));
                return "addCaptureRequestOptions";
            default:
                CameraRuntime cameraRuntime = (CameraRuntime) this.target;
                // Holding the runtime-wide LOCK, the follow-up carrying the completion is chained
                // onto shutdownFuture with the executor from NavigationHelper.directExecutor().
                synchronized (CameraRuntime.LOCK) {
                    CameraRuntime.shutdownFuture.a(new IndexedRunnable(cameraRuntime, 4, completion), NavigationHelper.directExecutor());
                    return "CameraX shutdown";
                }
        }
    }

    /**
     * Forwards the bundle as is; there is no kind switch here.
     */
    @Override // analyticsbridge.EventSink
    public final void onEvent(Bundle bundle) {
        ((SinkProxy) this.target).sink.onEvent(bundle);
    }

    @Override // functional.Mapper
    public final Object apply(Object input) {
        switch (this.kind) {
            case 3:
                ((androidx.camera.view.f_2) this.target).a(PreviewView.e_2.STREAMING);
                return null;
            default:
                EventStore eventStore = (EventStore) this.target;
                Cursor cursor = (Cursor) input;
                EncodingName encodingName = EventStore.ENCODING;
                // For each row, column 0 is read as an int and column 1 as a string, and the row
                // is recorded with cause MESSAGE_TOO_OLD. An empty cursor records nothing, and
                // null is returned either way.
                while (cursor.moveToNext()) {
                    eventStore.recordDropped(cursor.getInt(0), DroppedEvent.Cause.MESSAGE_TOO_OLD, cursor.getString(1));
                }
                return null;
        }
    }
}
