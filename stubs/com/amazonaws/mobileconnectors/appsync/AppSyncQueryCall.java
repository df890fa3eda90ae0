// Stand-in for com.amazonaws.mobileconnectors.appsync.AppSyncQueryCall of aws-android-sdk-appsync,
// which no registry here serves.
package com.amazonaws.mobileconnectors.appsync;

import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.fetcher.ResponseFetcher;

public interface AppSyncQueryCall<T> extends GraphQLCall<T> {
    AppSyncQueryCall<T> responseFetcher(ResponseFetcher fetcher);
}
