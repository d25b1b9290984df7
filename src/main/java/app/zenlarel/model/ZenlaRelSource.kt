package app.zenlarel.model

import sa.w_2

/**
 * Both loaders return a w_2 for the given id. Callers get the result asynchronously.
 */
interface ZenlaRelSource {

    fun loadNotice(id: String): w_2<Notice>
    fun loadGroup(id: String): w_2<ZenlaRelGroup>
}
