/*
 * Holds the ids as compile-time int constants, so uses are inlined into the calling classes and a
 * changed value needs them recompiled. Ids run from 5 to 26 in steps of one, ending with eight
 * EXTRA entries numbered 19 to 26.
 */
package ellara.com.englishdp.model;

/**
 * Category ids of the themed categories in Category, one distinct id each.
 */
public final class ThemeIds {
    public static final int LOVE = 5;
    public static final int JOKES = 6;
    public static final int SHAYARI = 7;
    public static final int STATUS = 8;
    public static final int FRIENDSHIP = 9;
    public static final int SAD = 10;
    public static final int GOOD_MORNING = 11;
    public static final int GOOD_NIGHT = 12;
    public static final int INSPIRE = 13;
    public static final int QUOTES = 14;
    public static final int BIRTHDAY = 15;
    public static final int FUNNY = 16;
    public static final int SPORTS = 17;
    public static final int BOLLYWOOD = 18;
    public static final int EXTRA_FIRST = 19;
    public static final int EXTRA_SECOND = 20;
    public static final int EXTRA_THIRD = 21;
    public static final int EXTRA_FOURTH = 22;
    public static final int EXTRA_FIFTH = 23;
    public static final int EXTRA_SIXTH = 24;
    public static final int EXTRA_SEVENTH = 25;
    public static final int EXTRA_EIGHTH = 26;
}
