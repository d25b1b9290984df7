package app.payment.form

/**
 * Режим перевода, который определяет поведение формы.
 */
enum class TransferMode {
  Card2Card,
  OwnProducts,
  Replenish,
  /** A plain transfer between the parties; the transfer interactor refuses only crediting a rouble product. */
  Common
}
