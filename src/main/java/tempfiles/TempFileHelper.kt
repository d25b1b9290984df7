package tempfiles

/**
 * The chat's attachment handler (ChatAttachmentHandler) keeps one of these beside its own list of the temporary
 * files it creates; it calls none of its members, so none is written.
 */
class TempFileHelper
