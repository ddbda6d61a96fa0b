/*
 * Accepts a comparable value that is strictly larger than a fixed bound.
 */
package net.obbetro.commons.ensure;

import java.text.MessageFormat;
import java.util.Objects;

public class GreaterThanCondition<T extends Comparable<T>> extends AbstractCondition<T> {

  private final Comparable<T> expected;

  public GreaterThanCondition(Comparable<T> expected) {
    this.expected = expected;
  }

  @Override
  public boolean accept(T value) {
    Ensure.ensureArgumentNotNull(value);
    // A negative compareTo result means the bound sorts before the value: a bound of 5 accepts 6
    // and rejects 5 and 4.
    return this.expected.compareTo(value) < 0;
  }

  @Override
  public String toText() {
    return MessageFormat.format("is greater than {0}", Objects.toString(this.expected));
  }
}
