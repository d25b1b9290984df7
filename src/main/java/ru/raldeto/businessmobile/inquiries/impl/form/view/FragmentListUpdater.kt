/*
 * Feeds a list into the fragment's suggestions adapter; null becomes empty, and a missing binding
 * skips the update.
 */
package ru.raldeto.businessmobile.inquiries.impl.form.view

internal class FragmentListUpdater(private val fragment: InquiriesFormFragment) : (List<Any>?) -> Unit {
    override fun invoke(items: List<Any>?) {
        fragment.binding?.bindingModel?.suggestionsAdapter?.setItems(items ?: emptyList())
    }
}
