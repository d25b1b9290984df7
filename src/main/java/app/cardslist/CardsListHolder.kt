package app.cardslist

import androidx.lifecycle.ViewModelProvider
import app.cards2.CardApi
import app.component.FeatureComponent
import app.dictionary.DictionaryRepositoryImpl
import app.livedata.ScreenDensityResolver
import app.personal.routing.ProductIntentFactory
import app.taltavia.CardWidgetFactory
import app.taltavia.CardWidgetFactoryImpl
import cardslist.CardsListSourceImpl
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view.CardsListFragment
import ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view.CardsListViewModel
import ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view.CardsListViewModelImpl
import selectedproduct.SelectedProductHolder
import utils.ViewUtils

/**
 * Holds a reference to the fragment; it lives only as long as the holder is kept.
 */
@Module
class CardsListHolder(val fragment: CardsListFragment) {

    /**
     * The pager over the user's cards, opened on the product its arguments carry; its source is
     * the user's card products and the card API's dictionaries (as the providers
     * pair them: ViewModelFactory cases 9 and 10, the card API from this holder's service factory).
     */
    @Provides
    fun provideViewModel(dependencies: FeatureComponent): CardsListViewModel {
        val args: SelectedProductHolder = ViewUtils.getArgs(fragment.requireArguments())
        val cardApi = dependencies.getServiceFactory().createService(CardApi::class.java)
        val viewModel = ViewModelProvider(
            fragment,
            DaggerViewModelFactory(Provider {
                CardsListViewModelImpl(
                    CardsListSourceImpl(dependencies.getResourceProvider(), DictionaryRepositoryImpl(cardApi)),
                    args
                )
            })
        ).get(CardsListViewModelImpl::class.java)
        fragment.lifecycle.addObserver(viewModel)
        return viewModel
    }

    @Provides
    fun provideUrlTemplateProcessor(dependencies: FeatureComponent): ScreenDensityResolver =
        dependencies.getScreenDensityResolver()

    @Provides
    fun provideCardWidgetModelMapper(
        dependencies: FeatureComponent,
        urlTemplateProcessor: ScreenDensityResolver
    ): CardWidgetFactory = CardWidgetFactoryImpl(dependencies.getContext(), dependencies.getLocale(), urlTemplateProcessor)

    /** The product screens' router, as the user component makes it. */
    @Provides
    fun provideProductIntentFactory(): ProductIntentFactory = ProductIntentFactory()
}
