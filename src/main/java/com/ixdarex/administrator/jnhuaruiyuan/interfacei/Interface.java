/*
 * Holds the client's request addresses as public static final String constants on one class, with
 * no methods and no instance state, so callers read them as Interface.NAME. Each value is a
 * compile-time constant, so the compiler copies the literal into every class that uses it, and
 * after a value changes every caller must be recompiled or it keeps the old text. Most values end
 * in a controller/action API path; some point at mobile web pages. Several names hold identical
 * strings, so editing one leaves its twins unchanged.
 */
package com.ixdarex.administrator.jnhuaruiyuan.interfacei;

/**
 * 接口管理类
 */

public class Interface {

    /**
     * 过户 添加收藏
     */
    public static final String ADDGUOSHOU = "https://api.usedcar.example/api/UserCenter/AddTransferCollection";
    /**
     * 过户 取消收藏
     */
    public static final String QUGUOSHOU = "https://api.usedcar.example/api/UserCenter/CancleTransferCollection";
    /**
     * 过户  是否收藏
     */
    public static final String ISSHOU = "https://api.usedcar.example/api/UserCenter/CheckTransferIsCollection";
    /**
     * 过户  资讯列表
     */
    public static final String GUOHUNEW = "https://api.usedcar.example/api/Transfer/SelectTransferNewsList";
    /**
     * 过户  资讯详情
     */
    public static final String GUOXIANG = "https://api.usedcar.example/api/Transfer/SelectTransferNewsDetail";
    /**
     * 过户码是否存在
     */
    public static final String EXISTCARTRASNSFERCODE = "https://api.usedcar.example/api/Transfer/ExistCarTransferCode";
    /**
     * 过户  预约
     */
    public static final String GUOHUTI = "https://api.usedcar.example/api/Transfer/TransferReservation";

    /**
     * The name says reservation list, but the path ends in the transfer controller's
     * SelectOnlinePayList action, so that action decides what comes back, not the name.
     */
    public static final String TransferReservationList = "https://api.usedcar.example/api/Transfer/SelectOnlinePayList";
    /**
     * 过户  预约（验证码）
     */
    public static final String TransferReservationCode = "https://api.usedcar.example/api/Transfer/TransferReservation_Code";
    /**
     * 过户  线上预约支付接口
     */
    public static final String GetOnlinePay = "https://api.usedcar.example/api/Transfer/GetOnlinePay";

    /**
     * Cancel and the Update on the next line share the transfer controller with GUOHUTI and
     * TransferReservationCode, and each string repeats the full host and prefix, so a change to
     * that route must be made in every one of them.
     */
    public static final String TransferCancel = "https://api.usedcar.example/api/Transfer/Cancel";
    /**
     * Update differs from UPDATECAR only in the controller segment, Transfer against SellCar, so
     * taking the wrong one sends the request to another controller with no compile-time warning.
     */
    public static final String TransferUpdate = "https://api.usedcar.example/api/Transfer/Update";
    /**
     * CheckOrder is a transfer action and is not the same address as CheckOrderInfo further down,
     * which uses the second API host and the OrderInfo controller.
     */
    public static final String CheckOrder = "https://api.usedcar.example/api/Transfer/CheckOrder";

    /**
     * 检查更新
     */
    public static final String UPDATE = "https://api.usedcar.example/api/Andriod/CheckUpdate";
    /**
     * 获取配置
     */
    public static final String GETCONFIG = "https://api.usedcar.example/api/Andriod/GetConfig";

    /**
     * 出售车辆
     */
    public static final String TIJIAOMAI = "https://api.usedcar.example/api/SellCar/SellCar";
    /**
     * UPDATECAR shares the SellCar controller with TIJIAOMAI, and the two differ only in the last
     * path segment, SellCar against UpdateCar.
     */
    public static final String UPDATECAR = "https://api.usedcar.example/api/SellCar/UpdateCar";

    /**
     * 消息提醒 查询消息提醒
     */
    public static final String SELECTLITTLEREDDOT = "https://api.usedcar.example/api/Notice/SelectLittleRedDot";


    /**
     * 登录
     */

    public static final String UserLogin = "https://api.usedcar.example/api/User/UserLogin_Score";
    /**
     * UserLogi ends in UserLogin, while UserLogin above ends in UserLogin_Score, so the _Score
     * action is reached through UserLogin and the plain action only through UserLogi.
     */
    public static final String UserLogi = "https://api.usedcar.example/api/User/UserLogin";

    /**
     * WxpaySearch and WxpayPayApp share the Wxpay controller, and the pay action is PayApp2, a
     * digit the constant name leaves out.
     */
    public static final String WxpaySearch = "https://api.usedcar.example/api/Wxpay/Search";
    public static final String WxpayPayApp = "https://api.usedcar.example/api/Wxpay/PayApp2";

    /**
     * 注册
     */
    public static final String ZHUCE = "https://api.usedcar.example/api/User/UserRegiest";
    /**
     * 检查手机号是否已注册
     */
    public static final String ZHUCEYI = "https://api.usedcar.example/api/User/CheckUserTel";
    /**
     * 验证码
     */
    public static final String YANZHENGMA = "https://api.usedcar.example/api/User/SMSVerify";
    /**
     * 忘记密码
     */
    public static final String ResetPasswordByTel = "https://api.usedcar.example/api/user/ResetPasswordByTel";
    /**
     * WANGJIMIMA and ResetPasswordByTel reach two distinct actions, ResetPassWord under User and
     * ResetPasswordByTel under a lowercase user segment; both spellings are kept exactly as
     * written.
     */
    public static final String WANGJIMIMA = "https://api.usedcar.example/api/User/ResetPassWord";


    /**
     * 品牌
     */
    public static final String BRAND = "https://api.usedcar.example/api/Car/SelectCarBrandsList";

    /**
     * 车系
     */
    public static final String CARSYSTEM = "https://api.usedcar.example/api/Car/SelectCarSeriesList";
    /**
     * 车型
     */
    public static final String CARSTYLE = "https://api.usedcar.example/api/Car/SelectCarModelsList";
    /**
     * 选择具体车辆
     */
    public static final String BUYALL = "https://api.usedcar.example/api/Car/SelectCarList";
    /**
     * 卖车数量
     */
    public static final String SELLNUM = "https://api.usedcar.example/api/SellCar/SelectSellCarCount";
    /**
     * 车辆详情
     */
    public static final String CARDETAIL = "https://api.usedcar.example/api/Car/SelectCarInfo";
    /**
     * 省
     */
    public static final String PROVICE = "https://api.usedcar.example/api/Prov/SelectProvinceList";

    /**
     * GETCITY and SELECTDISTRICT share the Prov controller with PROVICE, and each ends in its own
     * action, SelectCity or SelectDistrict.
     */
    public static final String GETCITY = "https://api.usedcar.example/api/Prov/SelectCity";
    public static final String SELECTDISTRICT = "https://api.usedcar.example/api/Prov/SelectDistrict";

    /**
     * banner
     */
    public static final String BANNER = "https://api.usedcar.example/api/AdSpace/SelectNewCarList";
    /**
     * NEWBANNER holds the exact string of BANNER, the AdSpace action SelectNewCarList, which is
     * not NEWCAR's address: NEWCAR calls an action of the same name on the Car controller.
     */
    public static final String NEWBANNER = "https://api.usedcar.example/api/AdSpace/SelectNewCarList";
    public static final String SelectAdsByTCode = "https://api.usedcar.example/api/AdSpace/SelectAdsByTCode";

    /**
     * 新车
     */
    public static final String NEWCAR = "https://api.usedcar.example/api/Car/SelectNewCarList";
    /**
     * 关键词搜索
     */
    public static final String KYEWORDS = "https://api.usedcar.example/api/Car/SelectTitleByKeyWord";
    /**
     * 热销车系
     */
    public static final String REXIAO = "https://api.usedcar.example/api/Car/SelectHotSeries";

    /**
     * 最新资讯列表及详情
     */
    public static final String HANGYEZIXUN = "https://api.usedcar.example/api/News/SelectNewsList";
    /**
     * NEWLIST repeats HANGYEZIXUN's value, and REDIANNEW further down repeats it again, so three
     * names lead to one News SelectNewsList address and a change must be made in all three.
     */
    public static final String NEWLIST = "https://api.usedcar.example/api/News/SelectNewsList";
    /**
     * NEWDETAIL equals NEWDETAILS below character for character; both reach SelectNewsEntity on
     * the News controller.
     */
    public static final String NEWDETAIL = "https://api.usedcar.example/api/News/SelectNewsEntity";
    /**
     * SelectAllList, SelectAllTypeList and SelectNewListExt sit on the second API host, while
     * HANGYEZIXUN and NEWLIST use the main one, so the News controller name appears on two hosts
     * here.
     */
    public static final String SelectAllList = "http://japi.usedcar.example/api/News/SelectAllList";
    public static final String SelectAllTypeList = "http://japi.usedcar.example/api/News/SelectAllTypeList";
    public static final String SelectNewListExt = "http://japi.usedcar.example/api/News/SelectNewListExt";

    /**
     * ToolsCheckBadWord is the only Tools controller address in the class, and its action begins
     * with a lowercase letter, checkBadWord, which is kept as written.
     */
    public static final String ToolsCheckBadWord = "http://japi.usedcar.example/api/Tools/checkBadWord";
    /**
     * SelectEval reaches SelectEvalArticle, while NEWLISI near the end reaches SelectEvalArticles
     * on the same Eval controller; a single trailing letter separates the two actions.
     */
    public static final String SelectEval = "https://api.usedcar.example/api/Eval/SelectEvalArticle";

    /**
     * 最新资讯详情
     */

    public static final String NEWDETAILS = "https://api.usedcar.example/api/News/SelectNewsEntity";
    /**
     * 快速卖车
     */
    public static final String QUCKLOOK = "https://api.usedcar.example/api/Custom/QuickSellCar";
    /**
     * KUAISUSELL and PINGGU on the next line hold the same SellCar QuickSellCar address, while
     * QUCKLOOK above uses that action name under the Custom controller, so of the three only two
     * are equal.
     */
    public static final String KUAISUSELL = "https://api.usedcar.example/api/SellCar/QuickSellCar";
    public static final String PINGGU = "https://api.usedcar.example/api/SellCar/QuickSellCar";
    /**
     * 快速估价
     */
    public static final String KUAISUPING = "https://api.usedcar.example/api/Eval/QuickEvalCar";

    /**
     * VEHICLE is a bare host with a trailing slash and no path, so anything appended becomes a
     * path from that host's root; appending index gives the host followed by /index.
     */
    public static final String VEHICLE = "http://cgs.m.usedcar.example/";

    /**
     * 车源信息
     */
    public static final String PROVIDECARINFO = "https://m.usedcar.example/ProvideCarInfo/my";
    /**
     * PROVIDECARINFOADD points at the page host, and its segment is lowercase providecarinfo while
     * PROVIDECARINFO above spells ProvideCarInfo; each keeps its own spelling.
     */
    public static final String PROVIDECARINFOADD = "https://m.usedcar.example/providecarinfo/add";


    /**
     * 内部经纪人列表
     */
    public static final String GETINSIDEAGENT = "https://api.usedcar.example/api/User/GetInsideAgentUserList";
    /**
     * 内部销售人员列表
     */
    public static final String GetInsideSaleUserList = "https://api.usedcar.example/api/user/GetInsideSaleUserList";

    /**
     * 登录注册
     */
    public static final String USERLOGINREGITER = "https://api.usedcar.example/api/User/UserLoginRegister";
    /**
     * 上传图片
     */
    public static final String UPLOADIMG = "http://image.usedcar.example/imgupload.ashx";
    /**
     * 个人中心  积分
     */
    public static final String USERSUMSCORE = "https://api.usedcar.example/api/ShopIntegral/GetUserSumScore";
    /**
     * GETUSERSUMSCORE equals USERSUMSCORE above, and both reach GetUserSumScore on the
     * ShopIntegral controller, which GETBASICINTEGRAL and SELECTINTEGRAL also use.
     */
    public static final String GETUSERSUMSCORE = "https://api.usedcar.example/api/ShopIntegral/GetUserSumScore";

    /**
     * 浏览历史记录
     */
    public static final String LIULANLISHI = "https://api.usedcar.example/api/UserCenter/SelectCarListByID";
    /**
     * 收藏记录
     */
    public static final String CARCOLLECTION = "https://api.usedcar.example/api/UserCenter/SelectUserCollection";
    /**
     * CARCOLLECTION_EXT adds _ext to CARCOLLECTION's action, so it is a separate UserCenter action
     * rather than a parameter of SelectUserCollection.
     */
    public static final String CARCOLLECTION_EXT = "https://api.usedcar.example/api/UserCenter/SelectUserCollection_ext";
    /**
     * SelectCollection and SelectYuYue sit on the UserStatistic controller, so they do not reach
     * the UserCenter collection actions despite the shared wording.
     */
    public static final String SelectCollection = "https://api.usedcar.example/api/UserStatistic/SelectCollection";
    public static final String SelectYuYue = "https://api.usedcar.example/api/UserStatistic/SelectYuYue";
    /**
     * 问答点赞、取消点赞
     */
    public static final String AskThumbsUpInsert = "http://japi.usedcar.example/api/AskThumbsUp/Insert";
    /**
     * AskThumbsUpRemove pairs with AskThumbsUpInsert on AskThumbsUp, while ArticleThumbsUpAdd and
     * ArticleThumbsUpCancel later form a pair on another controller, so question likes and article
     * likes never share an address.
     */
    public static final String AskThumbsUpRemove = "http://japi.usedcar.example/api/AskThumbsUp/Remove";
    /**
     * 文章收藏
     */
    public static final String NEWCOLLECTION = "https://api.usedcar.example/api/UserCenter/SelectArticleCollection";
    /**
     * TIANSHOU, QUXIAOWEN and ISNEWSHOU form an add, cancel and check trio for articles on
     * UserCenter, like ADDGUOSHOU, QUGUOSHOU and ISSHOU for transfers; every UserCenter cancel
     * path here spells Cancle.
     */
    public static final String TIANSHOU = "https://api.usedcar.example/api/UserCenter/AddArticleCollection";
    public static final String QUXIAOWEN = "https://api.usedcar.example/api/UserCenter/CancleArticleCollection";
    public static final String ISNEWSHOU = "https://api.usedcar.example/api/UserCenter/CheckArticleIsCollection";
    /**
     * ISNEWSHOUNEW repeats ISNEWSHOU's value exactly; the NEW in its name leads to no other
     * action.
     */
    public static final String ISNEWSHOUNEW = "https://api.usedcar.example/api/UserCenter/CheckArticleIsCollection";
    /**
     * 取消收藏
     */
    public static final String deddCollection = "https://api.usedcar.example/api/UserCenter/CancleCollection";
    /**
     * 店铺在售车辆
     */
    public static final String SHOPSELL = "http://japi.usedcar.example/api/Shop/SelectCarList";
    /**
     * 浏览文章历史
     */
    public static final String WENZHANGLIU = "https://api.usedcar.example/api/UserCenter/SelectArticleListByID";
    /**
     * 用户认证信息列表
     */
    public static final String SELECTUSERSECURITY = "https://api.usedcar.example/api/User/SelectUserSecurityList";
    /**
     * 添加收藏
     */
    public static final String ddCollection = "https://api.usedcar.example/api/UserCenter/AddCollection";

    /**
     * 我要卖车记录
     */
    public static final String SelectMySellCar = "https://api.usedcar.example/api/UserCenter/SelectMySellCar";
    /**
     * SelectMySellCarNew reaches SelectMySellCar_New, a separate action from SelectMySellCar
     * above.
     */
    public static final String SelectMySellCarNew = "https://api.usedcar.example/api/UserCenter/SelectMySellCar_New";

    /**
     * 取消快速卖车
     */
    public static final String CancelQuickSellCar = "https://api.usedcar.example/api/SellCar/CancelQuickSellCar";
    /**
     * SelectQuickSellCarList and UpdateQuickSellCar share SellCar with CancelQuickSellCar and
     * KUAISUSELL, so the quick-sell actions sit on one controller apart from QUCKLOOK's Custom
     * path.
     */
    public static final String SelectQuickSellCarList = "https://api.usedcar.example/api/SellCar/SelectQuickSellCarList";
    public static final String UpdateQuickSellCar = "https://api.usedcar.example/api/SellCar/UpdateQuickSellCar";

    /**
     * 问题搜索
     */
    public static final String SOUSUODAAN = "https://api.usedcar.example/api/QA/SelectQuestionList";
    /**
     * 问答数量
     */
    public static final String WENTINUM = "https://api.usedcar.example/api/QA/SelectQANum";
    /**
     * 相关问题
     */
    public static final String XIANGGUAN = "https://api.usedcar.example/api/QA/SelectSameQuestion";
    /**
     * 我的提问、我的回答
     */
    public static final String MYQUESTION = "https://api.usedcar.example/api/UserCenter/SelectMyQuestion";
    /**
     * MYANSWER pairs with MYQUESTION on UserCenter, while SOUSUODAAN and TIWENWENTI use the QA
     * controller instead.
     */
    public static final String MYANSWER = "https://api.usedcar.example/api/UserCenter/SelectMyAnswer";
    /**
     * 热点资讯
     */
    public static final String REDIANNEW = "https://api.usedcar.example/api/News/SelectNewsList";
    /**
     * 延保服务
     */
    public static final String YANBAO = "https://api.usedcar.example/api/Car/ExtensionServicers";
    /**
     * 我的订单
     */
    public static final String MyOrderList = "https://api.usedcar.example/api/OrderInfo/GetCarOrderInfoList";
    /**
     * 维保查询
     */
    public static final String QUERY = "https://m.usedcar.example/WeiBao/Query";
    /**
     * 维保查询列表
     */
    public static final String WBCXLIST = "https://m.usedcar.example/weibao/List";
    /**
     * 分期购
     */
    public static final String FENQIGOU = "https://api.usedcar.example/api/Car/LoanServicers";
    /**
     * 延保说明
     */
    public static final String yanbaodes = "https://m.usedcar.example/orderinfo/yanbaodes";
    /**
     * 创建订单
     */
    public static final String CreateCarOrderInfo = "https://japi.usedcar.example/api/OrderInfo/CreateCarOrderInfo";
    /**
     * 订单详情
     */
    public static final String GetCarOrderInfo = "https://japi.usedcar.example/api/OrderInfo/GetCarOrderInfoErp";

    /**
     * 问题详情
     */
    public static final String ALLANSWER = "http://japi.usedcar.example/api/QA/SelectQuestionDetail";
    /**
     * 热点问题
     */
    public static final String ASWERHOST = "http://japi.usedcar.example/api/QA/SelectHotQuestion";
    /**
     * 精选问题
     */
    public static final String ASWERJINGXUAN = "http://japi.usedcar.example/api/QA/SelectedQA";
    /**
     * 问题分类
     */
    public static final String ASWERTYPE = "http://japi.usedcar.example/api/QA/SelectQAType";
    /**
     * SelectQuestion sits beside ALLANSWER's SelectQuestionDetail on the second host's QA
     * controller, while SOUSUODAAN's SelectQuestionList is on the main host, so three
     * near-identical action names span two hosts.
     */
    public static final String SelectQuestion = "http://japi.usedcar.example/api/QA/SelectQuestion";
    /**
     * 提交问题
     */
    public static final String TIWENWENTI = "http://japi.usedcar.example/api/QA/AskQuestion";

    /**
     * 提交回答
     */
    public static final String HUIDA = "http://japi.usedcar.example/api/QA/SaveAnswer";

    /**
     * 定金说明
     */
    public static final String depositdes = "https://m.usedcar.example/orderinfo/depositdes";

    /**
     * SUPPORT and ESCPG are single-segment page paths with no query, unlike CREATE and GuoHuPhone,
     * which end in a tel parameter awaiting a value.
     */
    public static final String SUPPORT = "https://m.usedcar.example/support";

    public static final String ESCPG = "https://m.usedcar.example/escpg";

    /**
     * 意见反馈
     */

    public static final String FeedbackInsert = "https://api.usedcar.example/api/Feedback/Insert";
    /**
     * NoticerAllRead reaches AllRead on the Notice controller shared with SELECTLITTLEREDDOT and
     * SelectSysNoticeInfor, although it sits under the feedback heading.
     */
    public static final String NoticerAllRead = "https://api.usedcar.example/api/Notice/AllRead";

    /**
     * 消息
     */
    public static final String SelectSysNoticeInfor = "https://api.usedcar.example/api/Notice/SelectSysNoticeInfor";
    /**
     * SysNoticeGetList uses a separate SysNotice controller, so it is not the Notice action on the
     * line above.
     */
    public static final String SysNoticeGetList = "https://api.usedcar.example/api/SysNotice/GetList";
    /**
     * 添加店铺收藏
     */
    public static final String AddShopCollection = "https://api.usedcar.example/api/UserCenter/AddShopCollection";
    /**
     * 取消店铺收藏
     */
    public static final String CancleShopCollection = "https://api.usedcar.example/api/UserCenter/CancleShopCollection";
    /**
     * CheckShopCollection completes the shop trio with AddShopCollection and CancleShopCollection;
     * its check action has no Is form, unlike CheckArticleIsCollection.
     */
    public static final String CheckShopCollection = "https://api.usedcar.example/api/UserCenter/CheckShopCollection";
    /**
     * 店铺信息
     */
    public static final String SelectShopInfor = "http://japi.usedcar.example/api/Shop/SelectShopInfor";
    /**
     * SHOPINFOR and SelectShopInfor above use the same action name on two different hosts, so they
     * are two addresses, not one.
     */
    public static final String SHOPINFOR = "https://api.usedcar.example/api/Shop/SelectShopInfor";
    public static final String SelectShopCollection = "https://api.usedcar.example/api/UserCenter/SelectShopCollection";

    /**
     * 店铺动态
     */
    public static final String SelectShop = "http://japi.usedcar.example/api/ShopNews/SelectShopNewsList";
    /**
     * SELECTSHOPNEWS and SelectShop hold the same ShopNews path on two hosts, in the same pattern
     * as SHOPINFOR and SelectShopInfor.
     */
    public static final String SELECTSHOPNEWS = "https://api.usedcar.example/api/ShopNews/SelectShopNewsList";
    // 获取店铺动态详情
    public static final String NewInfor = "https://api.usedcar.example/api/ShopNews/SelectShopNewInfor";


    /**
     * 店铺推荐车 分页
     */
    public static final String ShopRecommendCar = "http://japi.usedcar.example/api/Shop/SelectShopRecommendCar";
    /**
     * ShopSelectShopCarts is identical to SHOPCARTS further down; both reach SelectShopCarts on
     * the main host's Shop controller.
     */
    public static final String ShopSelectShopCarts = "https://api.usedcar.example/api/Shop/SelectShopCarts";

    /**
     * FREQUENCY and INSERT below share the UserPosition controller, and their generic names mean
     * only that segment tells them apart from other Insert actions such as FeedbackInsert.
     */
    public static final String FREQUENCY = "https://api.usedcar.example/api/UserPosition/Frequency";

    public static final String INSERT = "https://api.usedcar.example/api/UserPosition/Insert";
    /**
     * 新闻类型
     */
    public static final String InformationType = "http://japi.usedcar.example/api/InformationType/getAll";
    /**
     * 热搜词
     */
    public static final String HotKeyords = "http://japi.usedcar.example/api/UserSearchLog/hotKeyords";
    /**
     * 新闻列表
     */
    public static final String InformationInformation = "http://japi.usedcar.example/api/Information/getList";
    /**
     * 新闻详情
     */
    public static final String Information = "http://japi.usedcar.example/api/Information/get";
    /**
     * 新闻是否收藏
     */

    public static final String InformationisCollection = "http://japi.usedcar.example/api/Information/isCollection";
    /**
     * 收藏
     */

    public static final String Informationcollection = "http://japi.usedcar.example/api/Information/collection";
    /**
     * 取消收藏
     */
    public static final String InformationcancelCollection = "http://japi.usedcar.example/api/Information/cancelCollection";

    /**
     * 车辆点评
     */
    public static final String CarEval = "https://m.usedcar.example/car/Eval/";

    /**
     * 购买验车报告
     */
    public static final String BUYREPORT = "https://api.usedcar.example/api/Cbs/BuyReport";

    /**
     * 验车订单及价格
     */
    public static final String GETCBSORDER= "https://api.usedcar.example/api/OrderCender/GetCbsOrderAndPrice";

    /**
     * 是否可验车判断
     */
    public static final String ISCHECKBRAND="https://api.usedcar.example/api/Cbs/IsCheckBrand";
    /**
     * CbsIsCheckBrand equals ISCHECKBRAND above, and CbsBuyReport two lines down equals BUYREPORT,
     * so each Cbs-prefixed name duplicates an upper-case one.
     */
    public static final String CbsIsCheckBrand="https://api.usedcar.example/api/Cbs/IsCheckBrand";

    public static final String CbsBuyReport="https://api.usedcar.example/api/Cbs/BuyReport";
    /**
     * 验车报告
     */
    public static final String CbsSelectReportUrl="https://api.usedcar.example/api/Cbs/SelectReportUrl";
    /**
     * SELECTRPORTURL equals CbsSelectReportUrl; the spelling RPORT exists only in its name, as the
     * path reads SelectReportUrl.
     */
    public static final String SELECTRPORTURL="https://api.usedcar.example/api/Cbs/SelectReportUrl";

    // 订单查询
    public static final String CheckOrderInfo="https://japi.usedcar.example/api/OrderInfo/CheckOrderInfo";

    /**
     * 购买保险报告
     */
    public static final String Che300BuyInsurance="https://api.usedcar.example/api/Che300/BuyInsurance";

    /**
     * 获取保险报告URL
     */
    public static final String GetInsuranceReportUrl="https://api.usedcar.example/api/Che300/GetInsuranceReportUrl";

    /**
     * 获取出险订单及价格
     */
    public static final String  Che300GetCXOrderAndPrice="https://api.usedcar.example/api/Che300/GetCXOrderAndPrice";

    /**
     * 修改密码
     */
    public static final String OldNewPassword="https://api.usedcar.example/api/User/UpdatePassword";

    /**
     * 车辆对比信息
     */
    public static final String SelectCarCompareInfo="https://api.usedcar.example/api/CompareInfor/SelectCarCompareInfo";

    /**
     * 添加或删除对比
     */
    public static final String AddOrDelete="https://api.usedcar.example/api/CompareInfor/AddOrDelete";
    /**
     * CompareInforGetList adds GetList to the CompareInfor controller of SelectCarCompareInfo and
     * AddOrDelete, keeping the spelling Infor.
     */
    public static final String CompareInforGetList="https://api.usedcar.example/api/CompareInfor/GetList";

    /**
     * GETCARSTATE, GETCARTYPE, GETLISTBYPID and GETLISTBYPIDS all sit on BasicParam, so a change
     * to that route touches four constants.
     */
    public static final String GETCARSTATE="https://api.usedcar.example/api/BasicParam/GetCarState";
    public static final String GETCARTYPE="https://api.usedcar.example/api/BasicParam/GetCarType";
    /**
     * GetAssuaranceList is spelled Assuarance in its name, while its path action reads
     * SelectAssuranceList on OrderInfo, so search by the path spelling to find it.
     */
    public static final String GetAssuaranceList="https://api.usedcar.example/api/OrderInfo/SelectAssuranceList";
    //报告详情
    public static final String SelectReportDetailList="https://api.usedcar.example/api/Che300/SelectReportDetailList";
    /**
     * GETCARPARAMERBYMODELID shares its controller with SelectReportDetailList above, and its path
     * action reads GetCarParamsByModelId, not the name's spelling.
     */
    public static final String GETCARPARAMERBYMODELID="https://api.usedcar.example/api/Che300/GetCarParamsByModelId";

    /**
     * 省市区名称与代码互查
     */
    public static final String SelectNameByName="https://api.usedcar.example/api/Prov/SelectIdByNames";
    /**
     * ProvSelectNameById is the reverse lookup of SelectNameByName, whose path ends in
     * SelectIdByNames despite its name.
     */
    public static final String ProvSelectNameById="https://api.usedcar.example/api/Prov/SelectNameById";

    /**
     * SelectExt and CTSelect share the CT controller, and ctgetbyid uses a lowercase ct with a
     * trailing slash, so an appended id such as 42 becomes the last segment, getbyid/42.
     */
    public static final String SelectExt="https://api.usedcar.example/api/CT/SelectExt";
    /**
     * 按id查询
     */
    public static final String ctgetbyid="https://api.usedcar.example/api/ct/getbyid/";
    /**
     * ddCollectioned reaches CheckCarIsCollection, the check beside ddCollection's AddCollection
     * and deddCollection's CancleCollection on UserCenter.
     */
    public static final String ddCollectioned="https://api.usedcar.example/api/UserCenter/CheckCarIsCollection";


    /**
     * 验车
     */
    public static final String InspectAVehicleParam="https://api.usedcar.example/api/CarEvaluateDetail/GetInspectAVehicle";
    /**
     * GETBYCBI_NO shares CarEvaluateDetail with InspectAVehicleParam; the underscore in
     * GetByCBI_NO belongs to the action name.
     */
    public static final String GETBYCBI_NO="https://api.usedcar.example/api/CarEvaluateDetail/GetByCBI_NO";

    /**
     * VirtualCurrencyAccountSelect, VirtualCurrencyAccountTransaction and
     * VirtualCurrencyAccountApplyCash are the three constants on the VirtualCurrencyAccount
     * controller.
     */
    public static final String  VirtualCurrencyAccountSelect="https://api.usedcar.example/api/VirtualCurrencyAccount/Select";
    /**
     * GETSINGLEUNION and CUSTOMERLIST share CustomerTrackInfo, which is separate from the Customer
     * controller that SELECTCUSROMER uses.
     */
    public static final String  GETSINGLEUNION="https://api.usedcar.example/api/CustomerTrackInfo/GetSingleUnion";

    public static final String  CTSelect="https://api.usedcar.example/api/CT/Select";
    public static final String  CUSTOMERLIST="https://api.usedcar.example/api/CustomerTrackInfo/GetList";
    public static final String  ContactClickAdd="https://api.usedcar.example/api/ContactClick/Add";

    /**
     * 公司及银行卡
     */
    public static final String  CompanyGetSingle="https://api.usedcar.example/api/Company/GetSingle";
    /**
     * BankGetList, BankNoSave, BankNoList, BankDelete and AliNoSave all sit on the Bank
     * controller, so a move of that route touches five constants, AliNoSave included despite its
     * name.
     */
    public static final String  BankGetList="https://api.usedcar.example/api/Bank/GetList";
    public static final String  BankNoSave="https://api.usedcar.example/api/Bank/BankNoSave";
    public static final String  BankNoList="https://api.usedcar.example/api/Bank/BankNoList";
    public static final String  BankDelete="https://api.usedcar.example/api/Bank/Delete";
    public static final String  AliNoSave="https://api.usedcar.example/api/Bank/AliNoSave";

    public static final String  VirtualCurrencyAccountTransaction="https://api.usedcar.example/api/VirtualCurrencyAccount/Transaction";
    public static final String  VirtualCurrencyAccountApplyCash="https://api.usedcar.example/api/VirtualCurrencyAccount/ApplyCash";
    /**
     * MakeAnAppointmentSelect and GetByNumAndTypeId further down share the MakeAnAppointment
     * controller.
     */
    public static final String  MakeAnAppointmentSelect="https://api.usedcar.example/api/MakeAnAppointment/Select";
    public static final String  MarketSelectList="https://api.usedcar.example/api/Market/SelectList";
    public static final String  CouponGetRecordList="https://api.usedcar.example/api/Coupon/GetRecordList";


    /**
     * 用户协议
     */
    public static final String  Agreement="http://m.usedcar.example//mobile/protocol.html";
    /**
     * CONSULTLIKK reaches GetConsultLink on the Car controller; the spelling LIKK appears only in
     * the name.
     */
    public static final String  CONSULTLIKK = "https://api.usedcar.example/api/Car/GetConsultLink";
    /**
     * 保存店铺及公司信息
     */
   public static final String  SaveShopWithCompany= "https://api.usedcar.example/api/shop/SaveShopWithCompany";
    /**
     * 添加店铺
     */
    public static final String  ADDSHOP= "https://api.usedcar.example/api/Shop/AddShop";
    /**
     * 验证店铺信息是否存在
     */
    public static final String CHECKSHOP="https://api.usedcar.example/api/Shop/CheckShopParameter";
    /**
     * 店铺列表
     */
    public static final String GETSHOPLIST = "https://japi.usedcar.example/api/Shop/GetShopList";
    /**
     * GETLIST, GETRECOMENDCAR, GETPAYRECOMMEND and CHECKINSERT share ExtensionTop, and GETLIST's
     * generic name gives no hint of that, so check the path before reusing it.
     */
    public static final String GETLIST= "https://api.usedcar.example/api/ExtensionTop/GetList";
    public static final String GETRECOMENDCAR= "https://api.usedcar.example/api/ExtensionTop/GetRecommendCar";
    public static final String GETLISTBYPID= "https://api.usedcar.example/api/BasicParam/GetListByPId";
    /**
     * CREATE ends in an empty tel query parameter, so a value concatenated on the end fills it:
     * appending 123 gives a path ending Create?tel=123, as with GuoHuPhone on another page path.
     */
    public static final String  CREATE="https://m.usedcar.example/GuoHu/YuYueFenLei/Create?tel=";
    /**
     * INSTALMENT holds the same LoanServicers address as FENQIGOU.
     */
    public static final String  INSTALMENT="https://api.usedcar.example/api/Car/LoanServicers";
    public static final String GETPAYRECOMMEND = "https://api.usedcar.example/api/ExtensionTop/GetPayRecommend";
    /**
     * GETLISTBYPIDS differs from GETLISTBYPID only by a trailing S, so a one-letter slip reaches
     * the other action with no compiler error.
     */
    public static final String GETLISTBYPIDS = "https://api.usedcar.example/api/BasicParam/GetListByPIds";
    /**
     * 是否可发布
     */
    public static final String ISCANPUBLISH="https://api.usedcar.example/api/Car/IsCanPubilsh";
    /**
     * CHECKINSERT is an ExtensionTop action, unrelated by path to ISCANPUBLISH above, whose action
     * keeps the spelling IsCanPubilsh.
     */
    public static final String CHECKINSERT = "https://api.usedcar.example/api/ExtensionTop/CheckInsert";
    /**
     * 短信验证码校验
     */
    public static final String SMSCODECHECK= "https://api.usedcar.example/api/SMS/SMSCodeCheck";
    /**
     * 模糊查询车辆信息
     */
    public static final String SelectCarListExt = "https://api.usedcar.example/api/Car/SelectCarListExt";
    /**
     * 修改车辆定价
     */
    public static final String UPDATESTATEPRICE = "https://api.usedcar.example/api/Car/UpdateStatePrice";
    /**
     * 微店修改车辆定价
     */
    public static final String UPDATESTATEPRICESCORE = "https://api.usedcar.example/api/Car/UpdateStatePrice_Score";
    /**
     * 更改车辆状态
     */
    public static final String UPDATESTATE = "https://api.usedcar.example/api/Car/UpdateState";
    /**
     * 更改车辆价格UpdateSellPrice
     */
    public static final String UPDATESELLPRICE = "https://api.usedcar.example/api/Car/UpdateSellPrice";
    /**
     * 出价点击
     */
    public static final String AddCarOutbidClickAdd = "https://api.usedcar.example/api/CarOutbidClick/Add";

    /**
     * 订单详情
     */
    public static final String GETSINGLE="https://api.usedcar.example/api/OrderCender/GetSingle";



    /**
     * 刷新车辆
     */
    public static final String  REFRESH = "https://api.usedcar.example/api/Car/Refresh_Score";

    /**
     * 生成定金订单
     */
    public static final String  DINGINSERT = "https://api.usedcar.example/api/OrderCender/Insert";


    /**
     * 微店信息
     */
    public static final String  WITHUID = "https://api.usedcar.example/api/Shop/SelectShopInforWithUID";
    /**
     * 店铺车辆
     */
    public static final String  SHOPCARTS = "https://api.usedcar.example/api/Shop/SelectShopCarts";

    /**
     * 选中车辆成为新车
     */
    public static final String  SETCARTOSHOPNEW = "https://api.usedcar.example/api/Shop/SetCartoShopNew";
    /**
     * 添加店铺访问记录
     */
    public static final String  AddShopVisitDetail = "https://api.usedcar.example/api/ShopVisit/AddShopVisitDetail";

    /**
     * 修改店铺信息
     */
    public static final String  EDITSHOP = "https://api.usedcar.example/api/Shop/EditShop";

    /**
     * UserCertsGetList and AddOrUpdateList share UserCerts; the latter's name omits the
     * controller, which is what separates it from AddOrDelete on CompareInfor.
     */
    public static final String UserCertsGetList="https://api.usedcar.example/api/UserCerts/GetList";
    public static final String AddOrUpdateList="https://api.usedcar.example/api/UserCerts/AddOrUpdateList";

    /**
     * 过户预约页面
     */
    public static final String GuoHuCreate = "https://m.usedcar.example/GuoHu/Create";

    /**
     * 过户预约页面（带手机号）
     */
    public static final String GuoHuPhone = "https://m.usedcar.example/GuoHu/Create?tel=";
    /**
     * 过户预约
     */
    public static final String YUYUEGUOHU = "https://api.usedcar.example/api/Transfer/TransferReservation";
    /**
     * 业务预约列表
     */
    public static final String YUYUELIST = "https://m.usedcar.example/GuoHu/YuYue/YuYueList";

    /**
     * UpdateOrderPayID and UpdateOrderCbsState share OrderCender with DINGINSERT, GETSINGLE and
     * GETCBSORDER, whose segment is spelled OrderCender in each of them.
     */
    public static final String UpdateOrderPayID = "https://api.usedcar.example/api/OrderCender/UpdateOrderPayID";
    public static final String UpdateOrderCbsState = "https://api.usedcar.example/api/OrderCender/UpdateOrderCbsState";

    /**
     * GetCarDepositSmallMoney and CreateCarDeposit reach OrderCender on the second API host,
     * unlike the main-host OrderCender constants such as DINGINSERT.
     */
    public static final String GetCarDepositSmallMoney="https://japi.usedcar.example/api/OrderCender/GetCarDepositSmallMoney";
    public static final String GetByNumAndTypeId="https://api.usedcar.example/api/MakeAnAppointment/GetByNumAndTypeId";
    public static final String CreateCarDeposit="https://japi.usedcar.example/api/OrderCender/CreateCarDeposit";

    /**
     * 定制订单
     */
    public static final String CustomOrderInsertExt = "https://api.usedcar.example/api/CustomOrder/CustomOrderInsertExt";
    /**
     * CustomOrderUpdateYuYue and CancelCustomOrder join CustomOrderInsertExt on CustomOrder; the
     * cancel action is plain Cancel, as with TransferCancel, so only the controller segment tells
     * them apart.
     */
    public static final String CustomOrderUpdateYuYue = "https://api.usedcar.example/api/CustomOrder/UpdateYuYue";
    public static final String CancelCustomOrder = "https://api.usedcar.example/api/CustomOrder/Cancel";

    /**
     * 评测文章列表
     */

    public static final String NEWLISI = "https://api.usedcar.example/api/Eval/SelectEvalArticles";

    /**
     * CTClassSelectAll uses a CTClass controller, distinct from the CT controller of SelectExt and
     * CTSelect despite the shared prefix.
     */
    public static final String CTClassSelectAll = "https://api.usedcar.example/api/CTClass/SelectAll";

    // 车商通下载页面
    public static final String CheShangTongDownloadUrl = "https://sj.qq.com/myapp/detail.htm?apkName=com.xiao.administrator.hryadministration";

    /**
     * 客户列表
     */
    public static final String SELECTCUSROMER = "https://api.usedcar.example/api/Customer/SelectCustomerList";

    /**
     * 按用户id校验用户
     */
    public static final String USERCHECKBYUSERID = "https://api.usedcar.example/api/User/UserCheckByUserId";

    /**
     * 车辆置换
     */
    public static final String CAREXCHANGE = "https://api.usedcar.example/api/Exchange/CarExchange";
    /**
     * 修改用户信息
     */
    public static final String SAVEGEREN = "https://api.usedcar.example/api/User/UpdateUserInfo";

    //修改店铺推荐车
    public static final String EDITSHOPCAR = "https://api.usedcar.example/api/ShopCarRecommend/EditShopCarRecommend";

    //选择车行广告
    public static final String SELECTSHOPADS = "https://api.usedcar.example/api/ShopAds/SelectShopAdsList";
    //修改车行广告
    public static final String EDITSHOPADS = "https://api.usedcar.example/api/ShopAds/EditShopAds";
    //删除车行广告
    public static final String DELETESHOPADS = "https://api.usedcar.example/api/ShopAds/DeleteShopAds";

    //获取经纪人认证信息
    public static final String SELECTUSERSECUR = "https://api.usedcar.example/api/User/SelectUserSecurity";
    //提交经纪人认证信息
    public static final String EDITUSERSECURITY = "https://api.usedcar.example/api/User/EditUserSecurity";

    //获取车行积分
    public static final String GETBASICINTEGRAL = "https://api.usedcar.example/api/ShopIntegral/GetBasicIntegral";


    /**
     * 店铺访问统计
     */
    public static final String  SHOPVISIT = "https://m.usedcar.example/Delear/ShopVisitStatistic";


    //选择车行积分日志
    public static final String SELECTINTEGRAL = "https://api.usedcar.example/api/ShopIntegral/SelectIntegralList";


    //店铺日志
    public static final String SELECTSHOPLOG = "https://api.usedcar.example/api/ShopLog/SelectShopLogList";

    //查询用户积分是否够用
    public static final String UserCanOperation = "https://api.usedcar.example/api/UserScoreLog/UserCanOperation";

    //文章点赞
    public static final String ArticleThumbsUpAdd = "http://japi.usedcar.example/api/ArticleThumbsUp/add";
    //取消点赞
    public static final String ArticleThumbsUpCancel = "http://japi.usedcar.example/api/ArticleThumbsUp/cancel";
    //点赞判断
    public static final String ArticleThumbsUpExist = "http://japi.usedcar.example/api/ArticleThumbsUp/exist";


    //     添加我要评论
    public static final String ArticleCommentadd = "http://japi.usedcar.example/api/ArticleComment/add";

    //    评论列表
    public static final String ArticleCommentselectList = "http://japi.usedcar.example/api/ArticleComment/selectList";

    /**
     * 快速卖车（验证码）
     */
    public static final String QuickSellCarByCode = "https://api.usedcar.example/api/SellCar/QuickSellCarByCode";

    /**
     * 求购
     */
    public static final String WantToBuyGetList = "https://api.usedcar.example/api/WantToBuy/GetList";
    /**
     * WantToBuyQuicklyCode ends in Quickly_Code, with the same _Code suffix as
     * TransferReservation_Code, beside WantToBuyGetList on WantToBuy.
     */
    public static final String WantToBuyQuicklyCode = "https://api.usedcar.example/api/WantToBuy/Quickly_Code";

    /**
     * MySubscribeExsit reaches the Exist action; the spelling Exsit exists only in the name.
     */
    public static final String  MySubscribeExsit = "https://api.usedcar.example/api/SubscribeCarCondition/Exist";
    /**
     * SubscribeCarConditionAdd alone carries the controller name, yet MySubscribeExsit,
     * MySubscribeDelete, MySubscribeDeleteByUserId and MySubscriptionList reach the same
     * SubscribeCarCondition controller.
     */
    public static final String  SubscribeCarConditionAdd = "https://api.usedcar.example/api/SubscribeCarCondition/Add";
    
    /**
     * MySubscribeDelete and MySubscribeDeleteByUserId are separate actions, Delete and
     * DeleteByUserId.
     */
    public static final String  MySubscribeDelete = "https://api.usedcar.example/api/SubscribeCarCondition/Delete";
    public static final String  MySubscribeDeleteByUserId = "https://api.usedcar.example/api/SubscribeCarCondition/DeleteByUserId";
    public static final String MySubscriptionList = "https://api.usedcar.example/api/SubscribeCarCondition/GetList";

    // 降价提醒
    public static final String  CarReducePriceRemindAdd = "https://api.usedcar.example/api/CarReducePriceRemind/Add";
    /**
     * CarReducePriceRemindIsAdded, SelectListByUserId and DeleteById share CarReducePriceRemind
     * with CarReducePriceRemindAdd, and the last two have generic names that hide that controller.
     */
    public static final String  CarReducePriceRemindIsAdded = "https://api.usedcar.example/api/CarReducePriceRemind/IsAdded";
    public static final String  SelectListByUserId = "https://api.usedcar.example/api/CarReducePriceRemind/SelectListByUserId";
    public static final String  DeleteById = "https://api.usedcar.example/api/CarReducePriceRemind/DeleteById";

}
