/*
 * Converts a ConsentScreenDto to ConditionsInfo, copying four text fields and filling subtitle
 * with the background image URL resolved through the provider's urlTemplateProcessor.
 */
package app.data.mapping

import app.consent.dto.ConsentScreenDto
import conditions.ConditionsInfo
import io.reactivex.rxjava3.functions.Function

internal class DtoMapper(
    private val provider: DataProviderImpl,
) : Function<ConsentScreenDto, ConditionsInfo> {
    override fun apply(dto: ConsentScreenDto): ConditionsInfo {
        // A null title, description, button text or conditions URL throws here, and SingleMap
        // delivers that exception to the subscriber's onError.
        return ConditionsInfo(
            title = dto.title!!,
            subtitle = provider.urlTemplateProcessor.resolveTemplate(dto.backgroundImageUrl),
            description = dto.description!!,
            buttonText = dto.buttonText!!,
            conditionsUrl = dto.conditionsUrl!!
        )
    }
}
