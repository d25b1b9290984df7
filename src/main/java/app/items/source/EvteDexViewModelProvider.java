/*
 * A Dagger factory that builds one of six objects, chosen by index, each from the single object
 * its provider returns. Indexes 0 to 4 each map to a fixed class, and any other index builds an
 * EvteDexRequestViewModelImpl. The provider's result is cast to the type the index expects, so a
 * mismatched provider throws ClassCastException.
 */
package app.items.source;

import app.accounts.api.AccountsRepository;
import app.sbp.bank.BankInfoApi;
import app.certificate.CertificateSource;
import app.certificate.CertificateSourceImpl;
import app.confirmation3.ConfirmationFactory;
import app.confirmation3.ConfirmationFactoryImpl;
import confirmation4.ConfirmationServiceImpl;
import app.docs.DocumentSourceImpl;
import domain.StickPayRequestInteractor;
import sbp.api.SbpBankService;

import ru.raldeto.businessmobile.stickpayrequest.impl.view.EvteDexRequestViewModelImpl;

public final class EvteDexViewModelProvider implements dagger.internal.Factory {
    public final int index;
    /**
     * Stored as a javax.inject.Provider because a Dagger Factory is a Provider.
     */
    public final javax.inject.Provider provider;

    public EvteDexViewModelProvider(dagger.internal.Factory provider, int index) {
        this.index = index;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The provider is queried on every get call, so each call constructs a new object around
        // whatever the provider returns.
        int index = this.index;
        javax.inject.Provider PC = this.provider;
        switch (index) {
            case 0:
                AccountsRepository parser = (AccountsRepository) PC.get();
                return new ItemSourceWrapper(parser);
            case 1:
                SbpBankService parser2 = (SbpBankService) PC.get();
                return new ConfirmationFactoryImpl(parser2);
            case 2:
                ConfirmationFactory parser3 = (ConfirmationFactory) PC.get();
                return new ConfirmationServiceImpl(parser3);
            case 3:
                BankInfoApi parser4 = (BankInfoApi) PC.get();
                return new CertificateSourceImpl(parser4);
            case 4:
                CertificateSource parser5 = (CertificateSource) PC.get();
                return new DocumentSourceImpl(parser5);
            // Any index other than 0 to 4, including negatives, ends up here.
            default:
                StickPayRequestInteractor parser6 = (StickPayRequestInteractor) PC.get();
                return new EvteDexRequestViewModelImpl(parser6);
        }
    }
}
