/*
 * Checks that Logger turns each log call into exactly one IStatus passed to the ILog it wraps.
 * That status carries the severity matching the level, the plugin id given to the constructor, the
 * message and the throwable. All three overloads are covered: message only, throwable only and
 * both.
 */
package net.obbetro.commons.internal.eclipse.logging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import java.util.List;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IStatus;
import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;

class LoggerTest {

  @Test
  void eachLogCallWritesOneStatusWithTheLevelPluginIdMessageAndThrowable() {
    ILog log = mock(ILog.class);
    Logger logger = new Logger(log, "net.obbetro.plugin");
    IllegalStateException throwable = new IllegalStateException("broken");

    logger.log(Level.INFO, "started");
    logger.log(Level.WARNING, throwable);
    logger.log(Level.ERROR, "failed", throwable);

    ArgumentCaptor<IStatus> captor = ArgumentCaptor.forClass(IStatus.class);
    // times(3) requires exactly one status per call, and the captor keeps them in call order, so
    // the indexes below match the three calls above.
    verify(log, times(3)).log(captor.capture());
    List<IStatus> statuses = captor.getAllValues();
    // A call with a message only leaves the status without an exception.
    assertStatus(statuses.get(0), IStatus.INFO, "started", null);
    // With a throwable alone, its localized message is the status message.
    assertStatus(statuses.get(1), IStatus.WARNING, "broken", throwable);
    assertStatus(statuses.get(2), IStatus.ERROR, "failed", throwable);
  }

  /**
   * Compares every field the Logger fills; the plugin id is fixed because one logger produces all
   * the statuses.
   */
  private static void assertStatus(IStatus status, int severity, String message, Throwable throwable) {
    assertEquals(severity, status.getSeverity());
    assertEquals("net.obbetro.plugin", status.getPlugin());
    assertEquals(message, status.getMessage());
    assertEquals(throwable, status.getException());
  }
}
