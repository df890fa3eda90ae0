package app.graphql.marshal;

/**
 * A custom scalar type of a graphql field.
 */
public interface ScalarType {

    /**
     * custom scalar type name
     */
    String typeName();

    /**
     * Java class that represents this type
     */
    Class javaType();
}
