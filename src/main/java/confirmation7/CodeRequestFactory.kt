package confirmation7

import sa.Completable

/**
 * Builds the calls that request a code and check the entered digits.
 */
interface CodeRequestFactory {
fun createCodeCheck(status: Int, codeDigits: Int): Completable

fun createCodeRequest(status: Int, requestDescription: String): Completable
}
