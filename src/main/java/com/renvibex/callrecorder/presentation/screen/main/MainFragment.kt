/*
 * Runs the main screen. It starts a billing connection that stores the subscriber flag, watches
 * the call history and failure streams of MainViewModel, and sends clicks to the settings, VIP
 * offer and recorded-call screens. Each history emission is mapped to UI models, grouped by a
 * month/day key, and given to a new HistoryContainerAdapter. The unlimited-balance label is read
 * from SharedPrefs once, right after the connection starts, and not from the billing callback.
 */
package com.renvibex.callrecorder.presentation.screen.main

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.renvibex.callrecorder.R
import com.renvibex.callrecorder.databinding.FragmentMainBinding
import com.renvibex.callrecorder.presentation.screen.main.adapter.HistoryContainerAdapter
import com.renvibex.callrecorder.presentation.screen.main.model.HistoryModel
import com.renvibex.callrecorder.presentation.screen.main.model.UiHistoryModel
import com.renvibex.callrecorder.presentation.screen.subscribe.VIPEnum
import com.renvibex.callrecorder.presentation.utils.BillingManager
import com.renvibex.callrecorder.presentation.utils.SharedPrefs
import com.renvibex.callrecorder.presentation.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment(), PurchasesUpdatedListener {


    private val TAG = "mainfrag"

    private var billingManager: BillingManager? = null
    private lateinit var binding: FragmentMainBinding
    private val viewModel: MainViewModel by viewModels()

    /**
     * One click listener for the balance card and the ad-details button. It opens the first VIP
     * screen for VIP_1, VIP_SPECIAL_OFFER or no stored VIP, and uses the action to the second
     * screen for VIP_2.
     */
    private val vipListener = View.OnClickListener {
        val context = requireContext()
        SharedPrefs(context).getVIP {
            if (it != null) {
                val vipId = when (it.type) {
                    VIPEnum.VIP_1, VIPEnum.VIP_SPECIAL_OFFER -> R.id.VIPFirstFragment
                    VIPEnum.VIP_2 -> R.id.action_mainFragment_to_VIPSecondFragment
                }
                findNavController().navigate(vipId)
            } else {
                findNavController().navigate(R.id.VIPFirstFragment)
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Every later use of binding needs this to have run first, because it is lateinit.
        binding = FragmentMainBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        billingManager = BillingManager(requireActivity())
        // The callback only writes the flag to prefs. The balance text set below is not refreshed
        // from it.
        billingManager!!.startConnection(this) { isSubscriber ->
            SharedPrefs(requireContext()).isSubscriber(isSubscriber)
        }


        // Both observers are tied to viewLifecycleOwner, so they stop with the view. They are
        // registered before getHistory is called.
        viewModel.historyLiveData.observe(viewLifecycleOwner, historyLiveData())
        viewModel.failureLiveData.observe(viewLifecycleOwner, failureLiveData())
        viewModel.getHistory()

        val isSubscriber = SharedPrefs(requireContext()).isSubscriber()
        // Non-subscribers keep whatever balance text the layout supplies.
        if (isSubscriber) {
            binding.balanceMain.txtBalanceCount.text = getString(R.string.main_unlimited)
        }

        binding.btnMainSettings.setOnClickListener {
            findNavController().navigate(R.id.action_mainFragment_to_settingsFragment)
        }


        binding.balanceMain.bgBalance.setOnClickListener(vipListener)
        binding.btnMainAdDetails.setOnClickListener(vipListener)
    }


    private fun clickOnCall(model: UiHistoryModel) {
        val bundle = Bundle()
        // The selected call is passed as a Serializable under the key "call".
        bundle.putSerializable("call", model)
        findNavController().navigate(R.id.action_mainFragment_to_recordedFragment, bundle)
    }


    private fun historyLiveData(): Observer<List<HistoryModel>> {
        return Observer { history ->
            val uiHistory = mutableListOf<UiHistoryModel>()

            Log.i("app_check", "$history")

            history.forEach {
                // Copies dateCreated, sid, direction, url and duration one to one.
                uiHistory.add(UiHistoryModel(it.dateCreated, it.sid, it.direction, it.url, it.duration))
            }


            Log.i("app_check", "uim list $uiHistory")
            // Group calls by their month/day key
            var dates = hashMapOf<String, ArrayList<UiHistoryModel>>()
            uiHistory.forEach { model ->
                val date = Utils.convertDateToMonthDay(model.dateCreated)
                // The first pass only creates an empty list for each distinct key. For example,
                // two calls sharing a key and one with another key give two keys.
                if (!dates.containsKey(date)) {
                    // The + operator builds a new map each time, and the cast lets it be stored
                    // back into dates.
                    dates = (dates + linkedMapOf(date to arrayListOf<UiHistoryModel>())) as HashMap<String, ArrayList<UiHistoryModel>>
                    Log.i(TAG, "in foreachg: $dates")
                }
            }
            Log.i("app_check", "dates: $dates")
            // The second pass re-derives the key for every call against every entry. Each list
            // keeps the order of the history, and the work grows with keys times calls.
            dates.forEach { entry ->
                uiHistory.forEach {
                    if (entry.key == Utils.convertDateToMonthDay(it.dateCreated)) {
                        entry.value.add(it)
                    }
                }
            }
            Log.i("app_check", "historyLiveData: $dates")

            // The layout manager and adapter are replaced on every emission rather than updated.
            binding.rvHistory.layoutManager = LinearLayoutManager(requireContext())
            binding.rvHistory.adapter = HistoryContainerAdapter(dates) {
                clickOnCall(it)
            }
        }
    }

    private fun failureLiveData(): Observer<String> {
        // Shows the error panel with the failure text, wraps its height and gives it a top margin
        // of 24 pixels.
        return Observer { failure ->
            binding.errorMain.root.visibility = View.VISIBLE
            binding.errorMain.errorText.text = failure
            binding.errorMain.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            (binding.errorMain.root.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                0,
                24,
                0,
                0
            )
            Log.e(TAG, "[ERROR]: $failure")
        }
    }

    /**
     * Purchase updates are ignored here, though this fragment is the listener passed to
     * startConnection.
     */
    override fun onPurchasesUpdated(p0: BillingResult, p1: MutableList<Purchase>?) {}


}
