package rx.tracing

object AsyncStackTraces {
    
    /**
     * Frames that mark async boundaries and error handling contexts
     */
    val asyncCallFrames = arrayOf(StackTraceElement("ORIGINAL.ASYNC", "CALL", null, -1))
    /**
     * Fake frames inserted between the original stack and the appended ones, so a reader can see
     * where the async boundary or error handling begins.
     */
    val errorHandlingFrames = arrayOf(StackTraceElement("WHILE.HANDLING.ERROR", "AT", null, -1))

    /**
     * Filters stack trace elements based on class name patterns
     * 
     * Keeps frames that either:
     * - Are from the hook's own package
     * - Contain any of the specified filter patterns
     * 
     * @param packageFilterable The hook containing package information and filters
     * @param fullStack The complete stack trace to filter
     * @return Filtered array of stack trace elements
     */
    fun filterStackFrames(
        packageFilterable: PackageFilterable,
        fullStack: Array<StackTraceElement>
    ): Array<StackTraceElement> {
        // A frame is kept when its class name contains the hook's own package name or any filter
        // substring; an empty filter array keeps only hook-package frames.
        return fullStack.filter { frame ->
            val className = frame.className
            // Fails when the hook class has no package, since the name is required for matching;
            // it is read again for every frame.
            val hookPackage = requireNotNull(packageFilterable.javaClass.`package`).name
            
            // Keep frames from the hook's package
            className.contains(hookPackage) ||
            // Keep frames matching filter patterns
            packageFilterable.packageFilters.any { filter -> className.contains(filter) }
        }.toTypedArray()
    }
}
