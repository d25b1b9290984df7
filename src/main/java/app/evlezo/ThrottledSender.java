/*
 * Decides whether a send may proceed and, if it may, delivers a WaitState callback either after a
 * delay or at once. SendState copies the start and current times from the settings object and
 * carries the sent flag and the threshold. SendAttempt.trySend checks these values. When the check
 * passes, it hands the callback to ThrottleScheduler, or runs it through a CallbackRunner on the
 * executor.
 */
package app.evlezo;

import com.yandex.metrica.core.api.executors.ICommonExecutor;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class ThrottledSender {
    public CardProductInteractor settings;
    public final ArrayList pending = new ArrayList<>();

    public static final class SendState {
        public final Marker2 clock;
        public boolean sent;
        public long startTime;
        public long currentTime;
        public long threshold;

        public SendState(CardProductInteractor settings) {
            Marker2 marker = new Marker2();
            this.clock = marker;
            this.sent = false;
            // A null settings object leaves both startTime and currentTime at 0.
            this.startTime = settings == null ? 0L : settings.startTime;
            this.currentTime = settings != null ? settings.currentTime : 0L;
            this.threshold = Long.MAX_VALUE;
        }
    }

    public static final class SendAttempt {
        public final ThrottleScheduler.WaitState waitState;
        public final SendState limits;
        public final ICommonExecutor executor;

        public SendAttempt(ICommonExecutor executor, ThrottleScheduler.WaitState waitState, SendState sendState) {
            this.waitState = waitState;
            this.limits = sendState;
            this.executor = executor;
        }

        public boolean trySend(int delaySeconds) {
            boolean shouldSend;
            SendState sendState = this.limits;
            if (!sendState.sent) {
                long startTime = sendState.startTime;
                long currentTime = sendState.currentTime;
                long threshold = sendState.threshold;
                // An unsent state may send only once currentTime - startTime reaches threshold.
                // Example: start 100, current 160 and threshold 50 give 60 ≥ 50, so it sends.
                if (currentTime - startTime < threshold) {
                    shouldSend = false;
                } else {
                    shouldSend = true;
                }
            } else {
                // After the first successful send, every later call sends again whatever the times
                // are.
                shouldSend = true;
            }
            if (shouldSend) {
                long millis = TimeUnit.SECONDS.toMillis(delaySeconds);
                ThrottleScheduler.WaitState waitState = this.waitState;
                // An unfinished wait is delayed by delaySeconds, less the time already elapsed. A
                // finished one fires its callback immediately.
                if (!waitState.finished) {
                    waitState.owner.scheduleWait(millis, this.executor, waitState.callback);
                } else {
                    this.executor.execute(new CallbackRunner(waitState));
                }
                // Set on both delivery paths, so later calls skip the time check.
                sendState.sent = true;
                return true;
            }
            return false;
        }
    }

    public static final class Marker2 {
    }
}
