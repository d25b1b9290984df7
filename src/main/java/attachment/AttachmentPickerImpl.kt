package attachment

/** The chat screen's attachment picker (file, photo), under the name the screen creates it by. */
typealias AttachmentPickerImpl = app.chat.attachment.ChatAttachmentHandler
