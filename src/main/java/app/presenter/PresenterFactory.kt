package app.presenter

import app.cashback.availability.ErrorMapper
import app.di2.ZallaDexPresenterImpl
import di.singleton.factory.RecoveryDraft
import di.singleton.factory.RecoveryRepository
import di.singleton.factory.UserIdentifier
import javax.inject.Provider

/**
 * A hand-numbered presenter switch over four providers, as the recover-access screen's graph (app.di.FeatureComponent)
 * builds its presenter: kind 1 is ZallaDexPresenterImpl over the recovery repository, the error mapper, the user's
 * identifier and the recovered login draft, in that order (no switch of the tree has it; its other kinds are in no file).
 */
class PresenterFactory(
    private val repository: Provider<*>,
    private val errorMapper: Provider<*>,
    private val userIdentifier: Provider<*>,
    private val draft: Provider<*>,
    private val kind: Int
) : Provider<ZallaDexPresenterImpl> {
    override fun get(): ZallaDexPresenterImpl = when (kind) {
        1 -> ZallaDexPresenterImpl(
            repository.get() as RecoveryRepository,
            errorMapper.get() as ErrorMapper,
            userIdentifier.get() as UserIdentifier,
            draft.get() as RecoveryDraft
        )
        else -> throw AssertionError(kind)
    }
}
