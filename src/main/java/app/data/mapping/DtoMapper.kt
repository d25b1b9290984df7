package app.data.mapping

import app.consent.dto.ConsentScreenDto
import conditions.ConditionsInfo
import ua.o_2

/**
 * Converts the consent DTO to ConditionsInfo.
 */
internal class DtoMapper(
    private val provider: DataProviderImpl,
) : o_2<ConsentScreenDto, ConditionsInfo> {
    override fun apply(dto: ConsentScreenDto): ConditionsInfo {
        return ConditionsInfo(
            title = dto.title,
            backgroundImageUrl = provider.urlTemplateProcessor.resolveTemplate(dto.backgroundImageUrl),
            description = dto.description,
            buttonText = dto.buttonText,
            conditionsUrl = dto.conditionsUrl
        )
    }
}
