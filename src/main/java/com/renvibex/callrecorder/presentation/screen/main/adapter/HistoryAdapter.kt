/*
 * Shows one day's calls as rows in a RecyclerView. Each row displays the call's duration and its
 * creation time in twelve-hour form, hides its divider when it is the last row, and passes taps on
 * its layout to the click callback. The adapter reads the list it is given and never changes it.
 */
package com.renvibex.callrecorder.presentation.screen.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvibex.callrecorder.databinding.ItemHistoryBinding
import com.renvibex.callrecorder.presentation.screen.main.model.UiHistoryModel
import com.renvibex.callrecorder.presentation.utils.Utils
import java.util.ArrayList

class HistoryAdapter(
    private val calls: ArrayList<UiHistoryModel>,
    private val click: (UiHistoryModel) -> Unit
) :
    RecyclerView.Adapter<HistoryAdapter.MyHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val binding =
            ItemHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyHolder(binding)
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.bind(calls[position], position)
    }

    override fun getItemCount() = calls.size

    inner class MyHolder(private val binding: ItemHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: UiHistoryModel, position: Int) {
            // The duration is a string of seconds. A null duration leaves the text blank.
            if (model.duration != null) {
                binding.textHistoryDuration.text = convertSecondsToMinutes(model.duration!!)
            } else {
                binding.textHistoryDuration.text = ""
            }
            val date = Utils.convertDateToObject(model.dateCreated)
            // Hours 0 to 11 go through (hour + 11) % 12 + 1, so 0 becomes 12 and 9 stays 9.
            // Minutes are padded to two digits, so 0:05 shows as 12:05 AM.
            if (date.hour < 12) {
                binding.textHistoryNumber.text =
                    "${(date.hour + 11) % 12 + 1}:${"%02d".format(date.minutes)} AM"
            } else {
                // 12 -> 12, 13..23 -> 1..11
                binding.textHistoryNumber.text =
                    "${(date.hour - 1) % 12 + 1}:${"%02d".format(date.minutes)} PM"
            }

            binding.layout_2.setOnClickListener {
                click(model)
            }

            // The last item hides its divider
            binding.imageView2.visibility = if (itemCount == position + 1) View.GONE else View.VISIBLE
        }
    }

    /**
     * Under a minute the raw string is kept, so "45" gives "45 seconds". Otherwise "125" gives "2
     * min 5 sec". The string must parse as an Int.
     */
    private fun convertSecondsToMinutes(duration: String): String =
        if ((duration.toInt() / 60) == 0) "$duration seconds" else "${(duration.toInt() / 60)} min ${(duration.toInt() % 60)} sec"
}
