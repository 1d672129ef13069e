/*
 * Marker subinterface of ExtensionOids that adds no members of its own.
 */
package o;

public interface NonCriticalExtensionOids extends ExtensionOids {}
