/*
 * Holds the one required scheduleId for a GraphQL delete input: callers set it on builder(),
 * build() checks it for null, and marshaller() writes it as the string field scheduleId.
 */
package app.api.model;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

/** The GraphQL input {@code DeleteScheduleInput}. Unset optional fields are left out of the request. */
public final class DeleteScheduleInput implements InputType {
  private final String scheduleId;

  DeleteScheduleInput(String scheduleId) {
    this.scheduleId = scheduleId;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("scheduleId", scheduleId);
      }
    };
  }

  public static final class Builder {
    private String scheduleId;

    Builder() {
    }

    /**
     * Setting it again overwrites the earlier id, and the returned builder allows chaining.
     */
    public Builder setScheduleId(String scheduleId) {
      this.scheduleId = scheduleId;
      return this;
    }

    public DeleteScheduleInput build() {
      // Null is rejected here, so a built input always carries an id to serialize.
      Utils.checkNotNull(scheduleId, "scheduleId == null");
      return new DeleteScheduleInput(scheduleId);
    }
  }
}
