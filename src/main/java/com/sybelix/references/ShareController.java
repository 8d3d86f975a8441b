package com.sybelix.references;

import android.content.Context;
import android.content.SharedPreferences;

public class ShareController {

    public static SharedPreferences getSharedPreferences(Context context) {
        String nameController = "outx2" + context.getPackageName();
        SharedPreferences sharedPreferences = context.getSharedPreferences(nameController, Context.MODE_PRIVATE);
        return sharedPreferences;
    }

    public static void savetimeFistrun(Context context, long time_fistrun) {
        try {
            SharedPreferences sharedPreferences = getSharedPreferences(context);
            sharedPreferences.edit().putLong("time_fistrun", time_fistrun).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static long gettimeFistrun(Context context) {
        long time_fistrun = 0;
        try {
            SharedPreferences sharedPreferences = getSharedPreferences(context);
            time_fistrun = sharedPreferences.getLong("time_fistrun", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time_fistrun;
    }

    public static void savecountshowadmobDay(Context context, int countshowadmobDay) {
        try {
            SharedPreferences sharedPreferences = getSharedPreferences(context);
            sharedPreferences.edit().putInt("countshowadmobDay", countshowadmobDay).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int getcountshowadmobDay(Context context) {
        int countshowadmobDay = 0;
        try {
            SharedPreferences sharedPreferences = getSharedPreferences(context);
            countshowadmobDay = sharedPreferences.getInt("countshowadmobDay", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return countshowadmobDay;
    }

    public static void saveDaycurrentPauseAdmob(Context context, int dayofmonthcurent) {
        try {
            SharedPreferences sharedPreferences = getSharedPreferences(context);
            sharedPreferences.edit().putInt("daycurrentpauseadmob", dayofmonthcurent).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int getDaycurrentPauseAdmob(Context context, int dayofmonthcurent) {
        int dayofmonthcurentr = 0;
        try {
            SharedPreferences sharedPreferences = getSharedPreferences(context);
            dayofmonthcurentr = sharedPreferences.getInt("daycurrentpauseadmob", dayofmonthcurent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dayofmonthcurentr;
    }

    public static void saveMonthcurrentPauseAdmob(Context context, int monthcurent) {
        try {
            SharedPreferences sharedPreferences = getSharedPreferences(context);
            sharedPreferences.edit().putInt("monthcurrentpauseadmob", monthcurent).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int getMonthcurrentPauseAdmob(Context context, int monthcurrent) {
        int monthcurrentr = 0;
        try {
            SharedPreferences sharedPreferences = getSharedPreferences(context);
            monthcurrentr = sharedPreferences.getInt("monthcurrentpauseadmob", monthcurrent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return monthcurrentr;
    }


}
