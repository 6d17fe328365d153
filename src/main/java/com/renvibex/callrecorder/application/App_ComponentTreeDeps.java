/*
 * An empty final class with no fields, constructors or methods.
 */
package com.renvibex.callrecorder.application;

public final class App_ComponentTreeDeps {
}
