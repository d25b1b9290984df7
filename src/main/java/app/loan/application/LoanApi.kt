package app.loan.application

import fb.Loader
import fb.UploadItem
import onboarding.AddressType
import onboarding.RegistrationState
import tokens.Token

/**
 * The three fetches return Loader; fetchOffer alone takes a Token and returns UploadItem instead.
 */
interface LoanApi {

    fun fetchProducts(): Loader

    fun fetchRegistration(
        step: RegistrationState,
        addressType: AddressType
    ): Loader

    fun fetchApplication(
        applicationId: String
    ): Loader

    fun fetchOffer(
        token: Token
    ): UploadItem
}
