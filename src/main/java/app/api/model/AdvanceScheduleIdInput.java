/*
 * Carries one required string, advanceScheduleId, into a GraphQL request: builder() collects it,
 * build() rejects null, and marshaller() writes it under the key advanceScheduleId.
 */
package app.api.model;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

/** The GraphQL input {@code DeleteAdvanceScheduleInput}. Unset optional fields are left out of the request. */
public final class AdvanceScheduleIdInput implements InputType {
  private final String advanceScheduleId;

  /**
   * Package-private, so instances come from Builder.build(), which has already checked the id for
   * null.
   */
  AdvanceScheduleIdInput(String advanceScheduleId) {
    this.advanceScheduleId = advanceScheduleId;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("advanceScheduleId", advanceScheduleId);
      }
    };
  }

  public static final class Builder {
    private String advanceScheduleId;

    Builder() {
    }

    public Builder setAdvanceScheduleId(String advanceScheduleId) {
      this.advanceScheduleId = advanceScheduleId;
      return this;
    }

    public AdvanceScheduleIdInput build() {
      // A missing id fails here, before any request exists, rather than later when the input is
      // serialized.
      Utils.checkNotNull(advanceScheduleId, "advanceScheduleId == null");
      return new AdvanceScheduleIdInput(advanceScheduleId);
    }
  }
}
