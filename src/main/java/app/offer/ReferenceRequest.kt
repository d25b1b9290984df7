package app.offer

/** Запрос на загрузку справки. */
class ReferenceRequest(referenceRequestId: String)
