package app.model;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class CbtIncomeViewModelKey implements Factory {

  /**
   * Returns the name from CbtIncomeViewModelName, passed through Preconditions.checkNotNullFromProvides.
   */
  public static String resolveViewModelClass() {
    return Preconditions.checkNotNullFromProvides(CbtIncomeViewModelName.getViewModelClassName());
  }
}
