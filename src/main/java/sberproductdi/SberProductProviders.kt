package sberproductdi

import app.component.FeatureComponent
import app.message.ErrorClassifier
import app.productlist.viewmodel.ConfirmViewModel
import app.productlist.viewmodel.ProductListViewModel
import app.productlist.viewmodel.ProductViewModel
import app.productlist.viewmodel.ProductsSource
import javax.inject.Provider

/*
 * The Sber payment form's inputs from the signed-in user's component, written from their caller
 * (PelmeFenFragment), each by the type its next link takes (the component's getters are named
 * after other things; its types say what they give): the card, account and savings product
 * lists that ProductsFacadeImpl takes in that order, the products source the confirmation
 * reloads, and the error classifier of the confirmation's error mapper (its API factory is
 * injection.ComponentHolder, its templates' source savedcardsdi.AppServiceProvider).
 */

class AccountsProvider(private val component: FeatureComponent) : Provider<ConfirmViewModel> {
    override fun get(): ConfirmViewModel = component.getResourceProvider()
}

class ProfileProvider(private val component: FeatureComponent) : Provider<ProductViewModel> {
    override fun get(): ProductViewModel = component.getCategoriesApi()
}

class SettingsProvider(private val component: FeatureComponent) : Provider<ProductListViewModel> {
    override fun get(): ProductListViewModel = component.getErrorHandler()
}

class SessionProvider(private val component: FeatureComponent) : Provider<ProductsSource> {
    override fun get(): ProductsSource = component.getCashbackTracker()
}

class BiometricsProvider(private val component: FeatureComponent) : Provider<ErrorClassifier> {
    override fun get(): ErrorClassifier = component.getErrorClassifier()
}
