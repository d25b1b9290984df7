package app.chat.attachment

/**
 * Starts attachment capture; results arrive through ChatUiCallbacks rather than return values.
 */
interface AttachmentPicker {
    fun pickFile()
    fun takePhoto()

    /**
     * Deletes every file this picker created so far.
     */
    fun clearTempFiles()

    /** Starts the camera once its permission is granted: a photo is taken ([takePhoto]). */
    fun startCamera() = takePhoto()
}
