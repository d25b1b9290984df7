package history

/**
 * The type SecondarySwitchProvider.provideImpl hands out (its case 17 and default case), written from that caller; the
 * switch returns the upstream HistoryInteractorImpl under it, and no caller reaches a member, so it declares none.
 */
interface HistoryInteractor
