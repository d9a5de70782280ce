/*
 * Room type converters between Date and text in the yyyy-MM-dd HH:mm:ss pattern, with null passed
 * through both ways. dateToTimestamp2 writes day-first text instead and has no @TypeConverter, so
 * Room does not use it.
 */
package com.cytaro.model;

import android.arch.persistence.room.TypeConverter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates are stored as "yyyy-MM-dd HH:mm:ss" text, so comparing and ordering the text follows the
 * date order.
 */
public class TimestampConverter {
    private static final String DB_FORMAT = "yyyy-MM-dd HH:mm:ss";

    @TypeConverter
    public static String dateToTimestamp(Date value) {
        // A new formatter is made on each call, so calls never share SimpleDateFormat state.
        return value == null ? null : new SimpleDateFormat(DB_FORMAT, Locale.ENGLISH).format(value);
    }

    @TypeConverter
    public static Date fromTimestamp(String value) {
        if (value == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(DB_FORMAT, Locale.ENGLISH).parse(value);
        } catch (ParseException e) {
            // Text that does not fit the pattern reads back as null rather than throwing.
            return null;
        }
    }

    public static String dateToTimestamp2(Date value) {
        return value == null ? null : new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(value);
    }
}
