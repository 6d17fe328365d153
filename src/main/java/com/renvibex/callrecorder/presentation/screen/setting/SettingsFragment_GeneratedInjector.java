/*
 * Entry point for injecting dependencies into a SettingsFragment's members.
 */
package com.renvibex.callrecorder.presentation.screen.setting;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
