/*
 * Abstracts a log severity as the integer code a logger records.
 */
package net.obbetro.commons.eclipse.logging;

public interface ILevel {

  int getCode();

}
