/*
 * Names the schema's three custom scalars for Apollo by their GraphQL type names, and javaType
 * maps each of them to String.
 */
package type;

import com.apollographql.apollo.api.ScalarType;

/** The schema's custom scalars; all three travel as strings. */
public enum CustomType implements ScalarType {
  ID {
    @Override
    public String typeName() {
      return "ID";
    }
  },

  AWSJSON {
    @Override
    public String typeName() {
      return "AWSJSON";
    }
  },

  AWSEMAIL {
    @Override
    public String typeName() {
      // The GraphQL name is AWSEmail, not the constant's spelling.
      return "AWSEmail";
    }
  };

  @Override
  public Class javaType() {
    return String.class;
  }
}
