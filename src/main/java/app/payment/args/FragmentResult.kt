package app.payment.args

import java.io.Serializable

/**
 * Результат фрагмента: числовой тип результата и необязательное строковое значение.
 */
class FragmentResult(
  val resultType: Int,
  val value: String?
) : Serializable
