package app.confirmation.events

import app.confirm2.ConfirmationCodeGateway
import app.confirm2.ConfirmationCodeSource
import app.confirm2.ConfirmationCodeSourceImpl
import app.factory2.LoadMoreUseCase
import io.reactivex.rxjava3.core.Scheduler

/**
 * The confirmation codes that pushes bring, for a confirmation step: the codes come from the
 * broadcast source and a push is marked read through the push handler, as app.confirm2's
 * ConfirmationCodeSourceImpl does over the same two; [scheduler] is the component's background
 * scheduler that the callers hand in with them.
 */
class ConfirmationRepositoryImpl(
    broadcastSource: ConfirmationCodeGateway,
    pushHandler: LoadMoreUseCase,
    val scheduler: Scheduler
) : ConfirmationCodeSource by ConfirmationCodeSourceImpl(broadcastSource, pushHandler)
