/*
 * Entry point for injecting dependencies into a PermissionsFragment's members.
 */
package com.renvibex.callrecorder.presentation.screen.permission;

public interface PermissionsFragment_GeneratedInjector {
  void injectPermissionsFragment(PermissionsFragment permissionsFragment);
}
