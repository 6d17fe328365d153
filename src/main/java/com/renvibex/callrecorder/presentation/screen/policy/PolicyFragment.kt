/*
 * Shows the privacy policy layout and wires its app bar: the title text, and a back button that
 * pops the navigation back stack.
 */
package com.renvibex.callrecorder.presentation.screen.policy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.renvibex.callrecorder.R
import com.renvibex.callrecorder.databinding.FragmentPolicyBinding

class PolicyFragment : Fragment() {

    private lateinit var binding: FragmentPolicyBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // Inflated without the container, so the root goes back unattached for the fragment
        // manager to place. binding is set here and read in onViewCreated, which runs afterwards.
        binding = FragmentPolicyBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.policyAppBar.appBarTextView.text = getString(R.string.privacy_policy_title)
        binding.policyAppBar.appBarButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }
}
