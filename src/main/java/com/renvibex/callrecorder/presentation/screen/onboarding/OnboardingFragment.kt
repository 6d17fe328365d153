/*
 * Runs the first-launch tutorial. A horizontal ViewPager2 shows four pages built from three
 * parallel lists of animations, titles and asset folders, and a page indicator is tied to the
 * pager. The Next button moves forward one page at a time. On the last page it logs tutorial
 * completion, navigates onward and passes false to SharedPrefs.isFirstJoin. The tutorial start is
 * logged each time the view is created.
 */
package com.renvibex.callrecorder.presentation.screen.onboarding

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.renvibex.callrecorder.R
import com.renvibex.callrecorder.databinding.FragmentWelcomeBinding
import com.renvibex.callrecorder.presentation.utils.Analytics
import com.renvibex.callrecorder.presentation.utils.SharedPrefs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingFragment : Hilt_OnboardingFragment() {

    /**
     * Set in onCreateView, and every other member reads it, so they can only run after the view is
     * inflated.
     */
    private lateinit var binding: FragmentWelcomeBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FragmentWelcomeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics(requireContext().applicationContext).eventTutorialBegin()

        binding.apply {
            // The adapter reads all three lists by the same position, so their entries must stay
            // in matching order and count.
            onboardingViewPager.adapter = ViewPagerAdapter(
                fillAnimationsList(), fillTitlesList(), fillFoldersList()
            )

            onboardingViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

            onboardingIndicator.setViewPager(onboardingViewPager)

            onboardingBtnNext.setOnClickListener {
                // The last page finishes the tutorial
                if (onboardingViewPager.currentItem == 3) {
                    Analytics(requireContext().applicationContext).eventTutorialComplete()

                    findNavController().navigate(R.id.action_onboardingContainerFragment_to_VIPFirstFragment)
                    // Reached only from the last page, so leaving the tutorial earlier never makes
                    // this call.
                    SharedPrefs(requireContext()).isFirstJoin(false)
                } else {
                    // Steps forward one page with a smooth scroll, for example from index 1 to 2.
                    onboardingViewPager.setCurrentItem(getItem(1), true);
                }
            }
        }
    }

    /**
     * Returns the page index offset by i from the current page; with currentItem 2 and i = 1 it
     * gives 3.
     */
    private fun getItem(i: Int): Int {
        return binding.onboardingViewPager.currentItem + i
    }


    private fun fillAnimationsList(): List<Int> {
        val animList: MutableList<Int> = ArrayList()

        animList.add(R.raw.onb1)
        animList.add(R.raw.onb2)
        animList.add(R.raw.onb3)
        animList.add(R.raw.onb4)


        return animList
    }

    private fun fillTitlesList(): List<SpannableString> {
        val titlesList: MutableList<SpannableString> = ArrayList()

        SpannableString("Call recorder Pro.\nIt`s really works").apply {
            // Characters 14 to 16 are "Pro" because the end index 17 is exclusive, and they are
            // drawn in the red colour resource.
            setSpan(ForegroundColorSpan(resources.getColor(R.color.red, null)), 14, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            titlesList.add(this)
        }
        titlesList.add(SpannableString("Record incoming &\noutgoing Calls"))
        titlesList.add(SpannableString("Automatic Save all\nyour records"))
        titlesList.add(SpannableString("Listen and share any\nrecord"))

        return titlesList
    }

    private fun fillFoldersList(): List<String> {
        val list: MutableList<String> = ArrayList()
        list.add("images")
        list.add("images2")
        list.add("images3")
        list.add("images4")

        return list
    }
}
