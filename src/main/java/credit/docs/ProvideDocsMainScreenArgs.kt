/*
 * Dagger module that builds the dependencies of the provide-docs main screen from its fragment. It
 * reads the fragment's arguments once and builds a file share interactor. It then creates or
 * reuses the wizard view model scoped to the provide-docs navigation graph entry. Finally it wraps
 * the wizard in a main screen view model scoped to the fragment and registered as a lifecycle
 * observer.
 */
package credit.docs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.credit.documents.CreditDocumentsRepositoryImpl
import app.credit.documents.CreditDocumentsService
import app.files.FileApi
import app.files.FileRepositoryImpl
import app.files.FileShareRepositoryImpl
import app.files.ShareFileInteractor
import app.serial.SerializableWrapper
import app.settings.di.AppComponent
import com.idamobile.android.RaldeTo.R
import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Provider
import util.ViewUtils
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.domain.CreditApplicationProvideDocsInteractorImpl
import ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.view.CreditApplicationProvideDocsMainScreenFragment
import ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.viewmodel.CreditApplicationProvideDocsViewModel
import ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.viewmodel.MainScreenViewModel
import ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.viewmodel.MainScreenViewModelImpl
import ui.drarotia.UploadScreenPresenter

@Module
internal class ProvideDocsMainScreenArgs(val fragment: CreditApplicationProvideDocsMainScreenFragment) {

    /**
     * Read when the module is constructed. requireArguments throws if the fragment has no
     * arguments, and the cast fails if they are not a SerializableWrapper.
     */
    val args: SerializableWrapper = ViewUtils.getArgs(fragment.requireArguments()) as SerializableWrapper

    /** Files are downloaded through the file API and shared from the app's export folder. */
    @Provides
    fun provideShareFileInteractor(appComponent: AppComponent): ShareFileInteractor = FileShareRepositoryImpl(
        FileRepositoryImpl(appComponent.serviceFactory.createService(FileApi::class.java)),
        appComponent.context,
        AndroidSchedulers.mainThread()
    )

    /**
     * The main screen's view model over the wizard of the provide-docs graph: this screen creates
     * the wizard (as CreditViewModelProvider kind 3 builds it, for the credit
     * application its arguments carry), scoped to that graph, where the sub-screens find it.
     */
    @Provides
    fun provideViewModel(appComponent: AppComponent, shareFileInteractor: ShareFileInteractor): MainScreenViewModel {
        // ViewModelProvider returns the instance already stored for that back stack entry, so the
        // factory lambda runs only on first creation. getBackStackEntry throws if the graph is not
        // on the back stack.
        val wizard = ViewModelProvider(
            NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.navigation_credit_application_provide_docs),
            DaggerViewModelFactory(Provider {
                // Only the first creation captures these arguments and this share interactor;
                // later calls get the stored wizard unchanged.
                CreditApplicationProvideDocsViewModel(
                    args.wrapped,
                    UploadScreenPresenter(appComponent.sessionManager, appComponent.screenDensityResolver),
                    CreditApplicationProvideDocsInteractorImpl(
                        CreditDocumentsRepositoryImpl(appComponent.serviceFactory.createService(CreditDocumentsService::class.java))
                    ),
                    shareFileInteractor
                )
            })
        ).get(CreditApplicationProvideDocsViewModel::class.java)
        // Stored in the fragment's own store, so it lives with the fragment while holding the
        // wizard that is scoped to the graph.
        val viewModel = ViewModelProvider(
            fragment,
            DaggerViewModelFactory(Provider<ViewModel> { MainScreenViewModelImpl(wizard) })
        ).get(MainScreenViewModelImpl::class.java)
        // Lets the view model receive this fragment's lifecycle events.
        fragment.lifecycle.addObserver(viewModel)
        return viewModel
    }
}
