package app.ui3

import androidx.lifecycle.MediatorLiveData

// Publishes true unless the incoming flag is true
class InvertedBooleanHandler(private val target: MediatorLiveData<Boolean>) : Function1<Boolean?, Unit> {

    override fun invoke(flag: Boolean?) {
        // Null counts as not true, so a missing value yields true.
        val result = flag != true
        target.value = result
    }
}
