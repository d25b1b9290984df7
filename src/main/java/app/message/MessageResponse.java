/*
 * Gson-mapped response whose "Message" JSON field defaults to an empty string.
 */
package app.message;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class MessageResponse implements Serializable {
    @SerializedName("Message")
    public String message = "";
}
