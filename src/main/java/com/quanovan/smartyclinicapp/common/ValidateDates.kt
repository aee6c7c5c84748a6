/*
 * Restricts a Material date picker to the days listed in a schedule's opening hours, counting only
 * entries whose time list is not empty. Each candidate day is formatted as a "dd-MM-yyyy" UTC
 * string and compared by exact text against the stored dates. The validator is Parcelable so the
 * picker can save and restore it: writeToParcel and Creator write and read the same layout of a
 * null flag, then the size, then each schedule.
 */
package com.quanovan.smartyclinicapp.common

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.CalendarConstraints
import com.quanovan.data.model.pojo.Schedule
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ValidateDates(private val scheduleList:List<Schedule>?) : CalendarConstraints.DateValidator {

    /**
     * Example: 0L formats to "01-01-1970", which is valid only if some opening-hours entry lists
     * that exact string.
     */
    override fun isValid(date: Long): Boolean {
        val dateString = convertDateLongToStringType(date)
        return getScheduleObj(dateString) != null
    }

    private fun getScheduleObj(dateStr:String):Schedule?{
        scheduleList?.forEach { schedule ->
            schedule.openingHours.forEach {
                // Equality is plain string matching, so the stored dates must use the same
                // zero-padded day-month-year form.
                if(it.dates?.any {date -> date==dateStr } == true &&
                    it.times.isNotEmpty())
                    return schedule
            }
        }
        return null
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (scheduleList == null) {
            // Layout: int 0 for a null list; otherwise 1, then the size, then each schedule.
            // createFromParcel must read back in this same order.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(scheduleList.size)
            for (scheduleData: Schedule? in scheduleList) {
                out.writeParcelable(scheduleData, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<ValidateDates> {
        override fun createFromParcel(parcel: Parcel): ValidateDates {
            val arrayCardData = if (parcel.readInt() == 0) {
                null
            } else {
                // Capacity is taken from the stored size, and exactly that many schedules are
                // read.
                val size = parcel.readInt()
                val arrayListData: MutableList<Schedule?> = ArrayList<Schedule?>(size)
                for (i in 0 until size) {
                    arrayListData.add(
                        parcel.readParcelable<Schedule>(
                            ValidateDates::class.java.classLoader
                        )
                    )
                }
                arrayListData
            }
            @Suppress("UNCHECKED_CAST")
            return ValidateDates(arrayCardData as List<Schedule>?)
        }

        override fun newArray(size: Int): Array<ValidateDates?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValidateDates> = Creator()

        /**
         * A new formatter is built on each call, since SimpleDateFormat keeps mutable state.
         */
        fun convertDateLongToStringType(time: Long) : String{
            val date = Date(time)
            val format =
                SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            format.timeZone = TimeZone.getTimeZone("UTC")
            return format.format(date)
        }

        fun convertDateStringToDateType(dateString: String): Date {
            val formatter =
                SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            // parse throws ParseException when the text does not match "dd-MM-yyyy".
            return formatter.parse(dateString) as Date
        }
    }

}
