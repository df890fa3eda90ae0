package app.api.model;

import com.apollographql.apollo.api.InputType;

/**
 * Declares no members of its own; it only ties subclasses to InputType.
 */
public abstract class RequestBaseI implements InputType {
}
