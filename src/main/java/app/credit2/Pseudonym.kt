/*
 * Takes a pseudonym string at construction but keeps no property.
 */
package app.credit2

class Pseudonym(pseudonym: String)
