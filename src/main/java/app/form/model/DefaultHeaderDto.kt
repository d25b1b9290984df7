/*
 * Header variant that carries only the base header fields.
 */
package app.form.model

internal class DefaultHeaderDto : HeaderDto()
