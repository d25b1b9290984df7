package lookup

import app.torsafen.ioMainSingle
import app.catalog.ItemRepository
import sa.w_2

class NameResolverImpl(
    private val itemRepository: ItemRepository
) : NameResolver {

    /**
     * Runs the repository search through ioMainSingle before the result reaches the caller.
     */
    override fun resolve(str: String): w_2<List<Item>> {
        return itemRepository.search(str)
            .ioMainSingle()
    }

}
