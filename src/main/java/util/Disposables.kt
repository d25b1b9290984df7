package util

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** The call form of [utils.ViewUtils.addDisposable]: [disposable] is disposed together with [disposables]. */
fun addDisposable(disposables: CompositeDisposable, disposable: Disposable): Boolean =
    utils.ViewUtils.addDisposable(disposables, disposable)
