/*
 * Interface whose single method receives the VIPFragment instance to inject.
 */
package com.renvibex.callrecorder.presentation.screen.subscribe;

public interface VIPFragment_GeneratedInjector {
  void injectVIPFragment(VIPFragment vIPFragment);
}
