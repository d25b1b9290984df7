package support;

import android.content.Context;

import app.encoding.proto.LazyFactory;
import app.support.UserComponentsKt;
import googlepay.wallet.component.WalletDependencies;

/**
 * Builds the bank picker's services over the signed-in user's component, which the application
 * hands out (see app.support.contextUserComponent).
 */
public final class AppUtils {

    private AppUtils() {
    }

    /** A new bundle each call; its createComponent() makes the bank search repository. */
    public static WalletDependencies buildServiceBundle(Context context) {
        return new WalletDependencies(new LazyFactory(), UserComponentsKt.contextUserComponent(context));
    }
}
