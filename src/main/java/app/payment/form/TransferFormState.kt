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

  /** The amount the form opens with ([fee]: the makers of TransferForm pass the amount there). */
  val initialAmount: Double? get() = fee

  /**
   * The template the confirmation returns to ([limit], which isTemplate reads as the template's
   * id; a guess from those callers).
   */
  val returnScreen: Int? get() = limit
}
