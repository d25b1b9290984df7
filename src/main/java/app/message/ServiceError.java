/*
 * Contract for a service error's code, message, type, description and list of details. Errors and
 * their details are Serializable, so a whole error can be serialized.
 */
package app.message;

import java.io.Serializable;
import java.util.List;

public interface ServiceError extends Serializable {
    int getErrorCode();

    String getErrorMessage();

    String getErrorType();

    String getErrorDescription();

    List<ErrorDetail> getErrorDetails();

    /**
     * Must stay Serializable, because each detail is serialized along with the error's list.
     */
    final class ErrorDetail implements Serializable {
        private final String code;
        private final String message;

        public ErrorDetail(String code, String message) {
            this.code = code;
            this.message = message;
        }

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
