/*
 * Accepts only null, described as 'is null'; any non-null value fails.
 */
package net.obbetro.commons.ensure;

class IsNullCondition<T> extends AbstractCondition<T> {

  @Override
  public boolean accept(T value) {
    return value == null;
  }

  @Override
  public String toText() {
    return "is null";
  }
}
