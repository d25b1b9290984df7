package screens

/**
 * Text shown on the SMS code screen: the description line above the code input.
 */
class SmsScreenConfig(val description: String)
