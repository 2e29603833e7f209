package app.model;

import checks.NullChecks;

import inject.ViewModelKeyMarker;

public abstract class CbtIncomeViewModelKey implements ViewModelKeyMarker {

  /**
   * Returns the name from CbtIncomeViewModelName, passed through NullChecks.requireNonNull.
   */
  public static String resolveViewModelClass() {
    return NullChecks.requireNonNull(CbtIncomeViewModelName.getViewModelClassName());
  }
}
