/*
 * Success callback that passes errorMapper.stateFlow and the user's SessionData to
 * cacheStore.updateSession. A null userInfo throws at !!, which fails the stream.
 */
package di.singleton.factory

import io.reactivex.rxjava3.functions.Consumer

internal class RecoveryCacheWriter( private val repository: RecoveryRepositoryImpl) : Consumer<RecoveryUserState> {
    override fun accept(recoveryUserState: RecoveryUserState) {
        repository.cacheStore.updateSession(
            repository.errorMapper.stateFlow,
            recoveryUserState.userInfo!!
        )
    }
}
