package bcs

import java.io.Serializable

/**
 * The arguments of the BCS investment launch screen: the terms text to show, when the opener has
 * it (the screen loads it otherwise). app.chat.ScreenViewModelProvider 13 hands it to
 * BcsLaunchViewModelImpl, which names it bcsargs.BcsLaunchArgs.
 */
open class BcsAccountSource(val terms: String?) : Serializable
