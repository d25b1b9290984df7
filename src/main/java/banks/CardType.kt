package banks

/**
 * Bank kinds of the SBP bank list (SearchItem.type, BankTypedArgs.bankType) that the main screen
 * tells apart. Guess: the bank whose choice locks the bank field is the list's type 1 entry, the
 * one the screen picks by default.
 */
object CardType {
    const val SBERBANK = 1
}
