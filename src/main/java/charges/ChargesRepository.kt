package charges

import fb.Loader

import sa.Completable

class ChargesRepository(
    val chargesApi: ChargesApi
) : app.charges.ChargesRepository {

    /**
     * The request result is mapped through ChargesMapper.
     */
    override fun getCharges() = Loader(chargesApi.getCharges(), ChargesMapper)

    /**
     * Notice completion is backed by the penalties PUT.
     */
    override fun getNotice(): Completable = chargesApi.payPenalties()
}
