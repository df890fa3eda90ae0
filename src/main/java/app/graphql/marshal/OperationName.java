package app.graphql.marshal;

/**
 * Name of a GraphQL operation.
 */
public interface OperationName {
    /**
     * Returns the operation's name, for example CreateAdvanceSchedule.
     */
    String name();
}
