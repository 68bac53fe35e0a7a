/*
 * Validates user-entered email addresses and passwords with regular expressions. Every check
 * returns false for a null or empty string, and otherwise the whole string must match, not just
 * part of it.
 */
package com.evtenor.lib_bell.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EvtenorRegexUtils {

    public static boolean isEmail(final String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        String regex = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * 只能包含英文字母、数字及常用符号，最少6位
     */
    public static boolean isSimplePwd(final String password) {
        if (TextUtils.isEmpty(password)) {
            return false;
        }

        String regex = "^[0-9a-zA-Z_.&*@!#%?$=+-]{6,}$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(password);
        return matcher.matches();
    }

    /**
     * 由数字、英文字母、常用符号组成，最少8位，最多16位，不能全为数字、全为字母或全为符号
     */
    public static boolean isPassword(final String password) {
        if (TextUtils.isEmpty(password)) {
            return false;
        }

        // The lookaheads reject a string made only of digits, only of letters or only of symbols,
        // so "abc12345" passes while "12345678" fails. Unlike isSimplePwd, "=", "+" and "-" are
        // not allowed.
        String regex = "^(?![0-9]+$)(?![A-Za-z]+$)(?![_.&*@!#%?$]+$)[0-9A-Za-z_.&*@!#%?$]{8,16}$";
        Pattern pattern = Pattern.compile(regex);
        String regexAscall = "^[\\x20-\\x7e]+$";
        Pattern patternAscall = Pattern.compile(regexAscall);
        Matcher matcher = pattern.matcher(password);
        Matcher matcherAscall = patternAscall.matcher(password);
        return matcher.matches() && matcherAscall.matches();
    }
}
