/*
 * Converts the independent-info response into the new-card form, one tariff at a time. Each tariff
 * yields currency rates, delivery flags and one product per city. Each city yields delivery
 * options, branches and delivery dates. Required fields are read with !!, so one missing value
 * throws and fails the whole mapping; the bad tariff or city is not skipped. Background URLs go
 * through the repository's screen-density resolver.
 */
package cards.repository

import app.cards.issue.CardIssueApi.IndependentInfoDto
import app.cards.model.CardConstraints
import app.cards.model.CardDeliveryType
import app.cards.model.CardItem
import app.cards.model.CardOptions
import app.cards.model.CardProduct
import app.cards.model.CurrencyRate
import app.cards.model.DeliverySchedule
import app.cards.model.NewCardForm
import app.cards.model.NewCardTariff
import money.CurrencyCode
import io.reactivex.rxjava3.functions.Function

class CardsResponseMapper(private val repository: CardsRepository) : Function<IndependentInfoDto, NewCardForm> {
    override fun apply(dto: IndependentInfoDto): NewCardForm {

        val urlProcessor = repository.getUrlProcessor()

        // The embossing name, conditions URL and tariff list must all be present. Otherwise
        // NullPointerException is thrown before any tariff is mapped.
        val embossingName = dto.embossingName!!
        val conditionsUrl = dto.conditionsUrl!!

        val tariffs = dto.tariffs!!

        val tariffsList = ArrayList<NewCardTariff>(tariffs.size)

        // Tariffs keep their response order. An empty tariff list gives a form with no tariffs.
        tariffs.forEach { tariff ->

            val productId = tariff.productId!!
            val name = tariff.name!!

            val tariffUrl = tariff.tariffUrl!!
            // The resolver's result must be non-null. A null result throws even when the raw
            // background value was present.
            val backgroundUrl = urlProcessor.resolveTemplate(tariff.backgroundUrl)!!
            val isDefaultTariff = tariff.isDefault

            val currencyRateList = tariff.currencyRates!!
            val currencyRates = ArrayList<CurrencyRate>(currencyRateList.size)
            currencyRateList.forEach { rate ->

                val currencyCode = rate.run { CurrencyCode(currencyCode!!) }
                val isDefaultCurrency = rate.isDefaultCurrency
                val maxRateLabel = rate.maxRateLabel
                val rateLabel = rate.cashbackRateLabel

                currencyRates.add(
                    CurrencyRate(
                        currencyCode,
                        isDefaultCurrency,
                        maxRateLabel,
                        rateLabel
                    )
                )

            }

            // Tariff constraints carry only the branch and courier flags. The default delivery
            // type is chosen per city below.
            val tariffConstraints = tariff.tariffConstraints!!

            val tariffCard = CardConstraints(
                tariffConstraints.branchDelivery,
                tariffConstraints.courierDelivery
            )

            val cities = tariff.cities!!

            val cityTariffs = ArrayList<CardProduct>(cities.size)

            cities.forEach { city ->

                val id = city.id!!
                val cityName = city.name!!
                val cityIsDefault = city.isDefault

                // defaultDelivery must be exactly "Courier" or "Bank". Any other value throws
                // RuntimeException and fails the whole form.
                val cCard = city.cityConstraints!!.run {
                    CardOptions(
                        branchDelivery, courierDelivery, when (defaultDelivery) {
                            "Courier" -> CardDeliveryType.Courier
                            "Bank" -> CardDeliveryType.Bank
                            else -> throw RuntimeException()
                        }
                    )
                }

                val branches = city.branches

                // A missing branch list becomes an empty list. If the list is present, every
                // branch in it must have an id.
                val cityFreeCards = branches?.let { list ->
                    ArrayList<CardItem>(list.size).also {
                        list.forEach { branch ->
                            it.add(CardItem(branch.id!!, branch.name, branch.address, branch.isDefault))
                        }
                    }
                } ?: emptyList()

                val orderDates = city.deliveryDates

                // Missing delivery dates also become an empty list. Each date that is present must
                // have its times list, while the date itself is passed through as is.
                val datesList =
                    orderDates?.let { list ->
                        ArrayList<DeliverySchedule>(list.size).also {
                            list.forEach { deliveryDate ->
                                it.add(
                                    DeliverySchedule(
                                        deliveryDate.date,
                                        deliveryDate.times!!
                                    )
                                )
                            }
                        }
                    } ?: emptyList()

                cityTariffs.add(
                    CardProduct(
                        id, cityName, cityIsDefault, cCard,
                        cityFreeCards, datesList
                    )
                )

            }

            val showEmbossingName = tariff.showEmbossingName

            tariffsList.add(
                NewCardTariff(
                    productId, name, tariffUrl, backgroundUrl, isDefaultTariff,
                    currencyRates, tariffCard, cityTariffs, showEmbossingName
                )
            )

        }

        return NewCardForm(embossingName, conditionsUrl, tariffsList)

    }

}
