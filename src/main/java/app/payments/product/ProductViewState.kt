/*
 * Builds a product item's display state: fixed titles, the shown text, a scale strategy, a
 * card-brand icon and two MediatorLiveData values. The amount feeds an internal currency-symbol
 * source, that symbol and the tariff feed the description, and the tariff alone feeds hasDetails.
 * Each derived value is also seeded in the constructor, so it reads correctly before any observer
 * attaches.
 */
package app.payments.product

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.idamobile.android.RaldeTo.R
import app.livedata.MoneySpannable
import app.message.CardBrand
import money.Money
import ru.raldeto.businessmobile.common.utils.widget.AutoMatrixImageView
import app.tariff2.TariffValue

class ProductViewState {

    val title: String
    val sideTitle: String
    /**
     * Holds the raw Int or possibly null String that textValue wraps, so readers must check its
     * type.
     */
    val titleValue: Any?
    val subtitleValue: Any?
    val amount: LiveData<Money>
    val imageMode: AutoMatrixImageView.ScaleStrategy
    @DrawableRes val cardIcon: Int?
    val hasDetails: MediatorLiveData<Boolean>
    /**
     * Like hasDetails, it follows its sources only while observed and otherwise keeps its last
     * value.
     */
    val description: MediatorLiveData<CharSequence?>

    constructor(title: String,
                sideTitle: String,
                amount: LiveData<Money>,
                textValue: TextValue,
                stringValue: TextValue.StringValue?,
                cardBrand: CardBrand?,
                tariff: LiveData<TariffValue>?,
                imagePositionMode: ImagePositionMode) {
        this.title = title
        this.sideTitle = sideTitle
        this.amount = amount
        // Here getImageMode returns the wrapped value itself.
        titleValue = textValue.getImageMode()
        subtitleValue = if (stringValue != null) stringValue.textValue else null
        imageMode = imagePositionMode.getImageMode()

        val sideTitle2 = MediatorLiveData<String?>()
        // Emits the symbol2 of the amount's currency, or null when the amount or its currency is
        // null.
        sideTitle2.addSource(amount) { m -> sideTitle2.value = if (m == null) null else m.currency?.symbol2 }
        // Seeded directly because the source above fires only while this mediator is active.
        sideTitle2.value = if ((amount.value == null)) null else amount.value!!.currency?.symbol2

        // With no tariff source the shared emptyDetails is followed, so both mediators always have
        // a source.
        val data = if (tariff == null) emptyDetails else tariff

        val hasDetailsInternal = MediatorLiveData<Boolean>()
        // True whenever the tariff source holds a value, and an emitted null turns it false.
        hasDetailsInternal.addSource(data) { hasDetailsInternal.value = it != null }
        hasDetailsInternal.value = (data.value != null)
        hasDetails = hasDetailsInternal

        val descriptionInternal = MediatorLiveData<CharSequence?>()
        // Each source recomputes from its own new value and the other's current one: a new amount
        // with a different currency symbol updates sideTitle2, which reruns getDescription with
        // the current tariff.
        descriptionInternal.addSource(data) { t -> descriptionInternal.setValue(getDescription(t, sideTitle2.getValue())) }
        descriptionInternal.addSource(sideTitle2) { s -> descriptionInternal.setValue(getDescription(data.getValue(), s)) }
        descriptionInternal.setValue(getDescription(data.getValue(), sideTitle2.getValue()))

        description = descriptionInternal

        // Only Mir, MasterCard and Visa get a widget drawable.
        cardIcon = when (cardBrand) {
            CardBrand.Mir -> R.drawable.ic_card_widget_mir
            CardBrand.MasterCard -> R.drawable.ic_card_widget_mastercard
            CardBrand.Visa -> R.drawable.ic_card_widget_visa
            // the remaining brand and a missing brand have no icon
            else -> null
        }
    }

    /**
     * Delegates with no separate subtitle text and a fixed image position.
     */
    constructor(title: String,
                sideTitle: String,
                amount: LiveData<Money>,
                textValue: TextValue.StringValue,
                cardBrand: CardBrand?,
                tariff: LiveData<TariffValue>?) : this(title, sideTitle, amount, textValue, null, cardBrand, tariff, ImagePositionMode.FixedImagePositionMode())

    /**
     * The item as app.taltavia.TaltaViaFactory builds it, under its names: the [name] and the
     * [number] (the title and the side title), the amount's live data ([state]), the background's
     * URL ([value]), the card's brand ([product]), the tariff's live data ([owner]) and an image
     * ([label]) shown in place of the background (whose URL then comes second), with its position.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(name: String,
                number: String,
                state: LiveData<*>,
                value: TextValue.StringValue,
                product: CardBrand? = null,
                owner: LiveData<*>? = null,
                label: TextValue? = null,
                imagePositionMode: ImagePositionMode = ImagePositionMode.FixedImagePositionMode()
    ) : this(name, number, state as LiveData<Money>, label ?: value, if (label != null) value else null,
        product, owner as LiveData<TariffValue>?, imagePositionMode)

    /**
     * Wraps what becomes titleValue, and getImageMode returns the wrapped Int or String unchanged.
     */
    abstract class TextValue {
        abstract fun getImageMode(): Any?

        class IntValue(val textValue: Int) : TextValue() {
            override fun getImageMode(): Any {
                return textValue
            }

        }

        class StringValue(val textValue: String?) : TextValue() {
            override fun getImageMode(): Any? {
                return textValue
            }
        }
    }

    abstract class ImagePositionMode {
        abstract fun getImageMode(): AutoMatrixImageView.ScaleStrategy

        class FixedImagePositionMode : ImagePositionMode() {
            /**
             * Created once per instance and returned on every call.
             */
            val image = AutoMatrixImageView.FitInsideStrategy(48)

            override fun getImageMode(): AutoMatrixImageView.ScaleStrategy {
                return image
            }
        }

        object ScaledImagePositionMode : ImagePositionMode() {
            val defaultImage = AutoMatrixImageView.StretchStrategy

            override fun getImageMode(): AutoMatrixImageView.ScaleStrategy {
                return defaultImage
            }
        }
    }

    /**
     * emptyDetails is one instance shared by every state built without a tariff, and this class
     * never sets it.
     */
    companion object {
        // used when no tariff source is given
        val emptyDetails = MutableLiveData<TariffValue>()

        /**
         * No tariff gives empty text, a tariff name gives the name, and a percentage gives a
         * MoneySpannable of its value with the symbol, which may be null.
         */
        private fun getDescription(tariff: TariffValue?, sideTitle: String?): CharSequence? {
            if (tariff == null) {
                return ""
            }
            return if (tariff is TariffValue.TariffName) {
                tariff.name
            } else if (tariff is TariffValue.Percentage) {
                MoneySpannable(tariff.value, sideTitle, false, false)
            } else {
                // Any other TariffValue type throws, either from the constructor or inside the
                // mediator's observer.
                throw NoWhenBranchMatchedException()
            }
        }
    }

}
