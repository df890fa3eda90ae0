// Stand-in for com.apollographql.apollo.GraphQLCall of the AppSync client runtime
// (aws-android-sdk-appsync), which no registry here serves: only the members the app calls.
package com.apollographql.apollo;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

public interface GraphQLCall<T> {
    /** Sends the operation on a background thread; the callback hears the outcome once. */
    void enqueue(Callback<T> callback);

    abstract class Callback<T> {
        /** The server answered: data, GraphQL errors, or both. */
        public abstract void onResponse(Response<T> response);

        /** The request failed: no connection, an HTTP error status, or an unreadable reply. */
        public abstract void onFailure(ApolloException e);
    }
}
