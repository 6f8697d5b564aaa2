/*
 * Holds app-wide constants: request codes, intent-extra and page addresses, preference keys,
 * server return codes, question, module and topic labels, and permission arrays. They are grouped
 * into nested interfaces whose fields are implicitly public static final, so callers reach them as
 * qualified names such as Constants.MODE.TESTMODE. The one method, getReadingQuestionType, maps a
 * numeric question category onto a label in READINGQTYPES and returns an empty string for anything
 * it does not recognise.
 */
package com.sylador.app.common;

import android.Manifest;
import android.os.Build;

import com.sylador.app.AppContext;

public class Constants {

    /**
     * Request codes are kept distinct (1 and 2) so that results for the storage request and the
     * audio-recording request can be told apart.
     */
    public static final int REQUEST_EXTERNAL_STORAGE = 1;
    public static final int SYSTEM_RECORD = 2;
    /**
     * Includes the leading dot, so it can be appended straight to a base file name.
     */
    public static final String M4A_SUFFIX = ".m4a";


    /**
     * Intent extra holding the title of the page that MyWebviewActivity shows.
     */
    public static final String WEBURL_TITLE = "weburl_title";
    /**
     * SplashActivity passes this under the "url" extra when the dialog asks for page type 2.
     */
    public static final String WEBURL_PRIVATE = "https://docs.example/file/privacy.html";
    public static final String WEBURL_USERXY = "file:///android_asset/ament.html";

    /**
     * String tags; callers compare against these exact values, so changing one breaks any stored
     * or received value that uses the old text.
     */
    public interface USERINFO_SOUCE {
        String CATALOG = "catalog";
        String TPO = "tpo";
    }

    public interface MODE {
        String REVIEWMODE = "review";
        String TESTMODE = "test";
    }

    /**
     * Keys into a key-value store; changing a value detaches whatever was already saved under the
     * old string.
     */
    public interface SHAREDPREFERENCES {
        String USER_ACCOUNT_PASSWORD = "user";
        String AUTOMATIC_PRONUNCIATION = "automatic_pronunciation";
        String IS_FIRST_QUESTIONTYPE = "is_firstquestion_practice";
        String IS_FIRST_WRONGBOOK = "is_firstquestion_wrongbook";
        String IS_FIRST_WRONGBOOK_Y = "is_firstquestion_wrongbooky";
        String QUESTION_COLLECT_POSITION = "question_cokkect_position";
        String IS_FIRST_INMAIN = "is_firstmain";
        String IS_FIRST_INREADTEXT = "is_first_readtext";
        String IS_FIRST_INREADQUES = "is_first_readques";
        String IS_FIRST_INTPO = "is_firsttpo";
        String DEFAULT_NIGHT = "default_night";
        String TEXT_SIZE = "textSize";
        String USER_DATA = "user_data";
        String BACKUP = "backup";
        String FIRST_START = "firstStart";
        String LEARNING_REMIND = "LearningRemind";
        String APK_RESOURCE = "apk_resource";
        String TEACING_MATERIAL_VERSION = "table_teacingMaterial";
        String WORD_REVICE_MODE = "word_revice_mode";

        String LAST_USERNAME = "last_username";
        String QUERY_GROUPING = "querygrouping";

        String SUBJECT_WORD_POSITION = "subject_word_position";
        String PHONE_NUMBER = "phone_number";
        String PASSWORD = "oa_pass";
        String ACCOUNT_UID = "oa_account_uid";
        String ACCOUNT = "oa_name";
        String SMS_CODE = "sms_code";
        String WORD_IS_AUTOPLAY = "word_is_autoplay";

        //显示倍速
        String IS_SPEED_SUPPORTED = "is_speed_supported";
        String EP_PLAYTYPE = "ep_type";
        String NEW_MESSAGE = "new_message";
        //sd卡
        String SD_CARD = "sd_card";
        String TEST_TIME = "test_time";
        String IS_FORCED_OUT = "forced_out";
        String TPONUM = "tponumber";
    }

    /**
     * Codes are strings, not ints, so callers must compare them with equals; the listing is
     * grouped by topic rather than in numeric order.
     */
    public interface RETURNCODE {
        String USER_LOGIN_SUCCESS = "100";
        String USER_LOGIN_TYPE_ERROR = "118";
        String USER_PASSWORD_ERROR = "101";
        String USER_NOT_EXSIT = "102";
        String USER_IS_EXSIT = "103";

        String USER_BACKUP_SUCCESS = "104";
        String USER_REGISTER_SUCCESS = "105";
        String USER_REGISTER_FAIL = "106";
        String UPDATE_PHOTO_SUCCESS = "109";
        String USER_PHONE_NOT_EXSIT = "107";

        String UPROFILE_SUCCESS = "114";

        String USER_PHONE_IS_EXSIT = "108";
        String CHANGE_PASSWORD_SUCCESS = "115";
        String RETRIEVE_PASSWORD_SUCCESS = "112";

        String USER_ACCOUNT_LOCKED = "110";//被锁定
        String USER_TOKEN_VOID = "116"; //TOKEN为空
        String USER_TOKEN_EXPIRED = "117"; //TOKEN过期
        String USER_NOT_RECEIVED_CODE = "111"; //验证码未接收
        String USER_ACCOUNT_PASSWORD_ILLEGAL = "113"; //非法数据
        String RECORD_ADD_SUCCESS = "121";
        String RECORD_DELETE_SUCCESS = "122";
        String RECORD_IS_EXSIT = "123";
        String RECORD_ADD_PART_SUCCESS = "124";
        //评论
        String COMMENT_IS_EXSIT = "141";
        String COMMENT_ADD_SUCCESS = "142";
        String COMMENT_CANCEL_SUCCESS = "143";
        String COMMENT_CANCEL_FAIL = "144";
        //信息
        String MESSAGE_ADD_SUCCESS = "161";
        String MESSAGE_SENT_SUCCESS = "180";
        String MESSAGE_SENT_FAIL = "181";
        String MESSAGE_VOCAD_SUCCESS = "191";
        String MESSAGE_VOCAD_FAIL = "192";

        /**
         * Computed once, when this interface is first initialised, giving "Android <release> ##
         * <model> ## <app version>"; it does not change for the life of the process.
         */
        String OSTYPE = "Android " + Build.VERSION.RELEASE + " ## " + Build.MODEL + " ## " + AppContext.getVersion();
    }

    public interface QUESTIONTYPE {
        String DRAG = "drag";
        String MUTIDRAG = "mutidrag";
        String MUTI = "muti";
        String RELISTEN = "relisten";
        String INSERT = "insert";
        String TABLE = "table";
        String REGULAR = "regular";
    }

    public interface TPOMODULES {
        String READING = "reading";
        String LISTENING = "listening";
        String WRITING = "writing";
        String SPEAKING = "speaking";
    }

    /**
     * The identifiers are the digit strings "0" to "5", not ints.
     */
    public interface MOUDLETYPE {
        String MEIGUOKEXUEREN = "0";
        String TINGLIWENZHAI = "1";
        String LAOTUOFUPARTC = "2";
        String VOA = "3";
        String WILDCHINA = "4";
        String SOUTHPACIFIC = "5";
    }

    /**
     * Eighteen labels: the ten with an "R-" prefix come first, then the eight with an "L-" prefix,
     * so callers indexing by position depend on this order.
     */
    public static String QTYPES[] = new String[]{"R-识别题", "R-词汇题", "R-推断题", "R-EXCEPT题", "R-目的题","R-指代题",
            "R-句简题","R-句间题",
            "R-归纳题","R-表格题",
            "L-主旨目的题", "L-细节题","L-重听题","L-态度题", "L-表格题",
            "L-排序题","L-推断题","L-观点组织题"};

    /**
     * Eight labels; getReadingQuestionType picks from this array by index, so reordering it
     * changes what that method returns.
     */
    public static String READINGQTYPES[] = new String[]{"词汇题", "识别题", "推断题", "目的题","指代题", "句简题","句间题",
            "归纳题"};


    public static String TOPICTYPE[] = new String[]{"图书馆/书店", "艺术/历史/语言/文学",
            "天文学/地质学", "关于工作", "关于考试", "论文/研究项目", "校园生活/活动",
            "选课/课程相关", "其他场景", "动物/植物/生物学", "生态学/环境科学",
            "考古学/人类学/古生物学", "心理学/哲学/建筑学",
            "经济学/其他学科"
    };

    public static String SUBJECTWORDTYPE[] = new String[]{"地质学", "地理学", "天文学", "考古学",
            "人类学", "动物", "植物", "微生物", "生物学", "海洋生物", "艺术", "美术", "音乐", "表演艺术",
            "文学", "建筑学", "环境科学", "农业", "商业", "哲学", "气象学", "物理与化学", "工业和科技",
            "社会发展"
    };

    /**
     * Each array lists permission names to request together: read and write storage in one, audio
     * recording on its own.
     */
    public static String PERMISSIONS_STORAGE[] = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static String SYSTEM_RECORD_AUDIO[] = new String[]{Manifest.permission.RECORD_AUDIO};

    /**
     * Maps 1 to index 1 and 2 to index 0; 3 and 4 both map to index 2; 5 to 9 map to indexes 3 to
     * 7. For example, num 5 returns READINGQTYPES[3] and num 9 returns READINGQTYPES[7].
     */
    public static String getReadingQuestionType(int num) {
        if (num == 1) {
            return READINGQTYPES[1];
        } else if (num == 2) {
            return READINGQTYPES[0];
        } else if (num == 3) {
            return READINGQTYPES[2];
        } else if (num == 4) {
            return READINGQTYPES[2];
        } else if (num == 5) {
            return READINGQTYPES[3];
        } else if (num == 6) {
            return READINGQTYPES[4];
        } else if (num == 7) {
            return READINGQTYPES[5];
        } else if (num == 8) {
            return READINGQTYPES[6];
        } else if (num == 9) {
            return READINGQTYPES[7];
        }
        // Zero, negative numbers and anything above 9 fall through to an empty string, never null.
        return "";
    }
}
