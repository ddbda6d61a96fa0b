/*
 * Accepts a comparable value that is at least as large as a fixed bound.
 */
package net.obbetro.commons.ensure;

import java.text.MessageFormat;
import java.util.Objects;

public class GreaterEqualsCondition<T extends Comparable<T>> extends AbstractCondition<T> {

  private final Comparable<T> expected;

  public GreaterEqualsCondition(Comparable<T> expected) {
    this.expected = expected;
  }

  @Override
  public boolean accept(T value) {
    Ensure.ensureArgumentNotNull(value);
    // expected.compareTo(value) <= 0 means value >= expected: a bound of 5 accepts 5 and 6 and
    // rejects 4.
    return this.expected.compareTo(value) <= 0;
  }

  @Override
  public String toText() {
    return MessageFormat.format("is greater equals {0}", Objects.toString(this.expected));
  }
}
