package app.payment.form

import java.io.Serializable

/**
 * Состояние формы перевода, которое передается как Serializable между экранами.
 */
interface TransferFormState : Serializable {

  /** Основная операция (списание или зачисление) */
  val mainOperationType: OperationType

  /** Комиссия */
  val fee: Double?

  /** Тип операции перевода */
  val transferMode: TransferMode

  /** Типы счетов перевода */
  val partyTypes: List<PartyType>

  /**
   * Ограничение для формы; null означает, что оно не задано.
   */
  val limit: Int?

  val phoneFilter: PartyFilter

  val nameFilter: PartyFilter

  fun getTitle()

  fun isValid(): Boolean
}
