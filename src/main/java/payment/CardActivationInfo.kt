package payment

/**
 * Reply of OperationsApi.activateCard. No caller reads a field of it (CardApiImpl hands it to its mapper as
 * it is), so it declares none; Gson fills an instance from any body.
 */
class CardActivationInfo
