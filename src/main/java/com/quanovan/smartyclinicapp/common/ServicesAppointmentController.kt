/*
 * Drives an appointment-booking section in three steps: service types in a grid, a date from a
 * Material date picker, then clinic hours or bookable time slots for that date.
 * setAppointmentServiceTypes fills the grid, and onServiceTypeSelected stores that type's
 * schedules and reveals the date field. Confirming a date in the picker looks up the matching
 * Schedule and OpeningHours by date string and calls displayTimes. The chosen schedule and opening
 * hour are then read back through the public getters. Both adapters are created in init, before
 * any other call.
 */
package com.quanovan.smartyclinicapp.common

import android.content.Context
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.quanovan.data.model.pojo.OpeningHours
import com.quanovan.data.model.pojo.Schedule
import com.quanovan.data.model.pojo.StoreDetailsBranchesTime
import com.quanovan.smartyclinicapp.databinding.IncludeServiceAppointmentSectionBinding
import com.quanovan.smartyclinicapp.ui.adapters.product.TimesAdapter
import com.quanovan.smartyclinicapp.ui.adapters.product.TimetableAdapter
import com.quanovan.smartyclinicapp.ui.views.products.details.fragments.OnItemsChangedListener
import com.quanovan.style.R

import java.util.Calendar
import java.util.Locale

class ServicesAppointmentController(
    private val context: Context,
    val listener: OnItemsChangedListener,
    appointmentView: View,
    private val isStore: Boolean,
    private val childFragmentManager: FragmentManager,
) {
    private val binding = IncludeServiceAppointmentSectionBinding.bind(appointmentView)

    /**
     * Selection state: scheduleList comes from onServiceTypeSelected, the other three from a
     * confirmed date, and resetData clears them.
     */
    private var scheduleList: List<Schedule>? = null
    private var schedule: Schedule? = null
    private var openingHour: OpeningHours? = null
    private var bookingDate: String? = null

    private lateinit var timesAdapter: TimesAdapter
    private lateinit var timetableAdapter: TimetableAdapter
    /**
     * One builder is reused, and each initPicker call overwrites its constraints, title and
     * selection.
     */
    private val builder: MaterialDatePicker.Builder<Long> = MaterialDatePicker.Builder.datePicker()

    init {
        // Input type 0 blocks keyboard entry, so the field is filled only by the picker.
        binding.selectDate.inputType = 0
        if (isStore) binding.bookAppointmentTitle.text =
            context.getString(R.string.clinic_appointment_title)
        // The lateinit adapters must exist before setAppointmentServiceTypes or displayTimes touch
        // them.
        setTimesRV()
        setServiceTypeRV()
    }

    fun setAppointmentServiceTypes(workingTimes: List<StoreDetailsBranchesTime>?) {
        // A null list becomes empty, so the grid and adapter are still refreshed and cleared.
        var workingTimesList = workingTimes ?: arrayListOf()
        if (workingTimes.isNullOrEmpty()) {
            binding.bookAppointmentTitle.visibility = View.GONE
            binding.serviceTypeRV.visibility = View.GONE
        } else {
            binding.bookAppointmentTitle.visibility = View.VISIBLE
            binding.serviceTypeRV.visibility = View.VISIBLE
            // Example: entries with service type ids 1, 1 and 2 merge into two entries, so the
            // grid gets two columns.
            workingTimesList = combineServices(workingTimes)
        }
        val gridLayout = binding.serviceTypeRV.layoutManager as GridLayoutManager
        // GridLayoutManager rejects a span count below 1
        gridLayout.spanCount = workingTimesList.size.coerceAtLeast(1)
        timetableAdapter.updateTimetable(workingTimesList)
    }

    // Merges entries of the same service type into one, joining their schedules
    private fun combineServices(workingTimes: List<StoreDetailsBranchesTime>): MutableList<StoreDetailsBranchesTime> {
        val map: MutableMap<Int, StoreDetailsBranchesTime> = mutableMapOf()
        // groupBy keeps the order in which each id first appears, and a null serviceTypeId makes
        // the !! below throw.
        val groupedMap = workingTimes.groupBy { it.serviceTypeId }
        // Each merged entry copies the first item's fields and gets the schedules of all items in
        // the group, in order. A null schedules list throws.
        groupedMap.forEach { (key, groupedItems) ->
            map[key!!] = StoreDetailsBranchesTime(
                serviceTypeId = groupedItems[0].serviceTypeId,
                location = groupedItems[0].location,
                serviceTypeSlug = groupedItems[0].serviceTypeSlug,
                serviceTypeName = groupedItems[0].serviceTypeName,
                clinicTime = groupedItems[0].clinicTime,
                schedules = arrayListOf()
            )
            map[key]?.schedules?.addAll(groupedItems.flatMap { it.schedules!! })
        }
        return map.values.toMutableList()
    }


    /**
     * The id getters fall back to -1, while the string getters yield "null" when nothing is
     * selected, since toString on null returns that text.
     */
    val monthId: Int get() = schedule?.monthId ?: -1
    val monthName get() = schedule?.monthName.toString()
    val month get() = schedule?.month.toString()
    val year get() = schedule?.year.toString()
    fun getBookingDate() = bookingDate.toString()
    val dayName get() = openingHour?.dayName.toString()
    val dayID get() = openingHour?.dayId ?: -1


    /**
     * Clears any earlier date and time selection before storing the new type's schedules.
     */
    fun onServiceTypeSelected(scheduleList: List<Schedule>?) {
        resetData()
        this.scheduleList = scheduleList
        binding.selectDateTitle.visibility = View.VISIBLE
        binding.dateContainer.visibility = View.VISIBLE
        setDatePickerEvents()
    }

    private fun resetData() {
        // Clearing happens only if the previous list was non-empty, so an earlier null or empty
        // list leaves the date field as it was.
        if (!scheduleList.isNullOrEmpty()) {
            scheduleList = null
            binding.selectDate.setText("", false)
            schedule = null
            openingHour = null
            bookingDate = null
            binding.includeAppointmentClinic.root.visibility = View.GONE
            binding.bookTimeRV.visibility = View.GONE
        }
    }

    /**
     * Called on every service-type selection, and each call replaces the previous click listeners.
     */
    private fun setDatePickerEvents() {
        binding.selectDate.setOnClickListener { openDatePicker() }
        binding.dateContainer.setEndIconOnClickListener { openDatePicker() }
    }


    /**
     * Store mode always shows clinic hours. Otherwise an empty times list shows a no-dates
     * message, while null times or a null opening hour fall through to the slot list.
     */
    private fun displayTimes() {
        if (isStore) {
            binding.includeAppointmentClinic.root.visibility = View.VISIBLE
            setClinicTime(openingHour?.dayName.toString())
        } else {
            when {
                openingHour?.times?.isEmpty() == true -> {
                    binding.includeAppointmentClinic.root.visibility = View.VISIBLE
                    binding.bookTimeRV.visibility = View.GONE
                    setNoDatesAvailable(openingHour?.dayName.toString())
                }

                else -> {
                    binding.includeAppointmentClinic.root.visibility = View.GONE
                    binding.bookTimeRV.visibility = View.VISIBLE
                    timesAdapter.updateTimes(
                        openingHour?.times,
                        openingHour?.dayName.toString()
                    )
                }
            }
        }
    }

    /**
     * Finds the first schedule whose opening hours list bookingDate, by exact string equality, so
     * the picker's date format must match the stored strings.
     */
    private fun getScheduleObj(): Schedule? = scheduleList?.find { schedule ->
        schedule.openingHours?.any { it?.dates?.any { date -> date == bookingDate } == true } ?: false
    }

    /**
     * Within the chosen schedule, finds the first opening hour listing the date, or null when no
     * schedule matched.
     */
    private fun getOpeningHourObj(): OpeningHours? = schedule?.openingHours?.find { it?.dates?.firstOrNull { date -> date == bookingDate } != null }

    private fun initPicker(): MaterialDatePicker<Long> {
        builder.setCalendarConstraints(datePickerConstraints().build())
        builder.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
        builder.setTitleText(context.getString(R.string.select_date_hint))
        builder.setSelection(initDate())
        return builder.build()
    }

    /**
     * Preselects the current booking date if one exists, otherwise now.
     */
    private fun initDate(): Long {
        val instance: Calendar = Calendar.getInstance(Locale.ENGLISH)
        val suggestedDate = bookingDate
        if (!suggestedDate.isNullOrEmpty()) {
            val dateObject = ValidateDates.convertDateStringToDateType(suggestedDate)
            instance.time = dateObject
        }
        return instance.timeInMillis
    }

    private fun openDatePicker() {
        val datePicker = initPicker()
        datePicker.addOnPositiveButtonClickListener {
            // The confirmed selection arrives as epoch milliseconds and is turned into the date
            // string used for every lookup.
            bookingDate = ValidateDates.convertDateLongToStringType(it)
            binding.selectDate.setText(bookingDate, false)
            schedule = getScheduleObj()
            openingHour = getOpeningHourObj()
            displayTimes()
        }
        initDate()
        datePicker.show(childFragmentManager, datePicker.toString())
    }

    private fun datePickerConstraints(): CalendarConstraints.Builder {
        val calendarConstraints = CalendarConstraints.Builder()
        // ValidateDates, built from the current scheduleList, decides which days can be picked.
        calendarConstraints.setValidator(ValidateDates(scheduleList))
        return calendarConstraints
    }

    private fun setClinicTime(dayName: String) {
        val fromTime = context.getString(R.string.from_time, schedule?.clinicTime?.from)
        val toTime = context.getString(R.string.to_time, schedule?.clinicTime?.to)
        // Both ends come from formatted string resources and are joined with " - ".
        binding.includeAppointmentClinic.fromToTime.text = "$fromTime - $toTime"
        binding.includeAppointmentClinic.dayName.text = dayName
    }

    private fun setNoDatesAvailable(dayName: String) {
        binding.includeAppointmentClinic.fromToTime.text =
            context.getString(R.string.no_available_dates)
        binding.includeAppointmentClinic.dayName.text = dayName
    }

    private fun setTimesRV() {
        timesAdapter = TimesAdapter(context, arrayListOf(), listener)
        binding.bookTimeRV.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.bookTimeRV.adapter = timesAdapter
    }

    private fun setServiceTypeRV() {
        timetableAdapter = TimetableAdapter(context, arrayListOf(), listener)
        // The grid starts with one column, and setAppointmentServiceTypes replaces that with the
        // entry count.
        binding.serviceTypeRV.layoutManager = GridLayoutManager(context, 1)
        binding.serviceTypeRV.adapter = timetableAdapter
    }

}
