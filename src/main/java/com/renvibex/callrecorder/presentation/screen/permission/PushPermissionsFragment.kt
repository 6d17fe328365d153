/*
 * Asks for the notification-posting permission. Once it is granted, stores that choice in
 * SharedPrefs and sends the saved FCM token through NotificationViewModel. The permission callback
 * only updates a flag, so the user has to tap the button again before anything is stored or sent.
 * Any value emitted by the view model's sendFCMLiveData moves the user on to the main screen.
 */
package com.renvibex.callrecorder.presentation.screen.permission

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.renvibex.callrecorder.R
import com.renvibex.callrecorder.databinding.FragmentPermissionsPushBinding
import com.renvibex.callrecorder.presentation.utils.SharedPrefs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PushPermissionsFragment : Hilt_PushPermissionsFragment() {

    private val viewModel: NotificationViewModel by viewModels()

    /**
     * Assigned in onCreate because activity-result launchers must be registered before the
     * fragment starts.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    /**
     * Starts false on every new fragment instance, so the first tap always launches the permission
     * request, even when the permission was granted earlier.
     */
    private var _isPermissionGranted = false

    private lateinit var binding: FragmentPermissionsPushBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                _isPermissionGranted = isGranted
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentPermissionsPushBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed, so
        // navigation runs only while the view exists.
        viewModel.sendFCMLiveData.observe(viewLifecycleOwner, sendFCMLiveData())

        // Once granted, the button stores the choice and sends the FCM token; otherwise it asks for the permission
        binding.buttonAlert.setOnClickListener {
            if (_isPermissionGranted) {
                SharedPrefs(requireContext()).isNotification(true)
                SharedPrefs(requireContext()).isPermissionGiven(true)
                val fcmToken = SharedPrefs(requireContext()).getFCMToken()
                // When no token is stored, nothing is sent, so the observer never fires and the
                // screen stays put.
                fcmToken?.let { viewModel.sendToken(fcmToken) }
            } else {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * The emitted Boolean is ignored, so true and false both navigate.
     */
    private fun sendFCMLiveData() =
        Observer<Boolean> { _ ->
            findNavController().navigate(
                R.id.action_permissionsPushFragment_to_mainFragment
            )
        }

}
