package app.payment.form

import java.io.Serializable

/**
 * Пара правил отбора сторон перевода; хранится в Serializable-состоянии формы.
 */
interface PartyFilter : Serializable {
  /** Отбор сторон перевода; null, если отбор не задан */
  val predicate: ((Party) -> Boolean)?

  /** Проверка стороны перевода с учетом второй стороны */
  val comparator: (Party, Party) -> Boolean
}
