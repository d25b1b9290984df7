package app.payment.form

/**
 * Режим перевода, который определяет поведение формы.
 */
enum class TransferMode {
  Card2Card,
  OwnProducts,
  Replenish;

  companion object {
    /**
     * The transfer interactor's name for [Replenish], the third mode (the form's title for it is the transfer to
     * another party): a plain transfer between the parties, which refuses only crediting a rouble product.
     */
    @JvmField val Common = Replenish
  }
}
