/*
 * Declares a public final class that has no fields or methods.
 */
package jp.ralrerel.warsu5;

public final class ReservedTwo {}
