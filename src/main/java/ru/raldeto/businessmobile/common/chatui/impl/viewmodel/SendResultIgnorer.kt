/*
 * Consumer that accepts an upload result and does nothing with it.
 */
package ru.raldeto.businessmobile.common.chatui.impl.viewmodel

import chat.model.UploadResult
import io.reactivex.rxjava3.functions.Consumer

object SendResultIgnorer : Consumer<UploadResult> {
    override fun accept(t: UploadResult) {}
}
