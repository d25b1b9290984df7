package products

/**
 * The client's record in the biometrics service, as the biometrics main screen loads it: its loading only tells
 * the screen that the record is there (the reply's id is read by no one).
 */
class ProductItem
