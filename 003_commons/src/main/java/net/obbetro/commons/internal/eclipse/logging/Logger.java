/*
 * Adapts an Eclipse ILog to the ILogger interface. Each call wraps the level's code, the plugin id
 * given at construction, and the message or throwable into a Status, which it hands to the log.
 */
package net.obbetro.commons.internal.eclipse.logging;

import net.obbetro.commons.eclipse.logging.ILevel;
import net.obbetro.commons.eclipse.logging.ILogger;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.Status;

public class Logger implements ILogger {

  private final ILog log;
  private final String pluginId;

  public Logger(final ILog log, final String pluginId) {
    this.log = log;
    this.pluginId = pluginId;
  }

  @Override
  public void log(final ILevel level, final String message) {
    log.log(new Status(level.getCode(), pluginId, message));
  }

  @Override
  public void log(final ILevel level, final Throwable throwable) {
    // The throwable's localized message becomes the status message text.
    log(level, throwable.getLocalizedMessage(), throwable);
  }

  @Override
  public void log(final ILevel level, final String message, final Throwable throwable) {
    log.log(new Status(level.getCode(), pluginId, message, throwable));
  }
}
