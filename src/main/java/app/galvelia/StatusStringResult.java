/*
 * Immutable pair of a Status and a text, delivered by StringResultCallback. The failure path of
 * CallbackRequestTask builds one with null text.
 */
package app.galvelia;

import com.google.android.gms.common.api.Status;

import tapandpayapi.GalveLiaApi.StringResult;

public final class StatusStringResult implements StringResult {

    public final Status status;
    public final String text;

    public StatusStringResult(Status status, String text) {
        this.status = status;
        this.text = text;
    }

    @Override
    public final String getText() {
        return text;
    }

    @Override
    public final Status getStatus() {
        return status;
    }
}
