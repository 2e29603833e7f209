package app.model;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class PortalViewModelKey implements Factory {

  /**
   * Returns the name from PortalViewModelName, passed through Preconditions.checkNotNullFromProvides.
   */
  public static String resolveViewModelClass() {
    return Preconditions.checkNotNullFromProvides(PortalViewModelName.getViewModelClassName());
  }
}
