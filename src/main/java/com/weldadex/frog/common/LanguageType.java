package com.weldadex.frog.common;

import com.weldadex.frog.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Languages of recognition and translation. index is the number stored in the settings and sent to
 * the server; AUTO (recognition only) is 0.
 */
public enum LanguageType {
    AUTO(0, "Auto", R.drawable.country_auto),
    CHN_ENG(1, "Chinese (Simplified)", R.drawable.country_zg),
    CHT(2, "Chinese (Traditional)", R.drawable.country_zg),
    ENG(3, "English", R.drawable.country_yg),
    JAP(4, "Japanese", R.drawable.country_rb),
    KOR(5, "Korean", R.drawable.country_hg),
    FRE(6, "French", R.drawable.country_fg),
    GER(7, "German", R.drawable.country_dg),
    ITA(8, "Italian", R.drawable.country_ydl),
    POR(9, "Portuguese", R.drawable.country_pty),
    SPA(10, "Spanish", R.drawable.country_xby),
    RUS(11, "Russian", R.drawable.country_els),
    VIE(12, "Vietnamese", R.drawable.country_yn),
    TH(13, "Thai", R.drawable.country_tg),
    ARA(14, "Arabic", R.drawable.country_alb),
    EL(15, "Greek", R.drawable.country_xl),
    NL(16, "Dutch", R.drawable.country_hl),
    PL(17, "Polish", R.drawable.country_bl),
    BUL(18, "Bulgarian", R.drawable.country_bjny),
    EST(19, "Estonian", R.drawable.country_asny),
    DAN(20, "Danish", R.drawable.country_dm),
    FIN(21, "Finnish", R.drawable.country_fl),
    CS(22, "Czech", R.drawable.country_jk),
    ROM(23, "Romanian", R.drawable.country_lmny),
    SLO(24, "Slovenian", R.drawable.country_slwny),
    SWE(25, "Swedish", R.drawable.country_rd),
    HU(26, "Hungarian", R.drawable.country_xyl),
    UK(27, "Ukrainian", R.drawable.country_uk);

    private final int index;
    private final String desc;
    private final int nationalRes;

    LanguageType(int index, String desc, int nationalRes) {
        this.index = index;
        this.desc = desc;
        this.nationalRes = nationalRes;
    }

    public int getIndex() {
        return index;
    }

    public String getDesc() {
        return desc;
    }

    public int getNationalRes() {
        return nationalRes;
    }

    public static LanguageType findLanguageFromIndex(int index) {
        return findLanguageFromIndex(index, AUTO);
    }

    public static LanguageType findLanguageFromIndex(int index, LanguageType defaultType) {
        for (LanguageType type : values()) {
            if (type.index == index) return type;
        }
        return defaultType;
    }

    public static List<LanguageType> toList() {
        return new ArrayList<>(Arrays.asList(values()));
    }

    public static List<LanguageType> getTranslateLanguageList() {
        return toList();
    }

    /** Targets of a translation: every language but AUTO. */
    public static List<LanguageType> getTranslateDstLanguageList() {
        List<LanguageType> list = toList();
        list.remove(AUTO);
        return list;
    }

    /** What the recognisers read: Latin, Chinese, Japanese and Korean scripts. */
    public static List<LanguageType> getOcrLanguageList() {
        List<LanguageType> list = toList();
        list.removeAll(Arrays.asList(RUS, TH, ARA, EL, BUL, UK));
        return list;
    }
}
