package datamodules

import api2.DictionaryApi
import app.items3.ItemsSource
import app.items3.ItemsSourceImpl
import app.livedata.ServiceFactory
import app.mapping2.AccountsRepository
import app.mapping2.ApiServiceProvider

/**
 * The dictionaries' module of the credit card request's screens: the dictionary API from the
 * service factory, and the repository and items source over it under the types the screens take.
 */
class DataModule {

    fun provideDictionaryApi(factory: ServiceFactory): DictionaryApi =
        factory.createService(DictionaryApi::class.java)

    fun bindAccountsRepository(repository: ApiServiceProvider): AccountsRepository = repository

    fun bindItemsSource(source: ItemsSourceImpl): ItemsSource = source
}
