/*
 * Immutable record of an Apollo Operation with an optional value, a list of fields, a set of ids
 * and a cacheable flag, created through OperationRequestBuilder. The builder takes the operation
 * up front and collects the rest through chained setters. build() hands the builder to the
 * package-private constructor, which wraps the list and set in read-only views or uses empty ones
 * for null. toBuilder() reverses this so a copy with one setting changed can be made.
 */
package app.graphql.marshal;

import app.collect.CollectionChecks;

import com.apollographql.apollo.api.Operation;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class OperationRequest {

    private final Operation operation;
    private final Object value;
    private final List fields;
    private Set ids;
    private final boolean cacheable;

    OperationRequest(OperationRequestBuilder builder) {
        operation = (Operation) CollectionChecks.checkNotNull(builder.operation, "operation == null");
        value = builder.value;
        // unmodifiableList wraps the builder's list without copying it, so later changes through
        // that original list reference still show here; a null list becomes empty, which makes
        // hasFields() return false.
        fields = (builder.fields != null) ? Collections.unmodifiableList(builder.fields) : Collections.emptyList();
        ids = (builder.ids != null) ? Collections.unmodifiableSet(builder.ids) : Collections.emptySet();
        cacheable = builder.cacheable;
    }

    public static OperationRequestBuilder builder(Operation operation) {
        return new OperationRequestBuilder(operation);
    }

    public Object getValue() {
        return value;
    }

    public Set getIds() {
        return ids;
    }

    public List getFields() {
        return fields;
    }

    public boolean hasFields() { return !fields.isEmpty(); }

    /**
     * The values passed back are already read-only views, so building again just wraps them once
     * more.
     */
    public OperationRequestBuilder toBuilder() {
        return builder(operation)
            .setValue(value)
            .setFields(fields)
            .setIds(ids)
            .setCacheable(cacheable);
    }

    /**
     * Builder for OperationRequest
     */
    public static final class OperationRequestBuilder {

        private final Operation operation;
        private Object value;
        private List fields;
        private Set ids;
        private boolean cacheable;

        OperationRequestBuilder(Operation operation) {
            this.operation = (Operation) CollectionChecks.checkNotNull(operation, "operation == null");
        }

        public OperationRequest build() {
            return new OperationRequest(this);
        }

        public OperationRequestBuilder setValue(Object value) {
            this.value = value;
            return this;
        }

        public OperationRequestBuilder setIds(Set ids) {
            this.ids = ids;
            return this;
        }

        public OperationRequestBuilder setFields(List fields) {
            this.fields = fields;
            return this;
        }

        public OperationRequestBuilder setCacheable(boolean cacheable) {
            this.cacheable = cacheable;
            return this;
        }
    }
}
