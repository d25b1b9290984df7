/*
 * Packs many small deferred tasks into one Runnable so each can be handed to an executor or
 * handler. kind picks the task, target is the object it acts on and argument is its input, and
 * both are cast to the types that kind expects. The tasks cover camera pipeline state, surface and
 * preview cleanup, listener delivery, lazy value registration, thread setup for pooled work,
 * forced crash-report upload, list progress rows and QR scan results. All three fields are final,
 * so a runnable repeats the same task each time it runs.
 */
package app.callbacks2;

import android.database.SQLException;
import android.graphics.SurfaceTexture;
import android.os.StrictMode;
import android.util.Log;
import android.view.Surface;

import androidx.camera.view.PreviewView$a;

import cameracontrol.CaptureRequestControl;
import cameracore.CameraUseCase;
import cameracore.RenderRequest;
import cameracore.StateEvent;
import cameracore.ValueEvent;
import camerastate.CameraEntry;
import camerastate.CameraRegistry;
import camerastate.ValueSource;
import components.LazyValueSet;
import delivery.DeliveryContext;
import delivery.DeliveryRuntime;
import delivery.TransportHandle;
import futures.FutureAdapter;
import app.util.callback.Supplier;
import loading.LoadingStatus;
import loading.ProgressItem;
import logging.LogTags;
import reportmodel.CrashReport;
import reports.ReportSender;
import kotlin.jvm.internal.Intrinsics;
import app.barcode.ScanSource;
import threads.PriorityThreadFactory;
import transport.DeliveryPriority;
import transport.EventTransport;

import com.idamobile.android.RaldeTo.R;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import ru.raldeto.businessmobile.personal.features.taboperations.view.TabOperationsFragment;
import ru.raldeto.businessmobile.elrezo.impl.payment.view.QrCodeAction;
import ru.raldeto.businessmobile.elrezo.impl.payment.view.ElreZoFragment;
import ru.webim.android.sdk.impl.HistoryStorage;
import ru.webim.android.sdk.impl.SQLiteHistoryStorage;

/** Runs one of several merged tasks, chosen by {@link #kind}, with {@link #target} and {@link #argument}. */
public final class DispatchRunnable implements Runnable {
    public final Object argument;
    /**
     * Selects the case in run: kinds 0 to 8 and 10 to 14 have cases, and any other value takes the
     * default.
     */
    public final int kind;
    public final Object target;

    /**
     * Argument order is target, kind, argument, unlike CallbackAdapter's kind, target.
     */
    public DispatchRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int currentKind = this.kind;
        Object arg = this.argument;
        Object owner = this.target;
        switch (currentKind) {
            // Kind 0: the use case is marked inactive under its name plus hashCode, so two
            // instances sharing one name stay distinct. The session config is updated only after
            // the state changes, so the update sees the inactive mark.
            case 0:
                CameraPipeline cameraPipeline = (CameraPipeline) owner;
                CameraUseCase useCase = (CameraUseCase) arg;
                cameraPipeline.debugLog("Use case " + useCase + " INACTIVE", null);
                cameraPipeline.attachState.setInactive(useCase.getName() + useCase.hashCode());
                cameraPipeline.updateSessionConfig();
                return;
            case 1:
                // Kind 1: the Surface is released first, then the SurfaceTexture.
                Surface surface = (Surface) owner;
                SurfaceTexture surfaceTexture = (SurfaceTexture) arg;
                surface.release();
                surfaceTexture.release();
                return;
            case 2:
                ((CaptureRequestControl) owner).applyOptions((FutureAdapter.Completion) arg);
                return;
            case 3:
                // Kinds 3 and 4 deliver a stored event to the listener on whatever thread runs
                // this task.
                StateEvent stateEvent = (StateEvent) owner;
                ((ValueSource.Listener) arg).onValue(stateEvent);
                return;
            case 4:
                ValueEvent valueEvent = (ValueEvent) owner;
                ((ValueSource.Listener) arg).onValue(valueEvent);
                return;
            case 5:
                RenderRequest.InfoListener infoListener = (RenderRequest.InfoListener) owner;
                RenderRequest.Info info = (RenderRequest.Info) arg;
                ((androidx.camera.view.i_2) infoListener).a(info);
                return;
            case 6:
                // Kind 6: a camera finished releasing, and under the registry lock it leaves
                // releasingCameras. When the last one leaves, the release future completes and
                // both completer and future are cleared, so a later release starts a fresh pair.
                // requireNonNull throws if the set empties with no completer stored.
                CameraRegistry cameraRegistry = (CameraRegistry) owner;
                CameraEntry cameraEntry = (CameraEntry) arg;
                synchronized (cameraRegistry.lock) {
                    cameraRegistry.releasingCameras.remove(cameraEntry);
                    if (cameraRegistry.releasingCameras.isEmpty()) {
                        Objects.requireNonNull(cameraRegistry.releaseCompleter);
                        cameraRegistry.releaseCompleter.complete(null);
                        cameraRegistry.releaseCompleter = null;
                        cameraRegistry.releaseFuture = null;
                    }
                }
                return;
            case 7:
                PreviewView$a surfaceProvider = (PreviewView$a) owner;
                RenderRequest providedRequest = (RenderRequest) arg;
                surfaceProvider.this$0.h.a(providedRequest);
                return;
            case 8:
                // Kind 8: a request finished. g and f are cleared only when g is this very request
                // (reference check), so a newer request is left alone; k, if set, has a() called
                // once and is then cleared.
                androidx.camera.view.t_2 surfaceImplementation = (androidx.camera.view.t_2) owner;
                RenderRequest finishedRequest = (RenderRequest) arg;
                RenderRequest currentRequest = surfaceImplementation.g;
                if (currentRequest != null && currentRequest == finishedRequest) {
                    surfaceImplementation.g = null;
                    surfaceImplementation.f = null;
                }
                androidx.camera.view.k_2.a_2 releaseListener = surfaceImplementation.k;
                if (releaseListener != null) {
                    ((androidx.camera.view.j_2) releaseListener).a();
                    surfaceImplementation.k = null;
                    return;
                }
                return;
            case 10:
                // Kind 10: while values is still null, the supplier is queued in providers; once
                // values exists, the supplier is evaluated now and its result stored. Both paths
                // hold the set's monitor, so they cannot interleave with other code synchronized
                // on it.
                LazyValueSet lazyValueSet = (LazyValueSet) owner;
                Supplier supplier = (Supplier) arg;
                synchronized (lazyValueSet) {
                    if (lazyValueSet.values == null) {
                        lazyValueSet.providers.add(supplier);
                    } else {
                        lazyValueSet.values.add(supplier.get());
                    }
                }
                return;
            case 11:
                // Kind 11: setThreadPriority and StrictMode.setThreadPolicy act on the thread
                // running this task, so both apply to it before the wrapped runnable starts.
                PriorityThreadFactory threadFactory = (PriorityThreadFactory) owner;
                Runnable runnable = (Runnable) arg;
                android.os.Process.setThreadPriority(threadFactory.priority);
                StrictMode.ThreadPolicy threadPolicy = threadFactory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            case 12:
                // Kind 12: forces an upload of crash reports at HIGHEST priority. This happens
                // only when the transport is a TransportHandle; otherwise a warning is logged if
                // the tag allows level 5 (Log.WARN).
                ReportSender reportSender = (ReportSender) owner;
                CountDownLatch countDownLatch = (CountDownLatch) arg;
                try {
                    EventTransport<CrashReport> transport = reportSender.transport;
                    DeliveryPriority priority = DeliveryPriority.HIGHEST;
                    if (transport instanceof TransportHandle) {
                        DeliveryContext deliveryContext = ((TransportHandle) transport).context.withPriority(priority);
                        DeliveryRuntime.getInstance().uploader.upload(deliveryContext, 1);
                    } else {
                        String tag = LogTags.tagFor("ForcedSender");
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                        }
                    }
                } catch (SQLException e) {
                    // a failed forced upload is ignored; the latch is released either way
                }
                countDownLatch.countDown();
                return;
            case 13:
                // Kind 13: the progress row is removed first and added back at the end only for
                // LoadingMore. Repeated LoadingMore updates therefore leave one trailing progress
                // row, and any other status leaves none.
                TabOperationsFragment.ListBindings listBindings = (TabOperationsFragment.ListBindings) owner;
                LoadingStatus loadingStatus = (LoadingStatus) arg;
                int defaultType = TabOperationsFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(listBindings, "$bindingModel");
                androidx.databinding.k_2<Object> items = listBindings.items;
                ProgressItem progressItem = ProgressItem.INSTANCE;
                items.remove(progressItem);
                if (loadingStatus == LoadingStatus.LoadingMore) {
                    items.add(progressItem);
                    return;
                }
                return;
            case 14:
                // Kind 14: a QR scan result, skipped only when the action is already Dismiss and
                // the source is 1; for example, state Dismiss with source 2 still proceeds. The
                // state is set to Dismiss first. A Failure then shows the damaged-charset error
                // dialog, a Success hands its value to the view model's scanned code, and other
                // ScanSource types only change the state.
                ElreZoFragment elreZoFragment = (ElreZoFragment) owner;
                ScanSource scanSource = (ScanSource) arg;
                int cameraPermissionRequest = ElreZoFragment.CAMERA_PERMISSION_REQUEST;
                Intrinsics.checkNotNullParameter(elreZoFragment, "this$0");
                Intrinsics.checkNotNullParameter(scanSource, "$result");
                if (!Intrinsics.areEqual(elreZoFragment.getViewModel().getActionState().getValue(), QrCodeAction.Dismiss.INSTANCE) || scanSource.getSource() != 1) {
                    elreZoFragment.getViewModel().getActionState().l(QrCodeAction.Dismiss.INSTANCE);
                    if (scanSource instanceof ScanSource.Failure) {
                        String string = elreZoFragment.getString(R.string.qr_code_partially_damaged_wrong_charset);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.qr_co\u2026ly_damaged_wrong_charset)");
                        elreZoFragment.showErrorDialog(1, string);
                    } else if (scanSource instanceof ScanSource.Success) {
                        elreZoFragment.getViewModel().getScannedCode().l(((ScanSource.Success) scanSource).getValue());
                    }
                }
                return;
            default:
                // Any other kind passes target and argument to SQLiteHistoryStorage.g as an
                // UpdateHistoryCallback and a String.
                SQLiteHistoryStorage.g((HistoryStorage.UpdateHistoryCallback) owner, (String) arg);
                return;
        }
    }
}
