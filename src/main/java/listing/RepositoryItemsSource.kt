/*
 * ItemsSource that passes the repository's load Single through ioMainSingle and adds nothing else.
 */
package listing

import app.torsafen.ioMainSingle
import q00.ItemsRepository

class RepositoryItemsSource<T>(
    val repository: ItemsRepository<T>
) : ItemsSource<T> {
    override fun load() = ioMainSingle(repository.load())
}
