/*
 * Adds source's value, truncated to an Int, to the incoming Double. For example, 1.5 with a source
 * of 2.9 gives 3.5.
 */
package app.insurance.ui

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

class SumWithLiveDataReversed(
  private val source: MutableLiveData<*>,
  private val target: MediatorLiveData<Double>
) : (Double?) -> Unit {
  override fun invoke(value: Double?) {
      // A null on either side publishes nothing.
      if (value == null) return;

      val data = source.value; if (data == null) return;
      target.setValue(value.toDouble() + (data as Number).toInt());
  }
}
