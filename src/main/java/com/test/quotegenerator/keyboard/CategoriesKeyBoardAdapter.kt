/*
 * Fills keyboard category cells from a fixed list of mood menu items, each cell showing a
 * rounded-corner image loaded from assets and the item's label. The RecyclerView inflates one cell
 * layout per view holder. On each bind the item is looked up by position, and the cell's click
 * hands that item to the listener given at construction.
 */
package com.test.quotegenerator.keyboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.test.quotegenerator.R
import com.test.quotegenerator.io.model.MoodMenuItem
import com.test.quotegenerator.listeners.MoodMenuItemSelectedListener
import com.test.quotegenerator.utils.AssetsManager
import com.test.quotegenerator.utils.UtilsUI

class CategoriesKeyBoardAdapter
/**
 * Instancia un nuevo adapter
 *  @param itemsList Lista de categorias de la keyboard
 */
    (private val itemsList: List<MoodMenuItem>, private val itemSelectedListener: MoodMenuItemSelectedListener) :
    RecyclerView.Adapter<CategoriesKeyBoardAdapter.BindingHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        return BindingHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_keyboard_category, parent, false))
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val context = holder.ivIntentionImage.context
        val itemMoodMenu = itemsList[position]
        // The item's asset name is resolved to a URI, which is passed as a string to the
        // rounded-corner image loader.
        val imageAsset = AssetsManager.getImageUri(context, itemMoodMenu.imageAsset).toString()
        UtilsUI.loadImageRoundedCorners(holder.ivIntentionImage, imageAsset)
        holder.tvIntentionTitle.text = itemMoodMenu.label
        // The click listener is replaced on every bind, so a recycled holder reports the item it
        // shows now rather than an earlier one.
        holder.container.setOnClickListener { itemSelectedListener.onMoodMenuItemSelected(itemMoodMenu) }
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    /**
     * Holder de Viewa
     */
    class BindingHolder(binding: View) : RecyclerView.ViewHolder(binding) {
        /**
         * The whole cell container takes the click, not only the image or the title; these lookups
         * run once per holder, not on every bind.
         */
        val container: View = binding.findViewById(R.id.container)
        val ivIntentionImage: ImageView = binding.findViewById(R.id.intention_image)
        val tvIntentionTitle: TextView = binding.findViewById(R.id.intention_title)
    }

}
