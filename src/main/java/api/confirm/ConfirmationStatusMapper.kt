/*
 * Extracts createdId from a code-request reply; the companion holds two instances that keep no
 * state, and getAttemptsLeftRequest maps with extractor.
 */
package api.confirm

import io.reactivex.rxjava3.functions.Function

class ConfirmationStatusMapper : Function<PersonalRequestCodeResponse, Int> {
    override fun apply(t: PersonalRequestCodeResponse): Int {
        return t.createdId
    }

    companion object {
        val extractor = ConfirmationStatusMapper()
        val fallbackExtractor = ConfirmationStatusMapper()
    }
}
