/*
 * Entry point for injecting dependencies into a VIPFirstFragment's members.
 */
package com.renvibex.callrecorder.presentation.screen.subscribe;

public interface VIPFirstFragment_GeneratedInjector {
  void injectVIPFirstFragment(VIPFirstFragment vIPFirstFragment);
}
