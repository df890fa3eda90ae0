package app.api.model;

/**
 * Declares no members of its own; it only ties subclasses to b0.f_2.
 */
public abstract class RequestBaseK implements b0.f_2 {
}
