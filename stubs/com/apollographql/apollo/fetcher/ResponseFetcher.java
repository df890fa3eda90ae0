// Stand-in for com.apollographql.apollo.fetcher.ResponseFetcher of the AppSync client runtime
// (aws-android-sdk-appsync), which no registry here serves.
package com.apollographql.apollo.fetcher;

/** Where a call takes its answer from; the stand-in has no cache, so every call goes to the network. */
public interface ResponseFetcher {
}
