package to.app;

import android.app.Application;

import androidx.annotation.CallSuper;

/**
 * The base class that Hilt generates for MyApplication, written by hand: no view model needs
 * injection here, so it only hands onCreate on.
 */
public abstract class Hilt_MyApplication extends Application {
  @CallSuper
  @Override
  public void onCreate() {
    super.onCreate();
  }
}
