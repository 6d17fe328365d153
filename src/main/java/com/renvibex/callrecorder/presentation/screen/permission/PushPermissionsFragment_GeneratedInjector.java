/*
 * Entry point for injecting dependencies into a PushPermissionsFragment's members.
 */
package com.renvibex.callrecorder.presentation.screen.permission;

public interface PushPermissionsFragment_GeneratedInjector {
  void injectPushPermissionsFragment(PushPermissionsFragment pushPermissionsFragment);
}
