/*
 * Stores the user's profile fields as strings in the "user_info" preferences file through SPUtils,
 * and maps a gender code to display text. update writes all three keys at once and each
 * single-field method writes one key. getGenderString reads nothing from storage.
 */
package com.evtenor.bell.other;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.evtenor.lib.R;
import com.evtenor.lib.app.EvteNor;

public class UserInfoHelper {
    public static void update(String nickname,String gender,String birthday){
        SPUtils spUtils=SPUtils.getInstance("user_info");
        spUtils.put("user_birthday",birthday);
        spUtils.put("user_gender",gender);
        spUtils.put("user_nickname",nickname);
    }
    public static void updateBirthday(String birthday){
        SPUtils spUtils=SPUtils.getInstance("user_info");
        spUtils.put("user_birthday",birthday);
    }
    public static void updateNickName(String nickName){
        SPUtils spUtils=SPUtils.getInstance("user_info");
        spUtils.put("user_nickname",nickName);
    }
    public static void updateGender(String gender){
        SPUtils spUtils=SPUtils.getInstance("user_info");
        spUtils.put("user_gender",gender);
    }
    /**
     * Only "1" and "2" have labels. Null, empty or any other code such as "0" falls back to the
     * secret string.
     */
    public static String getGenderString(String gender){
        if(TextUtils.isEmpty(gender))
            return EvteNor.getString(R.string.secret);
        else {
            if("1".equals(gender)){
                return EvteNor.getString(R.string.gender_male);
            }else  if("2".equals(gender)) {
                return EvteNor.getString(R.string.gender_female);
            }else
                return EvteNor.getString(R.string.secret);
        }
    }
}
