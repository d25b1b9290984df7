/*
 * Declares the Retrofit GET that loads one card's tariff as a single ConvertInfoDto.
 */
package app.card.tariff

import cashback.convert.dto.ConvertInfoDto
import retrofit2.http.GET
import retrofit2.http.Path
import io.reactivex.rxjava3.core.Single

interface CardTariffApi {
  @GET("/api/v3/personal/cards/{cardId}/tariff")
  fun loadCardTariff(@Path("cardId") cardId: String): Single<ConvertInfoDto>
}
