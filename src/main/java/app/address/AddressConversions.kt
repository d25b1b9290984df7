package app.address

import app.loan.application.AddressDto
import app.model.ApplicationDictionaries
import u4.AppUtils

/** An address as the app keeps it, in the loan application's form for the server: u4.AppUtils.toApiAddress. */
fun toAddressDto(address: ApplicationDictionaries?): AddressDto? = AppUtils.toApiAddress(address)
