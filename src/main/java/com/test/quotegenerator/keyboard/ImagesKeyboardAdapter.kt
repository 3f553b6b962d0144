/*
 * Shows a list of image URLs in keyboard cells, loading each one through a cached image source. On
 * each bind the image gets a click handler. That handler first sends an Image / ImageSelected
 * analytics event labelled with the file name taken from the URL. It then passes the URL to the
 * selection listener, with null as the second argument.
 */
package com.test.quotegenerator.keyboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.test.quotegenerator.R
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper
import com.test.quotegenerator.listeners.ImageSelectedListener
import com.test.quotegenerator.utils.Utils
import com.test.quotegenerator.utils.UtilsUI

class ImagesKeyboardAdapter
/**
 * Instancia un nuevo adapter
 *  @param pictures Lista de imágenes
 */
(private val pictures: ArrayList<String>, imageSelectedListener: ImageSelectedListener) :
    RecyclerView.Adapter<ImagesKeyboardAdapter.BindingHolder>() {
    // Kept as a nullable field, so the click handler reaches it through a safe call.
    private var imageSelectedListener: ImageSelectedListener? = imageSelectedListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        return BindingHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_keyboard_image, parent, false))
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        // Position indexes straight into the list, so it must be below getItemCount.
        val imageUrl: String = pictures.get(position)
        UtilsUI.loadImageCacheSource(holder.ivImage, imageUrl)
        // A new handler replaces the old one on each bind, so a recycled holder always reports the
        // URL it currently shows.
        holder.ivImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                AnalyticsHelper.sendEvent(
                    "Image",
                    "ImageSelected",
                    Utils.getFilenameFromUri(imageUrl)
                )
                imageSelectedListener?.onImageSelected(imageUrl, null)
            }

        })
    }

    override fun getItemCount(): Int {
        return pictures.size
    }

    /**
     * Holder de Viewa
     */
    class BindingHolder(binding: View) : RecyclerView.ViewHolder(binding) {
        val ivImage: ImageView = binding.findViewById(R.id.iv_image)
    }

}
