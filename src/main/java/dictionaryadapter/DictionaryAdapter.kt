package dictionaryadapter

import app.dictionary2.DictionaryApi

/**
 * The payment form's operator dictionary (an operator's form by code, key or parent, its pages, and
 * the search that creates a payment) as the form's presenter takes it: the repository it wraps.
 */
class DictionaryAdapter(repository: DictionaryApi) : DictionaryApi by repository
