/*
 * Lays out a grid of imgCount image cells without holding any image data itself; the count alone
 * drives getItemCount. Binding sizes each cell by its position. Taps on an image are reported
 * together with the outer item position given to setAdapterClickListener, so one listener can tell
 * several of these grids apart.
 */
package com.app.yeye.adapter

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.yeye.R
import com.app.yeye.iml.onAdapterAnyListener
import com.google.android.material.imageview.ShapeableImageView

/**
 * @Describe 九宫格图片
 */
class CircleImageAdapter(var context: Context, var imgCount: Int) :
    RecyclerView.Adapter<CircleImageAdapter.ViewHolder>() {

    private var listener : onAdapterAnyListener? = null
    /**
     * Stays 0 when no listener has been set; it is sent as data1 with each image tap.
     */
    private var parentPosition : Int = 0

    fun setAdapterClickListener(listener: onAdapterAnyListener, parentPosition: Int){
        this.listener = listener
        this.parentPosition = parentPosition
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var flLay: FrameLayout? = view.findViewById<FrameLayout>(R.id.flLay)
        var ivCircle: ShapeableImageView? = view.findViewById<ShapeableImageView>(R.id.ivCircle)
        var tvSeeMore: TextView? = view.findViewById<TextView>(R.id.tvSeeMore)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.adapter_circle_image_item_view,
            parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return imgCount
    }


    /**
     * The context must be an Activity or the cast throws; the width is read from the default
     * display in pixels.
     */
    fun getScreenWidth(context: Context) : Int {
        val dm = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(dm)
        return dm.widthPixels
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        //第9张起显示查看更多
        if(position in 0..7){
            holder.tvSeeMore?.visibility = View.GONE
            holder.flLay?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            // 110 dp converted to pixels, e.g. 330 px at density 3.0.
            holder.flLay?.layoutParams?.height = (110 * context.resources.displayMetrics.density).toInt()
        }else{
            // Both branches set visibility, width and height, so a recycled holder does not keep
            // the size or label of the other branch.
            holder.tvSeeMore?.visibility = View.VISIBLE
            val flLay = holder.flLay
            if(flLay != null){
                // The cell becomes a square as wide as the screen, e.g. 1080 by 1080 px on a
                // display 1080 pixels wide.
                flLay.layoutParams.width = getScreenWidth(context)
                flLay.layoutParams.height = getScreenWidth(context)
            }
        }

        holder.ivCircle?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if(listener != null){
                    // Code 4 marks an image tap; the cell position and parentPosition are passed
                    // to the listener.
                    listener?.onAdapterViewClick(position, 4,parentPosition, null)
                }
            }
        })

    }
}
