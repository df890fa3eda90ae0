// Stand-in for com.apollographql.apollo.interceptor.ApolloInterceptor of the AppSync client
// runtime (aws-android-sdk-appsync, not served). Only apollo/factory/InterceptorFactory names it,
// and nothing calls a member of it.
package com.apollographql.apollo.interceptor;

public interface ApolloInterceptor {
}
