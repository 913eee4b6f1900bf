// Stand-in for CalendarView 1.x's CalendarMonth: a month and its weeks of days (with in/out dates).
package com.kizitonwose.calendarview.model;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CalendarMonth {
    private final YearMonth yearMonth;
    final List<List<CalendarDay>> weekDays;

    /** Weeks start on firstDayOfWeek; the first and last week are filled with the neighbouring months' dates. */
    public CalendarMonth(YearMonth yearMonth, DayOfWeek firstDayOfWeek) {
        this.yearMonth = yearMonth;
        LocalDate first = yearMonth.atDay(1);
        int offset = (first.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7;
        // Unlike the library, which sets weeks by its in- and out-date styles, this always pads
        // only to whole weeks. For example, with Monday first, a 31-day month starting on a
        // Wednesday has offset 2 and gets (2+31+6)/7 = 5 rows.
        int weeks = (offset + yearMonth.lengthOfMonth() + 6) / 7;
        LocalDate date = first.minusDays(offset);
        List<List<CalendarDay>> rows = new ArrayList<>();
        for (int week = 0; week < weeks; week++) {
            List<CalendarDay> row = new ArrayList<>();
            for (int day = 0; day < 7; day++) {
                DayOwner owner = YearMonth.from(date).equals(yearMonth) ? DayOwner.THIS_MONTH
                        : date.isBefore(first) ? DayOwner.PREVIOUS_MONTH : DayOwner.NEXT_MONTH;
                row.add(new CalendarDay(date, owner));
                date = date.plusDays(1);
            }
            rows.add(Collections.unmodifiableList(row));
        }
        this.weekDays = Collections.unmodifiableList(rows);
    }

    public YearMonth getYearMonth() {
        return yearMonth;
    }

    public List<List<CalendarDay>> getWeekDays() {
        return weekDays;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarMonth && yearMonth.equals(((CalendarMonth) o).yearMonth)
                && weekDays.equals(((CalendarMonth) o).weekDays);
    }

    @Override
    public int hashCode() {
        return yearMonth.hashCode();
    }
}
