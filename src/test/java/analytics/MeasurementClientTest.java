/*
 * Checks that a measurement client runs submitted jobs on its own executor thread, where the
 * worker-thread check passes, and that a job's exception both fails its Future and reaches the
 * client's uncaught handler. The test then checks the worker thread's name prefix and that the
 * same check throws when called from the test thread.
 */
package analytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The measurement client runs its jobs on its own worker thread, where the worker-thread check passes, and
 * hands a failing job's error to the client's handler; off that thread the check fails.
 */
@RunWith(RobolectricTestRunner.class)
public class MeasurementClientTest {

    @Test
    public void runsJobsOnItsWorkerAndReportsTheirFailures() throws Exception {
        MeasurementClient client = new MeasurementClient(RuntimeEnvironment.getApplication());
        AtomicReference<Throwable> reported = new AtomicReference<>();
        AtomicReference<String> worker = new AtomicReference<>();
        // Installed before the job is submitted, so the failure the job throws is recorded here.
        client.uncaughtHandler = (thread, error) -> reported.set(error);
        IllegalStateException failure = new IllegalStateException("hit not sent");

        // The lambda's body only throws, so it would also fit Callable; the cast picks
        // submit(Runnable), and Future.get then wraps the thrown failure in an ExecutionException.
        Future<?> job = client.executor.submit((Runnable) () -> {
            MeasurementClient.assertOnWorkerThread();
            worker.set(Thread.currentThread().getName());
            throw failure;
        });
        try {
            job.get();
            // Reached only if get returned normally, which a job that always throws must not
            // allow.
            fail();
        } catch (ExecutionException e) {
            assertSame(failure, e.getCause());
        }

        assertSame(failure, reported.get());
        // The name is passed as the message so a failed prefix check shows the actual thread name.
        assertTrue(worker.get(), worker.get().startsWith("measurement-"));
        try {
            // Called on the test thread, the check must throw with exactly this message.
            MeasurementClient.assertOnWorkerThread();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Call expected from worker thread", e.getMessage());
        }
    }
}
