package app.payment.form

/**
 * Режим перевода, который определяет поведение формы.
 */
enum class TransferMode {
  Card2Card,
  OwnProducts,
  Replenish
}
