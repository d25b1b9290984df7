package phone

/** This E.164 number ("+79123456789") as the app shows it, "+7 (912) 345-67-89" (PhoneNumber.format). */
val String.phoneE164ToFormatted: String
    get() = PhoneNumber(this).format()

/** The phone number as the app shows it ("+7 (912) 345-67-89"), as PhoneNumber formats it. */
fun formatPhone(value: String): String = PhoneNumber(value).format()
