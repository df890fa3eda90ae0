package app.rating;

import org.threeten.bp.LocalDateTime;

/**
 * Start, end and base times of a schedule, with a label.
 */
public interface ScheduleWindow {

    /**
     * schedule start time.
     */
    LocalDateTime getStartTime();

    /**
     * reset schedule start time.
     */
    void setStartTime(LocalDateTime startTime);

    /**
     * human readable label represent this schedule.
     */
    void setLabel(String label);

    /**
     * reset schedule end time.
     */
    void setEndTime(LocalDateTime endTime);

    /**
     * schedule end time.
     */
    LocalDateTime getEndTime();

    /**
     * human readable label represent this schedule.
     */
    String getLabel();

    /**
     * LocalDateTime has no zone or offset, so start, end and base times are read in whatever zone
     * the caller assumes.
     */
    LocalDateTime getBaseTime();

    void setBaseTime(LocalDateTime baseTime);
}
