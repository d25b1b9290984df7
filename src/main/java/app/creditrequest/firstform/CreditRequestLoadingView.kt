package app.creditrequest.firstform

/**
 * Loading can be set either way, or hidden directly.
 */
interface CreditRequestLoadingView {

    fun setLoading(show: Boolean)

    fun hideLoading()

    /**
     * A header's or dialog's close button (ImageButtonBinding2, DialogBinding): the form closes
     * without sending, as setLoading(false) does on the first form.
     */
    fun onCloseClicked() = setLoading(false)

    /** A header item's click (ImageTextBinding): the step goes back, as hideLoading does. */
    fun onItemClick() = hideLoading()
}
