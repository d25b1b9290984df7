/*
 * Bridges TapAndPay data-change callbacks into an Rx stream. Each change emits Unit, so
 * subscribers learn only that something changed, not what changed.
 */
package app.ui.callbacks;

import com.google.android.gms.tapandpay.TapAndPay;

import io.reactivex.rxjava3.core.ObservableEmitter;

import kotlin.Unit;

public final class DataChangedListener implements TapAndPay.DataChangedListener {
    public final ObservableEmitter<Unit> emitter;

    public DataChangedListener(ObservableEmitter<Unit> emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onDataChanged() {
        ObservableEmitter<Unit> emitter = this.emitter;
        Unit unitRef = Unit.INSTANCE;

        emitter.onNext(unitRef);
    }
}
