/*
 * Immutable pair of a Status and a message, delivered by IntStringResultCallback.
 * ListenerRequestTask builds one with a null message when the request fails.
 */
package app.galvelia;

import com.google.android.gms.common.api.Status;

import tapandpayapi.GalveLiaApi.MessageResult;

public final class StatusMessageResult implements MessageResult {

    public final String message;
    public final Status status;

    public StatusMessageResult(Status status, String message) {
        this.message = message;
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
