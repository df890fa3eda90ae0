/*
 * Shows one schedule as a stepped line chart of temperature over time, in a RecyclerView with a
 * single item. Assigning schedule calls notifyDataSetChanged, and onBindViewHolder then passes the
 * current unit and the entries to the holder. The holder sets up the chart and fixes the Y range.
 * It then sorts a copy of the entries, maps each one to an x value that grows past 24 for later
 * times, sets the X range and hands the points to setChartData. An unparseable entry date stops
 * the draw before any new data is set.
 */
package app.schedule.chart

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.bririza.devices.core.callbacks.TemperatureUnit
import com.bririza.ooler_android.R
import com.bririza.ooler_android.customviews.customgraph.CustomXAxisRenderer
import com.bririza.ooler_android.customviews.customgraph.DateAxisValueFormatter
import com.bririza.ooler_android.databinding.ChartLayoutBinding
import com.bririza.ooler_android.formatDate
import com.bririza.ooler_android.parseDate
import com.bririza.ooler_android.schedules.legacy.AdvanceScheduleModel
import com.bririza.ooler_android.schedules.legacy.ScheduleModel
import com.bririza.ooler_android.toDeviceSetting
import com.bririza.ooler_android.utils.AppLogger

import timber.log.Timber

class ScheduleChartAdapter(
    temperaturePreference: TemperatureUnit
) : RecyclerView.Adapter<ScheduleChartAdapter.ChartViewHolder>() {

    /**
     * Changing this alone does not redraw the chart; the new unit is only used on the next bind,
     * such as the one caused by assigning schedule.
     */
    var temperatureUnit: TemperatureUnit = temperaturePreference

    var schedule: ScheduleModel? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * There is always exactly one chart item, even while schedule is null; binding then returns
     * early.
     */
    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChartViewHolder {
        val binding = ChartLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChartViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChartViewHolder, position: Int) {
        // A null schedule or a null or empty advanceScheduleList leaves the holder showing whatever
        // it last bound.
        val schedule = schedule ?: return
        holder.bindSchedule(
            temperatureUnit,
            schedule.advanceScheduleList?.takeIf { it.isNotEmpty() } ?: return
        )
    }

    class ChartViewHolder(private val binding: ChartLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Makes the chart static by turning off touch, drag, scaling and zoom, and installs
         * CustomXAxisRenderer with the left-axis transformer before drawing the entries.
         */
        fun bindSchedule(
            temperatureUnit: TemperatureUnit,
            advanceScheduleList: List<AdvanceScheduleModel>
        ) {
            binding.chart.apply {
                description.isEnabled = false
                setTouchEnabled(false)
                isDragEnabled = false
                setScaleEnabled(false)
                setDrawGridBackground(false)
                setPinchZoom(false)
                extraBottomOffset = 20f
                dragDecelerationFrictionCoef = 1.9f
                setXAxisRenderer(
                    CustomXAxisRenderer(
                        viewPortHandler,
                        xAxis,
                        getTransformer(YAxis.AxisDependency.LEFT)
                    )
                )
                fitScreen()
                setBackgroundColor(ContextCompat.getColor(context, R.color.blue_graph_background))
            }

            setYAxisRange(temperatureUnit)
            populateChart(
                temperatureUnit,
                ArrayList(advanceScheduleList.mapIndexed { index, scheduleModel ->
                    if (index == advanceScheduleList.lastIndex) {
                        scheduleModel.clone().apply {
                            temperature =
                                advanceScheduleList[(advanceScheduleList.lastIndex - 1).coerceAtLeast(0)].temperature
                        }
                    } else {
                        scheduleModel
                    }
                })
            )
        }

        private fun populateChart(
            temperatureUnit: TemperatureUnit,
            advSchedule: ArrayList<AdvanceScheduleModel>
        ) {
            // Orders entries by each dateTime's millisecond value, compared as decimal text while
            // ignoring case. The first and last entries after sorting define the start and end.
            advSchedule.sortWith { p0, p1 ->
                p0.dateTime.time.toString().compareTo(p1.dateTime.time.toString(), true)
            }

            // True when the first entry falls at 13:00 or later in 24-hour form. For example, 9:30
            // PM gives hour 21.
            val containsAmAndPm =
                formatDate(
                    advSchedule[0].advanceScheduleTime.formattedTime,
                    "h:mm a",
                    "HH"
                ).toInt() >= 13

            // Built from prefixDate plus hour, minute and amPm. If parsing fails, the method logs
            // and returns without setting new chart data.
            val startDate = parseDate(
                "${advSchedule[0].prefixDate} ${advSchedule[0].advanceScheduleTime.hour}:${advSchedule[0].advanceScheduleTime.minute}:00 ${advSchedule[0].advanceScheduleTime.amPm}",
                "dd-MM-yyyy hh:mm:ss a"
            )
            if (startDate == null) {
                Timber.d("Date could not be converted: ${advSchedule[0].prefixDate}")
                return
            }
            val endDate = parseDate(
                "${advSchedule[advSchedule.size - 1].prefixDate} ${advSchedule[advSchedule.size - 1].advanceScheduleTime.hour}:${advSchedule[advSchedule.size - 1].advanceScheduleTime.minute}:00 ${advSchedule[advSchedule.size - 1].advanceScheduleTime.amPm}",
                "dd-MM-yyyy hh:mm:ss a"
            )
            if (endDate == null) {
                Timber.d("Date could not be converted: ${advSchedule[advSchedule.size - 1].prefixDate}")
                return
            }
            // schedule spans more than 12 hours
            val multipleDays = endDate.time - startDate.time > 43200000L

            val valueList = ArrayList<Entry>()
            for (i in advSchedule.indices) {
                var time = advSchedule[i].advanceScheduleTime.decimalTime.toFloat()
                // Celsius values go through toDeviceSetting(false) after a round trip through
                // text; other units are plotted as stored.
                var temperature =
                    if (temperatureUnit == TemperatureUnit.CELSIUS)
                        advSchedule[i].temperature.toString().toDouble().toDeviceSetting(false).toFloat()
                    else
                        advSchedule[i].temperature.toFloat()
                // When the schedule starts at 13:00 or later, times from 0 up to under 13 are
                // treated as the next morning, so 1.5 becomes 25.5.
                if (containsAmAndPm && time < 13 && time >= 0) {
                    time += 24
                }

                // Later entries are parsed again only when the span is over 12 hours. days holds
                // the whole hours elapsed since the start, because the divisor is one hour in
                // milliseconds.
                if (multipleDays && i != 0) {
                    val localDate = parseDate(
                        "${advSchedule[i].prefixDate} ${advSchedule[i].advanceScheduleTime.hour}:${advSchedule[i].advanceScheduleTime.minute}:00 ${advSchedule[i].advanceScheduleTime.amPm}",
                        "dd-MM-yyyy hh:mm:ss a"
                    )
                    if (localDate == null) {
                        Timber.d("Date could not be converted: ${advSchedule[i].prefixDate}")
                        return
                    }
                    val days = ((localDate.time - startDate.time) / (1000 * 60 * 60)).toInt()
                    // With a start at 13:00 or later and more than 12 hours elapsed, values from
                    // 36 up to 36.99 stay as they are. Values from 13 to under 25 get another 24,
                    // so an entry at 14.0 seventeen hours after a 9 PM start plots at 38.0.
                    if (containsAmAndPm && days > 12) {
                        if (time == 36f) {
                            time += 0
                        } else if (time <= 36.99 && time > 36f) {
                            time += 0
                        } else if (time >= 13 && time < 25) {
                            time += 24
                        } else if (time < 13 && time >= 1) {
                            time += days + 1
                        }
                    } else {
                        // to keep the graph continuous, times after midnight are shifted past 24
                        if (days > 12 && time < 13 && time >= 0) {
                            // For example, with an 8 AM start, an entry at 1.0 seventeen hours
                            // later plots at 25.0.
                            time += 24
                        }
                    }
                }
                // Each point's x and y are written through AppLogger.logError under the
                // setOrUpdateGraphValues tag.
                AppLogger.logError("setOrUpdateGraphValues",   "$time Y Value = $temperature");


                valueList.add(Entry(time, temperature))
            }

            // The X range is set only when there are at least two points. It runs from the first
            // x, truncated, to one past the last x, truncated, so 21.5 to 31.0 gives 21 to 32.
            if (valueList.size > 1) {
                setXAxisRange(valueList[0].x.toInt(), valueList[valueList.size - 1].x.toInt() + 1)
            }
            setChartData(valueList)
        }

        /**
         * Hides the legend and puts DateAxisValueFormatter labels along the bottom at whole-unit
         * steps, with half a unit of padding at each end.
         */
        private fun setXAxisRange(minValue: Int, maxValue: Int) {
            val chart = binding.chart
            chart.legend.isEnabled = false
            val dateAxisValueFormatter =
                DateAxisValueFormatter()
            val xAxis = chart.xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.textSize = 10f
            xAxis.textColor = Color.WHITE
            xAxis.setDrawAxisLine(false)
            xAxis.axisMinimum = minValue.toFloat()
            xAxis.axisMaximum = maxValue.toFloat()
            xAxis.setDrawGridLines(false)
            xAxis.isGranularityEnabled = true
            xAxis.granularity = 1f
            xAxis.spaceMax = 0.5f
            xAxis.spaceMin = 0.5f
            xAxis.setAvoidFirstLastClipping(true)
            xAxis.valueFormatter = dateAxisValueFormatter
        }

        /**
         * Fixes the left axis to 10–50 for Celsius and 50–120 otherwise, with a label every 5, and
         * hides the right axis so only one scale shows.
         */
        private fun setYAxisRange(temperatureUnit: TemperatureUnit) {
            val chart = binding.chart
            val yAxis = chart.axisLeft
            yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            yAxis.setDrawGridLines(false)
            yAxis.setDrawAxisLine(false)
            yAxis.textColor = Color.rgb(255, 255, 255)
            yAxis.isGranularityEnabled = true
            yAxis.setCenterAxisLabels(false)
            yAxis.textSize = 10f
            yAxis.granularity = 5f
            if (temperatureUnit == TemperatureUnit.CELSIUS) {
                yAxis.axisMinimum = 10f
                yAxis.axisMaximum = 50f
            } else {
                yAxis.axisMinimum = 50f
                yAxis.axisMaximum = 120f
            }
            val rightYAxis = chart.axisRight
            rightYAxis.isEnabled = false
        }

        /**
         * Draws the points as one stepped line with no circles, value labels or highlighting, so
         * each temperature holds until the next entry's x.
         */
        private fun setChartData(values: ArrayList<Entry>) {
            val set1: LineDataSet = LineDataSet(values, "DataSet 1")
            set1.axisDependency = YAxis.AxisDependency.LEFT
            set1.color = ContextCompat.getColor(itemView.context, R.color.graph_line_utility_white)
            set1.lineWidth = 4f
            set1.setDrawCircles(false)
            set1.setDrawValues(false)
            set1.values = values
            set1.mode = LineDataSet.Mode.STEPPED
            set1.isHighlightEnabled = false
            set1.setDrawCircleHole(false);

            val data: LineData = LineData(set1)
            data.setValueTextColor(Color.WHITE)
            data.setValueTextSize(10f)

            val chart = binding.chart
            chart.setData(data)
            // At most 4 x units are visible at once. The view scrolls to the smallest x before the
            // chart is refreshed, fitted and redrawn.
            chart.setVisibleXRangeMaximum(4F)
            chart.moveViewToX(data.getXMin())
            chart.notifyDataSetChanged()
            chart.invalidate()
            chart.fitScreen()
            chart.invalidate()
        }
    }

}
