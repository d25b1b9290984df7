package app.insurance.ui

import androidx.lifecycle.r_2
import androidx.lifecycle.t_2

/**
 * Складывает значение с source; если хоть одно из них null, target не меняется.
 */
class SumWithLiveData(
  private val source: t_2<*>,
  private val target: r_2<Double>
) : (Int?) -> Unit {
  override fun invoke(value: Int?) {
      if (value == null) return;

      val data = source.value; if (data == null) return;

      // source должен хранить Number, иначе приведение бросит исключение.
      target.l(value.toDouble() + (data as Number).toDouble());
  }
}
