package app.graphql.marshal;

/**
 * Writes the fields of an input object to an {@link InputFieldWriter}.
 */
public interface ObjectMarshaller {

    /**
     * Writes every field of the input object through the given writer.
     */
    void marshal(InputFieldWriter writer);
}
