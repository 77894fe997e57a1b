/*
 * Holds the shared names and numbers for the fraction screens: string keys under which values are
 * stored and looked up, integer codes that tell interfaces, layouts, buttons, rank states and
 * control actions apart, and drawable name prefixes. Every field is a public static final String
 * or int set from a literal, so each is a compile-time constant that the Java compiler copies into
 * the code using it; changing a value means rebuilding that code too. There is no state and no
 * call order.
 */
package com.welreren.game.ui.fractions;

public final class Const {
    /**
     * The private constructor, together with final, leaves the class usable only through its
     * static fields.
     */
    private Const() {}

    //CONST
    final public static String LOG_FRACTION_S = "LOG_FRACTION_S";

    /**
     * Fraction ids are not contiguous: 1 through 7 are used, then 11, so they cannot serve as a
     * dense index from 1 to the number of fractions.
     */
    final public static int FRACTION_ID_GOVERNMENT = 1;
    final public static int FRACTION_ID_DEFENSE_DEPARTMENT = 2;
    final public static int FRACTION_ID_HOSPITAL = 3;
    final public static int FRACTION_ID_MASS_MEDIA = 4;
    final public static int FRACTION_ID_DPS = 5;
    final public static int FRACTION_ID_MVD = 6;
    final public static int FRACTION_ID_FSB = 7;
    final public static int FRACTION_ID_FSIN = 11;

    /**
     * Each value ends in an underscore and is not a complete resource name by itself, so something
     * must be appended after it to form a full drawable name.
     */
    final public static String FRACTION_DRAWABLE_PATH_GOVERNMENT = "@drawable/fractions_staff_government_ic_";
    final public static String FRACTION_DRAWABLE_PATH_DEFENSE_DEPARTMENT = "@drawable/fractions_staff_defense_department_ic_";
    final public static String FRACTION_DRAWABLE_PATH_DEFENSE_DEPARTMENT_TURNED = "@drawable/fractions_staff_defense_department_turned_ic_";
    final public static String FRACTION_DRAWABLE_PATH_HOSPITAL = "@drawable/fractions_staff_hospital_ic_";
    final public static String FRACTION_DRAWABLE_PATH_MVD = "@drawable/fractions_staff_mvd_ic_";
    final public static String FRACTION_DRAWABLE_PATH_MVD_TURNED = "@drawable/fractions_staff_mvd_turned_ic_";
    final public static String FRACTION_DRAWABLE_PATH_MASS_MEDIA = "@drawable/fractions_staff_mass_media_ic_";

    final public static String FRACTION_BUTTON_KEY = "button";

    final public static String FRACTION_TYPE_KEY = "type";

    final public static String FRACTION_CLOSE_KEY = "c";
    final public static String FRACTION_ID = "fraction_id";
    final public static String FRACTION_TOKENS = "fraction_tokens";
    final public static String FRACTION_TOKENS_VALUE = "fraction_tokens_value";
    /**
     * This key has the same string as FRACTION_CONTROL_PLAYER_NEW_RANK, so the two cannot be told
     * apart if both are used in one map or message.
     */
    final public static String FRACTION_NEW_RANK = "new_rank";

    /**
     * Interface codes run from 1 to 9 without gaps; ADD_TOKENS is declared first but holds 7, so
     * declaration order is not numeric order.
     */
    final public static int INTERFACE_ADD_TOKENS = 7;
    final public static int INTERFACE_MAIN = 1;
    final public static int INTERFACE_NEW_RANK = 2;
    final public static int INTERFACE_QUESTS = 3;
    final public static int INTERFACE_DOCUMENTS = 4;
    final public static int INTERFACE_TESTING = 5;
    final public static int INTERFACE_TESTING_RESULT = 6;
    final public static int INTERFACE_SHOP = 8;
    final public static int INTERFACE_CONTROL = 9;

    /**
     * Layout codes run from 1 to 11 and reuse numbers that interface codes also use, so an int
     * alone does not show which kind of code it is.
     */
    final public static int LAYOUT_FRACTIONS_CLOSE = 1;
    final public static int LAYOUT_FRACTIONS_ADD_TOKENS = 2;
    final public static int LAYOUT_FRACTIONS_SHOP = 3;
    final public static int LAYOUT_FRACTIONS_CONTROL = 4;
    final public static int LAYOUT_FRACTIONS_DOCUMENTS = 5;
    final public static int LAYOUT_FRACTIONS_QUESTS =6;
    final public static int LAYOUT_FRACTIONS_GET_NEW_RANK = 7;
    final public static int LAYOUT_FRACTIONS_GET_REWARDS = 8;
    final public static int LAYOUT_FRACTIONS_TESTING = 9;
    final public static int LAYOUT_FRACTIONS_QUESTS_START = 10;
    final public static int LAYOUT_FRACTIONS_MAIN = 11;

    final public static String FRACTION_SHOP_UNIQUE_ID = "uniqueID";

    final public static String PAGE_KEY = "page";

    /**
     * Button codes start at 12, just after the last layout code, and run to 21 with 19 unused, so
     * no button code equals a layout code.
     */
    final public static int BUTTON_TESTING_RESULT_NEXT = 12;
    final public static int BUTTON_ANSWER_CHOSEN = 13;
    final public static int BUTTON_ADD_TOKENS_BUY_TOKENS = 14;
    final public static int BUTTON_CONTROL_PLAYER_CHOSEN = 15;
    final public static int BUTTON_CONTROL_CHANGE_RANK = 16;
    final public static int BUTTON_CONTROL_CHANGE_REPRIMANDS = 17;
    final public static int BUTTON_CONTROL_DISMISS_PLAYER = 18;
    final public static int BUTTON_SHOP_ITEM_CLICKED = 20;
    final public static int BUTTON_ADD_TOKENS_CANCEL = 21;

    final public static String FRACTION_ADD_TOKENS_TOKEN_AMOUNT = "token_amount";
    final public static String FRACTION_ADD_TOKENS_BC_VALUE = "bc_value";
    final public static String FRACTION_ADD_TOKENS_PRICE = "token_price";

    /**
     * The names of these type codes match the token-amount and bc_value keys declared just above.
     */
    final public static int FRACTION_ADD_TOKENS_TYPE_TOKEN_AMOUNT = 1;
    final public static int FRACTION_ADD_TOKENS_TYPE_BC_VALUE = 2;

    final public static String FRACTION_DOCUMENT_ID = "document_id";
    final public static String FRACTION_DOCUMENT_NUMBER = "document_number";

    /**
     * The constant's name says acquainted, but the key string it holds is document_status, and
     * lookups use that string.
     */
    final public static String FRACTION_DOCUMENTS_BUTTON_ACQUAINTED = "document_status";

    final public static String FRACTION_TESTING_TOTAL = "testing_total";
    final public static String FRACTION_TESTING_QUESTIONS_TOTAL = "question_total";
    final public static String FRACTION_TESTING_CHOSEN_ANSWER = "answer_id";
    final public static String FRACTION_TESTING_RESULT = "testing_result";

    final public static String FRACTION_NEW_RANK_REWARD = "rank_reward";

    /**
     * Unavailable is 0, which is also Java's default for an int field or array slot, so an int
     * that was never assigned reads as this state.
     */
    final public static int RANK_UNAVAILABLE = 0;
    final public static int RANK_ACTUAL = 1;
    final public static int RANK_NEXT = 2;
    final public static int RANK_AVAILABLE = 3;
    final public static int RANK_RECEIVED = 4;
    final public static int RANK_UNAVAILABLE_CONTACT_THE_LEADER = 5;

    final public static String RANK_STATUS = "rank_status";
    final public static String RANK_PROGRESS = "rank_progress";

    final public static String FRACTION_TASK_ID = "task_id";
    /**
     * Unlike the other keys, this one is camel case, and string keys only match on the exact same
     * case.
     */
    final public static String FRACTION_TASK_RANK = "taskRank";

    final public static String FRACTION_CONTROL_T_LIST_OF_VALUES = "rs";
    final public static String FRACTION_CONTROL_T_LIST_OF_NICKNAMES = "np";
    final public static String FRACTION_CONTROL_ACCOUNT_ID = "account_id";
    final public static String FRACTION_CONTROL_PLAYER_PHONE = "phone";
    final public static String FRACTION_CONTROL_PLAYER_LEVEL = "level";
    final public static String FRACTION_CONTROL_PLAYER_NICKNAME = "nickname";
    final public static String FRACTION_CONTROL_PLAYER_RANK_NAME = "rank_name";
    final public static String FRACTION_CONTROL_PLAYER_NEW_POSITION = "new_rank_name";
    final public static String FRACTION_CONTROL_PLAYER_RANK = "rank";
    final public static String FRACTION_CONTROL_PLAYER_REPRIMAND = "reprimand";
    final public static String FRACTION_CONTROL_PLAYER_SKIN_ID = "skin_id";
    final public static String FRACTION_CONTROL_PLAYER_NEW_RANK = "new_rank";
    final public static String FRACTION_CONTROL_PLAYER_NEW_REPRIMAND = "new_reprimand";
    final public static String FRACTION_CONTROL_CHANGE_RANK_OR_REPRIMAND = "change";
    /**
     * Minus is 0, the int default, so an unassigned change value counts as minus.
     */
    final public static int FRACTION_CONTROL_CHANGE_RANK_OR_REPRIMAND_MINUS = 0;
    final public static int FRACTION_CONTROL_CHANGE_RANK_OR_REPRIMAND_PLUS = 1;
    final public static String FRACTION_CONTROL_DISMISSED_PLAYER_ID = "dismissed_account_id";

    /**
     * Control types run from 1 to 5 and none is 0, so an unassigned int matches no control type.
     */
    final public static int FRACTION_CONTROL_TYPE_OPEN = 1;
    final public static int FRACTION_CONTROL_TYPE_PLAYER_CHOSEN = 2;
    final public static int FRACTION_CONTROL_TYPE_NEW_RANK = 3;
    final public static int FRACTION_CONTROL_TYPE_NEW_REPRIMAND = 4;
    final public static int FRACTION_CONTROL_TYPE_DISMISSED_ACCOUNT_ID = 5;

    /**
     * The string key and the int share a name but are separate values; 4 also equals
     * INTERFACE_DOCUMENTS and FRACTION_CONTROL_TYPE_NEW_REPRIMAND, so what it means depends on
     * where it is compared.
     */
    final public static String INTERFACE_CONTROL_T_PLAYERS_LIST = "t";
    final public static int INTERFACE_CONTROL_T_PLAYERS_LIST_KEY = 4;
}
