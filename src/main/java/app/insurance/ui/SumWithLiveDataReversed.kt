package app.insurance.ui

import androidx.lifecycle.r_2
import androidx.lifecycle.t_2

/**
 * Складывает значение с source, из которого берется целая часть.
 */
class SumWithLiveDataReversed(
  private val source: t_2<*>,
  private val target: r_2<Double>
) : (Double?) -> Unit {
  override fun invoke(value: Double?) {
      if (value == null) return;

      val data = source.value; if (data == null) return;
      // Дробная часть source отбрасывается: 1.0 и 2.7 дают 3.0.
      target.l(value.toDouble() + (data as Number).toInt());
  }
}
