/*
 * Declares a RecyclerView adapter that inflates item_date rows into MyHolder and centers each
 * row's label while the device is in portrait orientation.
 */
package com.alrolix.ldmfls.adapter

import android.content.Context
import android.content.res.Configuration
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrolix.ldmfls.R

class RvAdapter :RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyHolder(LayoutInflater.from(context).inflate(R.layout.item_date, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as MyHolder
        // Only portrait changes the gravity. In other orientations the label keeps whatever
        // gravity it already has.
        if (context?.resources?.configuration!!.orientation == Configuration.ORIENTATION_PORTRAIT) {

            holder.label.gravity = Gravity.CENTER
        }
    }

    val context: Context?
        get() {
            return null
        }



    override fun getItemCount(): Int {

        throw NullPointerException()
    }


    /**
     * Wraps one item_date row and exposes its label view.
     */
    class MyHolder(val root: View) : RecyclerView.ViewHolder(root) {
        val label: TextView = root.findViewById(R.id.label)

    }

}
