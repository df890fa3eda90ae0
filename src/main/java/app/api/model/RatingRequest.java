/*
 * Collects a rating submission, userId, ratingCount and ratingTime, for a GraphQL create input:
 * each value is set on the builder, build() requires all three to be non-null, and marshaller()
 * writes them in that order as string, int and string fields.
 */
package app.api.model;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

/** The GraphQL input {@code CreateRatingInput}. Unset optional fields are left out of the request. */
public final class RatingRequest implements InputType {
  private final String userId;
  /**
   * Boxed Integer, so a count never set on the builder shows up as null in build() instead of
   * silently becoming 0.
   */
  private final Integer ratingCount;
  private final String ratingTime;

  RatingRequest(String userId, Integer ratingCount, String ratingTime) {
    this.userId = userId;
    this.ratingCount = ratingCount;
    this.ratingTime = ratingTime;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("userId", userId);
        writer.writeInt("ratingCount", ratingCount);
        writer.writeString("ratingTime", ratingTime);
      }
    };
  }

  public static final class Builder {
    private String userId;
    private Integer ratingCount;
    private String ratingTime;

    Builder() {
    }

    public Builder setUserId(String userId) {
      this.userId = userId;
      return this;
    }

    public Builder setRatingCount(Integer ratingCount) {
      this.ratingCount = ratingCount;
      return this;
    }

    /**
     * ratingTime is passed through as text; no format is checked here.
     */
    public Builder setRatingTime(String ratingTime) {
      this.ratingTime = ratingTime;
      return this;
    }

    /**
     * The checks run in field order, so with several values missing the exception names userId
     * first, then ratingCount, then ratingTime.
     */
    public RatingRequest build() {
      Utils.checkNotNull(userId, "userId == null");
      Utils.checkNotNull(ratingCount, "ratingCount == null");
      Utils.checkNotNull(ratingTime, "ratingTime == null");
      return new RatingRequest(userId, ratingCount, ratingTime);
    }
  }
}
