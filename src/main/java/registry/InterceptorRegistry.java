package registry;

/**
 * What InterceptorFactory builds an interceptor from; nothing reads a member of it.
 */
public class InterceptorRegistry {
}
