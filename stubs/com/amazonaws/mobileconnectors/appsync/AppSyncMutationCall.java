// Stand-in for com.amazonaws.mobileconnectors.appsync.AppSyncMutationCall of
// aws-android-sdk-appsync, which no registry here serves.
package com.amazonaws.mobileconnectors.appsync;

import com.apollographql.apollo.GraphQLCall;

public interface AppSyncMutationCall<T> extends GraphQLCall<T> {
}
