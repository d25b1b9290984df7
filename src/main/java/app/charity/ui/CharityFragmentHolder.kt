package app.charity.ui

import androidx.lifecycle.ViewModelProvider
import api.confirm.ConfirmationWrapper
import api.confirm.FeatureModuleComponent
import app.charity.CharitableFundApi
import app.charity.CharitableFundRepository
import app.component.FeatureComponent
import app.confirm3.ConfirmationFlow
import app.factory3.ProductsInteractorImpl
import app.livedata.ScreenDensityResolver
import app.pair.model.NamePair
import app.taltavia.TaltaViaFactory
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.raldeto.businessmobile.charity.view.CharityFragment
import ru.raldeto.businessmobile.charity.viewmodel.CharityViewModel
import ru.raldeto.businessmobile.charity.viewmodel.CharityViewModelImpl
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import utils.ViewUtils

/**
 * Обертка для передачи экземпляра CharityFragment.
 */
@Module
class CharityFragmentHolder(
  val fragment: CharityFragment
) {
  /**
   * The charity view model donates through the charitable fund API (the
   * ServiceProvider case 1 and SwitchingProvider give it for this holder), with the user's products
   * and the confirmation flow of the user component's confirmation graph.
   */
  @Provides
  fun provideViewModel(dependencies: FeatureComponent): CharityViewModel {
    val confirmation = FeatureModuleComponent(ConfirmationWrapper(0), views.ViewUtils(), dependencies)
    val interactor = ProductsInteractorImpl(
      CharitableFundRepository(dependencies.getServiceFactory().createService(CharitableFundApi::class.java)),
      dependencies.getCashbackTracker(),
      ConfirmationFlow(confirmation.getConfirmationInteractor(), confirmation.getErrorMapper())
    )
    val viewModel = ViewModelProvider(
      fragment,
      DaggerViewModelFactory(Provider { CharityViewModelImpl(interactor) })
    ).get(CharityViewModelImpl::class.java)
    fragment.lifecycle.addObserver(viewModel)
    return viewModel
  }

  @Provides
  fun provideUrlTemplateProcessor(dependencies: FeatureComponent): ScreenDensityResolver =
    dependencies.getScreenDensityResolver()

  @Provides
  fun providePagerItemMapper(urlTemplateProcessor: ScreenDensityResolver): TaltaViaFactory =
    TaltaViaFactory(urlTemplateProcessor)

  /** The two image templates of the screen's header (guess: the arguments the screen is opened with). */
  @Provides
  fun provideConfigArgs(): NamePair = ViewUtils.getArgs(fragment.requireArguments())
}
