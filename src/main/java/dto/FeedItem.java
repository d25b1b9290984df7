package dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson maps each field from its serialized name; publishDate is read from "pubDate".
 */
public final class FeedItem implements Serializable {
   @SerializedName("pubDate")
   public Long publishDate;
   @SerializedName("title")
   public String title;
   @SerializedName("description")
   public String description;
   @SerializedName("link")
   public String link;

   /** The title, under the name the news list reads it by. */
   public String getTopic() {
      return title;
   }

   /** The publication time in epoch milliseconds, under the name the news list reads it by. */
   public Long getDate() {
      return publishDate;
   }
}
