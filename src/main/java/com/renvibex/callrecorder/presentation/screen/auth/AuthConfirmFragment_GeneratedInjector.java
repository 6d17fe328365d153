/*
 * Entry point for injecting dependencies into an AuthConfirmFragment's members.
 */
package com.renvibex.callrecorder.presentation.screen.auth;

public interface AuthConfirmFragment_GeneratedInjector {
  void injectAuthConfirmFragment(AuthConfirmFragment authConfirmFragment);
}
