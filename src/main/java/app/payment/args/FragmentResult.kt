package app.payment.args

import args.ResultType
import java.io.Serializable

/**
 * Результат фрагмента: числовой тип результата и необязательное строковое значение.
 */
class FragmentResult(
  val resultType: Int,
  val value: String?
) : Serializable {

  /** A result of the given outcome: its number is what the final screen reads. */
  constructor(resultType: ResultType, value: String?) : this(resultType.code, value)
}
