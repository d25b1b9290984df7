package phone

/** The phone number as the app shows it ("+7 (912) 345-67-89"), as PhoneNumber formats it. */
fun formatPhone(value: String): String = PhoneNumber(value).format()
