/*
 * Automatically scrolls a RecyclerView back and forth. A coroutine on the IO dispatcher wakes
 * every `delay` ms and, unless paused, switches to Main to smooth-scroll one item past the last
 * completely visible item. When an end of the list is reached, the direction flips. A scroll
 * listener pauses ticking while the list moves, both from user drags and from the slider's own
 * scrolls, and resumes once it is idle. The loop starts in init, so setAdapter must be called
 * before the first tick, and the layout manager must be a LinearLayoutManager.
 */
package com.quanovan.smartyclinicapp.common

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Slider(private val recyclerView: RecyclerView, private val delay: Long) {
    
    /**
     * Shared flag between the timer loop and the scroll listener, and read on every tick.
     */
    private var startTimer = true
    private lateinit var job:Job
    /**
     * Step size: +1 while moving toward the end, -1 toward the start, flipped together with
     * isScrollDirectionToEnd.
     */
    private var incrementValue = 1
    private var isScrollDirectionToEnd = true
    private val layoutManager : LinearLayoutManager by lazy {
        recyclerView.layoutManager as LinearLayoutManager
    }

    private lateinit var adapter:RecyclerView.Adapter<*>

    init {
        setTimer()
        onSliderScroll()
    }

    fun setSnapHelper(){
        recyclerView.onFlingListener = null
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)
    }

    fun setAdapter(adapter:RecyclerView.Adapter<*>){
        this.adapter = adapter
    }

    fun start(){
        startTimer = true
    }

    fun pause(){
        startTimer = false
    }

    /**
     * Cancels the loop permanently, since start() only toggles the flag and never relaunches the
     * job.
     */
    fun stop(){
        job.cancel()
    }

    private fun setTimer(){
        job = CoroutineScope(Dispatchers.IO).launch{
            // Keep ticking while paused so that start() can resume the slider
            while(isActive){
                delay(delay)
                if(startTimer){
                    updateUI()
                }
            }
        }
    }

    private suspend fun updateUI(){
        withContext(Dispatchers.Main){
            val count = adapter.itemCount
            val lastCompletelyVisibleItemPosition  = layoutManager.findLastCompletelyVisibleItemPosition()
            // findLastCompletelyVisibleItemPosition returns -1 when no item is fully visible, so
            // nothing scrolls then.
            if(lastCompletelyVisibleItemPosition >= 0 && lastCompletelyVisibleItemPosition < count){
                setScroll(layoutManager.findLastCompletelyVisibleItemPosition()+incrementValue)
            }
            // Runs even when no scroll happened, so a list already sitting at an end still turns
            // around on this tick.
            resetDirection()
        }
    }

    private fun resetDirection(){
        if(isListDirectionBoundary()){
            isScrollDirectionToEnd = !isScrollDirectionToEnd
            incrementValue *= -1
        }
    }

    private fun isListDirectionBoundary():Boolean{
        // Example: with 5 items and item 4 fully visible, lastItem is 5, which equals itemCount,
        // so moving toward the end counts as a boundary.
        val lastItem = layoutManager.findLastCompletelyVisibleItemPosition()+1
        return ((lastItem == adapter.itemCount) && isScrollDirectionToEnd) ||
                ((layoutManager.findLastCompletelyVisibleItemPosition() == 0) && !isScrollDirectionToEnd)
    }

    private fun setScroll(position: Int){
        // No scroll is issued at a boundary, so the tick that reaches an end only flips the
        // direction, and the next tick moves back.
        if(!isListDirectionBoundary()){
            layoutManager.smoothScrollToPosition(recyclerView, RecyclerView.State(),position)
        }
    }

    private fun onSliderScroll(){
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Because the slider's own smooth scrolls also trigger this, each automatic step
                // pauses ticking until its animation settles.
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    start()
                }else{
                    pause()
                }
            }
        })
    }
    
    companion object {
        private var TAG = "Slider_For_RV";
    }
}
