/*
 * Runs one of several deferred tasks picked by the kind code, casting target, first and second to
 * what that case needs. Kind 0 applies a camera zoom state and settles its future, kind 1 starts
 * default emoji loading on a given pool, kind 2 forwards a runnable to a Crashlytics worker's
 * executor, and any other kind requests chat messages into a subject.
 */
package app.callbacks2;

import androidx.camera.core.CameraControl;
import androidx.emoji2.text.EmojiCompatInitializer;

import java.util.concurrent.ThreadPoolExecutor;

import androidx.camera.core.ZoomState;
import androidx.camera.core.internal.ImmutableZoomState;
import app.util2.Intrinsics;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import app.chat.MessageLoader;
import com.google.firebase.crashlytics.internal.common.CrashlyticsBackgroundWorker;
import p7.TaskQueue;
import io.reactivex.rxjava3.subjects.Subject;
import app.listeners.CameraState;
import app.listeners.MessagesCallback;

import ru.webim.android.sdk.MessageTracker;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public TaskRunner(int kind, Object target, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CameraController cameraController = (CameraController) this.target;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.first;
                CameraState cameraState = (CameraState) this.second;
                // When the controller is inactive the requested state is discarded: the zoom ratio
                // is reset to 1.0 and the caller's future fails with OperationCanceledException.
                if (!cameraController.isActive) {
                    ZoomState zoomState;
                    // Setting the ratio and taking the immutable snapshot under one lock keeps
                    // other holders of the provider's lock from changing it between the two steps.
                    synchronized (cameraController.zoomStateProvider) {
                        cameraController.zoomStateProvider.setZoomRatio(1.0f);
                        zoomState = ImmutableZoomState.create(cameraController.zoomStateProvider);
                    }
                    cameraController.applyState(zoomState);
                    completer.setException(new CameraControl.OperationCanceledException("Camera is not active."));
                    return;
                }
                // On the active path the state is applied first, then the completer goes to the
                // executor with the state's value, and only then is the session config refreshed.
                cameraController.applyState(cameraState);
                cameraController.executor.attachCallback(cameraState.getValue(), completer);
                cameraController.camera.updateSessionConfig();
                return;
            case 1:
                EmojiCompatInitializer.b loader = (EmojiCompatInitializer.b) this.target;
                androidx.emoji2.text.EmojiCompat.h_2 loaderCallback = (androidx.emoji2.text.EmojiCompat.h_2) this.first;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.second;
                loader.getClass();
                try {
                    androidx.emoji2.text.EmojiCompat.c_2 config = androidx.emoji2.text.DefaultEmojiCompatConfig.a(loader.a);
                    // A null config means no font provider was found; the throw below lands in the
                    // catch, so the callback hears of it like any other failure.
                    if (config != null) {
                        androidx.emoji2.text.FontRequestEmojiCompatConfig.b metadataLoader = (androidx.emoji2.text.FontRequestEmojiCompatConfig.b) config.a;
                        synchronized (metadataLoader.d) {
                            metadataLoader.f = threadPoolExecutor;
                        }
                        config.a.a(new androidx.emoji2.text.EmojiCompatInitializer.BackgroundDefaultLoader(loaderCallback, threadPoolExecutor));
                        return;
                    }
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable error) {
                    // The pool is shut down only on the failure path; after a successful start it
                    // stays running for the background loader that received it.
                    try {
                        loaderCallback.a(error);
                        return;
                    } finally {
                        threadPoolExecutor.shutdown();
                    }
                }
            case 2:
                CrashlyticsBackgroundWorker queueExecutor = (CrashlyticsBackgroundWorker) this.target;
                Runnable runnable = (Runnable) this.first;
                TaskQueue.Operation operation = (TaskQueue.Operation) this.second;
                queueExecutor.getClass();
                // The wrapper built from the runnable, the code 3 and the operation runs on the
                // worker's own executor, not on this thread.
                queueExecutor.executor.execute(new BaseCashbackBinding(runnable, 3, operation));
                return;
            default:
                MessageTracker messageTracker = (MessageTracker) this.target;
                MessageLoader messageLoader = (MessageLoader) this.first;
                Subject subject = (Subject) this.second;
                // Each check throws on a null argument, using the given name in its message.
                Intrinsics.checkNotNullParameter(messageTracker, "$tracker");
                Intrinsics.checkNotNullParameter(messageLoader, "this$0");
                Intrinsics.checkNotNullParameter(subject, "$subj");
                try {
                    // Requests 10 further messages from the tracker; results go to the
                    // MessagesCallback built from the loader and subject.
                    messageTracker.getNextMessages(10, new MessagesCallback(messageLoader, subject));
                    return;
                } catch (Exception e) {
                    messageLoader.pendingLoad = null;
                    subject.onError(e);
                    return;
                }
        }
    }
}
