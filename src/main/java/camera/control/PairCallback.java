/*
 * Holds two untyped objects and serves four callback interfaces; each method casts first and
 * second to the types its own use needs, so an instance works only for the interface whose casts
 * match. The uses are a permission result that opens an intent action from a fragment, fanning one
 * event out to two subscribers, marking uploaded events as processed, and storing a future's
 * completer.
 */
package camera.control;

import android.content.Intent;

import events.Channel;
import events.Event;

import futures.FutureAdapter;

import guard.Guard;

import java.util.concurrent.atomic.AtomicReference;

import ru.raldeto.businessmobile.common.auth.impl.biometricauthsetup.view.BiometricAuthSetupFragment;

import uploads.EventUploader;

@SuppressWarnings({
        "rawtypes"
})
public final class PairCallback implements FutureAdapter.Resolver, Guard.Listener, Channel.Subscriber, androidx.activity.result.b {
    public final Object first;
    public final Object second;

    public PairCallback(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a(Object obj) {
        BiometricAuthSetupFragment fragment = (BiometricAuthSetupFragment) this.first;
        String action = (String) this.second;
        // obj must be a Boolean; unboxing a null would throw NullPointerException.
        boolean granted = (Boolean) obj;
        androidx.activity.result.c_2<String> launcher = fragment.launcher;
        if (launcher != null) {
            launcher.b();
        }
        if (granted) {
            try {
                fragment.startActivity(new Intent(action));
            } catch (Exception e) {
                // The action is skipped when it cannot be started.
            }
        }
    }

    @Override
    public final void onEvent(Event event) {
        Channel.Subscriber firstSubscriber = (Channel.Subscriber) this.first;
        Channel.Subscriber secondSubscriber = (Channel.Subscriber) this.second;
        // first receives each event before second, and an exception from first stops delivery to
        // second.
        firstSubscriber.onEvent(event);
        secondSubscriber.onEvent(event);
    }

    @Override
    public final Object execute() {
        EventUploader uploader = (EventUploader) this.first;
        Iterable events = (Iterable) this.second;
        uploader.store.markProcessed(events);
        return null;
    }

    @Override
    public final String attachCompleter(FutureAdapter.Completer completer) {
        AtomicReference reference = (AtomicReference) this.first;
        String name = (String) this.second;
        // The completer is stored in the shared reference so the caller can resolve the future
        // later; the returned label appends "-Surface", so name "Preview" gives "Preview-Surface".
        reference.set(completer);
        return name + "-Surface";
    }
}
