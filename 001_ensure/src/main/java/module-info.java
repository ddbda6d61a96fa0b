/**
 * Exports the ensure package, which holds the condition types and ContractFailedException.
 */
module net.obbetro.commons.ensure {
  exports net.obbetro.commons.ensure;
}
