package app.model;

import checks.NullChecks;

import inject.ViewModelKeyMarker;

public abstract class PortalViewModelKey implements ViewModelKeyMarker {

  /**
   * Returns the name from PortalViewModelName, passed through NullChecks.requireNonNull.
   */
  public static String resolveViewModelClass() {
    return NullChecks.requireNonNull(PortalViewModelName.getViewModelClassName());
  }
}
