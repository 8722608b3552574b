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
    AUTO(0, "自动检测", R.drawable.country_auto),
    CHN_ENG(1, "中文简体", R.drawable.country_zg),
    CHT(2, "中文繁体", R.drawable.country_zg),
    ENG(3, "英语", R.drawable.country_yg),
    JAP(4, "日语", R.drawable.country_rb),
    KOR(5, "韩语", R.drawable.country_hg),
    FRE(6, "法语", R.drawable.country_fg),
    GER(7, "德语", R.drawable.country_dg),
    ITA(8, "意大利语", R.drawable.country_ydl),
    POR(9, "葡萄牙语", R.drawable.country_pty),
    SPA(10, "西班牙语", R.drawable.country_xby),
    RUS(11, "俄语", R.drawable.country_els),
    VIE(12, "越南语", R.drawable.country_yn),
    TH(13, "泰语", R.drawable.country_tg),
    ARA(14, "阿拉伯语", R.drawable.country_alb),
    EL(15, "希腊语", R.drawable.country_xl),
    NL(16, "荷兰语", R.drawable.country_hl),
    PL(17, "波兰语", R.drawable.country_bl),
    BUL(18, "保加利亚语", R.drawable.country_bjny),
    EST(19, "爱沙尼亚语", R.drawable.country_asny),
    DAN(20, "丹麦语", R.drawable.country_dm),
    FIN(21, "芬兰语", R.drawable.country_fl),
    CS(22, "捷克语", R.drawable.country_jk),
    ROM(23, "罗马尼亚语", R.drawable.country_lmny),
    SLO(24, "斯洛文尼亚语", R.drawable.country_slwny),
    SWE(25, "瑞典语", R.drawable.country_rd),
    HU(26, "匈牙利语", R.drawable.country_xyl),
    UK(27, "乌克兰语", R.drawable.country_uk);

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
