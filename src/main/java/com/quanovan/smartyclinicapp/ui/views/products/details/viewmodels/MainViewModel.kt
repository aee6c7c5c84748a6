/*
 * Holds screen state as LiveData so that fragments sharing this ViewModel can exchange a float
 * timer value, chosen categories, a filter listener and location choices. The location choices are
 * an added flag, coordinates, a city string and a region request. Each private MutableLiveData is
 * written through a setter and read through a getter. The remove functions post null, which clears
 * the value seen by observers but keeps them attached.
 */
package com.quanovan.smartyclinicapp.ui.views.products.details.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quanovan.data.model.pojo.Category
import com.quanovan.data.model.pojo.Latlng
import com.quanovan.data.model.requests.SearchAreaRequest
import com.quanovan.smartyclinicapp.common.IFilterClickListener

import java.util.ArrayList

class MainViewModel : ViewModel() {
    private val mutableSeconds = MutableLiveData<Float>()
    private val mutableSelectedCategoryArrayList = MutableLiveData<ArrayList<Category>>()
    val seconds: LiveData<Float>
        get() = mutableSeconds
    /**
     * This getter is typed as MutableLiveData, unlike the others, so callers can write the
     * category list directly and bypass setCategoryList.
     */
    val selectedCategories: MutableLiveData<ArrayList<Category>>
        get() = mutableSelectedCategoryArrayList


    val refrence = MutableLiveData<IFilterClickListener>()
    val isLocationAdded: LiveData<Boolean?>
        get() = mutableIsLocationAdded
    /**
     * setSeconds, setLocationId and setCategoryList assign value, which LiveData allows only on
     * the main thread and delivers at once. The other setters call postValue, which works from any
     * thread and delivers later on the main thread.
     */
    fun setSeconds(sec: Float) {
        mutableSeconds.value = sec
    }
    private val mutableIsLocationAdded = MutableLiveData<Boolean?>()
    fun setLocationId(isAdded: Boolean) {
        mutableIsLocationAdded.value = isAdded
    }

    fun removeLocationObserver() {
        // The null is posted, so it arrives after any value set synchronously before the main
        // thread runs the post. Observers must treat null as cleared.
        mutableIsLocationAdded.postValue(null)
    }
    private val _mutableLatLng = MutableLiveData<Latlng?>()
    val latLngLiveData: LiveData<Latlng?>
        get() = _mutableLatLng
    fun setLatLng(latLng: Latlng) {
        _mutableLatLng.postValue(latLng)
    }

    fun removeLatLngObserver() {
        _mutableLatLng.postValue(null)
    }
    private val _mutableAllCities = MutableLiveData<String?>()
    val allCitiesLiveData: LiveData<String?>
        get() = _mutableAllCities

    fun setAllCities(allCities: String) {
        _mutableAllCities.postValue(allCities)
    }

    fun removeAllCitiesObserver() {
        _mutableAllCities.postValue(null)
    }
    private val _mutableGovRegion = MutableLiveData<SearchAreaRequest?>()
    val govRegionLiveData: LiveData<SearchAreaRequest?>
        get() = _mutableGovRegion

    fun setGovRegion(searchAreaRequest: SearchAreaRequest) {
        _mutableGovRegion.postValue(searchAreaRequest)
    }

    fun removeGovRegionObserver() {
        _mutableGovRegion.postValue(null)
    }
    fun setCategoryList(categoryList : ArrayList<Category>){
        mutableSelectedCategoryArrayList.value=categoryList
    }
}
