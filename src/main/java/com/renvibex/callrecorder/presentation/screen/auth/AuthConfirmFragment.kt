/*
 * Handles the step where the user enters an SMS code for the phone number passed in the fragment
 * arguments. The next button, and a successful resend when a full code is already typed, build
 * LoginParams from the number, the code and three values read from SharedPrefs, then call
 * AuthViewModel.confirmNumber. The resend button calls sendCode, and its Boolean result comes back
 * through sendCodeLiveData. A TokenModel on confirmCodeLiveData leads to the main or permissions
 * screen, and failure strings are logged and shown as toasts.
 */
package com.renvibex.callrecorder.presentation.screen.auth

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.renvibex.callrecorder.R
import com.renvibex.callrecorder.databinding.FragmentAuthConfirmBinding
import com.renvibex.callrecorder.presentation.screen.auth.model.TokenModel
import com.renvibex.callrecorder.presentation.screen.auth.model.params.LoginParams
import com.renvibex.callrecorder.presentation.utils.SharedPrefs

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuthConfirmFragment : Hilt_AuthConfirmFragment() {

    private lateinit var binding: FragmentAuthConfirmBinding
    private var number: String? = null
    private val viewModel: AuthViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAuthConfirmBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Replaces the default back behaviour, so back always navigates to the phone-entry screen
     * instead of popping this one.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().navigate(
                R.id.action_authConfirmFragment_to_authPhoneFragment,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the fragment is passed as the lifecycle owner, the callback is active only while
        // this fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // recreating the view does not stack duplicates.
        viewModel.confirmCodeLiveData.observe(viewLifecycleOwner, confirmLiveData())
        viewModel.sendCodeLiveData.observe(viewLifecycleOwner, sendCodeLiveData())
        viewModel.failureLiveData.observe(viewLifecycleOwner, failureLiveData())

        binding.etPinCode.setPasswordHidden(false)

        // If the "number" key is missing, number stays null and neither button sends a request.
        number = requireArguments().getString("number")

        binding.buttonConfResend.setOnClickListener {

            val fcmToken = SharedPrefs(requireContext()).getFCMToken()
            // Copying the field into a local val lets the null check below smart-cast it.
            val number = number

            // If either value is null, the click does nothing and shows no message.
            if (fcmToken != null && number != null) {
                viewModel.sendCode(number, fcmToken)
            }
        }

        binding.buttonConfNext.setOnClickListener {

            val prefs = SharedPrefs(requireContext())
            val fcmToken = prefs.getFCMToken()
            val advertiserId = prefs.getAdvertiserId()
            val instanceId = prefs.getAppInstanceId()

            // A code is accepted only when it is exactly 6 characters long; 5 characters, for
            // example, falls through to the toast.
            if (binding.etPinCode.text.toString().isNotEmpty()) {
                if (binding.etPinCode.text.toString().length == 6) {
                    if (number != null && fcmToken != null && advertiserId != null && instanceId != null) {
                        viewModel.confirmNumber(
                            LoginParams(
                                number!!,
                                binding.etPinCode.text.toString(),
                                fcmToken,
                                instanceId,
                                advertiserId
                            )
                        )
                        // Returning here skips the toast, which is shown only when some check
                        // above failed.
                        return@setOnClickListener
                    }
                }
            }
            Toast.makeText(requireContext(), "Enter the sms code", Toast.LENGTH_SHORT).show()
        }
    }

    private fun failureLiveData(): Observer<String> = Observer { error ->
        Log.e("LOG_APP_ERROR", "[ERROR]: $error")
        Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
    }

    /**
     * After a resend, a code that is already 6 characters long is submitted at once; otherwise the
     * user only gets a notice that the code was sent again.
     */
    private fun sendCodeLiveData(): Observer<Boolean> = Observer { response ->

        val prefs = SharedPrefs(requireContext())
        val fcmToken = prefs.getFCMToken()
        val advertiserId = prefs.getAdvertiserId()
        val instanceId = prefs.getAppInstanceId()

        val currentNumber = number

        // A false response, or any missing number or prefs value, takes the error branch, which
        // also leaves this screen.
        if (response && currentNumber != null && fcmToken != null && advertiserId != null && instanceId != null) {

            if (binding.etPinCode.text.toString().isNotEmpty()) {
                if (binding.etPinCode.text.toString().length == 6) {

                    viewModel.confirmNumber(
                        LoginParams(
                            currentNumber,
                            binding.etPinCode.text.toString(),
                            fcmToken,
                            instanceId,
                            advertiserId
                        )
                    )
                    return@Observer
                }
            }
            Toast.makeText(requireContext(), "The code was sent again", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(requireContext(), "Unexpected error, try again!", Toast.LENGTH_SHORT)
                .show()
            findNavController().popBackStack()
        }
    }

    /**
     * The TokenModel value itself is not read; its arrival alone triggers navigation.
     */
    private fun confirmLiveData(): Observer<TokenModel> = Observer {

        SharedPrefs(requireContext()).isNotification(false)
        // Goes to the main screen if SharedPrefs reports that permission was given, and to the
        // permissions screen otherwise.
        findNavController().navigate(
            if (SharedPrefs(requireContext()).isPermissionGiven())
                R.id.action_authConfirmFragment_to_mainFragment
            else
                R.id.action_authConfirmFragment_to_permissionsFragment
        )
    }
}
