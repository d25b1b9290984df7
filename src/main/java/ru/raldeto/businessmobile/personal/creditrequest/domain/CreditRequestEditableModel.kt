package ru.raldeto.businessmobile.personal.creditrequest.domain

import onboarding.RegistrationState

/**
 * The credit request the steps edit, under the name their view models give it: it is the
 * RegistrationState that RequestDataHolder.stepOneRequestData holds and ProfileService.saveRegistration
 * sends and returns.
 */
typealias CreditRequestEditableModel = RegistrationState
