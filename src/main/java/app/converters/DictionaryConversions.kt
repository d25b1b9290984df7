package app.converters

import app.loan.application.DictionaryItem
import app.model.KeyNameValue
import mapping.apiDictionaryItemToDictionaryItem

/** A picked dictionary value in the loan application's form for the server (null stays null). */
fun toDictionaryItem(value: KeyNameValue?): DictionaryItem? = apiDictionaryItemToDictionaryItem(value)
