/*
 * Joins the request data, step-one state and navigator contracts into one type.
 */
package app.creditrequest2

interface CreditRequestHost : RequestDataHolder, StepOneStateHolder, CreditRequestNavigator
