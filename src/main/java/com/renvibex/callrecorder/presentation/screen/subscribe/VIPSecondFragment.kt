/*
 * Shows a subscription offer with two selectable plans, starts a Play Billing subscription for the
 * chosen one, and leaves the screen after a successful purchase. onCreateView reads the stored
 * VIPModel and relabels the plan rows. onViewCreated opens the billing connection, wires the row
 * taps that set chosenButton, and observes the view model's token LiveData. A successful purchase
 * records the subscriber state in SharedPrefs and calls viewModel.getToken, and the observed token
 * Boolean picks the next destination. onDestroyView closes the billing connection opened in
 * onViewCreated.
 */
package com.renvibex.callrecorder.presentation.screen.subscribe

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

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.renvibex.callrecorder.R
import com.renvibex.callrecorder.databinding.FragmentSubVipSecondBinding
import com.renvibex.callrecorder.presentation.screen.subscribe.model.VIPModel
import com.renvibex.callrecorder.presentation.utils.Analytics
import com.renvibex.callrecorder.presentation.utils.BillingManager
import com.renvibex.callrecorder.presentation.utils.SharedPrefs
import com.renvibex.callrecorder.presentation.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VIPSecondFragment : Hilt_VIPSecondFragment(), PurchasesUpdatedListener {

    private lateinit var billingManager: BillingManager
    /**
     * Selected plan: 0 means none is picked yet, 1 the trial row and 2 the second row.
     * startListener branches on this value.
     */
    private var chosenButton = 0
    private lateinit var binding: FragmentSubVipSecondBinding
    /**
     * Stays null until SharedPrefs.getVIP delivers a model. While it is null, the fixed fallback
     * product ids in startListener are used.
     */
    private var vip: VIPModel? = null
    private val viewModel by viewModels<VIPViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = FragmentSubVipSecondBinding.inflate(inflater)

        SharedPrefs(requireContext()).getVIP {
            vip = it
            // Rows are relabelled only for VIP_2. Any other type, or a tariff string not matched
            // below, keeps the layout's own text, but vip's tariffs are still used when buying.
            if (vip?.type == VIPEnum.VIP_2) {
                when (it?.firstTariff) {
                    "7.99week" -> binding.btnVipSecondFreeTrial.txtSecondTrial.text =
                        "7.99\$/week"
                    "5.99week" -> binding.btnVipSecondFreeTrial.txtSecondTrial.text =
                        "5.99\$/week"
                }
                when (it?.secondTariff) {
                    "7.99week_no_trial" -> {
                        binding.txtSecond.text = "WEEKLY PREMIUM"
                        binding.txtSecondCount.text = "7.99\$/week"
                    }
                    "19.99year" -> {
                        binding.txtSecond.text = "YEARLY PREMIUM"
                        binding.txtSecondCount.text = "19.99\$/year"
                    }
                }
            }
        }
        return binding.root
    }

    /**
     * Each call builds a new Observer. True goes to the main screen and false goes to phone
     * authentication.
     */
    private fun tokenLiveData() = Observer<Boolean> {
        if (it)
            findNavController().navigate(R.id.action_VIPSecondFragment_to_mainFragment)
        else
            findNavController().navigate(R.id.action_VIPSecondFragment_to_authPhoneFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        billingManager = BillingManager(requireActivity())
        // The Boolean handed back by the connection callback is stored as the subscriber flag.
        billingManager.startConnection(this) {
            SharedPrefs(requireContext()).isSubscriber(it)
        }
        // Tied to viewLifecycleOwner, so a token value arriving after the view is gone does not
        // navigate.
        viewModel.isTokenExistLiveData().observe(viewLifecycleOwner, tokenLiveData())

        binding.btnVipSecondClose.setOnClickListener(closeListener)

        binding.btnVipSecondNoPayment.setOnClickListener(closeListener)

        binding.btnVipSecondPrivacyPolicy.setOnClickListener {
            findNavController().navigate(R.id.action_VIPSecondFragment_to_policyFragment)
        }

        binding.btnVipSecondTermsOfUse.setOnClickListener {
            findNavController().navigate(R.id.action_VIPSecondFragment_to_termsOfServiceFragment)
        }

        // A RadioButton checks itself without choosing its item, so its taps go to the rows.
        binding.btnVipSecondFreeTrial.radioBtnTrial.isClickable = false
        binding.radioBtnSecond.isClickable = false

        // Tapping the trial row checks only its radio button and selects plan 1.
        binding.btnVipSecondFreeTrial.bgBtnTrial.setOnClickListener {
            binding.btnVipSecondFreeTrial.radioBtnTrial.isChecked = true
            binding.radioBtnSecond.isChecked = false
            binding.btnVipSecondStart.text = "Start trial"
            chosenButton = 1
        }

        binding.btnVipSecondBuyMinutes.setOnClickListener {
            binding.btnVipSecondFreeTrial.radioBtnTrial.isChecked = false
            binding.radioBtnSecond.isChecked = true
            // The button reads "BUY" when no VIP model was loaded and "Subscribe" otherwise.
            if (vip == null)
                binding.btnVipSecondStart.text = "BUY"
            else
                binding.btnVipSecondStart.text = "Subscribe"
            chosenButton = 2
        }

        binding.btnVipSecondStart.setOnClickListener(startListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.isTokenExistLiveData().removeObservers(viewLifecycleOwner)
        // billingManager is always assigned here, because onViewCreated runs before any
        // onDestroyView.
        billingManager.endConnection()
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // All three conditions must hold: OK response, a non-null list and at least one PURCHASED
        // item. A list holding only pending purchases falls to the else branch and is only logged.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
            purchases != null &&
            purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        ) {
            Analytics(requireContext()).eventSubscribe()
            // Notifications are switched off and the user is marked as subscriber before the token
            // lookup that drives navigation.
            SharedPrefs(requireContext()).isNotification(false)
            SharedPrefs(requireContext()).isSubscriber(true)
            viewModel.getToken()
        } else {
            Log.e("BillingManager", "[Billing]: ERROR - " + billingResult.debugMessage)
        }
    }

    /**
     * With chosenButton 2 and vip still null, the product "7.99week_no_trial" is requested. The
     * purchase starts only inside the callback of the Play Services availability check.
     */
    private val startListener = View.OnClickListener {
        when (chosenButton) {
            1 -> {
                Utils.isGooglePlayServicesAvailable(requireContext()) {
                    billingManager.subscribe(vip?.firstTariff ?: "7.99week")
                }
            }

            2 -> {
                Utils.isGooglePlayServicesAvailable(requireContext()) {
                    billingManager.subscribe(vip?.secondTariff ?: "7.99week_no_trial")
                }
            }

            else -> {
                Toast.makeText(requireContext(), "You have to choose one of the items", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Shared by the close and no-payment buttons, so both leave for the main screen without any
     * purchase.
     */
    private val closeListener = View.OnClickListener {
        findNavController().navigate(R.id.action_VIPSecondFragment_to_mainFragment)
    }
}
