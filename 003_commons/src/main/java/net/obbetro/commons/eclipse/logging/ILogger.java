/*
 * Records a message, a throwable, or both, under a given severity level.
 */
package net.obbetro.commons.eclipse.logging;

public interface ILogger {

  void log(ILevel level, String message);

  void log(ILevel level, Throwable throwable);

  public void log(ILevel level, String message, Throwable throwable);

}
