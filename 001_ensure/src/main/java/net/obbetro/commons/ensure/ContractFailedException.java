/*
 * Unchecked exception carrying only a message, for a failed contract check.
 */
package net.obbetro.commons.ensure;

public class ContractFailedException extends RuntimeException {

  private static final long serialVersionUID = 8037410129133997015L;

  public ContractFailedException(String message) {
    super(message);
  }
}
