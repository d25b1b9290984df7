/*
 * Converts a verification-status response into a StatusInfo. The state string becomes a numeric
 * code and triesLeft passes through unchanged.
 */
package app.confirmation.repository

import app.request.StatusInfo
import io.reactivex.rxjava3.functions.Function
import verification.api.VerificationStatus

class ConfirmationStatusMapper(
	val source: ConfirmationRepositoryImpl
) : Function<VerificationStatus, StatusInfo> {

	override fun apply(dto: VerificationStatus): StatusInfo {

		// 1 confirmed, 2 try again, 3 failed, 4 unknown
		val state = when (dto.state) {

			"TryAgain" ->
				2
			"Confirmed" ->
				1
			"Failed" ->
				3
			else -> {
				// Matching is exact, so a null state or a lowercase "confirmed" lands here as
				// unknown.
				4
			}
		}

		return StatusInfo(state, dto.triesLeft)
	}
}
