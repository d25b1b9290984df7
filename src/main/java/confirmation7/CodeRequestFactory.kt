/*
 * Builds Completable calls that check an entered code or request a new one.
 */
package confirmation7

import io.reactivex.rxjava3.core.Completable

interface CodeRequestFactory {
fun createCodeCheck(status: Int, codeDigits: Int): Completable

fun createCodeRequest(status: Int, requestDescription: String): Completable
}
