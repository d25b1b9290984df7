package utils

import app.contact.AddressSuggestion
import app.model.ApplicationDictionaries

/** The suggested address as the request form keeps it (app.support.mapAddress), as the credit request's fifth step calls it. */
fun AddressSuggestion.mapToLocalizedAddress(): ApplicationDictionaries? = app.support.mapAddress(this)
