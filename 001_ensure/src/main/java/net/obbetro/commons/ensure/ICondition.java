/*
 * Predicate on values of type T, with a readable description.
 */
package net.obbetro.commons.ensure;

public interface ICondition<T> {

  boolean accept(T value);

  String toText();
}
