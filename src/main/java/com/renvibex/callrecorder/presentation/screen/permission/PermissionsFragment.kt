/*
 * Asks for phone-related runtime permissions and the draw-over-other-apps permission, then
 * navigates on once they are granted. Launchers registered in onCreate and the button handler
 * share two flags that record what was granted. The button launches whatever is still outstanding,
 * and the callbacks navigate through getDestination. Below Android 13 the screen also sends any
 * stored FCM token for non-subscribers.
 */
package com.renvibex.callrecorder.presentation.screen.permission

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.renvibex.callrecorder.R
import com.renvibex.callrecorder.databinding.FragmentPermissionsBinding
import com.renvibex.callrecorder.presentation.utils.SharedPrefs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PermissionsFragment : Hilt_PermissionsFragment() {

    private lateinit var binding: FragmentPermissionsBinding
    private val viewModel: NotificationViewModel by viewModels()

    /**
     * Both flags start false on each new fragment instance and are set only in the launcher
     * callbacks.
     */
    private var _isAllPermissionsGranted: Boolean = false
    private var _isOverlayPermission: Boolean = false
    private lateinit var requestPermissionsLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var requestPermissionOverlayLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launchers have to be registered before the fragment is started, which is why they are
        // created here and kept in lateinit fields.
        requestPermissionsLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
                var isGrantedCount = 0
                for (isGranted in result) {
                    if (isGranted.value) {
                        isGrantedCount++
                    }
                }
                // Navigates only when every requested permission came back granted. An empty
                // result map, where both counts are zero, also passes this check.
                if (isGrantedCount == result.size) {
                    _isAllPermissionsGranted = true
                    findNavController().navigate(getDestination())
                }
            }

        requestPermissionOverlayLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                _isOverlayPermission = Settings.canDrawOverlays(requireContext())
                // The overlay state is read again from the system after the settings screen
                // returns. Navigation here depends only on the runtime permissions having been
                // granted in an earlier callback.
                if (_isAllPermissionsGranted) {
                    findNavController().navigate(getDestination())
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPermissionsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.sendFCMLiveData.observe(viewLifecycleOwner, sendFCMLiveData())
        // The token is sent only for non-subscribers below Android 13, and only if one is stored.
        // The result reaches the observer registered just above.
        if (!SharedPrefs(requireContext()).isSubscriber()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                SharedPrefs(requireContext()).getFCMToken()?.let { viewModel.sendToken(it) }
            }
        }
        val desiredPermissions = arrayOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.ANSWER_PHONE_CALLS,
            Manifest.permission.RECEIVE_BOOT_COMPLETED
        )

        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
            data = Uri.parse("package:" + requireContext().packageName)
        }

        // The three checks are independent, so with both flags false a single click launches the
        // permission dialog and the overlay settings screen together.
        binding.buttonPermissions.setOnClickListener {
            if (_isAllPermissionsGranted and _isOverlayPermission) {
                findNavController().navigate(getDestination())
            }
            if (!_isAllPermissionsGranted) {
                requestPermissionsLauncher.launch(desiredPermissions)
            }
            if (!_isOverlayPermission) {
                requestPermissionOverlayLauncher.launch(intent)
            }
        }
    }

    private fun getDestination(): Int {
        var destination = 0
        // On Android 13 and above the flow continues to the push-permission screen. Below that,
        // each call also shows a toast and saves the permission and notification flags before
        // returning the main-screen action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            destination = R.id.action_permissionsFragment_to_permissionsPushFragment
        } else {
            Toast.makeText(requireContext(), "All permissions have been issued!", Toast.LENGTH_SHORT)
                .show()
            SharedPrefs(requireContext()).isPermissionGiven(true)
            SharedPrefs(requireContext()).isNotification(true)
            destination = R.id.action_permissionsFragment_to_mainFragment
        }
        return destination
    }

    private fun sendFCMLiveData() = Observer<Boolean> { result ->
    }
}
