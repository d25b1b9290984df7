package app.rx

/** RxJava 3's mapping function, under the package the form mappers import it from. */
typealias Function<T, R> = io.reactivex.rxjava3.functions.Function<T, R>
