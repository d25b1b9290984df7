package wrappers

import app.factory2.LoadMoreRequest
import javax.inject.Provider
import profile.ContentApi

/**
 * One of the screens' hand-numbered switching providers: [caseIndex] picks what [get] wraps
 * around what [provider] gives.
 */
class WrappingProvider(
    val provider: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        // the news screen: more content is loaded from the content API
        2 -> LoadMoreRequest(provider.get() as ContentApi)
        else -> throw AssertionError(caseIndex)
    }
}
