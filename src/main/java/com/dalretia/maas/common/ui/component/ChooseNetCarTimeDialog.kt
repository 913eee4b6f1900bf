/*
 * Presents a bottom-sheet picker with three linked wheels (day, hour and minute) and reports the
 * chosen moment through a confirm callback. setupDateWheel fills the day wheel with a null
 * immediate-departure entry, today and the next two days. Selecting a day rebuilds the hour wheel
 * with buildHourList and the minute wheel with buildMinuteList, and selecting an hour rebuilds the
 * minutes again. For today, both builders start from the current clock, so times already past are
 * not listed. On confirm, the hour and minute labels are parsed back into numbers and set on the
 * chosen day's Calendar.
 */
package com.dalretia.maas.common.ui.component

import android.content.Context
import android.os.Bundle
import com.dalretia.maas.common.databinding.ComponentChooseNetCarTimeDialogBinding
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Calendar
import java.util.Date

class ChooseNetCarTimeDialog(context: Context) : BottomSheetDialog(context) {

    interface OnConfirmClickListener {
        /**
         * When the immediate entry is confirmed, dateString is empty and date is null; otherwise
         * dateString joins the three wheel labels.
         */
        fun onConfirm(dateString: String, date: Date?)
    }

    private var mOnConfirmClickListener: OnConfirmClickListener? = null

    fun setOnConfirmClickListener(listener: OnConfirmClickListener) {
        mOnConfirmClickListener = listener
    }

    /**
     * A null date stands for departing immediately, and toString supplies the text the day wheel
     * shows.
     */
    data class DateTime(val date: Date? = null) {
        fun formatDisplay(): String {
            if (date == null) return "现在出发"
            val cal = Calendar.getInstance()
            cal.time = date
            val month = cal.get(Calendar.MONTH) + 1
            val day = cal.get(Calendar.DAY_OF_MONTH)
            val yearDay = cal.get(Calendar.DAY_OF_YEAR)
            val today = Calendar.getInstance()
            // The label comes from comparing day-of-year: today's value gives the today label,
            // tomorrow's gives the tomorrow label, and any other value gives the third label. The
            // tomorrow branch advances the today Calendar in place before reading it.
            val dayLabel = when (yearDay) {
                today.get(Calendar.DAY_OF_YEAR) -> "今天"
                (today.also { it.add(Calendar.DAY_OF_YEAR, 1) }.get(Calendar.DAY_OF_YEAR)) -> "明天"
                else -> "后天"
            }
            return "$dayLabel ${month}月${day}日"
        }

        override fun toString(): String = formatDisplay()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ComponentChooseNetCarTimeDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnClose.setOnClickListener { dismiss() }
        binding.btnConfirm.setOnClickListener {
            if (mOnConfirmClickListener != null) {
                // Each wheel returns items of the type given to its setData: DateTime for the day
                // wheel and label strings for the hour and minute wheels.
                val selectedDate = binding.wvDate.getCurrentItem<DateTime>()
                val selectedHour = binding.wvHour.getCurrentItem<String>()
                val selectedMinute = binding.wvMinute.getCurrentItem<String>()

                var finalDate: Date? = null
                var formattedString = ""

                if (selectedDate.date != null) {
                    val cal = Calendar.getInstance()
                    cal.time = selectedDate.date
                    // Removing the unit suffix leaves the number, so "09时" becomes 9 and "05分"
                    // becomes 5. This branch runs only for a real date, so the "-" placeholder is
                    // never parsed.
                    val h = selectedHour.replace("时", "").toInt()
                    val m = selectedMinute.replace("分", "").toInt()
                    cal.set(Calendar.HOUR_OF_DAY, h)
                    cal.set(Calendar.MINUTE, m)
                    // Zeroing the seconds makes a choice of 14 and 37 read as 14:37:00.
                    cal.set(Calendar.SECOND, 0)
                    finalDate = cal.time

                    // The day part comes from DateTime.toString, so the result is the day label
                    // followed by, for example, "14时37分".
                    formattedString = "$selectedDate$selectedHour$selectedMinute"
                }

                mOnConfirmClickListener?.onConfirm(formattedString, finalDate)
            }
            // The dialog closes whether or not a listener is set.
            dismiss()
        }

        setupDateWheel(binding)
    }

    private fun setupDateWheel(binding: ComponentChooseNetCarTimeDialogBinding) {
        val now = Calendar.getInstance()

        // Index 0 is the immediate entry and index 1 is today. The loop below adds two more days,
        // for four entries in total.
        val dateList = mutableListOf<DateTime>(
            DateTime(),
            DateTime(now.time)
        )
        for (i in 1 until 3) {
            // now is advanced each time, so the added entries are tomorrow and the day after, and
            // each keeps the current time of day.
            now.add(Calendar.DAY_OF_MONTH, 1)
            dateList.add(DateTime(now.time))
        }

        binding.wvDate.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {}
            override fun onWheelSelected(view: WheelView?, position: Int) {
                val selectedDateTime = dateList[position]
                val hourData = buildHourList(selectedDateTime)
                // The hour listener is replaced on every day selection, so its closure holds the
                // newly chosen day and that day's hour list.
                binding.wvHour.setOnWheelChangedListener(object : OnWheelChangedListener {
                    override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {}
                    override fun onWheelSelected(view: WheelView?, position: Int) {
                        val minsData = buildMinuteList(selectedDateTime, hourData[position])
                        binding.wvMinute.setData(minsData)
                    }
                    override fun onWheelLoopFinished(view: WheelView?) {}
                    override fun onWheelScrolled(view: WheelView?, offsetPosition: Int) {}
                })
                // A new hour list starts at its first item, so the minute wheel is refilled for
                // that hour.
                binding.wvHour.setData(hourData)
                val mins = buildMinuteList(selectedDateTime, hourData[0])
                binding.wvMinute.setData(mins)
            }
            override fun onWheelLoopFinished(view: WheelView?) {}
            override fun onWheelScrolled(view: WheelView?, offsetPosition: Int) {}
        })
        binding.wvDate.setData(dateList)

        // This first fill matches the selection handler for index 0, so the hour and minute wheels
        // each hold only "-".
        val initialDateTime = dateList[0]
        val initialHourData = buildHourList(initialDateTime)
        binding.wvHour.setData(initialHourData)
        val initialMins = buildMinuteList(initialDateTime, initialHourData[0])
        binding.wvMinute.setData(initialMins)
    }

    fun buildHourList(selectedDateTime: DateTime): List<String> {
        val list = ArrayList<String>()
        if (selectedDateTime.date == null) {
            list.add("-")
            return list
        }

        val nowCal = Calendar.getInstance()
        val todayYearDay = nowCal.get(Calendar.DAY_OF_YEAR)
        val selectedCal = Calendar.getInstance()
        selectedCal.time = selectedDateTime.date

        // Today starts from the current hour and other days from 0. At 14:37, today lists 14时 to
        // 23时 (10 entries), while tomorrow lists 00时 to 23时.
        val startHour = if (selectedCal.get(Calendar.DAY_OF_YEAR) == todayYearDay) {
            nowCal.get(Calendar.HOUR_OF_DAY)
        } else {
            0
        }

        for (i in startHour until 24) {
            list.add("${if (i < 10) "0" else ""}${i}时")
        }
        return list
    }

    fun buildMinuteList(selectedDateTime: DateTime, selectedHour: String): List<String> {
        val list = ArrayList<String>()
        // The placeholder keeps the minute wheel non-empty while the immediate entry is selected.
        if (selectedDateTime.date == null || selectedHour == "-") {
            list.add("-")
            return list
        }

        val nowCal = Calendar.getInstance()
        val todayYearDay = nowCal.get(Calendar.DAY_OF_YEAR)
        val selectedCal = Calendar.getInstance()
        selectedCal.time = selectedDateTime.date

        var startMin = 0
        if (selectedCal.get(Calendar.DAY_OF_YEAR) == todayYearDay) {
            // Same zero-padded format as the hour wheel entries
            val hourOfDay = nowCal.get(Calendar.HOUR_OF_DAY)
            val h = "${if (hourOfDay < 10) "0" else ""}${hourOfDay}时"
            // The hour compared here is the current hour at the time this list is built.
            // At 14:37, "14时" yields 37分..59分.
            if (h == selectedHour) {
                startMin = nowCal.get(Calendar.MINUTE)
            }
        }

        // Zero-padding gives entries from "00分" to "59分", or from the current minute up to "59分"
        // in the current hour of today.
        for (i in startMin until 60) {
            list.add("${if (i < 10) "0" else ""}${i}分")
        }
        return list
    }
}
