/*
 * Marks the application class so that Hilt generates its dependency container when the app starts.
 */
package com.renvibex.callrecorder.application

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App : Hilt_App()
