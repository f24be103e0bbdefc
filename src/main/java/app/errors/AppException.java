/*
 * A checked exception type with no fields or constructors beyond the default.
 */
package app.errors;

public final class AppException extends Exception {}
