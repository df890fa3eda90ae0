package app.graphql.marshal;

/**
 * Holds a value together with a flag telling whether it is present.
 */
public final class Optional {

    public final Object value;
    /**
     * absent() leaves value null, so test present, not value, to tell absence.
     */
    public final boolean present;

    private Optional(Object value, boolean present) {
        this.value = value;
        this.present = present;
    }

    public static Optional absent() {
        return new Optional(null, false);
    }

    public static Optional of(Object o) {
        return new Optional(o, true);
    }
}
