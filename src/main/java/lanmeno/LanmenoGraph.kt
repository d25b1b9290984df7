package lanmeno

import app.component.FeatureComponent
import app.lanmeno.ActivityHolder
import app.livedata.ServiceFactory
import app.penalties.DriverDocumentsApi
import documents.DocumentsRepositoryImpl
import entities.Document
import javax.inject.Provider
import listing.ItemsSource
import listing.RepositoryItemsSource
import q00.ItemsRepository
import ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documents.view.LanmenoDocumentsViewModelImpl

/*
 * The driver documents screen's graph, step by step as LanmenoDocumentsActivity builds it: the
 * user component's API factory, the documents API, its repository, the list source over it and
 * the view model. The indices are the ones the activity passes (unused).
 */

/** The user component's API factory. */
class LanmenoModule(private val component: FeatureComponent) : Provider<ServiceFactory> {
    override fun get(): ServiceFactory = component.getServiceFactory()
}

/** The driver documents API. */
class DocumentsApiProvider(
    private val holder: ActivityHolder,
    private val serviceFactory: Provider<*>,
    private val index: Int
) : Provider<DriverDocumentsApi> {
    override fun get(): DriverDocumentsApi =
        (serviceFactory.get() as ServiceFactory).createService(DriverDocumentsApi::class.java)
}

/** The documents repository over the API. */
class DocumentsRepositoryProvider(
    private val api: Provider<*>,
    private val index: Int
) : Provider<DocumentsRepositoryImpl> {
    override fun get(): DocumentsRepositoryImpl = DocumentsRepositoryImpl(api.get() as DriverDocumentsApi)
}

/** The repository as the list source takes it. */
class DocumentsRepositoryBinding(
    private val holder: ActivityHolder,
    private val repository: Provider<*>,
    private val index: Int
) : Provider<ItemsRepository<Document>> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): ItemsRepository<Document> = repository.get() as ItemsRepository<Document>
}

/** The documents list source over the repository. */
class DocumentsSourceProvider(
    private val repository: Provider<*>,
    private val index: Int
) : Provider<ItemsSource<Document>> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): ItemsSource<Document> = RepositoryItemsSource(repository.get() as ItemsRepository<Document>)
}

/** The list source as the view model takes it. */
class DocumentsSourceBinding(
    private val holder: ActivityHolder,
    private val source: Provider<*>,
    private val index: Int
) : Provider<ItemsSource<Document>> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): ItemsSource<Document> = source.get() as ItemsSource<Document>
}

/** The screen's view model over the documents source. */
internal class DocumentsViewModelProvider(
    private val source: Provider<*>,
    private val index: Int
) : Provider<LanmenoDocumentsViewModelImpl> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): LanmenoDocumentsViewModelImpl =
        LanmenoDocumentsViewModelImpl(source.get() as ItemsSource<Document>)
}
