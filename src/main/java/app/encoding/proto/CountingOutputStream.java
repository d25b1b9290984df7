/*
 * Discards every byte written to it and only counts them in byteCount, which measures how many
 * bytes a writer produces without storing them.
 */
package app.encoding.proto;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public long byteCount = 0;

    @Override // java.io.OutputStream
    public final void write(int oneByte) {
        this.byteCount++;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] buffer) {
        // A null buffer throws NullPointerException when buffer.length is read.
        this.byteCount = buffer.length + this.byteCount;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] buffer, int offset, int length) {
        // Rejects out-of-range slices before counting. For example, offset 2 and length 3 on a
        // 4-byte buffer give 5 > 4, so the call throws. The offset + length >= 0 test catches int
        // overflow when both values are large.
        if (offset >= 0 && offset <= buffer.length && length >= 0 && offset + length <= buffer.length && offset + length >= 0) {
            this.byteCount += (long) length;
            return;
        }
        throw new IndexOutOfBoundsException();
    }
}
