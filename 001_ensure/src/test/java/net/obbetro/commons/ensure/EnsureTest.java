/*
 * Tests for the contract checks and conditions, driven through the public Ensure factories and,
 * for conditions that have no factory, through their own constructors. They pin down where each
 * condition draws its line, which conditions answer null with false and which fail the contract
 * instead, and the exact text that composed conditions print, since that text ends up in the
 * exception message.
 */
package net.obbetro.commons.ensure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class EnsureTest {

  @Test
  void contractLetsGoodValuesThroughAndThrowsWithTheConditionText() {
    // Passing values must return normally; any exception here fails the test.
    Ensure.ensureArgumentNotNull("value");
    Ensure.ensureArgument("report.txt", Ensure.endsWith(".txt"));

    ContractFailedException notNull = assertThrows(ContractFailedException.class,
        () -> Ensure.ensureArgumentNotNull(null));
    // The message carries the composed text of not(isNull()), which is "not " put in front of the
    // inner condition's text.
    assertTrue(notNull.getMessage().contains("not is null"), notNull.getMessage());
    ContractFailedException argument = assertThrows(ContractFailedException.class,
        () -> Ensure.ensureArgument(1000, new GreaterThanCondition<>(5000)));
    // The quotes come from the doubled apostrophes in the MessageFormat pattern, and the plain
    // 1000 shows that the number reached the message as a string rather than being grouped by
    // locale.
    assertTrue(argument.getMessage().contains("'1000'"), argument.getMessage());
    assertTrue(argument.getMessage().contains("is greater than 5000"), argument.getMessage());
  }

  @Test
  void comparisonsSplitAtTheirBoundaryAndFailTheContractOnNull() {
    // All three compare against 5, so 5 itself is the boundary value in every check below.
    GreaterThanCondition<Integer> greaterThan = new GreaterThanCondition<>(5);
    GreaterEqualsCondition<Integer> greaterEquals = new GreaterEqualsCondition<>(5);
    LowerThanCondition<Integer> lowerThan = new LowerThanCondition<>(5);

    // Greater-than and lower-than both reject the bound itself; only greater-equals accepts 5.
    assertFalse(greaterThan.accept(5));
    assertTrue(greaterThan.accept(6));
    assertFalse(greaterEquals.accept(4));
    assertTrue(greaterEquals.accept(5));
    assertTrue(lowerThan.accept(4));
    assertFalse(lowerThan.accept(5));
    // Comparisons treat null as a broken contract rather than as a rejected value.
    assertThrows(ContractFailedException.class, () -> greaterThan.accept(null));
    assertThrows(ContractFailedException.class, () -> greaterEquals.accept(null));
    assertThrows(ContractFailedException.class, () -> lowerThan.accept(null));
  }

  @Test
  void stringConditionsMatchMissAndAnswerNullWithFalse() {
    for (ICondition<String> condition : List.of(Ensure.contains("bet"), Ensure.startsWith("obb"),
        Ensure.endsWith("tro"))) {
      // The condition's text is the assertion message, so a failure names which of the three
      // conditions broke.
      assertTrue(condition.accept("obbetro"), condition.toText());
      assertFalse(condition.accept("other"), condition.toText());
      // Unlike the comparisons, the string conditions answer null with false instead of throwing.
      assertFalse(condition.accept(null), condition.toText());
    }
  }

  @Test
  void collectionConditionsMatchMissAndFailTheContractOnNull() {
    // Every expected element must be present and order does not matter: [b, c, a] passes, while
    // [a, c] fails because b is missing.
    CollectionContainsCondition<String, List<String>> contains = new CollectionContainsCondition<>(Set.of("a", "b"));
    CollectionSizeCondition<List<String>> size = new CollectionSizeCondition<>(2);
    IsEmptyCollectionCondition<List<String>> empty = new IsEmptyCollectionCondition<>();

    assertTrue(contains.accept(List.of("b", "c", "a")));
    assertFalse(contains.accept(List.of("a", "c")));
    // The size must match exactly; three elements fail a size of 2.
    assertTrue(size.accept(List.of("a", "b")));
    assertFalse(size.accept(List.of("a", "b", "c")));
    assertTrue(empty.accept(List.of()));
    assertFalse(empty.accept(List.of("a")));
    assertThrows(ContractFailedException.class, () -> contains.accept(null));
    assertThrows(ContractFailedException.class, () -> size.accept(null));
    assertThrows(ContractFailedException.class, () -> empty.accept(null));
  }

  @Test
  void equalToIsNullAndIsTrueHandleNull() {
    assertTrue(Ensure.equalTo("a").accept("a"));
    assertFalse(Ensure.equalTo("a").accept(null));
    // equalTo(null) accepts null, so equality does not reject null on its own.
    assertTrue(Ensure.equalTo(null).accept(null));
    assertTrue(Ensure.isNull().accept(null));
    assertFalse(Ensure.isNull().accept(""));
    assertTrue(Ensure.isTrue().accept(true));
    assertFalse(Ensure.isTrue().accept(false));
    // A null Boolean is not true, so it is rejected without an exception.
    assertFalse(Ensure.isTrue().accept(null));
  }

  @Test
  void notAndAllOfComposeAndPrintTheirParts() {
    ICondition<String> notEmpty = Ensure.not(Ensure.equalTo(""));
    assertTrue(notEmpty.accept("a"));
    assertFalse(notEmpty.accept(""));
    // equalTo prints its expected value in single quotes, which gives '' for the empty string.
    assertEquals("not equals to ''", notEmpty.toText());

    ICondition<String> allOf = Ensure.allOf(Ensure.startsWith("a"), Ensure.endsWith("z"));
    assertTrue(allOf.accept("abz"));
    assertFalse(allOf.accept("abc"));
    // allOf prints its parts in the order they were given.
    assertEquals("all of [starts with 'a', ends with 'z']", allOf.toText());
    // The null check stops the list before the size check could fail the contract.
    assertFalse(Ensure.allOf(Ensure.not(Ensure.isNull()), new CollectionSizeCondition<>(1)).accept(null));
    // With no conditions there is nothing to fail, so allOf accepts anything, null included.
    assertTrue(Ensure.allOf().accept(null));
  }
}
