/*
 * Holds a nullable NewCreditCardWidgetApi reference as a public property.
 */
package app.data.mapper

import personal.NewCreditCardWidgetApi

class ServerApiHolder(val api: NewCreditCardWidgetApi?)
