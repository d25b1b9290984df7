/*
 * A single Factory class covers three bindings, selected by the int given at construction. Each
 * get pulls an implementation from the wrapped provider and returns it unchanged: selector 0
 * yields a BankLoaderImpl, 1 a ConfirmationServiceImpl, and any other value a DataProviderImpl.
 * The holder in f$0 is only null-checked through getClass. The holder and provider must match the
 * selector, or the casts throw ClassCastException.
 */
package di.provider;

import app.data.mapping.DataProviderImpl;
import app.di.providers8.EvteDexRequestHolder;
import app.sbp.dialogs.ConfirmDefaultBankHolder;
import confirmation4.ConfirmationServiceImpl;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import repository.bank.BankLoaderImpl;

public final /* synthetic */ class DelegatingFactory implements Factory {
    public final /* synthetic */ int switching_field;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Provider f$1;

    /**
     * The provider is passed as a Factory but stored as a plain Provider, and the selector comes
     * last in the argument list.
     */
    public /* synthetic */ DelegatingFactory(Object obj, Factory provider, int switching_field) {
        this.switching_field = switching_field;
        this.f$0 = obj;
        this.f$1 = provider;
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        int switching_field = this.switching_field;
        Provider provider = this.f$1;
        Object obj = this.f$0;
        switch (switching_field) {
            case 0:
                MinerelSettingsBanksHolder minerelSettingsBanksHolder = (MinerelSettingsBanksHolder) obj;
                BankLoaderImpl impl = (BankLoaderImpl) provider.get();
                minerelSettingsBanksHolder.getClass();
                // This check throws if the provider yields null, so a null implementation never
                // reaches the caller.
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            case 1:
                ConfirmDefaultBankHolder confirmDefaultBankHolder = (ConfirmDefaultBankHolder) obj;
                ConfirmationServiceImpl impl2 = (ConfirmationServiceImpl) provider.get();
                confirmDefaultBankHolder.getClass();
                Intrinsics.checkNotNullParameter(impl2, "impl");
                return impl2;
            default:
                EvteDexRequestHolder evteDexRequestHolder = (EvteDexRequestHolder) obj;
                DataProviderImpl impl3 = (DataProviderImpl) provider.get();
                evteDexRequestHolder.getClass();
                Intrinsics.checkNotNullParameter(impl3, "impl");
                return impl3;
        }
    }
}
