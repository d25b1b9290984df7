/*
 * States of loading the form: in progress, failed with an optional message, or loaded.
 */
package ru.raldeto.businessmobile.inquiries.impl.form.view

import app.offer.ItemGroup

sealed class LoadState {
    object Loading : LoadState()
    class Error(val message: String?) : LoadState()
    class Loaded(val data: ItemGroup) : LoadState()
}
