/*
 * Accepts strings that begin with a fixed prefix; a null value yields false rather than throwing.
 */
package net.obbetro.commons.ensure;

import java.text.MessageFormat;

class StringStartsWithCondition extends AbstractCondition<String> {

  private final String string;

  StringStartsWithCondition(String string) {
    this.string = string;
  }

  @Override
  public boolean accept(String value) {
    if (value == null) {
      return false;
    }
    // A prefix longer than the value always fails, so a prefix of abc rejects ab.
    return value.startsWith(this.string);
  }

  @Override
  public String toText() {
    return MessageFormat.format("starts with ''{0}''", this.string);
  }
}
