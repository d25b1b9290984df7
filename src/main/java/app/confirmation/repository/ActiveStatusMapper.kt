/*
 * Converts a send-code response into a ContactInfo. The state string becomes a number by exact
 * match, so any other string gives 4. resendCodeSeconds passes through as level, and a null phone
 * becomes an empty string.
 */
package app.confirmation.repository

import app.request.ContactInfo
import io.reactivex.rxjava3.functions.Function
import verification.api.SendCodeResponse

class ActiveStatusMapper(
	val source: ConfirmationRepositoryImpl
) : Function<SendCodeResponse, ContactInfo> {

	override fun apply(dto: SendCodeResponse): ContactInfo {

		return ContactInfo(
			id = dto.codeId,
			// 1 active, 2 timed out, 3 blocked, 4 unknown
			state = when (dto.state) {

				"Active" ->
					1
				"TimedOut" ->
					2
				"Blocked" ->
					3
				else ->
					4
			},
			level = dto.resendCodeSeconds,
			phone = dto.phone.orEmpty()
		)
	}
}
