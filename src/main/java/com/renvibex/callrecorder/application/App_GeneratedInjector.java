/*
 * Declares the single method that performs member injection on an App instance; SingletonC
 * implements it.
 */
package com.renvibex.callrecorder.application;

public interface App_GeneratedInjector {
  void injectApp(
      App app);
}
