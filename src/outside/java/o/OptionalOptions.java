/*
 * Marker interface extending ServiceApi.Options without declaring members of its own.
 */
package o;

public abstract interface OptionalOptions
  extends ServiceApi.Options
{}
