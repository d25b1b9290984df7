/*
 * Dagger factory whose get resolves four providers in turn and passes their results to a new view
 * model, each cast to the type the chosen constructor expects. The casts are checked only at
 * runtime, so providers given in the wrong order fail with ClassCastException on the first get
 * rather than when they are wired.
 */
package app.confirmation.bycode;

import app.confirm.model.SignService;

import app.confirm2.ConfirmationCodeSource;

import app.files.ShareFileInteractor;

import app.message.ErrorClassifier;

import app.navigation2.NavigationKey;

import app.scheduler.Scheduler;

import document.request.DocumentRequestSource;

import ru.raldeto.businessmobile.confirmation.impl.bycode.view.ConfirmationByCodeViewModelImpl;
import ru.raldeto.businessmobile.solrenix.viewmodel.SolreNixViewModelImpl;

import sign.data.SignRepository;

/**
 * Builds a new view model on every get. Type 0 builds ConfirmationByCodeViewModelImpl and any
 * other type builds SolreNixViewModelImpl, from the four providers in constructor order.
 */
public final class ViewModelFactory implements dagger.internal.Factory {
    public final int type;
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;
    public final javax.inject.Provider fourthProvider;

    /**
     * The third argument is typed as a dagger Factory, which is also a Provider, so it fits the
     * same field type as the other three.
     */
    public ViewModelFactory(javax.inject.Provider provider, javax.inject.Provider provider2, dagger.internal.Factory provider3, javax.inject.Provider provider4, int i) {
        this.type = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
    }

    @Override
    public final Object get() {
        int i = this.type;
        javax.inject.Provider provider = this.fourthProvider;
        javax.inject.Provider provider2 = this.thirdProvider;
        javax.inject.Provider provider3 = this.secondProvider;
        javax.inject.Provider provider4 = this.firstProvider;
        switch (i) {
            case 0:
                // Providers are called in constructor order, first to fourth, and every factory
                // get calls each of them again, so whether dependencies are shared depends on
                // those providers.
                Object obj = provider4.get();
                Object obj2 = provider3.get();
                Object obj3 = provider2.get();
                Object obj4 = provider.get();
                return new ConfirmationByCodeViewModelImpl((SignRepository) obj, (SignService) obj2, (ConfirmationCodeSource) obj3, (Scheduler) obj4);
            default:
                Object obj5 = provider4.get();
                Object obj6 = provider3.get();
                Object obj7 = provider2.get();
                Object obj8 = provider.get();
                return new SolreNixViewModelImpl((NavigationKey) obj5, (DocumentRequestSource) obj6, (ShareFileInteractor) obj7, (ErrorClassifier) obj8);
        }
    }
}
