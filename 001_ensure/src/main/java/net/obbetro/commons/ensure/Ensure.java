package net.obbetro.commons.ensure;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Objects;

/**
 * The contract checks, and the factories for the conditions whose classes stay package-private.
 */
public final class Ensure {

  private Ensure() {
  }

  /**
   * Throws a ContractFailedException that names the value and the condition's text when the
   * condition rejects the value.
   */
  public static <T> void ensureArgument(T value, ICondition<? super T> condition) {
    // A null condition throws NullPointerException here, before any check. A condition may also
    // throw ContractFailedException itself, as the comparisons do on a null value.
    if (!condition.accept(value)) {
      // The value goes through Objects.toString so MessageFormat does not format numbers by locale.
      throw new ContractFailedException(MessageFormat.format("argument ''{0}'' violates the contract: {1}",
          Objects.toString(value), condition.toText()));
    }
  }

  public static void ensureArgumentNotNull(Object value) {
    // The failure message carries the composed text, so a null argument is reported as "not is
    // null".
    ensureArgument(value, not(isNull()));
  }

  public static <T> ICondition<T> equalTo(T expected) {
    return new EqualToCondition<>(expected);
  }

  public static <T> ICondition<T> isNull() {
    return new IsNullCondition<>();
  }

  public static ICondition<Boolean> isTrue() {
    return new IsTrueCondition();
  }

  public static <T> ICondition<T> not(ICondition<T> condition) {
    return new NotCondition<>(condition);
  }

  /**
   * With no conditions the result accepts every value, null included.
   */
  @SafeVarargs
  public static <T> ICondition<T> allOf(ICondition<? super T>... conditions) {
    return new AllOfCondition<T>(Arrays.asList(conditions));
  }

  public static ICondition<String> contains(String pattern) {
    return new StringContainsCondition(pattern);
  }

  public static ICondition<String> startsWith(String string) {
    return new StringStartsWithCondition(string);
  }

  public static ICondition<String> endsWith(String string) {
    return new StringEndsWithCondition(string);
  }
}
