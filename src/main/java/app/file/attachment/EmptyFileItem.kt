/*
 * Provides a single stateless list entry that carries no message or content.
 */
package app.file.attachment

object EmptyFileItem : FileListItem()
