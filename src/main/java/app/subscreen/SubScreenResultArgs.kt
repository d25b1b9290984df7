package app.subscreen

import credit.application.CreditApplicationResult
import java.io.Serializable

/**
 * Результат заполнения подэкрана.
 */
class SubScreenResultArgs(val result: CreditApplicationResult) : Serializable
