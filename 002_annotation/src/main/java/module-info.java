/**
 * This module defines global project independent java annotations
 */
module net.obbetro.commons.annotation {
  // Only exported package, so other modules can apply these annotations.
  exports net.obbetro.commons.annotation;
}
