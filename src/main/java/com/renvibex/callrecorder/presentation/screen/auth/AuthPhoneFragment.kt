package com.renvibex.callrecorder.presentation.screen.auth

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.renvibex.callrecorder.R
import com.renvibex.callrecorder.databinding.FragmentAuthPhoneBinding
import com.renvibex.callrecorder.presentation.utils.SharedPrefs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuthPhoneFragment : Hilt_AuthPhoneFragment() {

    /**
     * This is set in onCreateView, and touching it before then throws.
     */
    private lateinit var binding: FragmentAuthPhoneBinding
    private val viewModel: AuthViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to the fragment, not its view, so a view made again on the way back from the code
        // screen does not get the sent result once more and lead on again.
        viewModel.sendCodeLiveData.observe(this, sendCodeLiveData())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAuthPhoneBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to viewLifecycleOwner so it detaches when the view is destroyed,
        // while the fragment-scoped ViewModel lives on.
        viewModel.failureLiveData.observe(viewLifecycleOwner, failureLiveData())

        val etRegNumber = binding.etRegNumber
        binding.buttonRegNext.setOnClickListener {
            // The token is read on every click, so one saved after the screen opened is still
            // picked up; a null token blocks the request.
            val fcmToken = SharedPrefs(requireContext()).getFCMToken()
            // Number must be in international format, e.g. +XXXXXXXXXXX
            if (((etRegNumber.text.length == 12) || (etRegNumber.text.length == 13)) && (etRegNumber.text.toString()
                    .contains("+"))
                && fcmToken != null
            )
                // For example, "+12345678901" passes because it has 12 characters; the "+" may sit
                // anywhere in the text.
                viewModel.sendCode(etRegNumber.text.toString(), fcmToken)

            else
                Toast.makeText(
                    requireContext(),
                    "The field must be filled in correctly",
                    Toast.LENGTH_SHORT
                ).show()
        }
    }

    private fun failureLiveData() = Observer<String> {
        Log.e("LOG_APP_ERROR", "[ERROR]: $it")
        Toast.makeText(
            requireContext(),
            it,
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun sendCodeLiveData() = Observer<Boolean> {
        if (it) {
            val bundle = Bundle().apply {
                // The number is read from the field when the result arrives, not when the request
                // was sent, so the next screen gets whatever the field holds at that moment.
                this.putString("number", binding.etRegNumber.text.toString())
            }
            findNavController().navigate(
                R.id.action_authPhoneFragment_to_authConfirmFragment,
                bundle
            )
        } else {
            Toast.makeText(
                requireContext(),
                "An unexpected error has occurred",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
