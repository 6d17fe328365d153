/*
 * Entry point for injecting dependencies into a RecordedFragment's members.
 */
package com.renvibex.callrecorder.presentation.screen.main;

public interface RecordedFragment_GeneratedInjector {
  void injectRecordedFragment(RecordedFragment recordedFragment);
}
