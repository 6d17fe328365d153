/*
 * Shows a VIP subscription offer, fills in its price labels from a VIP model stored in
 * SharedPrefs, and starts a Play Billing subscription when the user confirms a tariff. The
 * fragment is itself the PurchasesUpdatedListener handed to BillingManager. On a successful
 * purchase it stores subscriber flags and asks the view model for a token. The token LiveData then
 * picks the next screen. The billing connection is opened in onViewCreated and closed in
 * onDestroyView.
 */
package com.renvibex.callrecorder.presentation.screen.subscribe

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.renvibex.callrecorder.R
import com.renvibex.callrecorder.databinding.FragmentSubVipFirstBinding
import com.renvibex.callrecorder.presentation.screen.subscribe.model.VIPModel
import com.renvibex.callrecorder.presentation.utils.BillingManager
import com.renvibex.callrecorder.presentation.utils.SharedPrefs
import com.renvibex.callrecorder.presentation.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VIPFirstFragment : Hilt_VIPFirstFragment(), PurchasesUpdatedListener {

    private lateinit var binding: FragmentSubVipFirstBinding
    private lateinit var radioButton: RadioButton
    lateinit var billingManager: BillingManager
    private val viewModel: VIPViewModel by viewModels()
    /**
     * Stays null until the getVIP callback sets it, so the start button then falls back to the
     * "7.99week" tariff.
     */
    var vip: VIPModel? = null

    /**
     * Toggles rather than sets, so tapping the row while it is checked unchecks it and the start
     * button then shows the toast.
     */
    private val radioListener = View.OnClickListener {
        radioButton.isChecked = !radioButton.isChecked
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSubVipFirstBinding.inflate(inflater)

        SharedPrefs(requireContext()).getVIP {
            vip = it

            // Only these two tariff strings relabel the view; any other value keeps the layout's
            // own text. For example, "5.99week" becomes "Then\n5.99$/week".
            if (it?.type == VIPEnum.VIP_1) {
                val trial = it?.firstTariff
                if (trial == "5.99week") {
                    binding.radionBtnVipFirst.txtSecondTrial.text = "Then\n5.99\$/week"
                } else if (trial == "3.99week") {
                    binding.radionBtnVipFirst.txtSecondTrial.text = "Then\n3.99\$/week"
                }
            }

            // A special offer hides the free-trial label and shows a bare price without the "Then"
            // prefix.
            if (it?.type == VIPEnum.VIP_SPECIAL_OFFER) {
                binding.radionBtnVipFirst.txtFreeTrial.visibility = View.INVISIBLE
                binding.txtVipFirstSpecialOffer.visibility = View.VISIBLE

                val trial = it?.firstTariff
                if (trial == "1.99week") {
                    binding.radionBtnVipFirst.txtSecondTrial.text = "1.99\$/week"
                } else if (trial == "3.99week") {
                    binding.radionBtnVipFirst.txtSecondTrial.text = "3.99\$/week"
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        billingManager = BillingManager(requireActivity())
        // The value the connection callback delivers is written straight into the subscriber flag.
        billingManager.startConnection(this) {
            SharedPrefs(requireContext()).isSubscriber(it)
        }

        // Any emission navigates: true goes to main and false goes to phone auth. Because the
        // observer is tied to viewLifecycleOwner, it is dropped with the view.
        viewModel.isTokenExistLiveData().observe(
            viewLifecycleOwner,
            tokenLiveData()
        )
        // The tariff is preselected, so the start button works without a tap.
        radioButton = binding.radionBtnVipFirst.radioBtnTrial.also { it.isChecked = true }

        binding.btnVipFirstStart.setOnClickListener {
            if (radioButton.isChecked) {
                // The subscription request runs only inside the callback handed to this
                // availability check.
                Utils.isGooglePlayServicesAvailable(requireContext()) {
                    billingManager.subscribe(
                        vip?.firstTariff ?: "7.99week"
                    )
                }
            } else {
                Toast.makeText(requireContext(), "You have not chosen a tariff", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        binding.btnVipFirstClose.setOnClickListener(closeListener)
        binding.btnVipFirstNoPayment.setOnClickListener(closeListener)

        binding.btnVipFirstPrivacyPolicy.setOnClickListener {
            findNavController().navigate(R.id.action_VIPFirstFragment_to_policyFragment)
        }

        binding.btnVipFirstTermsOfUse.setOnClickListener {
            findNavController().navigate(R.id.action_VIPFirstFragment_to_termsOfServiceFragment)
        }

        // A RadioButton checks itself before its click listener runs, so its taps go to the row.
        radioButton.isClickable = false
        binding.radionBtnVipFirst.bgBtnTrial.setOnClickListener(radioListener)
    }

    /**
     * This is a property initializer, so it runs at construction, before onViewCreated attaches it
     * to both close buttons.
     */
    private val closeListener = View.OnClickListener {
        findNavController().navigate(
            if (!SharedPrefs(requireContext()).isPermissionGiven()) {
                R.id.action_subscribeVipFirst_to_permissionsFragment
            } else {
                R.id.action_VIPFirstFragment_to_mainFragment
            }
        )
    }

    private fun tokenLiveData(): Observer<Boolean> {
        return Observer {
            findNavController().navigate(
                if (it) R.id.action_VIPFirstFragment_to_mainFragment else R.id.action_VIPFirstFragment_to_authPhoneFragment
            )
        }
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // An OK code with a null purchase list is still treated as failure and only logged.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            SharedPrefs(requireContext()).isNotification(false)
            SharedPrefs(requireContext()).isSubscriber(true)
            // The token result comes back through the LiveData observed in onViewCreated, which
            // performs the navigation.
            viewModel.getToken()
        } else {
            Log.e("BillingManager", "[Billing]: ERROR - ${billingResult.debugMessage}")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // billingManager is lateinit, so this relies on onViewCreated having run for this view.
        billingManager.endConnection()
    }
}
