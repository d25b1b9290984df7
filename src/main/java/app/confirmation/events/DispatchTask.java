/*
 * One Action class serves as several small tasks: the int selector given at construction picks
 * which body run executes on the two captured objects. Selector 1 copies an HTTP response body
 * into a file. Selector 0 and every other value unregister a confirmation-code receiver from a
 * local broadcast manager. The captured objects must have the types the chosen branch casts them
 * to, or run throws ClassCastException.
 */
package app.confirmation.events;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.confirm2.ConfirmationCodeGatewayImpl.ConfirmationCodeReceiver;
import java.io.File;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.Okio;
import io.reactivex.rxjava3.functions.Action;

public final /* synthetic */ class DispatchTask implements Action {
    public final /* synthetic */ int switching_field;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    /**
     * The first object becomes f$0 and the second becomes f$1, with the selector passed between
     * them.
     */
    public /* synthetic */ DispatchTask(Object obj, int switching_field, Object obj2) {
        this.switching_field = switching_field;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() throws IOException {
        int switching_field = this.switching_field;
        Object obj = this.f$1;
        // f$0 holds the manager or the target file, and f$1 holds the receiver or the response
        // body, matching each branch's casts.
        Object obj2 = this.f$0;
        // Case 0 and default both unregister a ConfirmationCodeReceiver.
        switch (switching_field) {
            case 0:
                LocalBroadcastManager localBroadcastManager = (LocalBroadcastManager) obj2;
                ConfirmationCodeReceiver confirmationCodeReceiver = (ConfirmationCodeReceiver) obj;
                Intrinsics.checkNotNullParameter(localBroadcastManager, "$localBroadcastManager");
                Intrinsics.checkNotNullParameter(confirmationCodeReceiver, "$confirmationCodeReceiver");
                localBroadcastManager.unregisterReceiver(confirmationCodeReceiver);
                return;
            case 1:
                File out = (File) obj2;
                ResponseBody it = (ResponseBody) obj;
                Intrinsics.checkNotNullParameter(out, "$out");
                Intrinsics.checkNotNullParameter(it, "$it");
                try {
                    // Okio.sink opens the file for writing without appending, so any earlier
                    // contents are replaced. writeAll reads the body's source until it is
                    // exhausted, so the whole response reaches disk within this call. IO failures
                    // propagate out of run as IOException.
                    BufferedSink sink = Okio.buffer(Okio.sink(out));
                    try {
                        sink.writeAll(it.source());
                    } finally {
                        // The sink and the response body are closed whether or not the copy
                        // succeeds.
                        sink.close();
                    }
                } finally {
                    it.close();
                }
                return;
            default:
                LocalBroadcastManager localBroadcastManager2 = (LocalBroadcastManager) obj2;
                ConfirmationCodeReceiver confirmationCodeReceiver2 = (ConfirmationCodeReceiver) obj;
                Intrinsics.checkNotNullParameter(localBroadcastManager2, "$localBroadcastManager");
                Intrinsics.checkNotNullParameter(confirmationCodeReceiver2, "$confirmationCodeReceiver");
                localBroadcastManager2.unregisterReceiver(confirmationCodeReceiver2);
                return;
        }
    }
}
