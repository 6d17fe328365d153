/*
 * Splits calls into day sections, with one row for each map entry. A row's title is "Today",
 * "Yesterday" or the raw key, and its nested RecyclerView lists that day's calls through
 * HistoryAdapter. Every nested row sends its clicks to the callback given to this adapter.
 */
package com.renvibex.callrecorder.presentation.screen.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvibex.callrecorder.databinding.ItemContainerHistoryBinding
import com.renvibex.callrecorder.presentation.screen.main.model.UiHistoryModel
import com.renvibex.callrecorder.presentation.utils.Config
import java.util.ArrayList
import java.util.HashMap

class HistoryContainerAdapter(
    private val calls: HashMap<String, ArrayList<UiHistoryModel>>,
    private val click: (UiHistoryModel) -> Unit
) :
    RecyclerView.Adapter<HistoryContainerAdapter.MyHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {

        val binding =
            ItemContainerHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyHolder(binding)
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        // The position indexes a key list rebuilt on each bind, so sections follow the HashMap's
        // iteration order rather than any sorted order.
        holder.bind(Pair(calls.keys.toList()[position], calls[calls.keys.toList()[position]]!!))
    }

    override fun getItemCount() = calls.size

    inner class MyHolder(private val binding: ItemContainerHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val context: Context = binding.root.context

        fun bind(pair: Pair<String, ArrayList<UiHistoryModel>>) {

            // The key's first space-separated word is compared with Config.todayDate.month and its
            // second word with the day of the month as text. A key needs at least one space, or
            // the index 1 lookup throws.
            if (pair.first.split(" ")[0] == Config.todayDate.month && pair.first.split(" ")[1] == Config.todayDate.dayOfMonth.toString()) {
                binding.historyDayTitleDay.text = "Today"

            } else if (pair.first.split(" ")[0] == Config.yesterdayDate.month && pair.first.split(
                    " "
                )[1] == Config.yesterdayDate.dayOfMonth.toString()
            ) {
                binding.historyDayTitleDay.text = "Yesterday"

            } else {
                binding.historyDayTitleDay.text = pair.first
            }

            // Each bind gives the nested list a new layout manager and adapter, so a recycled
            // holder shows only the new day's calls.
            binding.historyDayRv.layoutManager = LinearLayoutManager(context)
            binding.historyDayRv.adapter = HistoryAdapter(pair.second) { click(it) }
        }
    }
}
