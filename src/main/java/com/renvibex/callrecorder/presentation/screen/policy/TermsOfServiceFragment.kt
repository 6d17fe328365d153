/*
 * Shows the terms of service layout and sets up its app bar, giving it a title and making its
 * button return to the previous screen by popping the back stack.
 */
package com.renvibex.callrecorder.presentation.screen.policy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.renvibex.callrecorder.R
import com.renvibex.callrecorder.databinding.FragmentTermsOfServiceBinding

class TermsOfServiceFragment : Fragment() {

    private lateinit var binding: FragmentTermsOfServiceBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // The binding must exist before onViewCreated reads it; inflating without the container
        // leaves attaching the root to the fragment manager.
        binding = FragmentTermsOfServiceBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.termsAppBar.appBarTextView.text = getString(R.string.terms_of_service_title)
        binding.termsAppBar.appBarButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }
}
