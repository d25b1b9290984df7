/*
 * Consumer that accepts a subscription's Disposable and does nothing with it.
 */
package ru.raldeto.businessmobile.common.chatui.impl.viewmodel

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

object DisposableIgnorer : Consumer<Disposable> {
    override fun accept(t: Disposable) {
    }
}
