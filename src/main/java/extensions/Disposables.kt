package extensions

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** Adds [disposable] to this composite, so it is disposed together with the others. */
fun CompositeDisposable.addDisposable(disposable: Disposable): Boolean = add(disposable)
