package app.cards.model

import androidx.lifecycle.MutableLiveData
import app.contact.AddressSuggestion
import java.io.Serializable

/**
 * Each field is a separate LiveData holding one input of the new card form.
 */
class NewCardState : Serializable {
    /**
     * JvmField makes the fields reachable from Java without getters.
     */
    @JvmField
    val embossingNameLive = MutableLiveData<String?>()
    @JvmField
    val conditionsUrlLive = MutableLiveData<String?>()
    @JvmField
    val tariffsLive = MutableLiveData<OptionItem?>()
    @JvmField
    val formLive = MutableLiveData<OptionItem?>()
    @JvmField
    val loadingLive = MutableLiveData<OptionItem?>()
    @JvmField
    val errorLive = MutableLiveData<OptionItem?>()
    @JvmField
    val moneyLive = MutableLiveData<AddressSuggestion?>()
    /**
     * Unlike the other fields, this one holds a non-null Long type.
     */
    @JvmField
    val timeLive = MutableLiveData<Long>()
    @JvmField
    val numberLive = MutableLiveData<String?>()
}
