package app.zenlarel.model

import io.reactivex.rxjava3.core.Single

/**
 * Both loaders return a Single for the given id. Callers get the result asynchronously.
 */
interface ZenlaRelSource {

    fun loadNotice(id: String): Single<Notice>
    fun loadGroup(id: String): Single<ZenlaRelGroup>
}
