/*
 * Order state for a new card, kept as one MutableLiveData per field so observers see every change.
 * Each field is a @JvmField, so Java reads it directly, and each starts with no value until set.
 */
package app.cards.model

import androidx.lifecycle.MutableLiveData
import app.contact.AddressSuggestion
import java.io.Serializable

class NewCardState : Serializable {
    @JvmField
    val cardName = MutableLiveData<String?>()
    @JvmField
    val cardPersonName = MutableLiveData<String?>()
    @JvmField
    val tariff = MutableLiveData<OptionItem?>()
    @JvmField
    val currency = MutableLiveData<OptionItem?>()
    @JvmField
    val city = MutableLiveData<OptionItem?>()
    @JvmField
    val office = MutableLiveData<OptionItem?>()
    /**
     * Holds a whole AddressSuggestion, not an OptionItem key-value pair.
     */
    @JvmField
    val address = MutableLiveData<AddressSuggestion?>()
    @JvmField
    val deliveryDate = MutableLiveData<Long>()
    @JvmField
    val deliveryTime = MutableLiveData<String?>()
}
