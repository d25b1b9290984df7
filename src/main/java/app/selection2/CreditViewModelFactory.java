/*
 * Builds one of five objects, chosen by the kind fixed at construction, from the values of four
 * injected providers. Each call to get() reads the first, second, third and fourth provider in
 * that order. It casts each value to the type that kind's constructor needs and returns a new
 * instance, so the factory itself caches nothing. A provider wired to the wrong position or kind
 * is not detected when the factory is built; it fails at get() with a ClassCastException.
 */
package app.selection2;

import okhttp3.OkHttpClient;

import android.content.Context;

import app.analytics.EventReporter;
import app.zenlarel.model.ZenlaRelSource;
import app.torsafen.ReceiverTorsaFen;
import app.cards.model.ContactInfo;
import app.cards.model.NewCardUseCase;
import app.confirm3.ConfirmationFlow;
import app.factory2.SessionManager;
import app.items3.ItemsSource;
import app.livedata.ScreenDensityResolver;
import app.model.identifier.Identifier;
import app.network2.RetrofitApiFactory;
import app.notification2.SbpDependencies;
import app.payment.PaymentDataSource;
import app.productlist.viewmodel.SettingsViewModel;

import bank.BankAdder;

import address2.Token;

import auth.data2.AuthRepository;

import java.util.Locale;

import ru.raldeto.businessmobile.zenlarel.viewmodel.ZenlaRelDetailsViewModelImpl;
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep4.view.CreditCardRequestStep4ViewModelImpl;
import ru.raldeto.businessmobile.minerel.impl.agreement.view.MineRelAgreeFormViewModelImpl;
import ru.raldeto.businessmobile.newcard.impl.cardorder.view.NewCardOrderViewModelImpl;

public final class CreditViewModelFactory implements dagger.internal.Factory {
    /**
     * Final, so one factory always takes the same branch in get() for its whole life.
     */
    public final int kind;
    /**
     * The same slot carries different types per kind; for example, the first provider yields an
     * Identifier for kind 0 but an OkHttpClient for kind 1.
     */
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;
    public final javax.inject.Provider fourthProvider;

    /**
     * Kind is the last argument. The four providers are only stored here, so a mismatch with that
     * kind's constructor order surfaces at the first get().
     */
    public CreditViewModelFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, javax.inject.Provider fourthProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }
    @Override
    public final Object get() {
        int kind = this.kind;
        javax.inject.Provider fourth = this.fourthProvider;
        javax.inject.Provider third = this.thirdProvider;
        javax.inject.Provider second = this.secondProvider;
        javax.inject.Provider first = this.firstProvider;

        // Kinds 0 to 4 each have their own case. For example, kind 3 resolves a BankAdder, an
        // inquiry ItemsSource, a PaymentDataSource and a ReceiverTorsaFen, and passes them in that
        // order to MineRelAgreeFormViewModelImpl.
        switch (kind) {
            case 0: {
                Identifier id = (Identifier) first.get();
                SettingsViewModel vm2 = (SettingsViewModel) second.get();
                ZenlaRelSource src = (ZenlaRelSource) third.get();
                SelectionState vm = (SelectionState) fourth.get();
                return new ZenlaRelDetailsViewModelImpl(id, vm2, src, vm);
            }
            case 1: {
                OkHttpClient client = (OkHttpClient) first.get();
                EventReporter rep = (EventReporter) second.get();
                // Kind 1 reads its third value as a plain String; a null passes this cast and is
                // handed on to RetrofitApiFactory.
                String appInfo = (String) third.get();
                SessionManager sm = (SessionManager) fourth.get();
                return new RetrofitApiFactory(client, rep, appInfo, sm);
            }
            case 2: {
                AuthRepository auth = (AuthRepository) first.get();
                ItemsSource src = (ItemsSource) second.get();
                Token t = (Token) third.get();
                SessionManager sm = (SessionManager) fourth.get();
                return new CreditCardRequestStep4ViewModelImpl(auth, src, t, sm);
            }
            case 3: {
                BankAdder ba = (BankAdder) first.get();
                // Written fully qualified because this ItemsSource is a different type from the
                // imported app.items3.ItemsSource that kind 2 uses.
                app.inquiry.data.ItemsSource src = (app.inquiry.data.ItemsSource) second.get();
                PaymentDataSource pds = (PaymentDataSource) third.get();
                ReceiverTorsaFen args = (ReceiverTorsaFen) fourth.get();
                return new MineRelAgreeFormViewModelImpl(ba, src, pds, args);
            }
            case 4: {
                ContactInfo crd = (ContactInfo) first.get();
                NewCardUseCase sec = (NewCardUseCase) second.get();
                ConfirmationFlow flow = (ConfirmationFlow) third.get();
                // Unboxed to a primitive boolean, so a provider that returns null throws
                // NullPointerException here, before NewCardOrderViewModelImpl is built.
                boolean bol = (Boolean) fourth.get();
                return new NewCardOrderViewModelImpl(crd, sec, flow, bol);
            }

            // Reached for any kind other than 0 to 4, so the four providers must then yield
            // resolver, Context, OkHttpClient and Locale in that order.
            default:
                ScreenDensityResolver sdr = (ScreenDensityResolver) first.get();
                Context ctx = (Context) second.get();
                OkHttpClient client2 = (OkHttpClient) third.get();
                Locale locale = (Locale) fourth.get();
                return new SbpDependencies(sdr, ctx, client2, locale);
        }
    }
}
