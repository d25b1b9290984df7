package chatmodel

/** A row of the chat list (a date, a message with its file, the typing mark), as the chat view model lists them. */
typealias ChatItem = app.file.attachment.FileListItem
