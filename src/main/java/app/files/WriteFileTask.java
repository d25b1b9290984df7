/*
 * A blocking file write packaged as a Callable, so it can be handed to an executor or scheduler
 * and return the written File. call() declares IOException, so write failures reach whoever runs
 * the task.
 */
package app.files;

import app.view.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Writes the given bytes to the target file and returns that file.
 */
public final class WriteFileTask implements Callable {

    public final File outFile;
    public final byte[] data;

    public WriteFileTask(File outFile, byte[] data) {
        this.outFile = outFile;
        this.data = data;
    }

    @Override
    public final Object call() throws IOException {
        File outFile = this.outFile;
        byte[] data = this.data;
        // Throws before any write if either field was constructed with null.
        Intrinsics.checkNotNullParameter(outFile, "$outFile");
        Intrinsics.checkNotNullParameter(data, "$data");
        ViewUtils.writeBytes(outFile, data);
        // Returning the same File lets the caller chain on the written path.
        return outFile;
    }
}
