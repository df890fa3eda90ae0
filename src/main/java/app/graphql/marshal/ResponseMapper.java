package app.graphql.marshal;

import com.apollographql.apollo.api.ResponseReader;

/**
 * Decode graphql response from the {@link ResponseReader}
 */
public interface ResponseMapper<T> extends com.apollographql.apollo.api.ResponseFieldMapper<T> {

    /**
     * Reads a decoded response object from the reader; each implementation decides the result
     * type.
     */
    T map(ResponseReader responseReader);
}
