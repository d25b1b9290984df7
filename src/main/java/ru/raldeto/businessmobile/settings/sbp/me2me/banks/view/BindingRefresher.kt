/*
 * Redraws the bank list, as a plain function or as a LiveData observer, whenever the observed
 * items change; the items value itself is never read.
 */
package ru.raldeto.businessmobile.settings.sbp.me2me.banks.view

import androidx.lifecycle.Observer

/**
 * Перерисовывает список банков после обновления элементов.
 */
internal class BindingRefresher(private val fragment: MinerelSettingsBanksFragment) : (List<Any>?) -> Unit, Observer<List<Any>?> {
    /**
     * Each step is skipped while the fragment's binding is null, as it is after onDestroyView.
     */
    override fun invoke(items: List<Any>?) {
        fragment.binding?.state?.adapter?.notifyDataSetChanged()
        fragment.binding?.banksList?.scheduleLayoutAnimation()
        fragment.binding?.banksList?.invalidate()
    }

    override fun onChanged(value: List<Any>?) = invoke(value)
}
