/*
 * Entry point for injecting dependencies into a MainFragment's members.
 */
package com.renvibex.callrecorder.presentation.screen.main;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
