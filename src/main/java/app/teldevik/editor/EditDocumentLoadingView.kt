/*
 * Two callbacks a screen implements to show or hide its loading indicator.
 */
package app.teldevik.editor

interface EditDocumentLoadingView {

    fun showLoading()

    fun hideLoading()
}
