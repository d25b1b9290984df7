/*
 * Supplier that hands back the WalletResult captured at construction; get fails on a null result
 * instead of returning it.
 */
package app.providers6;

import app.ui.callbacks.GooglePayGateway;

public final class ResultProvider implements io.reactivex.rxjava3.functions.Supplier {
    public final GooglePayGateway.WalletResult result;

    public ResultProvider(GooglePayGateway.WalletResult result) {
        this.result = result;
    }

    @Override
    public final Object get() {
        GooglePayGateway.WalletResult result = this.result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "$result");
        return result;
    }
}
