/*
 * Maps the confirmationType of a sign status to a numeric status inside ConfirmationArgs.
 */
package app.signconfirm

import app.confirmation5.SignStatusDto

import app.questions.confirm.ConfirmationArgs

import io.reactivex.rxjava3.functions.Function

internal class ConfirmationMapper(private val owner: ConfirmationRepository) : Function<SignStatusDto, ConfirmationArgs> {

    override fun apply(dto: SignStatusDto): ConfirmationArgs {
        // 1 - by code, 2 - no confirmation, 3 - explicit accept, 4 - anything else
        val status = when (dto.confirmationType) {
            "ByCode"                  -> 1
            "NoConfirmation"          -> 2
            "ByExplicitAccept"        -> 3
            else -> 4
        }
        // Matching is exact, so "bycode" or a null type falls to status 4.
        return ConfirmationArgs(status)
    }
}
