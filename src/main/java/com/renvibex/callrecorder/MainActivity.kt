/*
 * Holds the system splash screen while it sets up analytics, today's and yesterday's dates,
 * subscription status from billing and first-launch work, then picks the start screen of the
 * navigation graph. The choice is made in an observer on the view model's token LiveData. A launch
 * from a push notification goes to a VIP screen. Otherwise a first join goes to onboarding, and a
 * subscriber goes to the main screen or phone auth depending on the token value. Anyone else goes
 * to a VIP screen. startContentView builds the UI and ends the billing connection, and setting
 * isSplashScreenLoaded lets the splash close.
 */
package com.renvibex.callrecorder

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.navigation.fragment.NavHostFragment
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.renvibex.callrecorder.presentation.SplashViewModel
import com.renvibex.callrecorder.presentation.screen.subscribe.VIPEnum
import com.renvibex.callrecorder.presentation.utils.Analytics
import com.renvibex.callrecorder.presentation.utils.BillingManager
import com.renvibex.callrecorder.presentation.utils.Config
import com.renvibex.callrecorder.presentation.utils.Dialog.showDialogRateApp
import com.renvibex.callrecorder.presentation.utils.SharedPrefs
import com.renvibex.callrecorder.presentation.utils.Utils
import com.renvibex.callrecorder.presentation.utils.Utils.isInternetAvailable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), PurchasesUpdatedListener {
    private val viewModel: SplashViewModel by viewModels()

    private lateinit var billingManager: BillingManager
    /**
     * Read by the keep-on-screen condition; false keeps the splash visible, and it is only set to
     * true by the token observer.
     */
    var isSplashScreenLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Before super.onCreate, so the activity leaves the splash theme on every path.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)

        // The second lambda finishes the activity, so none of the setup below runs on that path.
        isInternetAvailable({
            Analytics(this).initAnalyticsData()
            val sharedPrefs = SharedPrefs(this)

            Config.todayDate = Utils.convertDateToObject(Utils.todayDate)
            Config.yesterdayDate = Utils.convertDateToObject(Utils.yesterdayDate)

            // Must be assigned before any startContentView call, because that method ends this
            // lateinit connection and would throw if it were unset.
            billingManager = BillingManager(this)
            // The billing result is written into SharedPrefs, which the isSubscriber() check below
            // reads.
            billingManager.startConnection(this) {
                sharedPrefs.isSubscriber(it)
            }

            sharedPrefs.isFirstJoin {
                createNotificationChannel()
                Analytics(this).eventFirstOpen()
                showDialogRateApp()
            }

            // The system keeps the splash visible while this returns true, which lasts until the
            // observer below has chosen a start screen.
            splashScreen.setKeepOnScreenCondition { !isSplashScreenLoaded }
                // Runs on every emission, and each run rebuilds the layout and graph through
                // startContentView; the emitted Boolean is the it tested in the subscriber branch.
                viewModel.tokenLiveData.observe(this) {

                    // A push-notification launch skips the first-join and subscriber checks
                    // entirely.
                    if (isNotificationJoin()) {
                        sharedPrefs.getVIP {
                            it?.let {
                                // For example, VIP_2 maps to VIPSecondFragment, while VIP_1 and
                                // VIP_SPECIAL_OFFER share VIPFirstFragment; with no stored VIP the
                                // fallback is VIPFirstFragment.
                                val id = when (it.type) {
                                    VIPEnum.VIP_1, VIPEnum.VIP_SPECIAL_OFFER -> {
                                        R.id.VIPFirstFragment
                                    }
                                    VIPEnum.VIP_2 -> {
                                        R.id.VIPSecondFragment
                                    }
                                }

                                startContentView(id)
                            } ?: startContentView(R.id.VIPFirstFragment)
                        }
                    } else {
                        when {
                            // Order matters: a subscriber still on their first join sees
                            // onboarding first.
                            sharedPrefs.isFirstJoin() -> {
                                startContentView(R.id.onboardingContainerFragment)
                            }
                            sharedPrefs.isSubscriber() -> {
                                // true from the token LiveData opens the main screen; false sends
                                // the user to phone auth.
                                if (it) {
                                    startContentView(R.id.mainFragment)
                                } else {
                                    startContentView(R.id.authPhoneFragment)
                                }
                            }
                            else -> {
                                sharedPrefs.getVIP {
                                    it?.let {
                                        val id = when (it.type) {
                                            VIPEnum.VIP_1, VIPEnum.VIP_SPECIAL_OFFER -> {
                                                R.id.VIPFirstFragment
                                            }
                                            VIPEnum.VIP_2 -> {
                                                R.id.VIPSecondFragment
                                            }
                                        }

                                        startContentView(id)
                                    } ?: startContentView(R.id.VIPFirstFragment)
                                }
                            }
                        }
                    }

                    isSplashScreenLoaded = true
                }
        }, {
            finish()
        })
    }

    fun startContentView(destination: Int) {
        setContentView(R.layout.activity_main)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_graph)
        // Set before the graph is assigned, because assigning the graph navigates straight to its
        // start destination.
        graph.setStartDestination(destination)
        navHostFragment.navController.graph = graph

        // Ends billing once a screen is chosen, so the connection only covers the splash phase.
        billingManager.endConnection()
    }

    fun createNotificationChannel() {
        // Notifications must be posted with this same channel id; creating a channel that already
        // exists does not add a second one.
        val channel = NotificationChannel("channel_id", "Your Channel Name",
            NotificationManager.IMPORTANCE_DEFAULT)
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(channel)
    }

    fun isNotificationJoin(): Boolean {
        // A missing extra counts as false, i.e. a normal launch.
        return intent.getBooleanExtra("isPushJoin", false)
    }

    override fun onPurchasesUpdated(p0: BillingResult, p1: MutableList<Purchase>?) {
    }
}
