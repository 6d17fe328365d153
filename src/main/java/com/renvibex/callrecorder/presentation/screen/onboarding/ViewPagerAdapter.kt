/*
 * Turns three parallel lists into ViewPager2 pages. For each position it inflates an onboarding
 * layout and binds the animation, asset folder and styled title found at that index. The page
 * count comes from the titles list alone.
 */
package com.renvibex.callrecorder.presentation.screen.onboarding

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvibex.callrecorder.databinding.FragmentOnboardingBinding

class ViewPagerAdapter(
    private val animationsList: List<Int>,
    private val titlesList: List<SpannableString>,
    private val foldersList: List<String>,
) :
    RecyclerView.Adapter<ViewPagerAdapter.OnboardingViewHolder>() {

    private val TAG = "onb_pager"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnboardingViewHolder =
        OnboardingViewHolder(
            FragmentOnboardingBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: OnboardingViewHolder, position: Int) {
        holder.bind(animationsList[position], titlesList[position], foldersList[position])
    }

    /**
     * The other two lists are indexed with the same positions, so each must hold at least as many
     * entries as titlesList.
     */
    override fun getItemCount(): Int = titlesList.size

    inner class OnboardingViewHolder(private val binding: FragmentOnboardingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(animation: Int, title: SpannableString, folder: String) {
            // The folder is set before the animation is loaded, so the animation's image assets
            // are looked up in it.
            binding.onboardingLottieAnim.setImageAssetsFolder(folder)
            binding.onboardingLottieAnim.setAnimation(animation)
            binding.onboardingLottieAnim.playAnimation()
            binding.onbText.text = title
        }
    }
}
