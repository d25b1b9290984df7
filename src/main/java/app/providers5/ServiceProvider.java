package app.providers5;

import android.content.Context;
import app.notification2.ContextHolder;
import app.notification2.CreditPushContext;
import app.notification2.MixedCardContext;
import app.notification2.PreapprovedPushContext;
import javax.inject.Provider;

/**
 * Switching factory of the push services' graphs (LMFirebaseMessagingService,
 * HuaweiMessagingService): the push helpers' dependencies built on the application Context.
 * Each kind is the number the services pass for the helper that
 * PushNotificationHandler takes at that place.
 */
public final class ServiceProvider implements Provider {
    /** Supplies the Context, fetched anew on every get(). */
    public final Provider provider;
    /** Selects which object get() builds; it must be one of the cases below. */
    public final int kind;

    public ServiceProvider(Provider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    /**
     * The SBP before-confirmation screen's module binding of its confirmation repository: the one
     * [provider] builds, handed on as it is.
     */
    public static Provider create(datamodule.DataModule module, Provider provider) {
        return provider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 16:
                return new MixedCardContext((Context) provider.get());
            case 24:
                return new CreditPushContext((Context) provider.get());
            case 25:
                return new ContextHolder((Context) provider.get());
            case 26:
                return new PreapprovedPushContext((Context) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
