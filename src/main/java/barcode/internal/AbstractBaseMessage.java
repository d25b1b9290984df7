/*
 * Abstract BaseMessage implementing MessageInterface, with DEFAULT_VALUE fixed at 0.
 */
package barcode.internal;

public abstract class AbstractBaseMessage extends BaseMessage implements MessageInterface {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
