/*
 * Counts displayed digits down one step at a time, each digit held as text in its own TextView.
 * The TextView overloads parse the digit, write back the decremented value, and on going below
 * zero write a wrap value instead and return true. That true signals a borrow, so the caller can
 * step the next higher digit. The wrap value is 5 for tens, 9 for ones, 2 for day tens and 3 for
 * day ones. The int overloads only report whether a borrow would happen and change nothing.
 */
package com.evdania.ddshop.util.goods;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.evdania.ddshop.util.CommonUtils;

/**
 * 商品群及组会做
 *
 */
public class GoodsGroupUtils {

    /**
     * 是否十位进位
     * @param decade
     * @return
     */
    @SuppressLint("DefaultLocale")
    public static boolean isCarry4Decade(int decade){
        // True only for 0 or below; for example 0 gives -1 < 0, so it returns true, while 3
        // returns false.
        return (decade - 1 < 0) ? true : false;
    }

    /**
     * 是否個位进位
     * @param Unit
     * @return
     */
    @SuppressLint("DefaultLocale")
    public static boolean isCarry4Unit(int Unit){
        return (Unit - 1 < 0) ? true : false;
    }

    /**
     * 是否 日 十位进位
     * @param decade
     * @return
     */
    @SuppressLint("DefaultLocale")
    public static boolean isDay4Decade(int decade){
        return (decade - 1 < 0) ? true : false;
    }

    /**
     * 是否 日 個位进位
     * @param Unit
     * @return
     */
    @SuppressLint("DefaultLocale")
    public static boolean isDay4Unit(int Unit){
        return (Unit - 1 < 0) ? true : false;
    }

    /**
     * 是否十位进位
     * @param decadeVi
     * @return
     */
    @SuppressLint("DefaultLocale")
    public static boolean isCarry4Decade(TextView decadeVi){
        // Blank or non-numeric text makes parseInt throw NumberFormatException here, because only
        // the unit overload checks for blank text first.
        int decade = Integer.parseInt(decadeVi.getText().toString());
        decade = decade - 1;
        if(decade < 0) {
            // A borrow resets this digit to 5, and the true result tells the caller to decrement
            // the next higher digit.
            decadeVi.setText(String.format("%d", 5));
            return true;
        }else{
            decadeVi.setText(String.format("%d", decade));
            return false;
        }
    }

    /**
     * 是否個位进位
     * @param unitVi
     * @return
     */
    @SuppressLint("DefaultLocale")
    public static boolean isCarry4Unit(TextView unitVi){
        // Blank text returns false and leaves the view as it is, so no borrow reaches the higher
        // digit.
        if(CommonUtils.isBlank(unitVi.getText().toString())) return false;
        int Unit = Integer.parseInt(unitVi.getText().toString());
        Unit = Unit - 1;
        if(Unit < 0) {
            // For example, 0 becomes 9 and the method returns true.
            unitVi.setText(String.format("%d", 9));
            return true;
        }else{
            unitVi.setText(String.format("%d", Unit));
            return false;
        }
    }

    /**
     * 是否 日 十位进位
     * @param dayDecadeVi
     * @return
     */
    @SuppressLint("DefaultLocale")
    public static boolean isDay4Decade(TextView dayDecadeVi){
        int dDecade = Integer.parseInt(dayDecadeVi.getText().toString());
        dDecade = dDecade - 1;
        if(dDecade < 0) {
            // Day tens wraps from 0 to 2.
            dayDecadeVi.setText(String.format("%d", 2));
            return true;
        }else{
            dayDecadeVi.setText(String.format("%d", dDecade));
            return false;
        }
    }

    /**
     * 是否 日 個位进位
     * @param dayUnitVi
     * @return
     */
    @SuppressLint("DefaultLocale")
    public static boolean isDay4Unit(TextView dayUnitVi){
        int dUnit = Integer.parseInt(dayUnitVi.getText().toString());
        dUnit = dUnit - 1;
        if(dUnit < 0) {
            // Day ones wraps from 0 to 3.
            dayUnitVi.setText(String.format("%d", 3));
            return true;
        }else{
            dayUnitVi.setText(String.format("%d", dUnit));
            return false;
        }
    }

    /**
     * 是否 时 個位进位: the hour ones digit borrows into 3 only below ten hours (00 becomes 23),
     * else into 9.
     * @param hourUnitVi
     * @param hourDecadeVi
     * @return
     */
    public static boolean isHour4Unit(TextView hourUnitVi, TextView hourDecadeVi){
        // For example, with tens "1" and ones "0", isCarry4Unit writes 9 into the ones view and
        // returns true.
        return "0".equals(hourDecadeVi.getText().toString().trim()) ? isDay4Unit(hourUnitVi) : isCarry4Unit(hourUnitVi);
    }

}
