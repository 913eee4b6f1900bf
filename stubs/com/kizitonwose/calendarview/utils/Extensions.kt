// Stand-in for CalendarView 1.x's YearMonth extensions.
package com.kizitonwose.calendarview.utils

import java.time.YearMonth

val YearMonth.next: YearMonth
    get() = this.plusMonths(1)

val YearMonth.previous: YearMonth
    get() = this.minusMonths(1)
