/*
 * Shows a paywall to non-subscribers and then sends them on. When the view is created, subscribers
 * go straight to the main screen; others get a paywall picked by type from the activity-shared
 * list. The second show callback starts a token check, and its result navigates to main or to
 * phone authentication. The third callback navigates to main and removes the paywall view.
 */
package com.renvibex.callrecorder.presentation.screen.subscribe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.adapty.ui.AdaptyPaywallView
import com.renvibex.callrecorder.PaywallViewModel
import com.renvibex.callrecorder.R
import com.renvibex.callrecorder.databinding.FragmentVIPBinding
import com.renvibex.callrecorder.presentation.utils.PaywallsManager
import com.renvibex.callrecorder.presentation.utils.SharedPrefs

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VIPFragment: Hilt_VIPFragment() {
    private lateinit var binding: FragmentVIPBinding
    private var paywallView: AdaptyPaywallView? = null
    private val viewModel by viewModels<VIPViewModel>()
    private val paywallViewModel by activityViewModels<PaywallViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVIPBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When arguments exist, their value is used, or 0 if the key is absent; the intent extra
        // is read only when there are no arguments.
        val type = arguments?.getInt("type_vip") ?: requireActivity().intent.getIntExtra("type_vip", 0)

        if(SharedPrefs(requireContext()).isSubscriber()) {
            findNavController().navigate(R.id.action_VIPFragment_to_mainFragment)
        } else showPaywall(type)
    }

    private fun showPaywall(type: Int) {
        // Type 0 picks index 1 and any other type picks index 2, so the shared list needs at least
        // three entries.
        PaywallsManager(requireActivity()).show(
            if (type == 0) paywallViewModel.paywallList[1] else paywallViewModel.paywallList[2],
            { view ->
                paywallView = view
                binding.root.addView(view)
            },
            {
                viewModel.isTokenExistLiveData().observe(viewLifecycleOwner, tokenLiveData())
                viewModel.getToken()
            },
            {
                findNavController().navigate(R.id.action_VIPFragment_to_mainFragment)
                paywallView?.let{ binding.root.removeView(it)}
            }
        )
    }

    private fun tokenLiveData() = Observer<Boolean> {
        if(it) findNavController().navigate(R.id.action_VIPFragment_to_mainFragment)
        else findNavController().navigate(R.id.action_VIPFragment_to_authPhoneFragment)
        // Runs after either navigation and removes the stored paywall view from the root.
        binding.root.removeView(paywallView)
    }


}
