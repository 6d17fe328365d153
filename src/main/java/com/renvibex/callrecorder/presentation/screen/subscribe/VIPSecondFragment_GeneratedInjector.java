/*
 * Entry point for injecting dependencies into a VIPSecondFragment's members.
 */
package com.renvibex.callrecorder.presentation.screen.subscribe;

public interface VIPSecondFragment_GeneratedInjector {
  void injectVIPSecondFragment(VIPSecondFragment vIPSecondFragment);
}
