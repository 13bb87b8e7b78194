/*
 * Assigns each bindable variable and property name a fixed integer id; binding classes compare
 * these ids in setVariable and pass them to notifyPropertyChanged, so an id must stay unique
 * within this class.
 */
package com.app.yeye;

public class BR {
    /**
     * Id 0 is the data-binding convention for notifying that every property of an observable
     * changed at once, so no named entry may take it.
     */
    public static final int _all = 0;
    public static final int attentionStatus = 1;
    public static final int beFocusStatus = 2;
    public static final int bean = 3;
    public static final int comment = 4;
    public static final int commentNum = 5;
    public static final int community = 6;
    public static final int communitySize = 7;
    public static final int comunity = 8;
    public static final int concerns = 9;
    /**
     * The list-view bindings accept only dataSize (10) and focusAll (13) in setVariable; any other
     * id, such as bean (3), makes that call return false.
     */
    public static final int dataSize = 10;
    public static final int department = 11;
    public static final int fan = 12;
    public static final int focusAll = 13;
    public static final int focusStatus = 14;
    public static final int group = 15;
    public static final int info = 16;
    public static final int isSelf = 17;
    public static final int isShowFollow = 18;
    public static final int isShowTime = 19;
    public static final int like = 20;
    public static final int likeNum = 21;
    public static final int likeStatus = 22;
    public static final int listSize = 23;
    public static final int menu = 24;
    public static final int menus = 25;
    public static final int notice = 26;
    public static final int paramsType = 27;
    public static final int position = 28;
    public static final int post = 29;
    public static final int postDetail = 30;
    public static final int postSize = 31;
    public static final int reply = 32;
    public static final int selfPost = 33;
    public static final int service = 34;
    public static final int shareNum = 35;
    public static final int showType = 36;
    public static final int tabOption = 37;
    public static final int url = 38;
    public static final int user = 39;
    public static final int userSize = 40;
    public static final int zone = 41;
}
