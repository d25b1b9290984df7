/*
 * Builds a CaptureSessionFactory that holds a session implementation. Builder stores the
 * executors, the handler and the o0_2 value, and turns the level into a set of quirk names.
 * build() then chooses c1_2 when that set is empty, or g1_2 with the set otherwise. SessionImpl
 * names the open, issue-captures and stop operations such an implementation offers.
 */
package app.callbacks2;

import android.hardware.camera2.CameraDevice;
import android.os.Handler;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class CaptureSessionFactory {
    public final SessionImpl impl;

    public static final class Builder {
        public final Executor executor;
        public final ScheduledExecutorService scheduler;
        public final Handler handler;
        public final o0_2 config;
        /**
         * The set starts empty, so any level other than 2 leaves it empty.
         */
        public final HashSet quirks = new HashSet();

        public Builder(androidx.camera.core.impl.utils.executor.SequentialExecutor sequentialExecutor, androidx.camera.core.impl.utils.executor.HandlerScheduledExecutorService scheduledExecutor, Handler handler, o0_2 config, int level) {
            this.executor = sequentialExecutor;
            this.scheduler = scheduledExecutor;
            this.handler = handler;
            this.config = config;
            // Both checks test for level 2, so either both quirk names are added or neither is.
            if (level == 2) {
                this.quirks.add("deferrableSurface_close");
            }
            if (level == 2) {
                this.quirks.add("wait_for_request");
            }
        }

        // Without quirks the base session is used.
        public final CaptureSessionFactory build() {
            HashSet hashSet = this.quirks;
            // Example: level 2 yields two names and a g1_2 built with this same set, while level 1
            // yields an empty set and a c1_2.
            if (hashSet.isEmpty()) {
                return new CaptureSessionFactory(new c1_2(this.config, this.executor, this.scheduler, this.handler));
            }
            return new CaptureSessionFactory(new g1_2(hashSet, this.config, this.executor, this.scheduler, this.handler));
        }
    }

    public interface SessionImpl {
        com.google.common.util.concurrent.ListenableFuture issueCaptures(long timeout, List captures);

        com.google.common.util.concurrent.ListenableFuture<Void> openSession(CameraDevice cameraDevice, androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat sessionConfiguration);

        boolean stop();
    }

    public CaptureSessionFactory(c1_2 sessionImpl) {
        this.impl = sessionImpl;
    }
}
