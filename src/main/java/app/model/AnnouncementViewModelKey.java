package app.model;

import checks.NullChecks;

import inject.ViewModelKeyMarker;

public abstract class AnnouncementViewModelKey implements ViewModelKeyMarker {

  /**
   * Returns the name from AnnouncementViewModelName, passed through NullChecks.requireNonNull.
   */
  public static String resolveViewModelClass() {
    return NullChecks.requireNonNull(AnnouncementViewModelName.getViewModelClassName());
  }
}
