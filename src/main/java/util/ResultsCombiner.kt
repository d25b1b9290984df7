package util

import app.livedata.Result
import io.reactivex.rxjava3.functions.BiFunction

/**
 * Joins two load results, as the transfer parties' loads are zipped: the first failure of the two,
 * or else both values as a pair.
 */
class ResultsCombiner<A, B> : BiFunction<Result<A>, Result<B>, Result<Pair<A, B>>> {
    override fun apply(first: Result<A>, second: Result<B>): Result<Pair<A, B>> = when {
        first is Result.Failure -> first
        second is Result.Failure -> second
        else -> Result.Success(Pair(first.getOrThrow(), second.getOrThrow()))
    }
}
