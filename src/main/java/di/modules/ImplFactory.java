package di.modules;

import app.certificate.CertificateSourceImpl;
import app.items.source.ItemSourceWrapper;
import app.confirmation3.ConfirmationFactoryImpl;

/**
 * A screen module's binding of an implementation to its interface, chosen by id as in the tree's
 * other switch factories (written from its caller, the SBP default-bank dialog): 1 hands on the
 * certificate source the provider built as a CertificateSource; 19 (the SBP default-bank
 * confirmation, which names it InteractorFactory) hands on its SBP confirmation factory as a
 * ConfirmationFactory; 0 (the SBP settings screens, app.velrotra.VelroTraComponent and
 * app.sbp.Me2meSettingsComponent) hands on their accounts' ItemSourceWrapper as an ItemSource.
 */
public final class ImplFactory implements dagger.internal.Factory {
    public final Object module;
    public final javax.inject.Provider provider;
    public final int id;

    public ImplFactory(Object module, javax.inject.Provider provider, int id) {
        this.module = module;
        this.provider = provider;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                return (ItemSourceWrapper) provider.get();
            case 1:
                return (CertificateSourceImpl) provider.get();
            case 19:
                return (ConfirmationFactoryImpl) provider.get();
            default:
                throw new IllegalArgumentException("No binding " + id);
        }
    }
}
