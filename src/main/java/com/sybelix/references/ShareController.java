/*
 * Static helpers over one private SharedPreferences file holding a first-run time, a daily ad-show
 * count, and the day and month of an ad pause. Each save method writes one key synchronously with
 * commit, and the matching get method reads it back. Exceptions are printed and swallowed, so a
 * get method then returns its starting value instead.
 */
package com.sybelix.references;

import android.content.Context;
import android.content.SharedPreferences;

public class ShareController {

    public static SharedPreferences getSharedPreferences(Context context) {
        // The package name is part of the file name, so each app that uses this class gets its own
        // store.
        return context.getSharedPreferences("outx2" + context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static void savetimeFistrun(Context context, long timeFirstRun) {
        try {
            getSharedPreferences(context).edit().putLong("time_fistrun", timeFirstRun).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 0 if no time was ever saved or the read failed.
     */
    public static long gettimeFistrun(Context context) {
        long timeFirstRun = 0;
        try {
            timeFirstRun = getSharedPreferences(context).getLong("time_fistrun", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeFirstRun;
    }

    public static void savecountshowadmobDay(Context context, int countshowadmobDay) {
        try {
            getSharedPreferences(context).edit().putInt("countshowadmobDay", countshowadmobDay).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 0 when nothing is stored yet, which also acts as the starting count.
     */
    public static int getcountshowadmobDay(Context context) {
        int countshowadmobDay = 0;
        try {
            countshowadmobDay = getSharedPreferences(context).getInt("countshowadmobDay", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return countshowadmobDay;
    }

    public static void saveDaycurrentPauseAdmob(Context context, int dayOfMonthCurrent) {
        try {
            getSharedPreferences(context).edit().putInt("daycurrentpauseadmob", dayOfMonthCurrent).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The fallback is the caller's own day, so an unset value reads as today: called with 14 and
     * nothing saved, it returns 14. If the read throws, it returns 0 instead of the argument.
     */
    public static int getDaycurrentPauseAdmob(Context context, int dayOfMonthCurrent) {
        int dayCurrentPause = 0;
        try {
            dayCurrentPause = getSharedPreferences(context).getInt("daycurrentpauseadmob", dayOfMonthCurrent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dayCurrentPause;
    }

    public static void saveMonthcurrentPauseAdmob(Context context, int monthCurrent) {
        try {
            getSharedPreferences(context).edit().putInt("monthcurrentpauseadmob", monthCurrent).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same fallback rule as the day: an unset month reads as the month passed in, while a failed
     * read returns 0.
     */
    public static int getMonthcurrentPauseAdmob(Context context, int monthCurrent) {
        int monthCurrentPause = 0;
        try {
            monthCurrentPause = getSharedPreferences(context).getInt("monthcurrentpauseadmob", monthCurrent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return monthCurrentPause;
    }


}
