/*
 * Shows a bottom-sheet picker with three wheels: a date wheel (today and the next six days), an
 * hour wheel and a minute wheel. Choosing a date rebuilds the hour list and installs a new hour
 * listener that rebuilds the minute list. For today, hours before the current hour and minutes
 * before the current minute are left out. Confirm joins the three wheel values into a "yyyy-MM-dd
 * HH:mm:ss" string, parses it, and passes the padded parts and the Date to the optional listener.
 * Go only calls onGo, and close, Go and confirm all dismiss the dialog.
 */
package com.dalretia.maas.common.ui.component

import android.content.Context
import android.os.Bundle
import android.view.View
import com.dalretia.maas.base.utils.DateUtils
import com.dalretia.maas.common.databinding.ComponentChooseTravelTimeDialogBinding
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * 选择出行时间对话框
 */
class ChooseTravelTimeDialog(context: Context) : BottomSheetDialog(context) {

    /**
     * onConfirm receives month and day padded to two digits, and the hour and minute wheel text
     * without its 时/分 suffix; onGo receives nothing.
     */
    interface OnConfirmClickListener {
        fun onConfirm(
            year: String,
            month: String,
            day: String,
            hour: String,
            minute: String,
            date: Date
        )

        fun onGo()
    }

    /**
     * Read only at click time and guarded by isInitialized, so a dialog with no listener still
     * dismisses normally.
     */
    private lateinit var mOnConfirmClickListener: OnConfirmClickListener

    private fun onCloseClick(v: View) {
        dismiss()
    }

    private fun onGoClick(v: View) {
        if (this::mOnConfirmClickListener.isInitialized) {
            mOnConfirmClickListener.onGo()
        }
        dismiss()
    }

    /**
     * Year, month and day come from the selected DateTime, so its time of day is ignored; hour and
     * minute come from the other two wheels. For example, month 6, day 5, "09时" and "05分" give
     * "06", "05", "09", "05".
     */
    private fun onConfirmClick(binding: ComponentChooseTravelTimeDialogBinding, v: View) {
        if (this::mOnConfirmClickListener.isInitialized) {
            val date = binding.wvDate.getCurrentItem<DateTime>()
            val calendar = Calendar.getInstance()
            calendar.time = date.date
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val hour = binding.wvHour.getCurrentItem<String>().replace("时", "")
            val minute = binding.wvMinute.getCurrentItem<String>().replace("分", "")

            // The callback runs only when parsing yields a non-null Date, but the dialog is
            // dismissed either way.
            DateUtils.getStringDateToDate("${year}-${if (month < 10) "0$month" else "$month"}-${if (day < 10) "0$day" else "$day"} $hour:$minute:00", "yyyy-MM-dd HH:mm:ss")
                ?.let {
                    mOnConfirmClickListener.onConfirm(
                        year.toString(),
                        if (month < 10) "0$month" else "$month",
                        if (day < 10) "0$day" else "$day",
                        hour,
                        minute,
                        it
                    )
                }
        }
        dismiss()
    }

    /**
     * A null date is labelled from the current moment, both in formatLabel and in toString, which
     * returns the same text.
     */
    data class DateTime(val date: Date? = null) {
        override fun toString(): String = formatLabel()

        fun formatLabel(): String {
            val calendar = Calendar.getInstance()
            if (date == null) {
                calendar.time = Date()
            } else {
                calendar.time = date
            }
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val weekday = calendar.get(Calendar.DAY_OF_WEEK)
            var dayOfWeek = "周一"
            when (weekday) {
                Calendar.SUNDAY -> dayOfWeek = "周天"
                Calendar.MONDAY -> dayOfWeek = "周一"
                Calendar.TUESDAY -> dayOfWeek = "周二"
                Calendar.WEDNESDAY -> dayOfWeek = "周三"
                Calendar.THURSDAY -> dayOfWeek = "周四"
                Calendar.FRIDAY -> dayOfWeek = "周五"
                Calendar.SATURDAY -> dayOfWeek = "周六"
            }
            // 同一天判断
            val now = Calendar.getInstance()
            val nowMonth = now.get(Calendar.MONTH) + 1
            val nowDay = now.get(Calendar.DAY_OF_MONTH)
            // Only month and day are compared with now, so today shows as "今天 周三" and other days
            // as "6月5日 周四".
            if (nowMonth == month && nowDay == day) {
                return "今天 $dayOfWeek"
            }
            return "${month}月${day}日 $dayOfWeek"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ComponentChooseTravelTimeDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnClose.setOnClickListener { v -> onCloseClick(v) }
        binding.btnGo.setOnClickListener { v -> onGoClick(v) }
        binding.btnConfirm.setOnClickListener { v -> onConfirmClick(binding, v) }
        // Kept so the anonymous listeners below can call the dialog's builders, since `this`
        // inside an object expression is the listener.
        val dialog = this
        val calendar = Calendar.getInstance()
        // Seven entries: today, then the six following days. Each keeps the time of day at
        // creation.
        val dateList = mutableListOf<DateTime>(DateTime(calendar.time))
        for (i in 1 until 7) {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            dateList.add(DateTime(calendar.time))
        }
        // Each date selection rebuilds the hours for that date, swaps in an hour listener bound to
        // that date and hour list, and resets the minutes to match the first hour.
        val dateListener = object : OnWheelChangedListener {
            override fun onWheelScrolled(view: WheelView?, offset: Int) {

            }

            override fun onWheelSelected(view: WheelView?, position: Int) {
                val dateTime = dateList[position]
                val hoursList = dialog.buildHourItems(dateTime)
                // Replacing the listener keeps hour positions indexed into the current hoursList,
                // not into a list built for an earlier date.
                binding.wvHour.setOnWheelChangedListener(object : OnWheelChangedListener {
                    override fun onWheelScrolled(view: WheelView?, offset: Int) {

                    }

                    override fun onWheelSelected(view: WheelView?, position: Int) {
                        val minuteList = dialog.buildMinuteItems(dateTime, hoursList[position])
                        binding.wvMinute.setData(minuteList)
                    }

                    override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {

                    }

                    override fun onWheelLoopFinished(view: WheelView?) {

                    }
                })
                binding.wvHour.setData(hoursList)
                // The minutes follow hoursList[0], the same first entry just given to the hour
                // wheel.
                val minuteList = dialog.buildMinuteItems(dateTime, hoursList[0])
                binding.wvMinute.setData(minuteList)
            }

            override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {

            }

            override fun onWheelLoopFinished(view: WheelView?) {

            }
        }
        binding.wvDate.setOnWheelChangedListener(dateListener)
        binding.wvDate.setData(dateList)
        val dateTime = dateList[0]
        val hoursList = dialog.buildHourItems(dateTime)
        binding.wvHour.setData(hoursList)
        val minuteList = dialog.buildMinuteItems(dateTime, hoursList[0])
        binding.wvMinute.setData(minuteList)
        // The hour listener is only installed inside onWheelSelected, so this direct call sets it
        // up for the first date.
        dateListener.onWheelSelected(binding.wvDate, 0)
    }

    /**
     * A null date yields the single placeholder "-". Otherwise, if the day of year matches today,
     * the list starts at the current hour. For example, at 14:35 today gives "14时".."23时" (10
     * items), and any other day gives "00时".."23时" (24 items).
     */
    fun buildHourItems(date: DateTime): List<String> {
        val resultList = ArrayList<String>()
        val dateValue = date.date
        if (dateValue == null) {
            resultList.add("-")
            return resultList
        }
        val now = Calendar.getInstance()
        val nowDay = now.get(Calendar.DAY_OF_YEAR)
        val dateCalendar = Calendar.getInstance()
        dateCalendar.time = dateValue
        val day = dateCalendar.get(Calendar.DAY_OF_YEAR)
        val start = if (day == nowDay) now.get(Calendar.HOUR_OF_DAY) else 0
        for (i in start until 24) {
            resultList.add(buildString {
                if (i < 10) {
                    append("0")
                }
                append("${i}时")
            })
        }
        return resultList
    }

    fun buildMinuteItems(date: DateTime, hourString: String): List<String> {
        val resultList = ArrayList<String>()
        val dateValue = date.date
        // The "-" placeholder from buildHourItems carries through, so both wheels show "-".
        if (dateValue == null || hourString == "-") {
            resultList.add("-")
            return resultList
        }
        val now = Calendar.getInstance()
        val nowDay = now.get(Calendar.DAY_OF_YEAR)
        val dateCalendar = Calendar.getInstance()
        dateCalendar.time = dateValue
        val day = dateCalendar.get(Calendar.DAY_OF_YEAR)
        val hour = now.get(Calendar.HOUR_OF_DAY)
        // Hour items are zero-padded, so compare against the same format
        val hourLabel = if (hour < 10) "0${hour}时" else "${hour}时"
        // The hour compared is the current hour when this list is built, so minutes start at the
        // current minute only under today's current hour; e.g. at 14:35 "14时" gives "35分".."59分".
        val start = if (day == nowDay && hourLabel == hourString) now.get(Calendar.MINUTE) else 0
        for (i in start until 60) {
            resultList.add(buildString {
                if (i < 10) {
                    append("0")
                }
                append("${i}分")
            })
        }
        return resultList
    }

    /**
     * Can be set before or after the dialog is shown, because the listener is read only when a
     * button is clicked.
     */
    fun setOnConfirmClickListener(listener: OnConfirmClickListener) {
        mOnConfirmClickListener = listener
    }
}
