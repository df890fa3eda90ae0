package app.graphql.marshal;

/**
 * An interface that represents an object that can be encoded by an {@linkplain
 * ObjectMarshaller marshaller}.
 */
public interface Marshallable {

    /**
     * Returns the marshaller that writes this object's input fields.
     */
    ObjectMarshaller marshaller();
}
