/*
 * Gathers process-wide values into public static fields: three int picture-type codes, fixed id
 * and URL strings, string keys, mutable boolean and string flags, an int field, and one JSON text
 * of countries and regions with dialing codes. The class has no methods, so other code reads or
 * assigns each field directly as Constants.NAME, and the fields act as state shared across the
 * process. Final fields with literal values are compile-time constants copied into each class that
 * uses them. The rest start from their initializers or Java defaults when the class loads, then
 * hold whatever the last assignment left.
 */
package com.green.watercamera.main;

/**
 * No constructor is declared, so Java supplies a public no-argument one; instances can be made but
 * carry nothing, because every member is static. The static initializers run once, in textual
 * order, the first time code touches a non-constant field such as a KEY_ string or JSON. Reading
 * one of the final literal fields does not load the class, because the compiler has already copied
 * that value into the reader.
 */
public class Constants {

    /**
     * The three picture-type codes are the distinct ints 1, 2 and 3, so a switch or equality test
     * can tell them apart, and a new type needs a value none of them uses. They are constant
     * variables, so their values are baked into every class that reads them. Changing a number
     * here reaches those classes only after they are recompiled.
     */
    public static final int TYPE_ORIGIN = 1;
    /**
     * Nothing in this class orders the codes, so 2 lying between the other two means nothing here;
     * treat the numbers as labels unless the code comparing them shows a ranking.
     */
    public static final int TYPE_HD = 2;
    public static final int TYPE_BASIC = 3;
    /**
     * The two id strings and the URL below are final literals, so they cannot change at run time
     * and, like the type codes, are inlined at each use. Editing their text means rebuilding every
     * class that reads them.
     */
    public static final String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";
    public static final String BUSINESS_ID = "YOUR_BUSINESS_ID";
    /**
     * Unlike the two ids, this is a full https URL whose last path segment carries an identifier.
     * It must stay an absolute, well-formed URL for a URI parser or link opener to accept it.
     */
    public static final String WX_URL = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
    /**
     * The KEY_ strings are not final, so the compiler does not inline them and any code can
     * reassign one. Most of them hold text equal to their own field name, so a lookup through the
     * field and one through that same literal text reach the same entry in a string-keyed store.
     * If a key's text changes, anything stored under the old text is no longer found through the
     * field.
     */
    public static String KEY_CAMERA_PICTURE_TYPE = "KEY_CAMERA_PICTURE_TYPE";
    /**
     * KEY_REQ_DENIED and KEY_REQ_CALL_DENIED have different text, so they address two separate
     * entries. Pointing both fields at one string would make their two values overwrite each
     * other.
     */
    public static String KEY_REQ_DENIED = "KEY_REQ_DENIED";
    public static String KEY_REQ_CALL_DENIED = "KEY_REQ_CALL_DENIED";

    //表格
    public static String KEY_SAVE_TABLE = "KEY_SAVE_TABLE";

    /**
     * This key follows the same self-named pattern. The boolean beside it shares part of its name,
     * but nothing in this class copies a value between a key and its boolean.
     */
    public static String KEY_GUEST_LOGIN = "KEY_GUEST_LOGIN";
    /**
     * Starts false at each class load, and this class does not save it, so after a process restart
     * it is false again until other code assigns it. No volatile or locking here orders a write on
     * one thread against a read on another.
     */
    public static boolean GUEST_LOGIN = false;

    /**
     * Holds its own name as text, like KEY_GUEST_ACCOUNT below; the two texts differ, so values
     * stored under each stay apart.
     */
    public static String KEY_USER_INFO = "KEY_USER_INFO";
    public static String KEY_GUEST_ACCOUNT = "KEY_GUEST_ACCOUNT";

    /**
     * Unlike the self-named keys, this text is a lower-case, underscore-separated name that
     * differs from the field name, and the same is true of KEY_GUEST_PHONE_PROTECT. A search for
     * the field name misses any place that uses the literal text directly, so search for both when
     * renaming or moving either key.
     */
    public static String KEY_GUEST_NICKNAME = "preference_water_nickname";
    /**
     * Starts true, so until something assigns it, its value is the opposite of GUEST_LOGIN's
     * initial false. Like the other flags, it returns to its initializer on every class load.
     */
    public static boolean GUEST_NICKNAME_SHOW = true;

    //用户名
    public static String WATER_NICKNAME_DETAIL;
    /**
     * Neither this field nor WATER_NICKNAME_DETAIL has an initializer, so both start as null
     * rather than as an empty string. A reader that calls a String method on either before
     * something assigns it gets a NullPointerException, so test for null first.
     */
    public static String WATER_TITLE_DETAIL;

    /**
     * None of these booleans has an initializer, so each starts false and is false again after a
     * restart until some code sets it. They are independent fields, so nothing here keeps any two
     * of them consistent with each other.
     */
    public static boolean WATER_CHANGED;
    public static boolean WATER_LABEL;
    public static boolean WATER_TITLE;
    public static boolean WATER_DATE;
    /**
     * This field is separate from WATER_DATE, so nothing here stops it being true while WATER_DATE
     * is false. A reader that needs both conditions must test both fields.
     */
    public static boolean WATER_DATE_24HOUR;
    public static boolean WATER_PEOPLE;
    public static boolean WATER_REMARK;
    public static boolean WATER_ADDRESS;

    /**
     * These three flags, after the blank line, follow the same rules as the group above: they
     * start false, have no stored key in this class, and have no link between them.
     */
    public static boolean WATER_STYLE;
    public static boolean WATER_WEATHER;
    public static boolean WATER_COMMENT;


    public static String KEY_GUEST_PHONE_PROTECT = "preference_water_phone_hide";
    /**
     * Starts true, like GUEST_NICKNAME_SHOW, so until something assigns it the flag reads as
     * enabled. Its key above uses the preference-style text rather than its own name.
     */
    public static boolean GUEST_PHONE_PROTECT = true;

    /**
     * KEY_GUEST_POPUP_SHOWN and KEY_GUEST_FIRST_LOGIN return to the self-named pattern and have no
     * boolean partner in this class. Whatever state they name lives wherever the keys are used.
     */
    public static String KEY_GUEST_POPUP_SHOWN = "KEY_GUEST_POPUP_SHOWN";
    public static String KEY_GUEST_FIRST_LOGIN = "KEY_GUEST_FIRST_LOGIN";

    /**
     * Unlike the two detail strings, this field has an initializer, so it is not null until some
     * code assigns null to it. It is non-final, so any caller can replace it.
     */
    public static String SELECT_ADDRESS = "";

    /**
     * An int with no initializer, so it starts at 0. Nothing here limits or normalises its range,
     * so a writer can store any int, negatives included, and readers must handle whatever values
     * their writers use.
     */
    public static int mRotation;

    /**
     * A JSON array that the compiler folds into one string literal; each \n escape becomes a real
     * newline, which a JSON parser skips as whitespace. Each object has the same six string
     * fields, and eng_first and pinyin_first often differ, as Canada's C and J do. Entries are not
     * unique: ES, DO and KZ recur, and RU and KZ share phone code 7, so a map keyed on either
     * field keeps one entry per key. The order is not strictly alphabetical, so sort before
     * grouping. The folded text is about half the 65535-byte class-file string limit.
     */
    public static String JSON = "[\n" +
            "  {\n" +
            "    \"chinese_name\": \"阿富汗\",\n" +
            "    \"country_code\": \"AF\",\n" +
            "    \"eng_first\": \"A\",\n" +
            "    \"english_name\": \"Afghanistan\",\n" +
            "    \"phone_code\": \"93\",\n" +
            "    \"pinyin_first\": \"A\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"阿尔巴尼亚\",\n" +
            "    \"country_code\": \"AL\",\n" +
            "    \"eng_first\": \"A\",\n" +
            "    \"english_name\": \"Albania\",\n" +
            "    \"phone_code\": \"355\",\n" +
            "    \"pinyin_first\": \"A\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"阿尔及利亚\",\n" +
            "    \"country_code\": \"DZ\",\n" +
            "    \"eng_first\": \"A\",\n" +
            "    \"english_name\": \"Algeria\",\n" +
            "    \"phone_code\": \"213\",\n" +
            "    \"pinyin_first\": \"A\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"安道尔\",\n" +
            "    \"country_code\": \"AD\",\n" +
            "    \"eng_first\": \"A\",\n" +
            "    \"english_name\": \"Andorra\",\n" +
            "    \"phone_code\": \"376\",\n" +
            "    \"pinyin_first\": \"A\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"安哥拉\",\n" +
            "    \"country_code\": \"AO\",\n" +
            "    \"eng_first\": \"A\",\n" +
            "    \"english_name\": \"Angola\",\n" +
            "    \"phone_code\": \"244\",\n" +
            "    \"pinyin_first\": \"A\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"安圭拉\",\n" +
            "    \"country_code\": \"AI\",\n" +
            "    \"eng_first\": \"A\",\n" +
            "    \"english_name\": \"Anguilla\",\n" +
            "    \"phone_code\": \"1264\",\n" +
            "    \"pinyin_first\": \"A\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"安提瓜和巴布达\",\n" +
            "    \"country_code\": \"AG\",\n" +
            "    \"eng_first\": \"A\",\n" +
            "    \"english_name\": \"Antigua and Barbuda\",\n" +
            "    \"phone_code\": \"1268\",\n" +
            "    \"pinyin_first\": \"A\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"阿根廷\",\n" +
            "    \"country_code\": \"AR\",\n" +
            "    \"eng_first\": \"A\",\n" +
            "    \"english_name\": \"Argentina\",\n" +
            "    \"phone_code\": \"54\",\n" +
            "    \"pinyin_first\": \"A\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"亚美尼亚\",\n" +
            "    \"country_code\": \"AM\",\n" +
            "    \"eng_first\": \"A\",\n" +
            "    \"english_name\": \"Armenia\",\n" +
            "    \"phone_code\": \"374\",\n" +
            "    \"pinyin_first\": \"Y\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"阿森松\",\n" +
            "    \"country_code\": \"SH\",\n" +
            "    \"eng_first\": \"A\",\n" +
            "    \"english_name\": \"Ascension\",\n" +
            "    \"phone_code\": \"247\",\n" +
            "    \"pinyin_first\": \"A\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"澳大利亚\",\n" +
            "    \"country_code\": \"AU\",\n" +
            "    \"eng_first\": \"A\",\n" +
            "    \"english_name\": \"Australia\",\n" +
            "    \"phone_code\": \"61\",\n" +
            "    \"pinyin_first\": \"A\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"奥地利\",\n" +
            "    \"country_code\": \"AT\",\n" +
            "    \"eng_first\": \"A\",\n" +
            "    \"english_name\": \"Austria\",\n" +
            "    \"phone_code\": \"43\",\n" +
            "    \"pinyin_first\": \"A\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"阿塞拜疆\",\n" +
            "    \"country_code\": \"AZ\",\n" +
            "    \"eng_first\": \"A\",\n" +
            "    \"english_name\": \"Azerbaijan\",\n" +
            "    \"phone_code\": \"994\",\n" +
            "    \"pinyin_first\": \"A\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"巴哈马\",\n" +
            "    \"country_code\": \"BS\",\n" +
            "    \"eng_first\": \"B\",\n" +
            "    \"english_name\": \"Bahamas\",\n" +
            "    \"phone_code\": \"1242\",\n" +
            "    \"pinyin_first\": \"B\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"巴林\",\n" +
            "    \"country_code\": \"BH\",\n" +
            "    \"eng_first\": \"B\",\n" +
            "    \"english_name\": \"Bahrain\",\n" +
            "    \"phone_code\": \"973\",\n" +
            "    \"pinyin_first\": \"B\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"孟加拉国\",\n" +
            "    \"country_code\": \"BD\",\n" +
            "    \"eng_first\": \"B\",\n" +
            "    \"english_name\": \"Bangladesh\",\n" +
            "    \"phone_code\": \"880\",\n" +
            "    \"pinyin_first\": \"M\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"巴巴多斯\",\n" +
            "    \"country_code\": \"BB\",\n" +
            "    \"eng_first\": \"B\",\n" +
            "    \"english_name\": \"Barbados\",\n" +
            "    \"phone_code\": \"1246\",\n" +
            "    \"pinyin_first\": \"B\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"白俄罗斯\",\n" +
            "    \"country_code\": \"BY\",\n" +
            "    \"eng_first\": \"B\",\n" +
            "    \"english_name\": \"Belarus\",\n" +
            "    \"phone_code\": \"375\",\n" +
            "    \"pinyin_first\": \"B\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"比利时\",\n" +
            "    \"country_code\": \"BE\",\n" +
            "    \"eng_first\": \"B\",\n" +
            "    \"english_name\": \"Belgium\",\n" +
            "    \"phone_code\": \"32\",\n" +
            "    \"pinyin_first\": \"B\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"伯利兹\",\n" +
            "    \"country_code\": \"BZ\",\n" +
            "    \"eng_first\": \"B\",\n" +
            "    \"english_name\": \"Belize\",\n" +
            "    \"phone_code\": \"501\",\n" +
            "    \"pinyin_first\": \"B\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"贝宁\",\n" +
            "    \"country_code\": \"BJ\",\n" +
            "    \"eng_first\": \"B\",\n" +
            "    \"english_name\": \"Benin\",\n" +
            "    \"phone_code\": \"229\",\n" +
            "    \"pinyin_first\": \"B\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"百慕大群岛\",\n" +
            "    \"country_code\": \"BM\",\n" +
            "    \"eng_first\": \"B\",\n" +
            "    \"english_name\": \"Bermuda\",\n" +
            "    \"phone_code\": \"1441\",\n" +
            "    \"pinyin_first\": \"B\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"玻利维亚\",\n" +
            "    \"country_code\": \"BO\",\n" +
            "    \"eng_first\": \"B\",\n" +
            "    \"english_name\": \"Bolivia\",\n" +
            "    \"phone_code\": \"591\",\n" +
            "    \"pinyin_first\": \"B\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"博茨瓦纳\",\n" +
            "    \"country_code\": \"BW\",\n" +
            "    \"eng_first\": \"B\",\n" +
            "    \"english_name\": \"Botswana\",\n" +
            "    \"phone_code\": \"267\",\n" +
            "    \"pinyin_first\": \"B\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"巴西\",\n" +
            "    \"country_code\": \"BR\",\n" +
            "    \"eng_first\": \"B\",\n" +
            "    \"english_name\": \"Brazil\",\n" +
            "    \"phone_code\": \"55\",\n" +
            "    \"pinyin_first\": \"B\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"文莱\",\n" +
            "    \"country_code\": \"BN\",\n" +
            "    \"eng_first\": \"B\",\n" +
            "    \"english_name\": \"Brunei\",\n" +
            "    \"phone_code\": \"673\",\n" +
            "    \"pinyin_first\": \"W\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"保加利亚\",\n" +
            "    \"country_code\": \"BG\",\n" +
            "    \"eng_first\": \"B\",\n" +
            "    \"english_name\": \"Bulgaria\",\n" +
            "    \"phone_code\": \"359\",\n" +
            "    \"pinyin_first\": \"B\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"布基纳法索\",\n" +
            "    \"country_code\": \"BF\",\n" +
            "    \"eng_first\": \"B\",\n" +
            "    \"english_name\": \"Burkina Faso\",\n" +
            "    \"phone_code\": \"226\",\n" +
            "    \"pinyin_first\": \"B\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"布隆迪\",\n" +
            "    \"country_code\": \"BI\",\n" +
            "    \"eng_first\": \"B\",\n" +
            "    \"english_name\": \"Burundi\",\n" +
            "    \"phone_code\": \"257\",\n" +
            "    \"pinyin_first\": \"B\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"柬埔寨\",\n" +
            "    \"country_code\": \"KH\",\n" +
            "    \"eng_first\": \"C\",\n" +
            "    \"english_name\": \"Cambodia\",\n" +
            "    \"phone_code\": \"855\",\n" +
            "    \"pinyin_first\": \"J\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"喀麦隆\",\n" +
            "    \"country_code\": \"CM\",\n" +
            "    \"eng_first\": \"C\",\n" +
            "    \"english_name\": \"Cameroon\",\n" +
            "    \"phone_code\": \"237\",\n" +
            "    \"pinyin_first\": \"K\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"加拿大\",\n" +
            "    \"country_code\": \"CA\",\n" +
            "    \"eng_first\": \"C\",\n" +
            "    \"english_name\": \"Canada\",\n" +
            "    \"phone_code\": \"1\",\n" +
            "    \"pinyin_first\": \"J\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"加那利群岛\",\n" +
            "    \"country_code\": \"ES\",\n" +
            "    \"eng_first\": \"I\",\n" +
            "    \"english_name\": \"Islas Canarias\",\n" +
            "    \"phone_code\": \"34\",\n" +
            "    \"pinyin_first\": \"J\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"开曼群岛\",\n" +
            "    \"country_code\": \"KY\",\n" +
            "    \"eng_first\": \"C\",\n" +
            "    \"english_name\": \"Cayman Islands\",\n" +
            "    \"phone_code\": \"1345\",\n" +
            "    \"pinyin_first\": \"K\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"中非共和国\",\n" +
            "    \"country_code\": \"CF\",\n" +
            "    \"eng_first\": \"C\",\n" +
            "    \"english_name\": \"Central African Republic\",\n" +
            "    \"phone_code\": \"236\",\n" +
            "    \"pinyin_first\": \"Z\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"乍得\",\n" +
            "    \"country_code\": \"TD\",\n" +
            "    \"eng_first\": \"C\",\n" +
            "    \"english_name\": \"Chad\",\n" +
            "    \"phone_code\": \"235\",\n" +
            "    \"pinyin_first\": \"Z\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"中国大陆\",\n" +
            "    \"country_code\": \"CN\",\n" +
            "    \"eng_first\": \"C\",\n" +
            "    \"english_name\": \"China'S Mainland\",\n" +
            "    \"phone_code\": \"86\",\n" +
            "    \"pinyin_first\": \"Z\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"智利\",\n" +
            "    \"country_code\": \"CL\",\n" +
            "    \"eng_first\": \"C\",\n" +
            "    \"english_name\": \"Chile\",\n" +
            "    \"phone_code\": \"56\",\n" +
            "    \"pinyin_first\": \"Z\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"哥伦比亚\",\n" +
            "    \"country_code\": \"CO\",\n" +
            "    \"eng_first\": \"C\",\n" +
            "    \"english_name\": \"Colombia\",\n" +
            "    \"phone_code\": \"57\",\n" +
            "    \"pinyin_first\": \"G\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"多米尼加共和国\",\n" +
            "    \"country_code\": \"DO\",\n" +
            "    \"eng_first\": \"D\",\n" +
            "    \"english_name\": \"Dominican Republic\",\n" +
            "    \"phone_code\": \"1809\",\n" +
            "    \"pinyin_first\": \"D\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"刚果共和国\",\n" +
            "    \"country_code\": \"CG\",\n" +
            "    \"eng_first\": \"R\",\n" +
            "    \"english_name\": \"Republic Of The Congo\",\n" +
            "    \"phone_code\": \"242\",\n" +
            "    \"pinyin_first\": \"G\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"库克群岛\",\n" +
            "    \"country_code\": \"CK\",\n" +
            "    \"eng_first\": \"C\",\n" +
            "    \"english_name\": \"Cook Islands\",\n" +
            "    \"phone_code\": \"682\",\n" +
            "    \"pinyin_first\": \"K\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"哥斯达黎加\",\n" +
            "    \"country_code\": \"CR\",\n" +
            "    \"eng_first\": \"C\",\n" +
            "    \"english_name\": \"Costa Rica\",\n" +
            "    \"phone_code\": \"506\",\n" +
            "    \"pinyin_first\": \"G\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"古巴\",\n" +
            "    \"country_code\": \"CU\",\n" +
            "    \"eng_first\": \"C\",\n" +
            "    \"english_name\": \"Cuba\",\n" +
            "    \"phone_code\": \"53\",\n" +
            "    \"pinyin_first\": \"G\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"库拉索\",\n" +
            "    \"country_code\": \"CW\",\n" +
            "    \"eng_first\": \"C\",\n" +
            "    \"english_name\": \"Curacao\",\n" +
            "    \"phone_code\": \"599\",\n" +
            "    \"pinyin_first\": \"K\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"塞浦路斯\",\n" +
            "    \"country_code\": \"CY\",\n" +
            "    \"eng_first\": \"C\",\n" +
            "    \"english_name\": \"Cyprus\",\n" +
            "    \"phone_code\": \"357\",\n" +
            "    \"pinyin_first\": \"S\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"捷克\",\n" +
            "    \"country_code\": \"CZ\",\n" +
            "    \"eng_first\": \"C\",\n" +
            "    \"english_name\": \"Czech\",\n" +
            "    \"phone_code\": \"420\",\n" +
            "    \"pinyin_first\": \"J\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"丹麦\",\n" +
            "    \"country_code\": \"DK\",\n" +
            "    \"eng_first\": \"D\",\n" +
            "    \"english_name\": \"Denmark\",\n" +
            "    \"phone_code\": \"45\",\n" +
            "    \"pinyin_first\": \"D\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"吉布提\",\n" +
            "    \"country_code\": \"DJ\",\n" +
            "    \"eng_first\": \"D\",\n" +
            "    \"english_name\": \"Djibouti\",\n" +
            "    \"phone_code\": \"253\",\n" +
            "    \"pinyin_first\": \"J\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"多米尼加共和国\",\n" +
            "    \"country_code\": \"DO\",\n" +
            "    \"eng_first\": \"D\",\n" +
            "    \"english_name\": \"Dominican Republic\",\n" +
            "    \"phone_code\": \"1809\",\n" +
            "    \"pinyin_first\": \"D\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"厄瓜多尔\",\n" +
            "    \"country_code\": \"EC\",\n" +
            "    \"eng_first\": \"E\",\n" +
            "    \"english_name\": \"Ecuador\",\n" +
            "    \"phone_code\": \"593\",\n" +
            "    \"pinyin_first\": \"E\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"埃及\",\n" +
            "    \"country_code\": \"EG\",\n" +
            "    \"eng_first\": \"E\",\n" +
            "    \"english_name\": \"Egypt\",\n" +
            "    \"phone_code\": \"20\",\n" +
            "    \"pinyin_first\": \"A\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"萨尔瓦多\",\n" +
            "    \"country_code\": \"SV\",\n" +
            "    \"eng_first\": \"E\",\n" +
            "    \"english_name\": \"El Salvador\",\n" +
            "    \"phone_code\": \"503\",\n" +
            "    \"pinyin_first\": \"S\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"爱沙尼亚\",\n" +
            "    \"country_code\": \"EE\",\n" +
            "    \"eng_first\": \"E\",\n" +
            "    \"english_name\": \"Estonia\",\n" +
            "    \"phone_code\": \"372\",\n" +
            "    \"pinyin_first\": \"A\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"埃塞俄比亚\",\n" +
            "    \"country_code\": \"ET\",\n" +
            "    \"eng_first\": \"E\",\n" +
            "    \"english_name\": \"Ethiopia\",\n" +
            "    \"phone_code\": \"251\",\n" +
            "    \"pinyin_first\": \"A\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"斐济\",\n" +
            "    \"country_code\": \"FJ\",\n" +
            "    \"eng_first\": \"F\",\n" +
            "    \"english_name\": \"Fiji\",\n" +
            "    \"phone_code\": \"679\",\n" +
            "    \"pinyin_first\": \"F\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"芬兰\",\n" +
            "    \"country_code\": \"FI\",\n" +
            "    \"eng_first\": \"F\",\n" +
            "    \"english_name\": \"Finland\",\n" +
            "    \"phone_code\": \"358\",\n" +
            "    \"pinyin_first\": \"F\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"法国\",\n" +
            "    \"country_code\": \"FR\",\n" +
            "    \"eng_first\": \"F\",\n" +
            "    \"english_name\": \"France\",\n" +
            "    \"phone_code\": \"33\",\n" +
            "    \"pinyin_first\": \"F\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"法属圭亚那\",\n" +
            "    \"country_code\": \"GF\",\n" +
            "    \"eng_first\": \"F\",\n" +
            "    \"english_name\": \"French Guiana\",\n" +
            "    \"phone_code\": \"594\",\n" +
            "    \"pinyin_first\": \"F\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"法属波利尼西亚\",\n" +
            "    \"country_code\": \"PF\",\n" +
            "    \"eng_first\": \"F\",\n" +
            "    \"english_name\": \"French Polynesia\",\n" +
            "    \"phone_code\": \"689\",\n" +
            "    \"pinyin_first\": \"F\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"加蓬\",\n" +
            "    \"country_code\": \"GA\",\n" +
            "    \"eng_first\": \"G\",\n" +
            "    \"english_name\": \"Gabon\",\n" +
            "    \"phone_code\": \"241\",\n" +
            "    \"pinyin_first\": \"J\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"冈比亚\",\n" +
            "    \"country_code\": \"GM\",\n" +
            "    \"eng_first\": \"G\",\n" +
            "    \"english_name\": \"Gambia\",\n" +
            "    \"phone_code\": \"220\",\n" +
            "    \"pinyin_first\": \"G\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"格鲁吉亚\",\n" +
            "    \"country_code\": \"GE\",\n" +
            "    \"eng_first\": \"G\",\n" +
            "    \"english_name\": \"Georgia\",\n" +
            "    \"phone_code\": \"995\",\n" +
            "    \"pinyin_first\": \"G\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"德国\",\n" +
            "    \"country_code\": \"DE\",\n" +
            "    \"eng_first\": \"G\",\n" +
            "    \"english_name\": \"Germany\",\n" +
            "    \"phone_code\": \"49\",\n" +
            "    \"pinyin_first\": \"D\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"加纳\",\n" +
            "    \"country_code\": \"GH\",\n" +
            "    \"eng_first\": \"G\",\n" +
            "    \"english_name\": \"Ghana\",\n" +
            "    \"phone_code\": \"233\",\n" +
            "    \"pinyin_first\": \"J\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"直布罗陀\",\n" +
            "    \"country_code\": \"GI\",\n" +
            "    \"eng_first\": \"G\",\n" +
            "    \"english_name\": \"Gibraltar\",\n" +
            "    \"phone_code\": \"350\",\n" +
            "    \"pinyin_first\": \"Z\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"希腊\",\n" +
            "    \"country_code\": \"GR\",\n" +
            "    \"eng_first\": \"G\",\n" +
            "    \"english_name\": \"Greece\",\n" +
            "    \"phone_code\": \"30\",\n" +
            "    \"pinyin_first\": \"X\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"关岛\",\n" +
            "    \"country_code\": \"GU\",\n" +
            "    \"eng_first\": \"G\",\n" +
            "    \"english_name\": \"Guam\",\n" +
            "    \"phone_code\": \"1671\",\n" +
            "    \"pinyin_first\": \"G\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"瓜地马拉\",\n" +
            "    \"country_code\": \"GT\",\n" +
            "    \"eng_first\": \"G\",\n" +
            "    \"english_name\": \"Guatemala\",\n" +
            "    \"phone_code\": \"502\",\n" +
            "    \"pinyin_first\": \"G\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"几内亚\",\n" +
            "    \"country_code\": \"GN\",\n" +
            "    \"eng_first\": \"G\",\n" +
            "    \"english_name\": \"Guinea\",\n" +
            "    \"phone_code\": \"224\",\n" +
            "    \"pinyin_first\": \"J\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"圭亚那\",\n" +
            "    \"country_code\": \"GY\",\n" +
            "    \"eng_first\": \"G\",\n" +
            "    \"english_name\": \"Guyana\",\n" +
            "    \"phone_code\": \"592\",\n" +
            "    \"pinyin_first\": \"G\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"海地\",\n" +
            "    \"country_code\": \"HT\",\n" +
            "    \"eng_first\": \"H\",\n" +
            "    \"english_name\": \"Haiti\",\n" +
            "    \"phone_code\": \"509\",\n" +
            "    \"pinyin_first\": \"H\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"洪都拉斯\",\n" +
            "    \"country_code\": \"HN\",\n" +
            "    \"eng_first\": \"H\",\n" +
            "    \"english_name\": \"Honduras\",\n" +
            "    \"phone_code\": \"504\",\n" +
            "    \"pinyin_first\": \"H\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"中国香港\",\n" +
            "    \"country_code\": \"HK\",\n" +
            "    \"eng_first\": \"H\",\n" +
            "    \"english_name\": \"Hong Kong, China\",\n" +
            "    \"phone_code\": \"852\",\n" +
            "    \"pinyin_first\": \"Z\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"匈牙利\",\n" +
            "    \"country_code\": \"HU\",\n" +
            "    \"eng_first\": \"H\",\n" +
            "    \"english_name\": \"Hungary\",\n" +
            "    \"phone_code\": \"36\",\n" +
            "    \"pinyin_first\": \"X\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"冰岛\",\n" +
            "    \"country_code\": \"IS\",\n" +
            "    \"eng_first\": \"I\",\n" +
            "    \"english_name\": \"Iceland\",\n" +
            "    \"phone_code\": \"354\",\n" +
            "    \"pinyin_first\": \"B\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"印度\",\n" +
            "    \"country_code\": \"IN\",\n" +
            "    \"eng_first\": \"I\",\n" +
            "    \"english_name\": \"India\",\n" +
            "    \"phone_code\": \"91\",\n" +
            "    \"pinyin_first\": \"Y\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"印度尼西亚\",\n" +
            "    \"country_code\": \"ID\",\n" +
            "    \"eng_first\": \"I\",\n" +
            "    \"english_name\": \"Indonesia\",\n" +
            "    \"phone_code\": \"62\",\n" +
            "    \"pinyin_first\": \"Y\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"伊朗\",\n" +
            "    \"country_code\": \"IR\",\n" +
            "    \"eng_first\": \"I\",\n" +
            "    \"english_name\": \"Iran\",\n" +
            "    \"phone_code\": \"98\",\n" +
            "    \"pinyin_first\": \"Y\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"伊拉克\",\n" +
            "    \"country_code\": \"IQ\",\n" +
            "    \"eng_first\": \"I\",\n" +
            "    \"english_name\": \"Iraq\",\n" +
            "    \"phone_code\": \"964\",\n" +
            "    \"pinyin_first\": \"Y\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"爱尔兰\",\n" +
            "    \"country_code\": \"IE\",\n" +
            "    \"eng_first\": \"I\",\n" +
            "    \"english_name\": \"Ireland\",\n" +
            "    \"phone_code\": \"353\",\n" +
            "    \"pinyin_first\": \"A\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"以色列\",\n" +
            "    \"country_code\": \"IL\",\n" +
            "    \"eng_first\": \"I\",\n" +
            "    \"english_name\": \"Israel\",\n" +
            "    \"phone_code\": \"972\",\n" +
            "    \"pinyin_first\": \"Y\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"意大利\",\n" +
            "    \"country_code\": \"IT\",\n" +
            "    \"eng_first\": \"I\",\n" +
            "    \"english_name\": \"Italy\",\n" +
            "    \"phone_code\": \"39\",\n" +
            "    \"pinyin_first\": \"Y\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"象牙海岸\",\n" +
            "    \"country_code\": \"CI\",\n" +
            "    \"eng_first\": \"I\",\n" +
            "    \"english_name\": \"Ivory Coast\",\n" +
            "    \"phone_code\": \"225\",\n" +
            "    \"pinyin_first\": \"X\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"牙买加\",\n" +
            "    \"country_code\": \"JM\",\n" +
            "    \"eng_first\": \"J\",\n" +
            "    \"english_name\": \"Jamaica\",\n" +
            "    \"phone_code\": \"1876\",\n" +
            "    \"pinyin_first\": \"Y\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"日本\",\n" +
            "    \"country_code\": \"JP\",\n" +
            "    \"eng_first\": \"J\",\n" +
            "    \"english_name\": \"Japan\",\n" +
            "    \"phone_code\": \"81\",\n" +
            "    \"pinyin_first\": \"R\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"约旦\",\n" +
            "    \"country_code\": \"JO\",\n" +
            "    \"eng_first\": \"J\",\n" +
            "    \"english_name\": \"Jordan\",\n" +
            "    \"phone_code\": \"962\",\n" +
            "    \"pinyin_first\": \"Y\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"哈萨克斯坦\",\n" +
            "    \"country_code\": \"KZ\",\n" +
            "    \"eng_first\": \"K\",\n" +
            "    \"english_name\": \"Kazakhstan\",\n" +
            "    \"phone_code\": \"7\",\n" +
            "    \"pinyin_first\": \"H\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"肯尼亚\",\n" +
            "    \"country_code\": \"KE\",\n" +
            "    \"eng_first\": \"K\",\n" +
            "    \"english_name\": \"Kenya\",\n" +
            "    \"phone_code\": \"254\",\n" +
            "    \"pinyin_first\": \"K\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"韩国\",\n" +
            "    \"country_code\": \"KR\",\n" +
            "    \"eng_first\": \"S\",\n" +
            "    \"english_name\": \"South Korea\",\n" +
            "    \"phone_code\": \"82\",\n" +
            "    \"pinyin_first\": \"H\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"科威特\",\n" +
            "    \"country_code\": \"KW\",\n" +
            "    \"eng_first\": \"K\",\n" +
            "    \"english_name\": \"Kuwait\",\n" +
            "    \"phone_code\": \"965\",\n" +
            "    \"pinyin_first\": \"K\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"老挝\",\n" +
            "    \"country_code\": \"LA\",\n" +
            "    \"eng_first\": \"L\",\n" +
            "    \"english_name\": \"Laos\",\n" +
            "    \"phone_code\": \"856\",\n" +
            "    \"pinyin_first\": \"L\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"拉脱维亚\",\n" +
            "    \"country_code\": \"LV\",\n" +
            "    \"eng_first\": \"L\",\n" +
            "    \"english_name\": \"Latvia\",\n" +
            "    \"phone_code\": \"371\",\n" +
            "    \"pinyin_first\": \"L\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"黎巴嫩\",\n" +
            "    \"country_code\": \"LB\",\n" +
            "    \"eng_first\": \"L\",\n" +
            "    \"english_name\": \"Lebanon\",\n" +
            "    \"phone_code\": \"961\",\n" +
            "    \"pinyin_first\": \"L\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"莱索托\",\n" +
            "    \"country_code\": \"LS\",\n" +
            "    \"eng_first\": \"L\",\n" +
            "    \"english_name\": \"Lesotho\",\n" +
            "    \"phone_code\": \"266\",\n" +
            "    \"pinyin_first\": \"L\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"利比里亚\",\n" +
            "    \"country_code\": \"LR\",\n" +
            "    \"eng_first\": \"L\",\n" +
            "    \"english_name\": \"Liberia\",\n" +
            "    \"phone_code\": \"231\",\n" +
            "    \"pinyin_first\": \"L\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"利比亚\",\n" +
            "    \"country_code\": \"LY\",\n" +
            "    \"eng_first\": \"L\",\n" +
            "    \"english_name\": \"Libya\",\n" +
            "    \"phone_code\": \"218\",\n" +
            "    \"pinyin_first\": \"L\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"列支敦士登\",\n" +
            "    \"country_code\": \"LI\",\n" +
            "    \"eng_first\": \"L\",\n" +
            "    \"english_name\": \"Liechtenstein\",\n" +
            "    \"phone_code\": \"423\",\n" +
            "    \"pinyin_first\": \"L\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"立陶宛\",\n" +
            "    \"country_code\": \"LT\",\n" +
            "    \"eng_first\": \"L\",\n" +
            "    \"english_name\": \"Lithuania\",\n" +
            "    \"phone_code\": \"370\",\n" +
            "    \"pinyin_first\": \"L\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"卢森堡\",\n" +
            "    \"country_code\": \"LU\",\n" +
            "    \"eng_first\": \"L\",\n" +
            "    \"english_name\": \"Luxembourg\",\n" +
            "    \"phone_code\": \"352\",\n" +
            "    \"pinyin_first\": \"L\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"中国澳门\",\n" +
            "    \"country_code\": \"MO\",\n" +
            "    \"eng_first\": \"M\",\n" +
            "    \"english_name\": \"Macau, China\",\n" +
            "    \"phone_code\": \"853\",\n" +
            "    \"pinyin_first\": \"Z\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"马达加斯加\",\n" +
            "    \"country_code\": \"MG\",\n" +
            "    \"eng_first\": \"M\",\n" +
            "    \"english_name\": \"Madagascar\",\n" +
            "    \"phone_code\": \"261\",\n" +
            "    \"pinyin_first\": \"M\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"马拉维\",\n" +
            "    \"country_code\": \"MW\",\n" +
            "    \"eng_first\": \"M\",\n" +
            "    \"english_name\": \"Malawi\",\n" +
            "    \"phone_code\": \"265\",\n" +
            "    \"pinyin_first\": \"M\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"马来西亚\",\n" +
            "    \"country_code\": \"MY\",\n" +
            "    \"eng_first\": \"M\",\n" +
            "    \"english_name\": \"Malaysia\",\n" +
            "    \"phone_code\": \"60\",\n" +
            "    \"pinyin_first\": \"M\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"马尔代夫\",\n" +
            "    \"country_code\": \"MV\",\n" +
            "    \"eng_first\": \"M\",\n" +
            "    \"english_name\": \"Maldives\",\n" +
            "    \"phone_code\": \"960\",\n" +
            "    \"pinyin_first\": \"M\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"马里\",\n" +
            "    \"country_code\": \"ML\",\n" +
            "    \"eng_first\": \"M\",\n" +
            "    \"english_name\": \"Mali\",\n" +
            "    \"phone_code\": \"223\",\n" +
            "    \"pinyin_first\": \"M\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"马耳他\",\n" +
            "    \"country_code\": \"MT\",\n" +
            "    \"eng_first\": \"M\",\n" +
            "    \"english_name\": \"Malta\",\n" +
            "    \"phone_code\": \"356\",\n" +
            "    \"pinyin_first\": \"M\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"马提尼克\",\n" +
            "    \"country_code\": \"MQ\",\n" +
            "    \"eng_first\": \"M\",\n" +
            "    \"english_name\": \"Martinique\",\n" +
            "    \"phone_code\": \"596\",\n" +
            "    \"pinyin_first\": \"M\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"毛里求斯\",\n" +
            "    \"country_code\": \"MU\",\n" +
            "    \"eng_first\": \"M\",\n" +
            "    \"english_name\": \"Mauritius\",\n" +
            "    \"phone_code\": \"230\",\n" +
            "    \"pinyin_first\": \"M\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"墨西哥\",\n" +
            "    \"country_code\": \"MX\",\n" +
            "    \"eng_first\": \"M\",\n" +
            "    \"english_name\": \"Mexico\",\n" +
            "    \"phone_code\": \"52\",\n" +
            "    \"pinyin_first\": \"M\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"摩尔多瓦\",\n" +
            "    \"country_code\": \"MD\",\n" +
            "    \"eng_first\": \"M\",\n" +
            "    \"english_name\": \"Moldova\",\n" +
            "    \"phone_code\": \"373\",\n" +
            "    \"pinyin_first\": \"M\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"摩纳哥\",\n" +
            "    \"country_code\": \"MC\",\n" +
            "    \"eng_first\": \"M\",\n" +
            "    \"english_name\": \"Monaco\",\n" +
            "    \"phone_code\": \"377\",\n" +
            "    \"pinyin_first\": \"M\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"蒙古\",\n" +
            "    \"country_code\": \"MN\",\n" +
            "    \"eng_first\": \"M\",\n" +
            "    \"english_name\": \"Mongolia\",\n" +
            "    \"phone_code\": \"976\",\n" +
            "    \"pinyin_first\": \"M\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"蒙特塞拉特岛\",\n" +
            "    \"country_code\": \"MS\",\n" +
            "    \"eng_first\": \"M\",\n" +
            "    \"english_name\": \"Montserrat\",\n" +
            "    \"phone_code\": \"1664\",\n" +
            "    \"pinyin_first\": \"M\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"摩洛哥\",\n" +
            "    \"country_code\": \"MA\",\n" +
            "    \"eng_first\": \"M\",\n" +
            "    \"english_name\": \"Morocco\",\n" +
            "    \"phone_code\": \"212\",\n" +
            "    \"pinyin_first\": \"M\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"莫桑比克\",\n" +
            "    \"country_code\": \"MZ\",\n" +
            "    \"eng_first\": \"M\",\n" +
            "    \"english_name\": \"Mozambique\",\n" +
            "    \"phone_code\": \"258\",\n" +
            "    \"pinyin_first\": \"M\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"缅甸\",\n" +
            "    \"country_code\": \"MM\",\n" +
            "    \"eng_first\": \"M\",\n" +
            "    \"english_name\": \"Myanmar\",\n" +
            "    \"phone_code\": \"95\",\n" +
            "    \"pinyin_first\": \"M\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"纳米比亚\",\n" +
            "    \"country_code\": \"NA\",\n" +
            "    \"eng_first\": \"N\",\n" +
            "    \"english_name\": \"Namibia\",\n" +
            "    \"phone_code\": \"264\",\n" +
            "    \"pinyin_first\": \"N\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"拿鲁岛\",\n" +
            "    \"country_code\": \"NR\",\n" +
            "    \"eng_first\": \"N\",\n" +
            "    \"english_name\": \"Nauru\",\n" +
            "    \"phone_code\": \"674\",\n" +
            "    \"pinyin_first\": \"N\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"尼泊尔\",\n" +
            "    \"country_code\": \"NP\",\n" +
            "    \"eng_first\": \"N\",\n" +
            "    \"english_name\": \"Nepal\",\n" +
            "    \"phone_code\": \"977\",\n" +
            "    \"pinyin_first\": \"N\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"荷兰\",\n" +
            "    \"country_code\": \"NL\",\n" +
            "    \"eng_first\": \"N\",\n" +
            "    \"english_name\": \"Netherlands\",\n" +
            "    \"phone_code\": \"31\",\n" +
            "    \"pinyin_first\": \"H\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"新西兰\",\n" +
            "    \"country_code\": \"NZ\",\n" +
            "    \"eng_first\": \"N\",\n" +
            "    \"english_name\": \"New Zealand\",\n" +
            "    \"phone_code\": \"64\",\n" +
            "    \"pinyin_first\": \"X\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"尼加拉瓜\",\n" +
            "    \"country_code\": \"NI\",\n" +
            "    \"eng_first\": \"N\",\n" +
            "    \"english_name\": \"Nicaragua\",\n" +
            "    \"phone_code\": \"505\",\n" +
            "    \"pinyin_first\": \"N\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"尼日尔\",\n" +
            "    \"country_code\": \"NE\",\n" +
            "    \"eng_first\": \"N\",\n" +
            "    \"english_name\": \"Niger\",\n" +
            "    \"phone_code\": \"227\",\n" +
            "    \"pinyin_first\": \"N\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"尼日利亚\",\n" +
            "    \"country_code\": \"NG\",\n" +
            "    \"eng_first\": \"N\",\n" +
            "    \"english_name\": \"Nigeria\",\n" +
            "    \"phone_code\": \"234\",\n" +
            "    \"pinyin_first\": \"N\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"挪威\",\n" +
            "    \"country_code\": \"NO\",\n" +
            "    \"eng_first\": \"N\",\n" +
            "    \"english_name\": \"Norway\",\n" +
            "    \"phone_code\": \"47\",\n" +
            "    \"pinyin_first\": \"N\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"阿曼\",\n" +
            "    \"country_code\": \"OM\",\n" +
            "    \"eng_first\": \"O\",\n" +
            "    \"english_name\": \"Oman\",\n" +
            "    \"phone_code\": \"968\",\n" +
            "    \"pinyin_first\": \"A\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"巴拿马\",\n" +
            "    \"country_code\": \"PA\",\n" +
            "    \"eng_first\": \"P\",\n" +
            "    \"english_name\": \"Panama\",\n" +
            "    \"phone_code\": \"507\",\n" +
            "    \"pinyin_first\": \"B\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"巴布亚新几内亚\",\n" +
            "    \"country_code\": \"PG\",\n" +
            "    \"eng_first\": \"P\",\n" +
            "    \"english_name\": \"Papua New Guinea\",\n" +
            "    \"phone_code\": \"675\",\n" +
            "    \"pinyin_first\": \"B\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"巴拉圭\",\n" +
            "    \"country_code\": \"PY\",\n" +
            "    \"eng_first\": \"P\",\n" +
            "    \"english_name\": \"Paraguay\",\n" +
            "    \"phone_code\": \"595\",\n" +
            "    \"pinyin_first\": \"B\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"秘鲁\",\n" +
            "    \"country_code\": \"PE\",\n" +
            "    \"eng_first\": \"P\",\n" +
            "    \"english_name\": \"Peru\",\n" +
            "    \"phone_code\": \"51\",\n" +
            "    \"pinyin_first\": \"M\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"菲律宾\",\n" +
            "    \"country_code\": \"PH\",\n" +
            "    \"eng_first\": \"P\",\n" +
            "    \"english_name\": \"Philippines\",\n" +
            "    \"phone_code\": \"63\",\n" +
            "    \"pinyin_first\": \"F\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"波兰\",\n" +
            "    \"country_code\": \"PL\",\n" +
            "    \"eng_first\": \"P\",\n" +
            "    \"english_name\": \"Poland\",\n" +
            "    \"phone_code\": \"48\",\n" +
            "    \"pinyin_first\": \"B\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"葡萄牙\",\n" +
            "    \"country_code\": \"PT\",\n" +
            "    \"eng_first\": \"P\",\n" +
            "    \"english_name\": \"Portugal\",\n" +
            "    \"phone_code\": \"351\",\n" +
            "    \"pinyin_first\": \"P\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"巴基斯坦\",\n" +
            "    \"country_code\": \"PK\",\n" +
            "    \"eng_first\": \"P\",\n" +
            "    \"english_name\": \"Pakistan\",\n" +
            "    \"phone_code\": \"92\",\n" +
            "    \"pinyin_first\": \"B\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"波多黎各\",\n" +
            "    \"country_code\": \"PR\",\n" +
            "    \"eng_first\": \"P\",\n" +
            "    \"english_name\": \"Puerto Rico\",\n" +
            "    \"phone_code\": \"1787\",\n" +
            "    \"pinyin_first\": \"B\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"卡塔尔\",\n" +
            "    \"country_code\": \"QA\",\n" +
            "    \"eng_first\": \"Q\",\n" +
            "    \"english_name\": \"Qatar\",\n" +
            "    \"phone_code\": \"974\",\n" +
            "    \"pinyin_first\": \"K\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"留尼汪\",\n" +
            "    \"country_code\": \"RE\",\n" +
            "    \"eng_first\": \"R\",\n" +
            "    \"english_name\": \"Réunion Island\",\n" +
            "    \"phone_code\": \"262\",\n" +
            "    \"pinyin_first\": \"L\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"罗马尼亚\",\n" +
            "    \"country_code\": \"RO\",\n" +
            "    \"eng_first\": \"R\",\n" +
            "    \"english_name\": \"Romania\",\n" +
            "    \"phone_code\": \"40\",\n" +
            "    \"pinyin_first\": \"L\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"俄罗斯\",\n" +
            "    \"country_code\": \"RU\",\n" +
            "    \"eng_first\": \"R\",\n" +
            "    \"english_name\": \"Russia\",\n" +
            "    \"phone_code\": \"7\",\n" +
            "    \"pinyin_first\": \"E\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"东萨摩亚(美)\",\n" +
            "    \"country_code\": \"AS\",\n" +
            "    \"eng_first\": \"S\",\n" +
            "    \"english_name\": \"Samoa,Eastern\",\n" +
            "    \"phone_code\": \"684\",\n" +
            "    \"pinyin_first\": \"D\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"萨摩亚\",\n" +
            "    \"country_code\": \"WS\",\n" +
            "    \"eng_first\": \"S\",\n" +
            "    \"english_name\": \"Samoa\",\n" +
            "    \"phone_code\": \"685\",\n" +
            "    \"pinyin_first\": \"S\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"圣马力诺\",\n" +
            "    \"country_code\": \"SM\",\n" +
            "    \"eng_first\": \"S\",\n" +
            "    \"english_name\": \"San Marino\",\n" +
            "    \"phone_code\": \"378\",\n" +
            "    \"pinyin_first\": \"S\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"圣多美和普林西比\",\n" +
            "    \"country_code\": \"ST\",\n" +
            "    \"eng_first\": \"S\",\n" +
            "    \"english_name\": \"Sao Tome and Principe\",\n" +
            "    \"phone_code\": \"239\",\n" +
            "    \"pinyin_first\": \"S\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"沙特阿拉伯\",\n" +
            "    \"country_code\": \"SA\",\n" +
            "    \"eng_first\": \"S\",\n" +
            "    \"english_name\": \"Saudi Arabia\",\n" +
            "    \"phone_code\": \"966\",\n" +
            "    \"pinyin_first\": \"S\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"塞内加尔\",\n" +
            "    \"country_code\": \"SN\",\n" +
            "    \"eng_first\": \"S\",\n" +
            "    \"english_name\": \"Senegal\",\n" +
            "    \"phone_code\": \"221\",\n" +
            "    \"pinyin_first\": \"S\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"塞尔维亚\",\n" +
            "    \"country_code\": \"RS\",\n" +
            "    \"eng_first\": \"S\",\n" +
            "    \"english_name\": \"Serbia\",\n" +
            "    \"phone_code\": \"381\",\n" +
            "    \"pinyin_first\": \"S\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"塞舌尔\",\n" +
            "    \"country_code\": \"SC\",\n" +
            "    \"eng_first\": \"S\",\n" +
            "    \"english_name\": \"Seychelles\",\n" +
            "    \"phone_code\": \"248\",\n" +
            "    \"pinyin_first\": \"S\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"塞拉利昂\",\n" +
            "    \"country_code\": \"SL\",\n" +
            "    \"eng_first\": \"S\",\n" +
            "    \"english_name\": \"Sierra Leone\",\n" +
            "    \"phone_code\": \"232\",\n" +
            "    \"pinyin_first\": \"S\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"新加坡\",\n" +
            "    \"country_code\": \"SG\",\n" +
            "    \"eng_first\": \"S\",\n" +
            "    \"english_name\": \"Singapore\",\n" +
            "    \"phone_code\": \"65\",\n" +
            "    \"pinyin_first\": \"X\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"斯洛伐克\",\n" +
            "    \"country_code\": \"SK\",\n" +
            "    \"eng_first\": \"S\",\n" +
            "    \"english_name\": \"Slovakia\",\n" +
            "    \"phone_code\": \"421\",\n" +
            "    \"pinyin_first\": \"S\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"斯洛文尼亚\",\n" +
            "    \"country_code\": \"SI\",\n" +
            "    \"eng_first\": \"S\",\n" +
            "    \"english_name\": \"Slovenia\",\n" +
            "    \"phone_code\": \"386\",\n" +
            "    \"pinyin_first\": \"S\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"所罗门群岛\",\n" +
            "    \"country_code\": \"SB\",\n" +
            "    \"eng_first\": \"S\",\n" +
            "    \"english_name\": \"Solomon Islands\",\n" +
            "    \"phone_code\": \"677\",\n" +
            "    \"pinyin_first\": \"S\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"索马里\",\n" +
            "    \"country_code\": \"SO\",\n" +
            "    \"eng_first\": \"S\",\n" +
            "    \"english_name\": \"Somalia\",\n" +
            "    \"phone_code\": \"252\",\n" +
            "    \"pinyin_first\": \"S\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"南非\",\n" +
            "    \"country_code\": \"ZA\",\n" +
            "    \"eng_first\": \"S\",\n" +
            "    \"english_name\": \"South Africa\",\n" +
            "    \"phone_code\": \"27\",\n" +
            "    \"pinyin_first\": \"N\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"西班牙\",\n" +
            "    \"country_code\": \"ES\",\n" +
            "    \"eng_first\": \"S\",\n" +
            "    \"english_name\": \"Spain\",\n" +
            "    \"phone_code\": \"34\",\n" +
            "    \"pinyin_first\": \"X\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"斯里兰卡\",\n" +
            "    \"country_code\": \"LK\",\n" +
            "    \"eng_first\": \"S\",\n" +
            "    \"english_name\": \"Sri Lanka\",\n" +
            "    \"phone_code\": \"94\",\n" +
            "    \"pinyin_first\": \"S\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"圣露西亚\",\n" +
            "    \"country_code\": \"LC\",\n" +
            "    \"eng_first\": \"S\",\n" +
            "    \"english_name\": \"Saint Lucia\",\n" +
            "    \"phone_code\": \"1758\",\n" +
            "    \"pinyin_first\": \"S\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"圣文森特和格林纳丁斯\",\n" +
            "    \"country_code\": \"VC\",\n" +
            "    \"eng_first\": \"S\",\n" +
            "    \"english_name\": \"Saint Vincent and The Grenadines\",\n" +
            "    \"phone_code\": \"1784\",\n" +
            "    \"pinyin_first\": \"S\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"苏丹\",\n" +
            "    \"country_code\": \"SD\",\n" +
            "    \"eng_first\": \"S\",\n" +
            "    \"english_name\": \"Sudan\",\n" +
            "    \"phone_code\": \"249\",\n" +
            "    \"pinyin_first\": \"S\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"苏里南\",\n" +
            "    \"country_code\": \"SR\",\n" +
            "    \"eng_first\": \"S\",\n" +
            "    \"english_name\": \"Suriname\",\n" +
            "    \"phone_code\": \"597\",\n" +
            "    \"pinyin_first\": \"S\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"斯威士兰\",\n" +
            "    \"country_code\": \"SZ\",\n" +
            "    \"eng_first\": \"S\",\n" +
            "    \"english_name\": \"Swaziland\",\n" +
            "    \"phone_code\": \"268\",\n" +
            "    \"pinyin_first\": \"S\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"瑞典\",\n" +
            "    \"country_code\": \"SE\",\n" +
            "    \"eng_first\": \"S\",\n" +
            "    \"english_name\": \"Sweden\",\n" +
            "    \"phone_code\": \"46\",\n" +
            "    \"pinyin_first\": \"R\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"瑞士\",\n" +
            "    \"country_code\": \"CH\",\n" +
            "    \"eng_first\": \"S\",\n" +
            "    \"english_name\": \"Switzerland\",\n" +
            "    \"phone_code\": \"41\",\n" +
            "    \"pinyin_first\": \"R\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"叙利亚\",\n" +
            "    \"country_code\": \"SY\",\n" +
            "    \"eng_first\": \"S\",\n" +
            "    \"english_name\": \"Syria\",\n" +
            "    \"phone_code\": \"963\",\n" +
            "    \"pinyin_first\": \"X\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"中国台湾\",\n" +
            "    \"country_code\": \"TW\",\n" +
            "    \"eng_first\": \"T\",\n" +
            "    \"english_name\": \"Taiwan, China\",\n" +
            "    \"phone_code\": \"886\",\n" +
            "    \"pinyin_first\": \"Z\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"塔吉克斯坦\",\n" +
            "    \"country_code\": \"TJ\",\n" +
            "    \"eng_first\": \"T\",\n" +
            "    \"english_name\": \"Tajikistan\",\n" +
            "    \"phone_code\": \"992\",\n" +
            "    \"pinyin_first\": \"T\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"坦桑尼亚\",\n" +
            "    \"country_code\": \"TZ\",\n" +
            "    \"eng_first\": \"T\",\n" +
            "    \"english_name\": \"Tanzania\",\n" +
            "    \"phone_code\": \"255\",\n" +
            "    \"pinyin_first\": \"T\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"泰国\",\n" +
            "    \"country_code\": \"TH\",\n" +
            "    \"eng_first\": \"T\",\n" +
            "    \"english_name\": \"Thailand\",\n" +
            "    \"phone_code\": \"66\",\n" +
            "    \"pinyin_first\": \"T\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"阿拉伯联合酋长国\",\n" +
            "    \"country_code\": \"AE\",\n" +
            "    \"eng_first\": \"U\",\n" +
            "    \"english_name\": \"United Arab Emirates\",\n" +
            "    \"phone_code\": \"971\",\n" +
            "    \"pinyin_first\": \"A\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"多哥\",\n" +
            "    \"country_code\": \"TG\",\n" +
            "    \"eng_first\": \"T\",\n" +
            "    \"english_name\": \"Togo\",\n" +
            "    \"phone_code\": \"228\",\n" +
            "    \"pinyin_first\": \"D\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"汤加\",\n" +
            "    \"country_code\": \"TO\",\n" +
            "    \"eng_first\": \"T\",\n" +
            "    \"english_name\": \"Tonga\",\n" +
            "    \"phone_code\": \"676\",\n" +
            "    \"pinyin_first\": \"T\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"突尼斯\",\n" +
            "    \"country_code\": \"TN\",\n" +
            "    \"eng_first\": \"T\",\n" +
            "    \"english_name\": \"Tunisia\",\n" +
            "    \"phone_code\": \"216\",\n" +
            "    \"pinyin_first\": \"T\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"土耳其\",\n" +
            "    \"country_code\": \"TR\",\n" +
            "    \"eng_first\": \"T\",\n" +
            "    \"english_name\": \"Turkey\",\n" +
            "    \"phone_code\": \"90\",\n" +
            "    \"pinyin_first\": \"T\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"土库曼斯坦\",\n" +
            "    \"country_code\": \"TM\",\n" +
            "    \"eng_first\": \"T\",\n" +
            "    \"english_name\": \"Turkmenistan\",\n" +
            "    \"phone_code\": \"993\",\n" +
            "    \"pinyin_first\": \"T\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"美国\",\n" +
            "    \"country_code\": \"US\",\n" +
            "    \"eng_first\": \"U\",\n" +
            "    \"english_name\": \"United States\",\n" +
            "    \"phone_code\": \"1\",\n" +
            "    \"pinyin_first\": \"M\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"乌干达\",\n" +
            "    \"country_code\": \"UG\",\n" +
            "    \"eng_first\": \"U\",\n" +
            "    \"english_name\": \"Uganda\",\n" +
            "    \"phone_code\": \"256\",\n" +
            "    \"pinyin_first\": \"W\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"乌克兰\",\n" +
            "    \"country_code\": \"UA\",\n" +
            "    \"eng_first\": \"U\",\n" +
            "    \"english_name\": \"Ukraine\",\n" +
            "    \"phone_code\": \"380\",\n" +
            "    \"pinyin_first\": \"W\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"英国\",\n" +
            "    \"country_code\": \"GB\",\n" +
            "    \"eng_first\": \"U\",\n" +
            "    \"english_name\": \"United Kingdom\",\n" +
            "    \"phone_code\": \"44\",\n" +
            "    \"pinyin_first\": \"Y\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"乌拉圭\",\n" +
            "    \"country_code\": \"UY\",\n" +
            "    \"eng_first\": \"U\",\n" +
            "    \"english_name\": \"Uruguay\",\n" +
            "    \"phone_code\": \"598\",\n" +
            "    \"pinyin_first\": \"W\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"委内瑞拉\",\n" +
            "    \"country_code\": \"VE\",\n" +
            "    \"eng_first\": \"V\",\n" +
            "    \"english_name\": \"Venezuela\",\n" +
            "    \"phone_code\": \"58\",\n" +
            "    \"pinyin_first\": \"W\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"越南\",\n" +
            "    \"country_code\": \"VN\",\n" +
            "    \"eng_first\": \"V\",\n" +
            "    \"english_name\": \"Vietnam\",\n" +
            "    \"phone_code\": \"84\",\n" +
            "    \"pinyin_first\": \"Y\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"也门\",\n" +
            "    \"country_code\": \"YE\",\n" +
            "    \"eng_first\": \"Y\",\n" +
            "    \"english_name\": \"Yemen\",\n" +
            "    \"phone_code\": \"967\",\n" +
            "    \"pinyin_first\": \"Y\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"赞比亚\",\n" +
            "    \"country_code\": \"ZM\",\n" +
            "    \"eng_first\": \"Z\",\n" +
            "    \"english_name\": \"Zambia\",\n" +
            "    \"phone_code\": \"260\",\n" +
            "    \"pinyin_first\": \"Z\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"津巴布韦\",\n" +
            "    \"country_code\": \"ZW\",\n" +
            "    \"eng_first\": \"Z\",\n" +
            "    \"english_name\": \"Zimbabwe\",\n" +
            "    \"phone_code\": \"263\",\n" +
            "    \"pinyin_first\": \"J\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"巴勒斯坦\",\n" +
            "    \"country_code\": \"PS\",\n" +
            "    \"eng_first\": \"P\",\n" +
            "    \"english_name\": \"Palestine\",\n" +
            "    \"phone_code\": \"970\",\n" +
            "    \"pinyin_first\": \"B\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"朝鲜\",\n" +
            "    \"country_code\": \"KP\",\n" +
            "    \"eng_first\": \"N\",\n" +
            "    \"english_name\": \"North Korea\",\n" +
            "    \"phone_code\": \"850\",\n" +
            "    \"pinyin_first\": \"C\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"多米尼加共和国\",\n" +
            "    \"country_code\": \"DO\",\n" +
            "    \"eng_first\": \"D\",\n" +
            "    \"english_name\": \"Dominican Republic\",\n" +
            "    \"phone_code\": \"1809\",\n" +
            "    \"pinyin_first\": \"D\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"哈萨克斯坦\",\n" +
            "    \"country_code\": \"KZ\",\n" +
            "    \"eng_first\": \"K\",\n" +
            "    \"english_name\": \"Kazakhstan\",\n" +
            "    \"phone_code\": \"7\",\n" +
            "    \"pinyin_first\": \"H\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"吉尔吉斯坦\",\n" +
            "    \"country_code\": \"KG\",\n" +
            "    \"eng_first\": \"K\",\n" +
            "    \"english_name\": \"Kyrgyzstan\",\n" +
            "    \"phone_code\": \"996\",\n" +
            "    \"pinyin_first\": \"J\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"马里亚那群岛\",\n" +
            "    \"country_code\": \"MP\",\n" +
            "    \"eng_first\": \"M\",\n" +
            "    \"english_name\": \"Mariana Islands\",\n" +
            "    \"phone_code\": \"1670\",\n" +
            "    \"pinyin_first\": \"M\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"chinese_name\": \"扎伊尔\",\n" +
            "    \"country_code\": \"CD\",\n" +
            "    \"eng_first\": \"Z\",\n" +
            "    \"english_name\": \"Zaire\",\n" +
            "    \"phone_code\": \"243\",\n" +
            "    \"pinyin_first\": \"Z\"\n" +
            "  }\n" +
            "]";
 }
