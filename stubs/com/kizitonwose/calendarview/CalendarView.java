// Stand-in for CalendarView 1.x's CalendarView.
package com.kizitonwose.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A RecyclerView of months; each month is its header (cv_monthHeaderResource) over week rows of day
 * views (cv_dayViewResource), bound by the binders. Layout attributes read: cv_dayViewResource,
 * cv_monthHeaderResource, cv_orientation (horizontal 0 / vertical 1, default vertical), cv_scrollMode
 * (continuous 0 / paged 1, default continuous).
 */
public class CalendarView extends RecyclerView {
    private int dayViewResource;
    private int monthHeaderResource;
    private final boolean horizontal;
    private DayBinder<?> dayBinder;
    private MonthHeaderFooterBinder<?> monthHeaderBinder;
    private Function1<CalendarMonth, Unit> monthScrollListener;
    private final List<CalendarMonth> months = new ArrayList<>();
    private CalendarMonth reportedMonth;
    /** Bumped when a binder changes, so holders recreate their containers. */
    private int binderGeneration;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        boolean isHorizontal = false;
        boolean paged = false;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                switch (attrs.getAttributeName(i)) {
                    case "cv_dayViewResource":
                        dayViewResource = attrs.getAttributeResourceValue(i, 0);
                        break;
                    case "cv_monthHeaderResource":
                        monthHeaderResource = attrs.getAttributeResourceValue(i, 0);
                        break;
                    case "cv_orientation":
                        isHorizontal = attrs.getAttributeIntValue(i, 1) == 0;
                        break;
                    case "cv_scrollMode":
                        paged = attrs.getAttributeIntValue(i, 0) == 1;
                        break;
                    // Attributes are read straight from the layout's AttributeSet, so values given
                    // through a style or theme are not seen, and other cv_ attributes such as
                    // cv_monthFooterResource, cv_inDateStyle, cv_outDateStyle and cv_maxRowCount
                    // are ignored; CalendarView 1.x resolves styles and applies them.
                    default:
                        break;
                }
            }
        }
        horizontal = isHorizontal;
        setLayoutManager(new LinearLayoutManager(context,
                horizontal ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL, false));
        if (paged) new PagerSnapHelper().attachToRecyclerView(this);
        setAdapter(new MonthAdapter());
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) reportVisibleMonth();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (getScrollState() == SCROLL_STATE_IDLE) reportVisibleMonth();
            }
        });
    }

    public DayBinder<?> getDayBinder() {
        return dayBinder;
    }

    public void setDayBinder(DayBinder<?> dayBinder) {
        this.dayBinder = dayBinder;
        binderGeneration++;
        updateMonthConfiguration();
    }

    public MonthHeaderFooterBinder<?> getMonthHeaderBinder() {
        return monthHeaderBinder;
    }

    public void setMonthHeaderBinder(MonthHeaderFooterBinder<?> monthHeaderBinder) {
        this.monthHeaderBinder = monthHeaderBinder;
        binderGeneration++;
        updateMonthConfiguration();
    }

    public Function1<CalendarMonth, Unit> getMonthScrollListener() {
        return monthScrollListener;
    }

    public void setMonthScrollListener(Function1<CalendarMonth, Unit> listener) {
        this.monthScrollListener = listener;
    }

    /** Shows the months from start to end inclusive, weeks starting on firstDayOfWeek. */
    public void setup(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        months.clear();
        for (YearMonth month = startMonth; !month.isAfter(endMonth); month = month.plusMonths(1)) {
            months.add(new CalendarMonth(month, firstDayOfWeek));
        }
        reportedMonth = null;
        updateMonthConfiguration();
    }

    public void scrollToMonth(YearMonth month) {
        int position = positionOf(month);
        if (position < 0) return;
        scrollToPosition(position);
        post(this::reportVisibleMonth);
    }

    public void smoothScrollToMonth(YearMonth month) {
        int position = positionOf(month);
        if (position >= 0) smoothScrollToPosition(position);
    }

    public CalendarMonth findFirstVisibleMonth() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        if (layoutManager == null) return null;
        int position = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (position == NO_POSITION) position = layoutManager.findFirstVisibleItemPosition();
        return position >= 0 && position < months.size() ? months.get(position) : null;
    }

    /** Rebinds each month that shows the date. */
    public void notifyDateChanged(LocalDate date) {
        // Every month whose weeks include the date is rebound as a whole; CalendarView 1.x by
        // default rebinds only that day's view in the month that owns the date.
        for (int i = 0; i < months.size(); i++) {
            for (List<CalendarDay> week : months.get(i).getWeekDays()) {
                boolean shown = false;
                for (CalendarDay day : week) {
                    if (day.getDate().equals(date)) {
                        shown = true;
                        break;
                    }
                }
                if (shown) {
                    getAdapter().notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    public void updateMonthConfiguration() {
        Adapter<?> adapter = getAdapter();
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    private int positionOf(YearMonth month) {
        for (int i = 0; i < months.size(); i++) {
            if (months.get(i).getYearMonth().equals(month)) return i;
        }
        return -1;
    }

    private void reportVisibleMonth() {
        CalendarMonth month = findFirstVisibleMonth();
        if (month == null || month.equals(reportedMonth)) return;
        reportedMonth = month;
        Function1<CalendarMonth, Unit> listener = monthScrollListener;
        if (listener != null) listener.invoke(month);
    }

    private static final class MonthHolder extends ViewHolder {
        final LinearLayout root;
        int generation = -1;
        View headerView;
        ViewContainer headerContainer;
        final List<LinearLayout> rows = new ArrayList<>();
        final List<List<ViewContainer>> dayContainers = new ArrayList<>();

        MonthHolder(LinearLayout root) {
            super(root);
            this.root = root;
        }
    }

    private final class MonthAdapter extends Adapter<MonthHolder> {
        @NonNull
        @Override
        public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout root = new LinearLayout(parent.getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new MonthHolder(root);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
            CalendarMonth month = months.get(position);
            LayoutInflater inflater = LayoutInflater.from(getContext());
            if (holder.generation != binderGeneration) {
                holder.root.removeAllViews();
                holder.rows.clear();
                holder.dayContainers.clear();
                holder.headerView = null;
                holder.headerContainer = null;
                if (monthHeaderResource != 0) {
                    holder.headerView = inflater.inflate(monthHeaderResource, holder.root, false);
                    holder.root.addView(holder.headerView);
                    if (monthHeaderBinder != null) holder.headerContainer = monthHeaderBinder.create(holder.headerView);
                }
                holder.generation = binderGeneration;
            }
            if (holder.headerContainer != null) {
                ((MonthHeaderFooterBinder) monthHeaderBinder).bind(holder.headerContainer, month);
            }
            List<List<CalendarDay>> weeks = month.getWeekDays();
            while (holder.rows.size() < weeks.size()) {
                LinearLayout row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                holder.root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                List<ViewContainer> containers = new ArrayList<>();
                for (int day = 0; day < 7 && dayViewResource != 0; day++) {
                    View dayView = inflater.inflate(dayViewResource, row, false);
                    row.addView(dayView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                    containers.add(dayBinder != null ? dayBinder.create(dayView) : null);
                }
                holder.rows.add(row);
                holder.dayContainers.add(containers);
            }
            for (int week = 0; week < holder.rows.size(); week++) {
                boolean shown = week < weeks.size();
                holder.rows.get(week).setVisibility(shown ? View.VISIBLE : View.GONE);
                if (!shown || dayBinder == null) continue;
                List<ViewContainer> containers = holder.dayContainers.get(week);
                for (int day = 0; day < containers.size(); day++) {
                    ViewContainer container = containers.get(day);
                    if (container != null) ((DayBinder) dayBinder).bind(container, weeks.get(week).get(day));
                }
            }
        }

        @Override
        public int getItemCount() {
            return months.size();
        }
    }
}
