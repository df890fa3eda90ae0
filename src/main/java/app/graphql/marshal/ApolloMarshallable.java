package app.graphql.marshal;

/**
 * An interface that represents an object that can be encoded by an {@linkplain
 * ResponseMarshaller marshaller}.
 */
public interface ApolloMarshallable extends com.apollographql.apollo.api.GraphqlFragment {

    /**
     * Returns a marshaller that writes this object's response fields to a writer.
     */
    ResponseMarshaller marshaller();
}
