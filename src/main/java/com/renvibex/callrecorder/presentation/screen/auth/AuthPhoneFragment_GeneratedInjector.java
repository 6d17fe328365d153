/*
 * Entry point for injecting dependencies into an AuthPhoneFragment's members.
 */
package com.renvibex.callrecorder.presentation.screen.auth;

public interface AuthPhoneFragment_GeneratedInjector {
  void injectAuthPhoneFragment(AuthPhoneFragment authPhoneFragment);
}
