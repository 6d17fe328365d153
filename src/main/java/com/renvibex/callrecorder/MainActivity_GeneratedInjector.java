/*
 * Hilt_MainActivity casts the activity component to this and calls it once.
 */
package com.renvibex.callrecorder;

/**
 * The activity component implements this to set the injected members of a MainActivity.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
