/*
 * Accepts strings that end with a fixed suffix; a null value yields false rather than throwing.
 */
package net.obbetro.commons.ensure;

import java.text.MessageFormat;

class StringEndsWithCondition extends AbstractCondition<String> {

  private final String string;

  StringEndsWithCondition(String string) {
    this.string = string;
  }

  @Override
  public boolean accept(String value) {
    if (value == null) {
      return false;
    }
    // An empty suffix accepts every non-null string.
    return value.endsWith(this.string);
  }

  @Override
  public String toText() {
    return MessageFormat.format("ends with ''{0}''", this.string);
  }
}
