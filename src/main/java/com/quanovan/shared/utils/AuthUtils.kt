/*
 * Holds stateless helpers in a companion object: a password check that returns a verdict and also
 * colours four hint views red or green, a layout-direction query and a numeric-string test.
 * Nothing is kept between calls.
 */
package com.quanovan.shared.utils

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import java.util.regex.Pattern

class AuthUtils {

    companion object {

        fun validateEmail(userEmail: String): Boolean {
                    return true
        }
        fun validatePhone(phone: String, countryCode: String): Boolean {
            return true

        }
        /**
         * Example: "Abc12345" has an uppercase letter, a digit and eight characters but none of
         * the listed symbols, so only the special-character hint turns red and the result is
         * false.
         */
        fun validatePassword(password: String, specialchar: TextView, AtoZ: TextView, num: TextView, charcount: TextView): Boolean {
            val  atoZString = "[A-Z]"
            val  specialcharString = "[@#\$%^&+=*-]"
            val  numString = "[0-9]"
            // every check runs so that each hint gets its colour
            return when {
                !Pattern.compile(specialcharString).matcher(password).find() -> { specialchar.setTextColor(Color.RED); false}
                else -> {specialchar.setTextColor(Color.GREEN); true}
            } and when {
                !Pattern.compile(atoZString).matcher(password).find() -> {AtoZ.setTextColor(Color.RED);false}
                else -> {AtoZ.setTextColor(Color.GREEN); true}
            } and when {
                !Pattern.compile(numString).matcher(password).find() ->{num.setTextColor(Color.RED);false}
                else -> {num.setTextColor(Color.GREEN); true}
            } and when {
                // Exactly eight characters is enough to turn this hint green.
                password.length < 8 -> {charcount.setTextColor(Color.RED);false}
                else -> {charcount.setTextColor(Color.GREEN); true}
            }
        }

        fun isRTL(context: Context): Boolean =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
            } else false

        fun isNumeric(toCheck: String): Boolean {
            // matches needs the whole string to fit, so "-3.5" and "42" pass while "3.", ".5",
            // "+3" and "1e5" fail.
            return toCheck.matches("-?[0-9]+(\\.[0-9]+)?".toRegex())
        }

    }

}
