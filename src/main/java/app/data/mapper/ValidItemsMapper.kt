package app.data.mapper

import account.dto2.AccountDto
import accounts.AccountBankProduct
import io.reactivex.rxjava3.functions.Function

class ValidItemsMapper(private val source: ServerRepositoryImpl) :
    Function<List<AccountDto?>, List<AccountBankProduct?>> {
    /**
     * Maps accounts, dropping null entries, failed conversions and null results, so the output may
     * be shorter.
     */
    override fun apply(listDto: List<AccountDto?>): List<AccountBankProduct?> {
        val results: MutableList<AccountBankProduct?> = ArrayList()

        for (dto in listDto) {
            var product: AccountBankProduct? = null
            // Any exception from conversion skips that item instead of failing the list.
            try {
                product = dto?.toDomain()
            } catch (e: Exception) {
                // Элементы, которые не удалось преобразовать, пропускаются
            }

            if (product == null) {
                continue
            }
            results.add(product)
        }

        return results
    }
}
