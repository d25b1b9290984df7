package app.creditrequest.firstform

/**
 * Loading can be set either way, or hidden directly.
 */
interface CreditRequestLoadingView {

    fun setLoading(show: Boolean)

    fun hideLoading()
}
