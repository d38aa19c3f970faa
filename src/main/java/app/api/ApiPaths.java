/*
 * Collects the server API endpoints as string constants grouped by feature, plus one
 * Base64-decoded string built during class initialization. Each path holds only the part after the
 * host, starting with a slash and the same script prefix, so callers must join it to a base
 * address themselves. Several constants hold identical values under different names, so changing
 * one does not change its twins.
 */
package app.api;

import android.util.Base64;

/**
 * API 路径常量
 */
public class ApiPaths {

    // Base64 编码的文本及其解码结果
    public static final String ENCODED_TEXT = "aHR0cHM6Ly93d3cuenpkeXMuY28";
    /**
     * Decodes the same literal as ENCODED_TEXT with Base64.DEFAULT when the class is initialized;
     * a malformed literal would make that initialization fail with ExceptionInInitializerError on
     * first use of any member.
     */
    public static final String decodedText = new String(Base64.decode("aHR0cHM6Ly93d3cuenpkeXMuY28".getBytes(), Base64.DEFAULT));

    /** 认证相关接口 */
    public static final String LOGIN_PATH = "/ruifenglb_api.php/v1.auth/login";
    public static final String LOGOUT_PATH = "/ruifenglb_api.php/v1.auth/logout";
    public static final String REGISTER_PATH = "/ruifenglb_api.php/v1.auth/register";
    public static final String REGISTER_SMS_PATH = "/ruifenglb_api.php/v1.auth/registerSms";
    /**
     * FIND_PASS_SMS_ALT_PATH further down holds this exact value.
     */
    public static final String FIND_PASS_SMS_PATH = "/ruifenglb_api.php/v1.auth/findpasssms";
    /**
     * Unlike its neighbours in the authentication group, this one sits under the v1.user
     * controller.
     */
    public static final String PHONE_REG_PATH = "/ruifenglb_api.php/v1.user/phoneReg";

    /** 用户相关接口 */
    public static final String USER_PATH = "/ruifenglb_api.php/v1.user";
    /**
     * Paths under v1.user share the USER_PATH prefix but are written out in full rather than built
     * from it, so changing the prefix means editing each line.
     */
    public static final String USER_DETAIL_PATH = "/ruifenglb_api.php/v1.user/detail";
    public static final String USER_GROUP_PATH = "/ruifenglb_api.php/v1.user/group";
    public static final String USER_GROUPS_PATH = "/ruifenglb_api.php/v1.user/groups";
    public static final String USER_LEVEL_CONFIG_PATH = "/ruifenglb_api.php/v1.user/userLevelConfig";
    public static final String SUB_USERS_PATH = "/ruifenglb_api.php/v1.user/subUsers";
    public static final String ADD_GROUP_PATH = "/ruifenglb_api.php/v1.user/addGroup";
    public static final String CHANGE_AGENTS_PATH = "/ruifenglb_api.php/v1.user/changeAgents";
    public static final String AGENTS_SCORE_PATH = "/ruifenglb_api.php/v1.user/agentsScore";
    /**
     * SIGN_PATH is under its own v1.sign controller, not under v1.user.
     */
    public static final String SIGN_PATH = "/ruifenglb_api.php/v1.sign";

    /** 用户设置相关 */
    public static final String APP_CONFIG_PATH = "/ruifenglb_api.php/v1.user/appConfig";
    public static final String SHARE_INFO_PATH = "/ruifenglb_api.php/v1.user/shareInfo";
    public static final String SHARE_SCORE_PATH = "/ruifenglb_api.php/v1.user/shareScore";

    /** 用户收益相关 */
    public static final String PAY_TIP_PATH = "/ruifenglb_api.php/v1.user/payTip";
    public static final String GOLD_TIP_PATH = "/ruifenglb_api.php/v1.user/goldTip";
    public static final String GOLD_WITHDRAW_APPLY_PATH = "/ruifenglb_api.php/v1.user/goldWithdrawApply";
    /**
     * BUY_PATH and BUY_POPEDOM_PATH below are different endpoints, buy versus buypopedom.
     */
    public static final String BUY_PATH = "/ruifenglb_api.php/v1.user/buy";

    /** 观看记录相关 */
    public static final String VIEW_LOG_PATH = "/ruifenglb_api.php/v1.user/viewLog";
    public static final String VIEW_SECONDS_PATH = "/ruifenglb_api.php/v1.user/viewSeconds";
    public static final String DEL_VLOG_PATH = "/ruifenglb_api.php/v1.user/delVlog";
    /**
     * Under v1.vod rather than v1.user, unlike the other viewing-record paths in this group.
     */
    public static final String VIDEO_VIEW_RECORD_PATH = "/ruifenglb_api.php/v1.vod/videoViewRecode";

    /** 订单相关 */
    public static final String ORDER_PATH = "/ruifenglb_api.php/v1.user/order";

    /** 支付相关 */
    public static final String PAY_PATH = "/ruifenglb_api.php/v1.user/pay";
    public static final String BUY_POPEDOM_PATH = "/ruifenglb_api.php/v1.user/buypopedom";
    /**
     * Listed under payment but points at the addViewLog action, which is distinct from
     * VIEW_LOG_PATH.
     */
    public static final String ADD_VIEW_LOG_PATH = "/ruifenglb_api.php/v1.user/addViewLog";

    /** 订单记录 */
    public static final String ORDER_RECORD_PATH = "/ruifenglb_api.php/v1.user/order";

    /** 收藏与日志 */
    public static final String FAVS_PATH = "/ruifenglb_api.php/v1.user/favs";
    public static final String ULOG_PATH = "/ruifenglb_api.php/v1.user/ulog";
    public static final String TASK_PATH = "/ruifenglb_api.php/v1.user/task";

    /** 消息相关 */
    public static final String MESSAGE_INDEX_PATH = "/ruifenglb_api.php/v1.message/index";
    public static final String MESSAGE_DETAIL_PATH = "/ruifenglb_api.php/v1.message/detail";

    /** 点播相关 */
    public static final String VOD_PATH = "/ruifenglb_api.php/v1.vod";
    /**
     * Uses the controller segment v1.Vodad, capitalised unlike the v1.vod paths.
     */
    public static final String VOD_AD_PATH = "/ruifenglb_api.php/v1.Vodad";
    public static final String VOD_DETAIL_PATH = "/ruifenglb_api.php/v1.vod/detail";
    /**
     * VOD_PATH, VOD_ROOT_PATH and VOD_BASE_PATH all hold the same value.
     */
    public static final String VOD_ROOT_PATH = "/ruifenglb_api.php/v1.vod";
    public static final String VOD_BASE_PATH = "/ruifenglb_api.php/v1.vod";
    public static final String VOD_PHB_PATH = "/ruifenglb_api.php/v1.vod/vodphb";
    /**
     * vodPhbAll differs from vodphb above in letter case as well as suffix.
     */
    public static final String VOD_PHB_ALL_PATH = "/ruifenglb_api.php/v1.vod/vodPhbAll";
    public static final String VOD_TYPE_PATH = "/ruifenglb_api.php/v1.vod/type";
    public static final String VOD_SCORE_PATH = "/ruifenglb_api.php/v1.vod/score";

    /** 直播相关 */
    public static final String ZHIBO_PATH = "/ruifenglb_api.php/v1.zhibo";
    /**
     * Both zhibo sub-paths extend ZHIBO_PATH with an action name.
     */
    public static final String THIRD_UI_NAME_PATH = "/ruifenglb_api.php/v1.zhibo/thirdUiName";
    public static final String ZHIBO_DETAIL_PATH = "/ruifenglb_api.php/v1.zhibo/detail";

    /** 类型与分类 */
    public static final String VOD_TYPES_PATH = "/ruifenglb_api.php/v1.vod/types";
    /**
     * category is served by v1.main, like the version and startup paths below.
     */
    public static final String CATEGORY_PATH = "/ruifenglb_api.php/v1.main/category";
    public static final String DANMU_PATH = "/ruifenglb_api.php/v1.danmu";
    /**
     * DANMU_INDEX_PATH adds the index action to DANMU_PATH.
     */
    public static final String DANMU_INDEX_PATH = "/ruifenglb_api.php/v1.danmu/index";

    /** 其他功能 */
    public static final String GBOOK_PATH = "/ruifenglb_api.php/v1.gbook";
    public static final String TOPIC_LIST_PATH = "/ruifenglb_api.php/v1.topic/topicList";
    public static final String TOPIC_DETAIL_PATH = "/ruifenglb_api.php/v1.topic/topicDetail";
    public static final String YOUXI_INDEX_PATH = "/ruifenglb_api.php/v1.youxi/index";
    /**
     * Same value as YOUXI_INDEX_PATH.
     */
    public static final String YOUXI_HOME_PATH = "/ruifenglb_api.php/v1.youxi/index";
    public static final String MAIN_VERSION_PATH = "/ruifenglb_api.php/v1.main/version";
    public static final String STARTUP_PATH = "/ruifenglb_api.php/v1.main/startup";

    /** 上传相关 */
    public static final String UPLOAD_USER_PATH = "/ruifenglb_api.php/v1.upload/user";

    /** 评论相关 */
    public static final String COMMENT_PATH = "/ruifenglb_api.php/v1.comment";

    /** 视频观看相关 */
    public static final String CHECK_VOD_TRY_SEE_PATH = "/ruifenglb_api.php/v1.user/checkVodTrySee";
    /**
     * videoProgress lives under v1.vod, while CHECK_VOD_TRY_SEE_PATH above sits under v1.user.
     */
    public static final String VIDEO_PROGRESS_PATH = "/ruifenglb_api.php/v1.vod/videoProgress";

    /** 找回密码 */
    public static final String FIND_PASS_PATH = "/ruifenglb_api.php/v1.auth/findpass";
    /**
     * Duplicate of FIND_PASS_SMS_PATH; both resolve to v1.auth/findpasssms.
     */
    public static final String FIND_PASS_SMS_ALT_PATH = "/ruifenglb_api.php/v1.auth/findpasssms";

    /** 群聊 */
    public static final String GROUP_CHAT_PATH = "/ruifenglb_api.php/v1.groupchat";

    /** 空方法，调用时仅触发本类的静态初始化 */
    public static void prepare() {
    }
}
