package payment

/** The operator dictionary that the payment form's presenter loads forms through (dictionaryadapter.DictionaryAdapter). */
typealias PaymentFormRepository = app.dictionary2.DictionaryApi
