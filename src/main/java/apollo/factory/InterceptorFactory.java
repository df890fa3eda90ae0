/*
 * Declares a factory that builds an ApolloInterceptor from a given InterceptorRegistry.
 */
package apollo.factory;

import com.apollographql.apollo.interceptor.ApolloInterceptor;

import registry.InterceptorRegistry;

public interface InterceptorFactory {
    ApolloInterceptor createInterceptor(InterceptorRegistry interceptorRegistry);
}
