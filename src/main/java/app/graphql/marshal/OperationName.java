package app.graphql.marshal;

/**
 * Name of a GraphQL operation.
 */
public interface OperationName extends com.apollographql.apollo.api.OperationName {
    /**
     * Returns the operation's name, for example CreateAdvanceSchedule.
     */
    String name();
}
