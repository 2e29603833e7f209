package com.example.tolu.v2.ui.onboarding;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import onboardingdi.ForgotPasswordActivityInjector;

/**
 * Abstract base for one activity; each instance owns a single component, created on first use.
 */
public abstract class HiltForgotPasswordActivity extends AppCompatActivity implements j8.b_2 {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Hooking injection in the constructor makes it run when the context becomes available, ahead of
   * the subclass's onCreate body.
   */
  HiltForgotPasswordActivity() {
    registerInjector();
  }

  private void registerInjector() {
    addOnContextAvailableListener(
        new f.b_2() {
          @Override
          public void a(Context context) {
            inject();
          }
        });
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked under the lock so only one manager is created; volatile publishes it.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void inject() {
    // Stops a second injection on the same instance.
    if (!injected) {
      injected = true;
      ((ForgotPasswordActivityInjector) i()).injectForgotPasswordActivity(j8.d_2.a(this));
    }
  }

  @Override
  public final Object i() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return h8.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
