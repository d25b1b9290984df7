package rx.tracing;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** An error from an Rx chain carries, after a marker, the frames of the code that subscribed to it. */
public class AsyncStackTracesTest {

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    private static List<String> classesAfterMarker(Throwable error) {
        List<String> classes = new ArrayList<>();
        boolean after = false;
        for (StackTraceElement frame : error.getStackTrace()) {
            if (after) classes.add(frame.getClassName());
            if (frame.getClassName().equals("ORIGINAL.ASYNC")) after = true;
        }
        return classes;
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void errorsGainTheSubscribersFramesThatTheFiltersKeep() {
        RxJavaPlugins.setOnCompletableSubscribe(new CompletableTracingHook(new String[] { "org.junit.runners" }));
        RxJavaPlugins.setOnSingleSubscribe((BiFunction) new SingleTracingHook(new String[0]));

        List<Throwable> completableErrors = new ArrayList<>();
        Completable.error(new IllegalStateException("refused")).subscribe(() -> { }, completableErrors::add);
        List<String> kept = classesAfterMarker(completableErrors.get(0));
        // The hook's own package and the filters are kept; other frames, like the JDK's, are not.
        assertTrue(kept.contains(AsyncStackTracesTest.class.getName()));
        assertTrue(kept.stream().anyMatch(name -> name.startsWith("org.junit.runners")));
        assertFalse(kept.stream().anyMatch(name -> name.startsWith("java.")));

        List<Throwable> singleErrors = new ArrayList<>();
        Single.error(new IllegalStateException("refused")).subscribe(value -> { }, singleErrors::add);
        // With no filters, only the frames of the hook's own package stay.
        List<String> singleKept = classesAfterMarker(singleErrors.get(0));
        assertTrue(singleKept.contains(AsyncStackTracesTest.class.getName()));
        assertTrue(singleKept.stream().allMatch(name -> name.startsWith("rx.tracing.")));
    }
}
