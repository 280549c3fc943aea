/*
 * Shows a list of integration options in a RecyclerView: each row is inflated from one layout and
 * filled with the option's title, description and image, and a tap runs the option's own click
 * action. Rows read integrations by position on every bind; replacing the list does not by itself
 * notify the view.
 */
package com.dranero.multiplier.multiplier.ui.socialmedia.components

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dranero.multiplier.multiplier.R
import com.dranero.multiplier.multiplier.data.model.socialmedia.OnboardingIntegrationAdapterModel
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions

class OnboardingIntegrationAdapter(
        var integrations: List<OnboardingIntegrationAdapterModel>
) : RecyclerView.Adapter<OnboardingIntegrationAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindModel(integration: OnboardingIntegrationAdapterModel) {
            itemView.findViewById<TextView>(R.id.onboarding_item_title).text = integration.title
            itemView.findViewById<TextView>(R.id.onboarding_item_desc).let { descriptionView ->
                descriptionView.text = integration.description
            }
            // The drawable resource is loaded through Glide and resized to 128 by 128 before it is
            // shown in the row's image.
            Glide.with(itemView).also {
                it.load(
                        ContextCompat.getDrawable(
                                itemView.context,
                                integration.image
                        )
                ).let { requestBuilder: RequestBuilder<Drawable> ->
                    requestBuilder.apply(
                            RequestOptions().override(128, 128)
                    )
                }.into(
                        itemView.findViewById<ImageView>(R.id.onboarding_item_image)
                )
            }
            // Set on every bind, so a recycled row drops the previous option's action.
            itemView.setOnClickListener(integration.action)
        }

    }

    override fun getItemCount(): Int {
        return integrations.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindModel(
                integration = integrations[position]
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; parent still supplies
        // the layout params.
        return LayoutInflater.from(parent.context).inflate(
                R.layout.onboarding_item,
                parent,
                false
        ).let { ViewHolder(it) }
    }
}
