package items

import app.inquiry.data.RepositoryItemsSource
import app.mapping.RequestSource
import javax.inject.Provider

/**
 * The provider of the [RepositoryItemsSource] binding, written from its callers: app.modules.ServiceProvider.forInteractor
 * takes it as the upstream provider of case 19; each call builds a new source over the request source that [repository]
 * gives, as an unscoped binding does.
 */
class ItemsSourceProvider(private val repository: Provider<out RequestSource>) : Provider<RepositoryItemsSource> {
    override fun get(): RepositoryItemsSource = RepositoryItemsSource(repository.get())
}
