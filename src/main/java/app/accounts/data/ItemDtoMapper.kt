package app.accounts.data

import app.cards.Index
import savings.dto.AccountCreationDto
import ua.o_2

object ItemDtoMapper : o_2<AccountCreationDto, Index> {
    override fun apply(accountCreationDto: AccountCreationDto): Index {
        // Only createId is kept, and every other response field is dropped.
        return Index(accountCreationDto.createId)
    }
}
