// Stand-in for XPopupExt's TimePickerPopup: a bottom popup picking a year, month and day.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.Calendar;

/**
 * A custom layout (getImplLayoutId) may hold views named btnCancel and btnConfirm and a
 * ViewGroup named timepicker for the wheels; the default layout is built otherwise.
 */
public class TimePickerPopup extends BottomPopupView {
    private TimePickerListener timePickerListener;
    private Calendar startDate;
    private Calendar endDate;
    private Calendar date = Calendar.getInstance();
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;

    public TimePickerPopup(@NonNull Context context) {
        super(context);
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.timePickerListener = listener;
        return this;
    }

    public TimePickerPopup setDefaultDate(Calendar date) {
        if (date != null) this.date = (Calendar) date.clone();
        if (yearPicker != null) showDate();
        return this;
    }

    public TimePickerPopup setDateRange(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        if (yearPicker != null) showDate();
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Context context = getContext();
        View wheelsView = findByName("timepicker");
        ViewGroup wheels = wheelsView instanceof ViewGroup ? (ViewGroup) wheelsView : null;
        View cancel = findByName("btnCancel");
        View confirm = findByName("btnConfirm");
        if (wheels == null || confirm == null) {
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setBackgroundColor(Color.WHITE);
            LinearLayout bar = new LinearLayout(context);
            TextView tvCancel = new TextView(context);
            tvCancel.setText("取消");
            TextView tvConfirm = new TextView(context);
            tvConfirm.setText("确定");
            tvConfirm.setGravity(Gravity.END);
            bar.addView(tvCancel, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            bar.addView(tvConfirm, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            box.addView(bar);
            LinearLayout row = new LinearLayout(context);
            box.addView(row);
            ((ViewGroup) getChildAt(0)).addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            wheels = row;
            cancel = tvCancel;
            confirm = tvConfirm;
        }
        // Always builds exactly three NumberPicker wheels (year, month and day), whereas
        // XPopupExt's popup uses its own wheel views and a mode that can also show hours, minutes
        // and seconds.
        yearPicker = addPicker(wheels);
        monthPicker = addPicker(wheels);
        dayPicker = addPicker(wheels);
        NumberPicker.OnValueChangeListener onChange = (picker, oldVal, newVal) -> {
            readDate();
            showDate();
            if (timePickerListener != null) timePickerListener.onTimeChanged(date.getTime());
        };
        yearPicker.setOnValueChangedListener(onChange);
        monthPicker.setOnValueChangedListener(onChange);
        dayPicker.setOnValueChangedListener(onChange);
        showDate();
        if (cancel != null) {
            cancel.setOnClickListener(v -> {
                if (timePickerListener != null) timePickerListener.onCancel();
                dismiss();
            });
        }
        confirm.setOnClickListener(v -> {
            readDate();
            if (timePickerListener != null) timePickerListener.onTimeConfirm(date.getTime(), v);
            dismiss();
        });
    }

    private View findByName(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id != 0 ? findViewById(id) : null;
    }

    private NumberPicker addPicker(ViewGroup parent) {
        NumberPicker picker = new NumberPicker(getContext());
        parent.addView(picker, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void readDate() {
        Calendar picked = Calendar.getInstance();
        picked.setTimeInMillis(date.getTimeInMillis());
        picked.set(Calendar.DAY_OF_MONTH, 1);
        picked.set(Calendar.YEAR, yearPicker.getValue());
        picked.set(Calendar.MONTH, monthPicker.getValue() - 1);
        picked.set(Calendar.DAY_OF_MONTH, Math.min(dayPicker.getValue(), picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        date = picked;
    }

    /** Clamps the date into the range and shows it on the wheels, each limited to what the range allows. */
    private void showDate() {
        if (startDate != null && date.before(startDate)) date = (Calendar) startDate.clone();
        if (endDate != null && date.after(endDate)) date = (Calendar) endDate.clone();
        int year = date.get(Calendar.YEAR);
        int month = date.get(Calendar.MONTH) + 1;
        int minYear = startDate != null ? startDate.get(Calendar.YEAR) : year - 100;
        int maxYear = endDate != null ? endDate.get(Calendar.YEAR) : year + 100;
        boolean atStartYear = startDate != null && year == minYear;
        boolean atEndYear = endDate != null && year == maxYear;
        int minMonth = atStartYear ? startDate.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = atEndYear ? endDate.get(Calendar.MONTH) + 1 : 12;
        boolean atStartMonth = atStartYear && month == minMonth;
        boolean atEndMonth = atEndYear && month == maxMonth;
        int minDay = atStartMonth ? startDate.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = atEndMonth ? endDate.get(Calendar.DAY_OF_MONTH) : date.getActualMaximum(Calendar.DAY_OF_MONTH);
        setRange(yearPicker, minYear, maxYear, year);
        setRange(monthPicker, minMonth, maxMonth, month);
        setRange(dayPicker, minDay, maxDay, date.get(Calendar.DAY_OF_MONTH));
    }

    private static void setRange(NumberPicker picker, int min, int max, int value) {
        picker.setMinValue(Math.min(min, picker.getMaxValue()));
        picker.setMaxValue(max);
        picker.setMinValue(min);
        picker.setValue(Math.max(min, Math.min(max, value)));
    }
}
