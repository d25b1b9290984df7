/*
 * A SubmitSource with an extra clear() step, which the router calls from hideLoading.
 */
package app.di2

import app.result.SubmitSource

interface ZallaDexPresenter : SubmitSource {
    fun clear()
}
