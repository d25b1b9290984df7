/*
 * Builds the wallet-cards repository for a UI entry point: each getAccounts call makes a new
 * WalletCardsRepositoryImpl from FeatureComponent's one cached CellRepository and a new gateway
 * over the holder taken from the UiEntryModule.
 */
package app.di3;

import ru.raldeto.businessmobile.common.utils.di.UiEntryModule;

import app.util3.AppUtils;

import app.encoding.proto.LazyFactory;

import app.common.ActivityHelper;

import accounts.AccountsSource;

import repository.cell.CellRepository;

import app.ui.callbacks.GooglePayGatewayImpl;

import wallet.cards.WalletCardsRepositoryImpl;

public final class UiEntryComponent implements AccountsSource {

    public final FeatureComponent featureComponent;

    public final ActivityHelper utils;
    public final LazyFactory registry;
    public final UiEntryModule uiModule;

    public UiEntryComponent(
            FeatureComponent featureComponent,
            UiEntryModule uiModule) {
        this.featureComponent = featureComponent;
        this.utils = new ActivityHelper();
        this.registry = new LazyFactory();
        this.uiModule = uiModule;
    }

    @Override
    public final WalletCardsRepositoryImpl getAccounts() {
        ActivityHelper module = utils;
        CellRepository chatRepository = featureComponent
                .chatRepo
                .get();
        // The holder is read from the module at call time, not in the constructor, so each
        // repository uses whatever holder the module has then; chatRepo above is read from
        // FeatureComponent's field, the same instance getChatRepository returns.
        UiEntryModule.UiEntryProviderHolder holder = this.uiModule.holder;
        AppUtils.checkProvidesReturn(holder);
        GooglePayGatewayImpl gateway = new GooglePayGatewayImpl(holder);
        registry.getClass();
        WalletCardsRepositoryImpl repository = new WalletCardsRepositoryImpl(chatRepository, gateway);
        module.getClass();
        return repository;
    }
}
