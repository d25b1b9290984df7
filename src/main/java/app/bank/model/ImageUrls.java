/*
 * Copies the four image strings from an ImageUrlsResponse once, at construction, and exposes them
 * through the BankInfo getters, so a bank picker can read them without the response object.
 */
package app.bank.model;

import app.paging.ImageUrlsResponse;
import app.ui.bankpicker.BankInfo;
import java.io.Serializable;

public final class ImageUrls implements BankInfo, Serializable {
  public final String thumbUrl;
  public final String largeUrl;
  public final String originalUrl;
  public final String template;

  public ImageUrls(ImageUrlsResponse banksBanks) {
    this.thumbUrl = banksBanks.getThumbUrl();
    this.largeUrl = banksBanks.getLargeUrl();
    this.originalUrl = banksBanks.getOriginalUrl();
    this.template = banksBanks.getTemplate();
  }

  @Override public final String getName() {
    return thumbUrl;
  }

  @Override public final String getCity() {
    return largeUrl;
  }

  /**
   * Fills the template's placeholders; for example "{os}/{size}.png" becomes "android/3x.png". A
   * null template gives null.
   */
  @Override public final String getBik() {
    return (template == null) ? null
        : template.replace("{os}", "android").replace("{size}", "3x");
  }

  @Override public final String getAccount() {
    return originalUrl;
  }
}
