package app.graphql.marshal;

/**
 * Writes the fields of an input object to an {@link InputFieldWriter}.
 */
public interface ObjectMarshaller extends com.apollographql.apollo.api.InputFieldMarshaller {

    /**
     * Writes every field of the input object through the given writer.
     */
    void marshal(com.apollographql.apollo.api.InputFieldWriter writer) throws java.io.IOException;
}
