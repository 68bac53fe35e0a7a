/*
 * Maps ringtone display names to raw sound resources and resolves the call and alarm sounds the
 * user chose. The names live in one insertion-ordered map, filled once by the lazily created
 * singleton. The chosen names are read from the "app_config" preferences under "audio_call" and
 * "audio_alarm", and any unknown name falls back to the Ding dong resource.
 */
package com.evtenor.lib_bell.util;

import com.blankj.utilcode.util.SPUtils;
import com.evtenor.lib_bell.R;

import java.util.LinkedHashMap;

public class SoundHelper {

    /**
     * Public and not final, so changing these alters the default used when no preference is
     * stored.
     */
    public String CALL_DEFAULT = "Ding dong";
    public String ALARM_DEFAULT = "Ding dong";

    private static class Holder {
        private static final SoundHelper INSTANCE = new SoundHelper();
    }

    public static SoundHelper getInstance() {
        return Holder.INSTANCE;
    }

    private SoundHelper() {
        init();
    }

    private final LinkedHashMap<String, Integer> mSoundList = new LinkedHashMap<>();

    private void init() {
        mSoundList.put("Ding dong", R.raw.dingdong);
        mSoundList.put("To Alice", R.raw.to_alice);
        mSoundList.put("Romance de Amor", R.raw.romance_de_amor);
        // Keys are matched exactly, so a lookup for this name, or any other name ending in a
        // space, must include that space.
        mSoundList.put("Sonata one ", R.raw.sonata_one);
        mSoundList.put("Lullaby", R.raw.lullaby);
        mSoundList.put("Memory", R.raw.memory);
        mSoundList.put("Santa Claus Is Coming To Town ", R.raw.santa);
        mSoundList.put("Yellow Rose of Germany Golden", R.raw.yellow);
        mSoundList.put("Cuckoo", R.raw.cuckoo);
        mSoundList.put("Cuckoo waltz", R.raw.cuck00_waltz);
        mSoundList.put("My Old Kentucky Home", R.raw.my_old);
        mSoundList.put("Susanna", R.raw.susanna);
        mSoundList.put("Radetzky March", R.raw.radetzky);
        mSoundList.put("Spanish Lady", R.raw.spanish);
        mSoundList.put("Picnic ", R.raw.picnic);
        mSoundList.put("Greensleeves", R.raw.green_sleeves);
    }

    /**
     * Returns the live map, so any change a caller makes also changes what getSoundRawId returns
     * for every caller.
     */
    public LinkedHashMap<String, Integer> getSoundList() {
        return mSoundList;
    }

    public int getSoundRawId(String key) {
        if (mSoundList.containsKey(key)) {
            return mSoundList.get(key);
        }
        return R.raw.dingdong;
    }

    public int getSoundCallRawId() {
        String key = SPUtils.getInstance("app_config").getString("audio_call", CALL_DEFAULT);
        return getSoundRawId(key);
    }

    public int getSoundAlarmRawId() {
        String key = SPUtils.getInstance("app_config").getString("audio_alarm", ALARM_DEFAULT);
        return getSoundRawId(key);
    }
}
