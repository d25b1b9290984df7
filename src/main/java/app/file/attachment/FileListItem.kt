package app.file.attachment

/**
 * An entry of the chat's message list: a message with its file or text (BaseFileItem) or the
 * empty entry (EmptyFileItem).
 */
abstract class FileListItem
