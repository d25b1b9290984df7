package app.util

import androidx.fragment.app.Fragment

/**
 * The screen arguments this fragment was given (packed under the arguments key, as
 * utils.ViewUtils.toBundle puts them); throws when it was given none.
 */
fun <T> Fragment.requireTheArgs(): T = utils.ViewUtils.getArgs(requireArguments())
