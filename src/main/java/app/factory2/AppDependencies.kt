/*
 * Exposes three reactive members, typed only loosely as a SingleDoOnSuccess, a Completable and a
 * BehaviorSubject, plus initialize().
 */
package app.factory2

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess
import io.reactivex.rxjava3.subjects.BehaviorSubject

interface AppDependencies {

    val storage: SingleDoOnSuccess<*>

    val router: Completable

    val navigator: BehaviorSubject<*>

    fun initialize()
}
