/*
 * Maps a conversion info DTO to a TransferQuote. Both account sides become PhoneNumberInfo with
 * their money converted, and the options and label text are copied over. The fee block yields two
 * lists of rows that the repository builds. ConvertInfoRepositoryImpl.load creates this mapper and
 * applies it to each value the tariff request emits.
 */
package cashback.convert

import app.schedule.Schedule
import app.transfer.Option
import app.transfer.TransferQuote
import cashback.convert.dto.ConvertInfoDto
import phone.PhoneNumberInfo
import io.reactivex.rxjava3.functions.Function

/**
 * Конвертер для мапинга данных к виду Core.
 */
internal class ConvertInfoMapper(
    private val repository: ConvertInfoRepositoryImpl
) : Function<ConvertInfoDto, TransferQuote> {

    override fun apply(dto: ConvertInfoDto): TransferQuote {
        val fromInfo = PhoneNumberInfo(dto.from.number, dto.from.name, dto.from.money.toMoney())
        val toInfo = PhoneNumberInfo(dto.to.number, dto.to.name, dto.to.money.toMoney())

        // Null options stay null and do not become an empty list.
        val options = dto.options?.map { Option(it.value, it.description) }

        val convertCurrencyLabel = Schedule(dto.label.text)

        // Inbound min and max become rows with indexes 1 and 2. A null or all-zero rate puts a
        // null entry in the list, so the list still has two elements whenever fees exist.
        val transferLimitInfo = dto.fees?.let {
            arrayListOf(
                repository.mapItem(it.inboundMin, 1),
                repository.mapItem(it.inboundMax, 2)
            )
        }

        // Outbound rates follow the same rule; without fees, both lists are null.
        val transferFeeInfo = dto.fees?.let {
            arrayListOf(
                repository.mapItem(it.outboundMin, 1),
                repository.mapItem(it.outboundMax, 2)
            )
        }

        return TransferQuote(
            fromAccount = fromInfo,
            toAccount = toInfo,
            options = options,
            schedule = convertCurrencyLabel,
            inboundFees = transferLimitInfo,
            outboundFees = transferFeeInfo,
            currency = dto.currency
        )
    }

}
