/*
 * Accepts a value equal to a fixed expected value and describes itself as equals to 'expected'.
 */
package net.obbetro.commons.ensure;

import java.text.MessageFormat;
import java.util.Objects;

class EqualToCondition<T> extends AbstractCondition<T> {

  private final T expected;

  EqualToCondition(T expected) {
    this.expected = expected;
  }

  @Override
  public boolean accept(T value) {
    // Objects.equals handles null, so a null expected value accepts only null.
    return Objects.equals(value, this.expected);
  }

  @Override
  public String toText() {
    return MessageFormat.format("equals to ''{0}''", Objects.toString(this.expected));
  }
}
