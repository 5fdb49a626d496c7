/*
 * Turns integer picker codes into picker kinds.
 */
package com.norberel.manager.common.util;

public enum ChooseType {

    TYPE_YEAR, TYPE_HEIGHT, TYPE_WEIGHT, TYPE_GENDER, TYPE_DIABETIS, TYPE_LABOUR, TYPE_TIMES,TYPE_OTHER;
    /**
     * Overloads the enum's String valueOf: 0–6 map to the first seven constants, e.g. 3 gives
     * TYPE_GENDER, and any other int, such as 9 or -1, gives TYPE_OTHER.
     */
    public static ChooseType valueOf(int value) {
        switch(value) {
            case 0: return TYPE_YEAR;
            case 1: return TYPE_HEIGHT;
            case 2: return TYPE_WEIGHT;
            case 3: return TYPE_GENDER;
            case 4: return TYPE_DIABETIS;
            case 5: return TYPE_LABOUR;
            case 6: return TYPE_TIMES;
        }
        return TYPE_OTHER;
    }
}
