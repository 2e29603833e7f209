package app.model;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class AnnouncementViewModelKey implements Factory {

  /**
   * Returns the name from AnnouncementViewModelName, passed through Preconditions.checkNotNullFromProvides.
   */
  public static String resolveViewModelClass() {
    return Preconditions.checkNotNullFromProvides(AnnouncementViewModelName.getViewModelClassName());
  }
}
