/*
 * Builds the settings screen, where the user sees and changes the stored service number, opens a
 * VIP screen, restores purchases and reaches legal pages. Stored values are read from SharedPrefs
 * when the view is created, and the same preferences are updated when a number is picked or the
 * billing connection reports back. The BillingManager connection is opened in onViewCreated with
 * this fragment as its purchase listener, and is ended in onDestroy. All navigation goes through
 * the fragment's NavController, and the two external pages open through ACTION_VIEW intents.
 */
package com.renvibex.callrecorder.presentation.screen.setting

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.renvibex.callrecorder.R
import com.renvibex.callrecorder.databinding.FragmentSettingsBinding
import com.renvibex.callrecorder.presentation.screen.subscribe.VIPEnum
import com.renvibex.callrecorder.presentation.utils.BillingManager
import com.renvibex.callrecorder.presentation.utils.Config
import com.renvibex.callrecorder.presentation.utils.SharedPrefs
import com.renvibex.callrecorder.presentation.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(), PurchasesUpdatedListener {

    /**
     * Assigned in onCreateView and read by every click listener set up in onViewCreated, so it
     * must not be used before the view exists.
     */
    private lateinit var binding: FragmentSettingsBinding
    /**
     * Created in onViewCreated and closed in onDestroy, so onDestroy relies on onViewCreated
     * having run first.
     */
    private lateinit var billingManager: BillingManager
    /**
     * Opened in a browser by the recording-laws menu button; the deletion-request address below is
     * opened the same way.
     */
    private val URL_LAWS = "https://en.wikipedia.org/wiki/Telephone_call_recording_laws"
    private val URL_REQUEST_ACC_DELETION = "https://callrecorder.example/account-deletion-request"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        
        binding = FragmentSettingsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        billingManager = BillingManager(requireActivity())
        // The callback's value is written straight into SharedPrefs through isSubscriber, so the
        // stored subscription flag follows whatever the connection reports.
        billingManager.startConnection(this) {
            SharedPrefs(requireContext()).isSubscriber(it)
        }

        binding.appBar.appBarTextView.text = getString(R.string.settings_title)

        // show selected service number
        val number = SharedPrefs(requireContext()).number
        // The flag and the formatted text both come from the same stored number, and changeNumber
        // repeats these two lines after a new pick.
        binding.textSettingsNumber.text = Utils.toFormat(number)
        binding.imageSettingsCountry.setImageResource(Utils.toImg(number))

        // sets whether the notification switch is on
        binding.menuSettings.btnSwitchSettings.isChecked =
            SharedPrefs(requireContext()).isNotification()

        // define back button action
        binding.appBar.appBarButton.setOnClickListener {
            findNavController().popBackStack()
        }
        // open the VIP screen matching the stored offer type
        binding.buttonSettingsVip.setOnClickListener {
            // VIP_1 and VIP_SPECIAL_OFFER both open VIPFirstFragment by destination id, VIP_2 uses
            // an action from this screen, and a missing model also falls back to VIPFirstFragment.
            SharedPrefs(requireContext()).getVIP { model ->
                if (model != null) {
                    findNavController().navigate(
                        when (model.type) {
                            VIPEnum.VIP_1 -> R.id.VIPFirstFragment
                            VIPEnum.VIP_2 -> R.id.action_settingsFragment_to_VIPSecondFragment
                            VIPEnum.VIP_SPECIAL_OFFER -> R.id.VIPFirstFragment
                        })
                } else {
                    findNavController().navigate(R.id.VIPFirstFragment)
                }
            }
        }

        // define button for changing service number
        binding.buttonSettingsChange.setOnClickListener {
            showDialog()
        }

        binding.menuSettings.btnRestorePurchases.setOnClickListener {
            billingManager.restorePurchases()
        }

        binding.menuSettings.btnTermsOfUse.setOnClickListener {
            findNavController()
                .navigate(R.id.action_settingsFragment_to_termsOfServiceFragment)
        }

        binding.menuSettings.btnPrivacyPolicy.setOnClickListener {
            findNavController().navigate(R.id.action_settingsFragment_to_policyFragment)
        }

        binding.menuSettings.btnRecordingLaws.setOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(URL_LAWS))
            startActivity(browserIntent)
        }

        binding.menuSettings.btnRequestDeletion.setOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(URL_REQUEST_ACC_DELETION))
            startActivity(browserIntent)
        }

        // The switch shows the stored notification setting but cannot be toggled here.
        binding.menuSettings.btnSwitchSettings.isEnabled = false
    }

    private fun showDialog() {
        val builder = AlertDialog.Builder(context)

        builder.setTitle("Choose service number")
        // The which value is the position in Config.arrayNumbers, and changeNumber reads the same
        // array with it; picking the second entry, for example, passes 1.
        builder.setItems(Config.arrayNumbers) { _: DialogInterface, which: Int ->
            changeNumber(which)
        }
        val dialog = builder.create()
        dialog.show()
    }

    private fun changeNumber(position: Int) {
        val number = Config.arrayNumbers[position]
        // The number is saved first, then both views are refreshed, so the screen matches what a
        // later onViewCreated would load.
        SharedPrefs(requireContext()).number = number
        binding.textSettingsNumber.text = Utils.toFormat(number)
        binding.imageSettingsCountry.setImageResource(Utils.toImg(number))
    }

    override fun onDestroy() {
        super.onDestroy()

        billingManager.endConnection()
    }

    /**
     * Purchase updates delivered here are ignored; in this fragment, subscription state reaches
     * SharedPrefs only through the startConnection callback.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        /*return empty*/
    }
}
