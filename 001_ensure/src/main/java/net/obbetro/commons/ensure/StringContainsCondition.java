/*
 * Accepts strings that contain a fixed substring; a null string is rejected instead of causing a
 * failure.
 */
package net.obbetro.commons.ensure;

import java.text.MessageFormat;

class StringContainsCondition extends AbstractCondition<String> {

  private final String pattern;

  StringContainsCondition(String pattern) {
    this.pattern = pattern;
  }

  @Override
  public boolean accept(String value) {
    if (value == null) {
      return false;
    }
    // String.contains matches literally, so regex characters in pattern have no special meaning.
    return value.contains(this.pattern);
  }

  @Override
  public String toText() {
    return MessageFormat.format("contains ''{0}''", this.pattern);
  }
}
