package app.graphql.marshal;

import com.apollographql.apollo.api.ResponseWriter;

/**
 * Writes response fields to a {@link ResponseWriter}.
 */
public interface ResponseMarshaller extends com.apollographql.apollo.api.ResponseFieldMarshaller {

    /**
     * Writes this object's response fields to the given response writer.
     */
    void marshal(ResponseWriter writer);
}
