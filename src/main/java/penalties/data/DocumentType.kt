package penalties.data

/**
 * The kind of document a driver document or a penalty refers to; the server sends the constant's
 * name. NONE stands for no document: no icon, no label, an unmasked number.
 */
enum class DocumentType {
    NONE,
    CAR_PASSPORT,
    DRIVE_LICENSE,
    UIN
}
