/*
 * Builds the GraphQL input that updates a rating record, keyed by ratingId. userId, ratingCount
 * and ratingTime are optional. The Builder keeps each one absent until its setter is called, and
 * marshaller writes only the fields that were set, ratingCount as an integer and the others as
 * strings.
 */
package model;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

/** The GraphQL input {@code UpdateRatingInput}. Unset optional fields are left out of the request. */
public final class UpdateRatingInput implements InputType {
  private final String ratingId;
  private final Input<String> userId;
  /**
   * The Integer is wrapped in Input so that an unset count, which is not written, differs from a
   * count set to null, which is written as null.
   */
  private final Input<Integer> ratingCount;
  private final Input<String> ratingTime;

  UpdateRatingInput(String ratingId, Input<String> userId, Input<Integer> ratingCount, Input<String> ratingTime) {
    this.ratingId = ratingId;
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
        // ratingId is always written first; build has already made sure it is not null.
        writer.writeString("ratingId", ratingId);
        if (userId.defined) {
          writer.writeString("userId", userId.value);
        }
        if (ratingCount.defined) {
          writer.writeInt("ratingCount", ratingCount.value);
        }
        if (ratingTime.defined) {
          writer.writeString("ratingTime", ratingTime.value);
        }
      }
    };
  }

  public static final class Builder {
    private String ratingId;
    private Input<String> userId = Input.absent();
    /**
     * Because every optional field starts absent, builder().ratingId(id).ratingCount(3).build()
     * writes ratingId and ratingCount, with no userId or ratingTime.
     */
    private Input<Integer> ratingCount = Input.absent();
    private Input<String> ratingTime = Input.absent();

    Builder() {
    }

    public Builder ratingId(String ratingId) {
      this.ratingId = ratingId;
      return this;
    }

    public Builder userId(String userId) {
      this.userId = Input.fromNullable(userId);
      return this;
    }

    public Builder ratingCount(Integer ratingCount) {
      this.ratingCount = Input.fromNullable(ratingCount);
      return this;
    }

    public Builder ratingTime(String ratingTime) {
      this.ratingTime = Input.fromNullable(ratingTime);
      return this;
    }

    public UpdateRatingInput build() {
      // Throws NullPointerException when ratingId was not given.
      Utils.checkNotNull(ratingId, "ratingId == null");
      return new UpdateRatingInput(ratingId, userId, ratingCount, ratingTime);
    }
  }
}
