/*
 * Immutable pair of a Status and a PaymentInfo. The payload is null when the result was built by
 * ValueRequestTask.createFailedResult.
 */
package app.galvelia;

import com.google.android.gms.common.api.Status;

import payment.PaymentInfo;

import tapandpayapi.GalveLiaApi.PayResultApi;

public final class PayResult implements PayResultApi {

    public final Status status;
    public final PaymentInfo payload;

    public PayResult(Status status, PaymentInfo payload) {
        this.status = status;
        this.payload = payload;
    }

    @Override
    public final PaymentInfo getPayload() {
        return payload;
    }

    @Override
    public final Status getStatus() {
        return status;
    }
}
