/*
 * Adds an incoming Int to the current numeric value of source and publishes the Double sum, so 3
 * plus 2.5 gives 5.5.
 */
package app.insurance.ui

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

class SumWithLiveData(
  private val source: MutableLiveData<*>,
  private val target: MediatorLiveData<Double>
) : (Int?) -> Unit {
  override fun invoke(value: Int?) {
      // When either value is null nothing is published, and target keeps its previous value.
      if (value == null) return;

      val data = source.value; if (data == null) return;

      target.setValue(value.toDouble() + (data as Number).toDouble());
  }
}
