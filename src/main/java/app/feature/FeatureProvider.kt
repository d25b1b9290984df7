/*
 * Contract exposing four feature objects: availability, an auth repository, an auth gateway and an
 * error mapper.
 */
package app.feature

import app.auth2.AuthGateway
import app.auth2.AuthRepositoryImpl
import app.auth5.ErrorMapper
import app.cashback.availability.Availability

interface FeatureProvider {
    fun getPaymentFeature(): Availability
    fun getProfileFeature(): AuthRepositoryImpl
    fun getCardFeature(): AuthGateway
    fun getSupportFeature(): ErrorMapper
}
