/*
 * Declares the app's backend HTTP endpoints as a Retrofit service interface, where each abstract
 * method binds one HTTP verb and relative path to a request whose response body arrives as a
 * String for the caller to parse. Most methods take the same three request headers, t, k and sign,
 * followed by a map that Retrofit expands into query-string parameters, so a caller computes those
 * values and fills the map before every call. Most methods return an RxJava Observable, which
 * sends nothing until subscribed and issues a fresh request on every subscription. One method
 * returns a plain Retrofit Call and one uploads multipart parts. The interface holds no state: an
 * implementation comes from Retrofit.create, whose Retrofit instance must supply the base URL, a
 * converter that yields String and an RxJava 2 call adapter.
 */
package cn.landanor.mobile.remotedata.systemapi;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * Retrofit parses a method's annotations on its first invocation and caches the resulting request
 * template, so a malformed annotation surfaces as an exception on that first call rather than at
 * startup, unless the Retrofit instance validates eagerly. Java overloading is allowed because
 * each Method object is parsed separately, as the two queryHoistinglink variants rely on.
 */
public interface SystemApiService {

    /**
     * The only method returning a Call instead of an Observable: the caller runs it with execute()
     * or enqueue(), and one Call instance runs at most once, so a retry needs clone(). The
     * urlAnsName header is attached with the fixed text given in the annotation on every request,
     * and nothing in this interface reads it. The RequestBody is sent as is without a converter,
     * and its own media type becomes the request's content type; a null body makes Retrofit throw
     * IllegalArgumentException when the request is built.
     */
    @Headers("urlAnsName:ansAdUrl")
    @POST("user/app/open/bxsAndSy/selectAPPBxsAndSySlideshowList")
    Call<String> getAnsImageAd(@Body RequestBody requestBody);

    /**
     * Shows the signed pattern most methods below repeat. t is written as its decimal string, k
     * and sign as given, and Retrofit skips a header whose value is null, so a null k or sign
     * simply omits it. Each map entry becomes one URL-encoded query parameter, in the map's
     * iteration order, turned to text with toString unless a converter supplies another string
     * form. Example: t = 42 and a LinkedHashMap filled with a=1 then b=2 give header t: 42 and the
     * query ?a=1&b=2. A null map, key or value throws IllegalArgumentException.
     */
    @GET("mobile/login/getCode")
    Observable<String> getCode(@Header("t") long t,
                               @Header("k") String k,
                               @Header("sign") String sign,
                               @QueryMap Map<String, Object> map);

    /**
     * Retrofit does not tie this request to getCode in any way; whatever the server needs from the
     * earlier call must travel again in this map or in the headers.
     */
    @GET("mobile/login/codeLogin")
    Observable<String> getCodeLogin(@Header("t") long t,
                                    @Header("k") String k,
                                    @Header("sign") String sign,
                                    @QueryMap Map<String, Object> map);

    /**
     * Declares no header parameters, so only the query map shapes this request, and any t, k or
     * sign values would have to be added somewhere other than this method.
     */
    @GET("mobile/tb/getDaTaoKeGoodsDetails")
    Observable<String> getDaTaoKeGoodsDetails(@QueryMap Map<String, Object> map);

    /**
     * The leading slash makes Retrofit resolve this path against the host root instead of the base
     * URL's path. Example: with a base URL whose path is /api/, the other methods here resolve to
     * /api/mobile/... or /api/use/..., but this one resolves to /use/invite/income. Dropping or
     * adding the slash therefore changes which server route is hit.
     */
    @GET("/use/invite/income")
    Observable<String> getInviteRank(@Header("t") long t,
                                     @Header("k") String k,
                                     @Header("sign") String sign,
                                     @QueryMap Map<String, Object> map);

    /**
     * Takes the same four parameters as getJumpLinkByGoodsIdAndCommand below and differs only in
     * path, so which server route runs depends solely on which method the caller picks.
     */
    @GET("mobile/home/getJumpLinkByGoodsId")
    Observable<String> getJumpLinkByGoodsId(@Header("t") long t,
                                            @Header("k") String k,
                                            @Header("sign") String sign,
                                            @QueryMap Map<String, Object> map);

    /**
     * Companion of getJumpLinkByGoodsId; Retrofit passes nothing extra for the longer path, so any
     * additional input this route expects must be a map entry.
     */
    @GET("mobile/home/getJumpLinkByGoodsIdAndCommand")
    Observable<String> getJumpLinkByGoodsIdAndCommand(@Header("t") long t,
                                                      @Header("k") String k,
                                                      @Header("sign") String sign,
                                                      @QueryMap Map<String, Object> map);

    /**
     * The path segment starts with a capital R and Retrofit sends path text exactly as written,
     * without changing case.
     */
    @GET("mobile/login/RefreshUserInfo")
    Observable<String> getRefreshUserInfo(@Header("t") long t,
                                          @Header("k") String k,
                                          @Header("sign") String sign,
                                          @QueryMap Map<String, Object> map);

    /**
     * Shares the mobile/red/ prefix with redHelp below; the two differ only in path, and any
     * identifier the detail route needs must be supplied in the map.
     */
    @GET("mobile/red/helpDetail")
    Observable<String> helpDetail(@Header("t") long t,
                                  @Header("k") String k,
                                  @Header("sign") String sign,
                                  @QueryMap Map<String, Object> map);

    /**
     * Same headers and query expansion as helpDetail; the method name reverses the order of its
     * path segments, so search by path when matching it to server routes.
     */
    @GET("mobile/red/help")
    Observable<String> redHelp(@Header("t") long t,
                               @Header("k") String k,
                               @Header("sign") String sign,
                               @QueryMap Map<String, Object> map);

    @POST("mobile/red/activationPopupRedReward")
    Observable<String> activationPopupRedReward(@QueryMap Map<String, Object> map);

    /**
     * Has no parameters at all, so every subscription sends an identical GET with no query string
     * and no per-call headers from this method.
     */
    @GET("mobile/red/getPopupRedReward")
    Observable<String> getPopupRedReward();

    /**
     * Shares the mobile/red/ prefix with getCommandList and command; each is a separate GET with
     * the same signed-header and query-map shape.
     */
    @GET("mobile/red/getCommandArea")
    Observable<String> getCommandArea(@Header("t") long t,
                                      @Header("k") String k,
                                      @Header("sign") String sign,
                                      @QueryMap Map<String, Object> map);
    //相关商品
    @GET("mobile/home/getSimilarInfo2")
    Observable<String> getSimilarInfo2(@Header("t") long t,
                                      @Header("k") String k,
                                      @Header("sign") String sign,
                                      @QueryMap Map<String, Object> map);

    /**
     * Parameters are flattened into the query string, so any paging values the caller uses must be
     * map entries; nothing here adds defaults.
     */
    @GET("mobile/red/getCommandList")
    Observable<String> getCommandList(@Header("t") long t,
                                      @Header("k") String k,
                                      @Header("sign") String sign,
                                      @QueryMap Map<String, Object> map);

    /**
     * One of two paths under the app/ prefix rather than mobile/ or use/, the other being
     * jdAuthCallback; both still take the signed headers and a query map.
     */
    @GET("app/taobao/auth/url")
    Observable<String> geturl(@Header("t") long t,
                              @Header("k") String k,
                              @Header("sign") String sign,
                              @QueryMap Map<String, Object> map);

    /**
     * Sent under mobile/home/, not the similarly named mobile/homePage/ prefix used by the
     * pdd-prefixed methods, so moving a path between them changes the server route.
     */
    @GET("mobile/home/getTaobaoActivityUrl")
    Observable<String> getTaobaoActivityUrl(@Header("t") long t,
                                            @Header("k") String k,
                                            @Header("sign") String sign,
                                            @QueryMap Map<String, Object> map);

    /**
     * Path segment SearchKey is capitalised while the method name is not; the request uses the
     * annotation's text, not the method name.
     */
    @GET("mobile/home/SearchKey")
    Observable<String> getSearchKey(@Header("t") long t,
                                    @Header("k") String k,
                                    @Header("sign") String sign,
                                    @QueryMap Map<String, Object> map);


    /**
     * Pairs with getSearchSuperTitle below, whose path lacks the Jd suffix; here the Java method
     * name matches its path segment exactly, including the leading capital.
     */
    @GET("mobile/home/SearchSuperTitleJd")
    Observable<String> SearchSuperTitleJd(@Header("t") long t,
                                    @Header("k") String k,
                                    @Header("sign") String sign,
                                    @QueryMap Map<String, Object> map);

    /**
     * 得到分类
     */
    @GET("mobile/home/getClassify")
    Observable<String> getClassify(@Header("t") long t,
                                   @Header("k") String k,
                                   @Header("sign") String sign,
                                   @QueryMap Map<String, Object> map);

    /**
     * Works with getClassify above: both take the same signature shape, and any category selector
     * the item list needs is passed as a map entry rather than a path parameter.
     */
    @GET("mobile/home/getClassifyItemList")
    Observable<String> getClassifyItemList(@Header("t") long t,
                                           @Header("k") String k,
                                           @Header("sign") String sign,
                                           @QueryMap Map<String, Object> map);

    /**
     * Home-screen configuration request; every value it needs is in the three headers or the map,
     * since the path is fixed.
     */
    @GET("mobile/home/getHomeConfig")
    Observable<String> getHomeConfig(@Header("t") long t,
                                     @Header("k") String k,
                                     @Header("sign") String sign,
                                     @QueryMap Map<String, Object> map);

    /**
     * Shares mobile/home/ with getHomeConfig but is a separate GET; Retrofit never combines or
     * orders two Observables, so a caller that needs both must combine them itself.
     */
    @GET("mobile/home/getHomeModuleList")
    Observable<String> getHomeModuleList(@Header("t") long t,
                                         @Header("k") String k,
                                         @Header("sign") String sign,
                                         @QueryMap Map<String, Object> map);

    /**
     * Differs from getSearchKey above by a plural path segment and lowercase s, so the two reach
     * different routes.
     */
    @GET("mobile/home/getSearchKeys")
    Observable<String> getSearchKeys(@Header("t") long t,
                                     @Header("k") String k,
                                     @Header("sign") String sign,
                                     @QueryMap Map<String, Object> map);

    /**
     * Same shape as getPddHotKeyTips further down, which uses the mobile/homePage/ prefix and a
     * different segment.
     */
    @GET("mobile/home/getAllHotKeyTips")
    Observable<String> getAllHotKeyTips(@Header("t") long t,
                                        @Header("k") String k,
                                        @Header("sign") String sign,
                                        @QueryMap Map<String, Object> map);

    /**
     * Method name adds a get prefix to the SearchSuperTitle path segment; see SearchSuperTitleJd
     * above for the variant with the suffix.
     */
    @GET("mobile/home/SearchSuperTitle")
    Observable<String> getSearchSuperTitle(@Header("t") long t,
                                           @Header("k") String k,
                                           @Header("sign") String sign,
                                           @QueryMap Map<String, Object> map);

    /**
     * Takes a t header like the other signed calls; the interface offers no way to call this path
     * without supplying one.
     */
    @GET("mobile/home/getTimestamp")
    Observable<String> getTimestamp(@Header("t") long t,
                                    @Header("k") String k,
                                    @Header("sign") String sign,
                                    @QueryMap Map<String, Object> map);

    /**
     * One of four methods under mobile/goodsFree/, together with getcheckHaveBuy,
     * getfindAllGoodsFree and findAllGoodsFreeNew.
     */
    @GET("mobile/goodsFree/getTip")
    Observable<String> getTip(@Header("t") long t,
                              @Header("k") String k,
                              @Header("sign") String sign,
                              @QueryMap Map<String, Object> map);

    /**
     * The path segment is spelled exactly like the method name, so renaming the method alone would
     * leave the request unchanged, and editing the path alone would leave the name as it is.
     */
    @GET("mobile/home/gerHomeVideo")
    Observable<String> gerHomeVideo(@Header("t") long t,
                                    @Header("k") String k,
                                    @Header("sign") String sign,
                                    @QueryMap Map<String, Object> map);

    /**
     * Uses mobile/homePage/, the prefix shared by the pdd-prefixed methods, not mobile/home/.
     */
    @GET("mobile/homePage/pddUrlGenerate")
    Observable<String> pddUrlGenerate(@Header("t") long t,
                                      @Header("k") String k,
                                      @Header("sign") String sign,
                                      @QueryMap Map<String, Object> map);

    /**
     * A POST that carries its inputs in the query string with an empty body, like
     * activationPopupRedReward, but also signed with t, k and sign.
     */
    @POST("use/cancelAppUser")
    Observable<String> cancelAppUser(@Header("t") long t,
                                     @Header("k") String k,
                                     @Header("sign") String sign,
                                     @QueryMap Map<String, Object> map);

    /**
     * A GET under use/appuser/, while exchangeRedEnvelopes below is a POST under
     * mobile/community/; the similar names do not share a route.
     */
    @GET("use/appuser/getExchangeRedEnvelopes")
    Observable<String> getExchangeRedEnvelopes(@Header("t") long t,
                                               @Header("k") String k,
                                               @Header("sign") String sign,
                                               @QueryMap Map<String, Object> map);

    /**
     * POST with an empty body; everything the server receives beyond the headers is in the URL
     * query.
     */
    @POST("mobile/community/exchangeRedEnvelopes")
    Observable<String> exchangeRedEnvelopes(@Header("t") long t,
                                            @Header("k") String k,
                                            @Header("sign") String sign,
                                            @QueryMap Map<String, Object> map);

    /**
     * 导购定位
     */
    @POST("statistic/add")
    Observable<String> anchorPoint(@Header("t") long t,
                                 @Header("k") String k,
                                 @Header("sign") String sign,
                                 @QueryMap Map<String, Object> map);

    /**
     * 大淘客 淘宝口令
     */
    @POST("mobile/home/TaobaoCreateTkl")
    Observable<String> TaobaoCreateTkl(@Header("t") long t,
                                 @Header("k") String k,
                                 @Header("sign") String sign,
                                 @QueryMap Map<String, Object> map);

    /**
     * mobile/red/ route; getRedEnvelopes under mobile/community/ and getRedEnvelope under
     * use/user/ are different routes despite the near-identical names.
     */
    @GET("mobile/red/myRedEnvelopes")
    Observable<String> myRedEnvelopes(@Header("t") long t,
                                      @Header("k") String k,
                                      @Header("sign") String sign,
                                      @QueryMap Map<String, Object> map);

    /**
     * The shortest mobile/red/ path; it has the same signature as getCommandList and
     * getCommandArea but a distinct route.
     */
    @GET("mobile/red/command")
    Observable<String> command(@Header("t") long t,
                               @Header("k") String k,
                               @Header("sign") String sign,
                               @QueryMap Map<String, Object> map);

    /**
     * Lives under mobile/community/, unlike myRedEnvelopes under mobile/red/.
     */
    @GET("mobile/community/getRedEnvelopes")
    Observable<String> getRedEnvelopes(@Header("t") long t,
                               @Header("k") String k,
                               @Header("sign") String sign,
                               @QueryMap Map<String, Object> map);

    /**
     * Plain signed GET under mobile/community/; its response is returned unparsed as a String.
     */
    @GET("mobile/community/getAnnunciation")
    Observable<String> getAnnunciation(@Header("t") long t,
                                       @Header("k") String k,
                                       @Header("sign") String sign,
                                       @QueryMap Map<String, Object> map);

    /**
     * Same shape as getAnnunciation; the map carries whatever selects the item whose thumbs-up
     * data is wanted.
     */
    @GET("mobile/community/getThumbsUp")
    Observable<String> getThumbsUp(@Header("t") long t,
                                   @Header("k") String k,
                                   @Header("sign") String sign,
                                   @QueryMap Map<String, Object> map);

    /**
     * Distinct from getBannerUrl, which takes the signed headers, and from getBannerList, which
     * takes none.
     */
    @GET("mobile/community/getBanner")
    Observable<String> getBanner(@Header("t") long t,
                                 @Header("k") String k,
                                 @Header("sign") String sign,
                                 @QueryMap Map<String, Object> map);

    /**
     * Community-prefixed signed GET; its parameters and headers are the same four as
     * getCommunityDetails below.
     */
    @GET("mobile/community/getCommunityActivism")
    Observable<String> getCommunityActivism(@Header("t") long t,
                                            @Header("k") String k,
                                            @Header("sign") String sign,
                                            @QueryMap Map<String, Object> map);

    @GET("mobile/community/getCommunityDetails")
    Observable<String> getCommunityDetails(@Header("t") long t,
                                            @Header("k") String k,
                                            @Header("sign") String sign,
                                            @QueryMap Map<String, Object> map);

    /**
     * Path is use/appuser/getInvitation, while getInvitation near the end uses
     * use/user/getInvitation; the method names differ only by the app prefix.
     */
    @GET("use/appuser/getInvitation")
    Observable<String> getappInvitation(@Header("t") long t,
                                            @Header("k") String k,
                                            @Header("sign") String sign,
                                            @QueryMap Map<String, Object> map);

    /**
     * First of the use/zfb/ routes; the others are the withdrawals-record and account methods and
     * gettred.
     */
    @GET("use/zfb/getbalance")
    Observable<String> getbalance(@Header("t") long t,
                                        @Header("k") String k,
                                        @Header("sign") String sign,
                                        @QueryMap Map<String, Object> map);

    /**
     * Despite the get segment in its path, this is a POST, with the feedback fields in the query
     * string and an empty body.
     */
    @POST("use/user/getFeedback")
    Observable<String> feedback(@Header("t") long t,
                               @Header("k") String k,
                               @Header("sign") String sign,
                               @QueryMap Map<String, Object> map);

    /**
     * use/user/ task route; getTask, getTaskTips and getmissionTask are separate routes under the
     * same prefix.
     */
    @GET("use/user/getDailyTasks")
    Observable<String> getDailyTasks(@Header("t") long t,
                                 @Header("k") String k,
                                 @Header("sign") String sign,
                                 @QueryMap Map<String, Object> map);

    /**
     * Sent as a GET, so the completion request carries all of its inputs in the URL;
     * activity11FinishTask is a different route under mobile/activity11/.
     */
    @GET("use/user/finishTask")
    Observable<String> finishTask(@Header("t") long t,
                                     @Header("k") String k,
                                     @Header("sign") String sign,
                                     @QueryMap Map<String, Object> map);

    /**
     * Signed GET under use/user/; the String result is left for the caller to parse.
     */
    @GET("use/user/getAmount")
    Observable<String> getAmount(@Header("t") long t,
                                     @Header("k") String k,
                                     @Header("sign") String sign,
                                     @QueryMap Map<String, Object> map);

    /**
     * A separate route from getddFavorite's use/user/addFavorite; both are GETs with the same
     * parameter shape.
     */
    @GET("use/user/addFavoriteAdvance")
    Observable<String> addFavoriteAdvance(@Header("t") long t,
                                 @Header("k") String k,
                                 @Header("sign") String sign,
                                 @QueryMap Map<String, Object> map);

    /**
     * Overloaded with the map-only variant below; both target the same path, and only this one
     * sends the t, k and sign headers from its parameters.
     */
    @GET("suning/queryHoistinglink")
    Observable<String> queryHoistinglink(@Header("t") long t,
                                         @Header("k") String k,
                                         @Header("sign") String sign,
                                         @QueryMap Map<String, Object> map);

    /**
     * Same route as the overload above but without header parameters, so the request differs only
     * by the headers this method cannot set.
     */
    @GET("suning/queryHoistinglink")
    Observable<String> queryHoistinglink(@QueryMap Map<String, Object> map);

    /**
     * Signed GET under the same prefix as queryHoistinglink; search parameters are all map
     * entries.
     */
    @GET("suning/searchCommodityQuery")
    Observable<String> searchCommodityQuery(@Header("t") long t,
                                             @Header("k") String k,
                                             @Header("sign") String sign,
                                             @QueryMap Map<String, Object> map);

    /**
     * Same prefix and signature shape as searchCommodityQuery, with a separate route.
     */
    @GET("suning/venueAndRecommendCommodity")
    Observable<String> venueAndRecommendCommodity(@Header("t") long t,
                                                  @Header("k") String k,
                                                  @Header("sign") String sign,
                                                  @QueryMap Map<String, Object> map);


    /**
     * Map-only variant on the same prefix; like the second queryHoistinglink, it declares no
     * signed headers.
     */
    @GET("suning/genBySuningUrl")
    Observable<String> genBySuningUrl(@QueryMap Map<String, Object> map);

    // 推送
    @GET("mobile/community/getPush")
    Observable<String> getmcPush(@Header("t") long t,
                               @Header("k") String k,
                               @Header("sign") String sign,
                               @QueryMap Map<String, Object> map);

    /**
     * Routed to mobile/home/getPush, while getmcPush above goes to mobile/community/getPush; the
     * method names tell them apart by the mc prefix only.
     */
    @GET("mobile/home/getPush")
    Observable<String> getPush(@Header("t") long t,
                                 @Header("k") String k,
                                 @Header("sign") String sign,
                                 @QueryMap Map<String, Object> map);

    /**
     * Separate from getPopupRedReward under mobile/red/, which takes no parameters at all.
     */
    @GET("mobile/home/getPopup")
    Observable<String> getPopup(@Header("t") long t,
                               @Header("k") String k,
                               @Header("sign") String sign,
                               @QueryMap Map<String, Object> map);

    /**
     * Opens a group of mobile/fission/ methods that declare no header parameters; their requests
     * are shaped only by the map, or by nothing when they take no arguments.
     */
    @GET("mobile/fission/getGoodsScopeList")
    Observable<String> getGoodsScopeList(@QueryMap Map<String, Object> map);

    /**
     * Same map-only shape as getGoodsScopeList, on the free-goods route.
     */
    @GET("mobile/fission/getFreeGoodsScopeList")
    Observable<String> getFreeGoodsScopeList(@QueryMap Map<String, Object> map);

    /**
     * Map-only GET; mobile/home/exchangeGoods, reached by getExchangeGoods, is a different, signed
     * route.
     */
    @GET("mobile/fission/exchangeGoods")
    Observable<String> exchangeGoods(@QueryMap Map<String, Object> map);

    /**
     * Map-only counterpart of exchangeGoods for the free-goods route.
     */
    @GET("mobile/fission/exchangeFreeGoods")
    Observable<String> exchangeFreeGoods(@QueryMap Map<String, Object> map);

    /**
     * Map-only GET; any paging values must be map entries.
     */
    @GET("mobile/fission/convertRecord")
    Observable<String> convertRecord(@QueryMap Map<String, Object> map);

    /**
     * No parameters, so each subscription repeats the same request exactly.
     */
    @GET("mobile/fission/invite")
    Observable<String> invite();

    /**
     * Map-only GET under mobile/fission/; each subscription sends a new request, so repeated reads
     * need repeated subscriptions.
     */
    @GET("mobile/fission/goodsScopeCountdown")
    Observable<String> goodsScopeCountdown(@QueryMap Map<String, Object> map);

    /**
     * Takes no arguments, like invite above; the server receives only the fixed path.
     */
    @GET("mobile/fission/getValidInviteUserList")
    Observable<String> getValidInviteUserList();

    /**
     * Map-only GET under mobile/community/, unlike most community methods, which are signed.
     */
    @GET("mobile/community/genIconUrl")
    Observable<String> genIconUrl(@QueryMap Map<String, Object> map);

    /**
     * Signed variant among the banner requests; see getBanner and getBannerList for the other two
     * routes.
     */
    @GET("mobile/community/getBannerUrl")
    Observable<String> getBannerUrl(@Header("t") long t,
                                    @Header("k") String k,
                                    @Header("sign") String sign,
                                    @QueryMap Map<String, Object> map);

    /**
     * Path segment starts with a capital F; Retrofit sends it unchanged.
     */
    @GET("use/user/FeedbackDetails")
    Observable<String> getFeedbackDetails(@Header("t") long t,
                               @Header("k") String k,
                               @Header("sign") String sign,
                               @QueryMap Map<String, Object> map);

    /**
     * Companion of getFeedbackDetails with the same capitalised path style.
     */
    @GET("use/user/HistoryFeedback")
    Observable<String> getHistoryFeedback(@Header("t") long t,
                                          @Header("k") String k,
                                          @Header("sign") String sign,
                                          @QueryMap Map<String, Object> map);

    /**
     * 消息
     */
    @GET("mobile/msg/getMessageTag")
    Observable<String> getMessageTag(@Header("t") long t,
                              @Header("k") String k,
                              @Header("sign") String sign,
                              @QueryMap Map<String, Object> map);

    /**
     * Sibling of getMessageTag under mobile/msg/; both use the same four parameters.
     */
    @GET("mobile/msg/getMessageType")
    Observable<String> getMessageType(@Header("t") long t,
                              @Header("k") String k,
                              @Header("sign") String sign,
                              @QueryMap Map<String, Object> map);

    /**
     * Map-only GET under mobile/msg/; unlike its siblings it declares no signed headers.
     */
    @GET("mobile/msg/read")
    Observable<String> read(@QueryMap Map<String, Object> map);

    /**
     * Separate from the mobile/msg/ routes: this one lives under use/user/.
     */
    @GET("use/user/getMessage")
    Observable<String> getMessage(@Header("t") long t,
                                  @Header("k") String k,
                                  @Header("sign") String sign,
                                  @QueryMap Map<String, Object> map);

    /**
     * 淘宝授权回调
     */
    @GET("callback/taobaomobile")
    Observable<String> submitAliAuthParams(@Header("t") long t,
                                           @Header("k") String k,
                                           @Header("sign") String sign,
                                           @QueryMap Map<String, Object> map);

    /**
     * Heads a group of four submit methods that share one path prefix; each method's name differs
     * from its final path segment, so match them to server routes by path, not by name.
     */
    @GET("mobile/vivo/sendXimiRequestData")
    Observable<String> submitXiaomi(@Header("t") long t,
                                    @Header("k") String k,
                                    @Header("sign") String sign,
                                    @QueryMap Map<String, Object> map);

    /**
     * Second of the four submit methods; its path segment is not derived from the method name.
     */
    @GET("mobile/vivo/iosVivoPathResponse")
    Observable<String> submitVivo(@Header("t") long t,
                                  @Header("k") String k,
                                  @Header("sign") String sign,
                                  @QueryMap Map<String, Object> map);

    /**
     * Third of the four; same signed-header and query-map shape as the others.
     */
    @GET("mobile/vivo/sendOppoRequestData")
    Observable<String> submitOppo(@Header("t") long t,
                                  @Header("k") String k,
                                  @Header("sign") String sign,
                                  @QueryMap Map<String, Object> map);


    /**
     * Last of the four; the extra blank line before it does not change anything.
     */
    @GET("mobile/vivo/sendQhRequestData")
    Observable<String> submitQiHoo(@Header("t") long t,
                                   @Header("k") String k,
                                   @Header("sign") String sign,
                                   @QueryMap Map<String, Object> map);

    /**
     * Team-order list under use/user/; findTeamOrderByID below uses mobile/home/teamOrder instead.
     */
    @GET("use/user/myTeamOrders")
    Observable<String> getmyTeamOrders(@Header("t") long t,
                                   @Header("k") String k,
                                   @Header("sign") String sign,
                                   @QueryMap Map<String, Object> map);

    @GET("mobile/home/teamOrder")
    Observable<String> findTeamOrderByID(@Header("t") long t,
                                         @Header("k") String k,
                                         @Header("sign") String sign,
                                         @QueryMap Map<String, Object> map);

    /**
     * Signed GET under use/user/; the lowercase segment matches the method name's suffix.
     */
    @GET("use/user/totalrevenue")
    Observable<String> gettotalrevenue(@Header("t") long t,
                                       @Header("k") String k,
                                       @Header("sign") String sign,
                                       @QueryMap Map<String, Object> map);

    /**
     * Distinct from getfindMeTeam's findMeTeam route; the List suffix is part of the path.
     */
    @GET("use/user/findMeTeamList")
    Observable<String> getfindMeTeamList(@Header("t") long t,
                                       @Header("k") String k,
                                       @Header("sign") String sign,
                                       @QueryMap Map<String, Object> map);

    /**
     * Signed GET; the response body string is handed back unparsed.
     */
    @GET("use/user/getInvitedProfit")
    Observable<String> getInvitedProfit(@Header("t") long t,
                                         @Header("k") String k,
                                         @Header("sign") String sign,
                                         @QueryMap Map<String, Object> map);

    /**
     * Same signed shape as the other use/user/ routes around it.
     */
    @GET("use/user/getConsultationFeedback")
    Observable<String> getConsultationFeedback(@Header("t") long t,
                                         @Header("k") String k,
                                         @Header("sign") String sign,
                                         @QueryMap Map<String, Object> map);

    /**
     * Sent as a GET, so the deletion request's inputs all go in the URL query string.
     */
    @GET("use/user/deleteGoods")
    Observable<String> getdeleteGoods(@Header("t") long t,
                                           @Header("k") String k,
                                           @Header("sign") String sign,
                                           @QueryMap Map<String, Object> map);

    /**
     * Signed GET; any paging or filtering values are map entries.
     */
    @GET("use/user/goldDetail")
    Observable<String> getgoldDetail(@Header("t") long t,
                                      @Header("k") String k,
                                      @Header("sign") String sign,
                                      @QueryMap Map<String, Object> map);

    /**
     * Only route under use/newUser/; it is separate from the other invitation paths.
     */
    @GET("use/newUser/invite")
    Observable<String> getNewInvitation(@Header("t") long t,
                                      @Header("k") String k,
                                      @Header("sign") String sign,
                                      @QueryMap Map<String, Object> map);

    /**
     * 预约
     */
    @GET("mobile/home/getReserve")
    Observable<String> getReserve(@Header("t") long t,
                                  @Header("k") String k,
                                  @Header("sign") String sign,
                                  @QueryMap Map<String, Object> map);

    /**
     * Shares mobile/home/ with getReserve above and uses the same parameter order.
     */
    @GET("mobile/home/getBrowse")
    Observable<String> getBrowse(@Header("t") long t,
                                  @Header("k") String k,
                                  @Header("sign") String sign,
                                  @QueryMap Map<String, Object> map);

    //我的礼金翻倍卡
    @GET("mobile/img/findMoneyDoubleCard")
    Observable<String> findMoneyDoubleCard(@Header("t") long t,
                                 @Header("k") String k,
                                 @Header("sign") String sign,
                                 @QueryMap Map<String, Object> map);


    /**
     * Under mobile/img/, like findMoneyDoubleCard and the findByPicType methods.
     */
    @GET("mobile/img/findStartIndexImg")
    Observable<String> findStartIndexImg(@Header("t") long t,
                                   @Header("k") String k,
                                   @Header("sign") String sign,
                                   @QueryMap Map<String, Object> map);

    /**
     * 生成外卖打包链接
     */
    @GET("mobile/goods/share/getMergeTakeaway")
    Observable<String> getMergeTakeaway(@Header("t") long t,
                                 @Header("k") String k,
                                 @Header("sign") String sign,
                                 @QueryMap Map<String, Object> map);

    /**
     * 热门
     */
    @GET("mobile/home/getPopular")
    Observable<String> getPopular(@Header("t") long t,
                                  @Header("k") String k,
                                  @Header("sign") String sign,
                                  @QueryMap Map<String, Object> map);

    /**
     * Signed GET under mobile/home/, next to getPopular with the same shape.
     */
    @GET("mobile/home/getHonorable")
    Observable<String> getHonorable(@Header("t") long t,
                                    @Header("k") String k,
                                    @Header("sign") String sign,
                                    @QueryMap Map<String, Object> map);

    /**
     * Distinct from the mobile/goods/share/ routes further down.
     */
    @GET("mobile/home/shareGoods")
    Observable<String> getshareGoods(@Header("t") long t,
                                  @Header("k") String k,
                                  @Header("sign") String sign,
                                  @QueryMap Map<String, Object> map);
    /**
     * 限时优惠
     */
    @GET("mobile/home/getLimitedTimeBenefits")
    Observable<String> getLimitedTimeBenefits(@Header("t") long t,
                                  @Header("k") String k,
                                  @Header("sign") String sign,
                                  @QueryMap Map<String, Object> map);



    /**
     * 查看user详情
     */
    @GET("mobile/login/getUserInfo")
    Observable<String> getUserInfo(@Header("t") long t,
                                 @Header("k") String k,
                                 @Header("sign") String sign,
                                 @QueryMap Map<String, Object> map);


    /**
     * 修改user详情
     */
    @GET("mobile/login/updateUserInfo")
    Observable<String> getupdateUserInfo(@Header("t") long t,
                                 @Header("k") String k,
                                 @Header("sign") String sign,
                                 @QueryMap Map<String, Object> map);
    /**
     * A POST under use/user/, while getupdateUserInfo just above is a GET under mobile/login/; the
     * names differ in one word.
     */
    @POST("use/user/updateUserMation")
    Observable<String> getupdateUserMation(@Header("t") long t,
                                         @Header("k") String k,
                                         @Header("sign") String sign,
                                         @QueryMap Map<String, Object> map);

    /**
     * Signed GET; the account data travels in the query string.
     */
    @GET("use/user/appealAccountNumber")
    Observable<String> getappealAccountNumber(@Header("t") long t,
                                              @Header("k") String k,
                                              @Header("sign") String sign,
                                              @QueryMap Map<String, Object> map);

    /**
     * Same shape as the mobile/home/ methods around it.
     */
    @GET("mobile/home/getFictitious")
    Observable<String> getFictitious(@Header("t") long t,
                                   @Header("k") String k,
                                   @Header("sign") String sign,
                                   @QueryMap Map<String, Object> map);

    /**
     * Separate from getDailyTasks, getTaskTips and getmissionTask, though all four sit under
     * use/user/.
     */
    @GET("use/user/getTask")
    Observable<String> getTask(@Header("t") long t,
                                   @Header("k") String k,
                                   @Header("sign") String sign,
                                   @QueryMap Map<String, Object> map);


    /**
     * 查看订单详情
     */
    @GET("mobile/home/getMeOrderDetail")
    Observable<String> getMeOrderDetail(@Header("t") long t,
                                        @Header("k") String k,
                                        @Header("sign") String sign,
                                        @QueryMap Map<String, Object> map);

    /**
     * 查看订单详情
     */
    @GET("mobile/home/findOrderIdDetail")
    Observable<String> getfindOrderIdDetail(@Header("t") long t,
                                        @Header("k") String k,
                                        @Header("sign") String sign,

                                        @QueryMap Map<String, Object> map);

    /**
     * use/user/getExchange; getIntegrationExchange below hits mobile/home/getExchange, so the two
     * names do not mirror their paths.
     */
    @GET("use/user/getExchange")
    Observable<String> getExchange(@Header("t") long t,
                                        @Header("k") String k,
                                        @Header("sign") String sign,

                                        @QueryMap Map<String, Object> map);

    /**
     * Uses the same final segment as getExchange above but the mobile/home/ prefix.
     */
    @GET("mobile/home/getExchange")
    Observable<String> getIntegrationExchange(@Header("t") long t,
                                              @Header("k") String k,
                                              @Header("sign") String sign,
                                              @QueryMap Map<String, Object> map);

    /**
     * The blank line inside the parameter list does not affect the method.
     */
    @GET("mobile/home/getGoodsFree")
    Observable<String> getGoodsFree(@Header("t") long t,
                                        @Header("k") String k,
                                        @Header("sign") String sign,

                                        @QueryMap Map<String, Object> map);

    /**
     * Signed GET under mobile/home/; the link-generating inputs all travel in the query map.
     */
    @GET("mobile/home/getGenerateUrl")
    Observable<String> getGenerateUrl(@Header("t") long t,
                                    @Header("k") String k,
                                    @Header("sign") String sign,

                                    @QueryMap Map<String, Object> map);

    /**
     * A POST with its inputs in the query string and an empty body, unlike getdeleteFootprintAll,
     * which is a GET.
     */
    @POST("use/user/deleteFootprint")
    Observable<String> getdeleteFootprint(@Header("t") long t,
                                  @Header("k") String k,
                                  @Header("sign") String sign,
                                  @QueryMap Map<String, Object> map);

    /**
     * Route findMeTeam, without the List suffix used by getfindMeTeamList.
     */
    @GET("use/user/findMeTeam")
    Observable<String> getfindMeTeam(@Header("t") long t,
                                        @Header("k") String k,
                                        @Header("sign") String sign,
                                        @QueryMap Map<String, Object> map);

    /**
     * Signed GET under mobile/home/, separate from getExchangeGoods's route.
     */
    @GET("mobile/home/getExchangeCommodity")
    Observable<String> getExchangeCommodity(@Header("t") long t,
                                            @Header("k") String k,
                                            @Header("sign") String sign,
                                       @QueryMap Map<String, Object> map);




    /**
     * Withdrawal history under use/zfb/; addwithdrawalsRecord below differs by one word in its
     * path.
     */
    @GET("use/zfb/findwithdrawalsRecord")
    Observable<String> getfindwithdrawalsRecord(@Header("t") long t,
                                       @Header("k") String k,
                                       @Header("sign") String sign,
                                       @QueryMap Map<String, Object> map);

    /**
     * Sent as a GET like its find counterpart above; the path is the only thing besides the map
     * that separates the two requests.
     */
    @GET("use/zfb/addwithdrawalsRecord")
    Observable<String> getaddwithdrawalsRecord(@Header("t") long t,
                                       @Header("k") String k,
                                       @Header("sign") String sign,
                                       @QueryMap Map<String, Object> map);

    /**
     * 商品详情
     */
    @GET("mobile/homePage/getGoodsDetails")
    Observable<String> getGoodsDetails(@Header("t") long t,
                                       @Header("k") String k,
                                       @Header("sign") String sign,
                                       @QueryMap Map<String, Object> map);




    /**
     * zfb/addZfbAccountAndPhoneNumber
     */
    @GET("use/zfb/addZfbAccountAndPhoneNumber")
    Observable<String> addZfbAccountAndPhoneNumber(@Header("t") long t,
                                                   @Header("k") String k,
                                                   @Header("sign") String sign,
                                                   @QueryMap Map<String, Object> map);


    /**
     * zfb/addZfbAccount
     */
    @GET("use/zfb/addZfbAccount")
    Observable<String> getaddZfbAccount(@Header("t") long t,
                                      @Header("k") String k,
                                      @Header("sign") String sign,
                                      @QueryMap Map<String, Object> map);

    /**
     * zfb/updateZfbAccount
     */
    @GET("use/zfb/updateZfbAccount")
    Observable<String> getupdateZfbAccount(@Header("t") long t,
                                        @Header("k") String k,
                                        @Header("sign") String sign,
                                        @QueryMap Map<String, Object> map);

    /**
     * Signed GET under mobile/login/; the check's inputs travel in the map.
     */
    @GET("mobile/login/phonecheckWX")
    Observable<String> getphonecheckWX(@Header("t") long t,
                              @Header("k") String k,
                              @Header("sign") String sign,
                              @QueryMap Map<String, Object> map);

    /**
     * Another mobile/login/ route, separate from getCodeLogin; each login style takes the same
     * header and query shape.
     */
    @GET("mobile/login/flashLogin")
    Observable<String> getflashLogin(@Header("t") long t,
                                       @Header("k") String k,
                                       @Header("sign") String sign,
                                       @QueryMap Map<String, Object> map);

    /**
     * mobile/img/ route; findByPicTypeFour below differs only in its final word.
     */
    @GET("mobile/img/findByPicTypeFive")
    Observable<String> getfindByPicTypeFive(@Header("t") long t,
                                            @Header("k") String k,
                                            @Header("sign") String sign,
                                            @QueryMap Map<String, Object> map);

    /**
     * mobile/v/crtVersion, while getversion further down uses mobile/v/version.
     */
    @GET("mobile/v/crtVersion")
    Observable<String> getcrtVersion(@Header("t") long t,
                                            @Header("k") String k,
                                            @Header("sign") String sign,
                                            @QueryMap Map<String, Object> map);

    /**
     * The method name here has no get prefix, unlike getfindByPicTypeFive above.
     */
    @GET("mobile/img/findByPicTypeFour")
    Observable<String> findByPicTypeFour(@Header("t") long t,
                                            @Header("k") String k,
                                            @Header("sign") String sign,
                                            @QueryMap Map<String, Object> map);

    /**
     * Path is under the app/ prefix, like geturl; the map carries the callback's values.
     */
    @GET("app/jd/authorization-callback")
    Observable<String> jdAuthCallback(@Header("t") long t,
                                      @Header("k") String k,
                                      @Header("sign") String sign,
                                      @QueryMap Map<String, Object> map);


    /**
     * getJdPrivilegeItemId below adds Jd to both its name and its path.
     */
    @GET("mobile/home/getPrivilegeItemId")
    Observable<String> getPrivilegeItemId(@Header("t") long t,
                                          @Header("k") String k,
                                          @Header("sign") String sign,
                                          @QueryMap Map<String, Object> map);

    /**
     * 京东商品优惠券
     */
    @GET("mobile/home/getJdPrivilegeItemId")
    Observable<String> getJdPrivilegeItemId(@Header("t") long t,
                                          @Header("k") String k,
                                          @Header("sign") String sign,
                                          @QueryMap Map<String, Object> map);

    /**
     * Signed GET under mobile/home/; detail lookup inputs are map entries.
     */
    @GET("mobile/home/getHdkSearchItemIdDetail")
    Observable<String> getHdkSearchItemIdDetail(@Header("t") long t,
                                                @Header("k") String k,
                                                @Header("sign") String sign,
                                                @QueryMap Map<String, Object> map);

    /**
     * Counterpart of getPddWordAssociation, which uses mobile/homePage/.
     */
    @GET("mobile/home/getWordAssociation")
    Observable<String> getWordAssociation(@Header("t") long t,
                                          @Header("k") String k,
                                          @Header("sign") String sign,
                                          @QueryMap Map<String, Object> map);

    /**
     * See getcrtVersion above for the other mobile/v/ route.
     */
    @GET("mobile/v/version")
    Observable<String> getversion(@Header("t") long t,
                                  @Header("k") String k,
                                  @Header("sign") String sign,
                                  @QueryMap Map<String, Object> map);

    /**
     * Signed GET under use/user/.
     */
    @GET("use/user/recordStatus")
    Observable<String> recordStatus(@Header("t") long t,
                                    @Header("k") String k,
                                    @Header("sign") String sign,
                                    @QueryMap Map<String, Object> map);

    /**
     * 添加收藏
     */
    @GET("use/user/addFavorite")
    Observable<String> getddFavorite(@Header("t") long t,
                                    @Header("k") String k,
                                    @Header("sign") String sign,
                                    @QueryMap Map<String, Object> map);
    /**
     *  删除收藏
     */
    @GET("use/user/deleteFavoriteAll")
    Observable<String> getdeleteFavoriteAll(@Header("t") long t,
                                       @Header("k") String k,
                                       @Header("sign") String sign,
                                       @QueryMap Map<String, Object> map);



    /**
     * Only route under mobile/module/; the method name drops the module segment.
     */
    @GET("mobile/module/list")
    Observable<String> getlist(@Header("t") long t,
                               @Header("k") String k,
                               @Header("sign") String sign,
                               @QueryMap Map<String, Object> map);

    /**
     * Signed GET listing entries added by getddFavorite and removed by getdeleteFavoriteAll; the
     * three share the use/user/ prefix.
     */
    @GET("use/user/findFavorite")
    Observable<String> getfindFavorite(@Header("t") long t,
                                     @Header("k") String k,
                                     @Header("sign") String sign,
                                     @QueryMap Map<String, Object> map);

    /**
     * use/user/getUserInfo, separate from getUserInfo's mobile/login/getUserInfo.
     */
    @GET("use/user/getUserInfo")
    Observable<String> getTeamUserInfo(@Header("t") long t,
                                     @Header("k") String k,
                                     @Header("sign") String sign,
                                     @QueryMap Map<String, Object> map);

    /**
     * Signed GET under mobile/home/.
     */
    @GET("mobile/home/getLookup")
    Observable<String> getLookup(@Header("t") long t,
                                       @Header("k") String k,
                                       @Header("sign") String sign,
                                       @QueryMap Map<String, Object> map);

    /**
     * Same signed shape as its mobile/home/ neighbours.
     */
    @GET("mobile/home/getPanic")
    Observable<String> getPanic(@Header("t") long t,
                                 @Header("k") String k,
                                 @Header("sign") String sign,
                                 @QueryMap Map<String, Object> map);

    /**
     * Signed GET; the path segment is spelled exactly as in the method name after get.
     */
    @GET("mobile/home/cashGiftStatusGot")
    Observable<String> getcashGiftStatusGot(@Header("t") long t,
                                @Header("k") String k,
                                @Header("sign") String sign,
                                @QueryMap Map<String, Object> map);

    /**
     * Routed to mobile/goods/detail/info, not the mobile/homePage/ route of getGoodsDetails.
     */
    @GET("mobile/goods/detail/info")
    Observable<String> getGoodsDetailsOther(@Header("t") long t,
                                @Header("k") String k,
                                @Header("sign") String sign,
                                @QueryMap Map<String, Object> map);

    /**
     * Under mobile/goods/share/, like getShareCtx and getMergeTakeaway.
     */
    @GET("mobile/goods/share/getShareTakeaway")
    Observable<String> getShareTakeaway(@Header("t") long t,
                                        @Header("k") String k,
                                        @Header("sign") String sign,
                                        @QueryMap Map<String, Object> map);

    /**
     * Shares mobile/goods/share/ with getShareTakeaway above.
     */
    @GET("mobile/goods/share/getShareCtx")
    Observable<String> getShareCtx(@Header("t") long t,
                                            @Header("k") String k,
                                            @Header("sign") String sign,
                                            @QueryMap Map<String, Object> map);

    /**
     * Uses mobile/goods/detail/share rather than the mobile/goods/share/ prefix of getShareCtx.
     */
    @GET("mobile/goods/detail/share")
    Observable<String> getShareCtxOther(@Header("t") long t,
                                       @Header("k") String k,
                                       @Header("sign") String sign,
                                       @QueryMap Map<String, Object> map);

    /**
     * Listing side of the footprint routes; deletion uses getdeleteFootprint (POST) or
     * getdeleteFootprintAll (GET).
     */
    @GET("use/user/findFootprint")
    Observable<String> getfindFootprint(@Header("t") long t,
                                    @Header("k") String k,
                                    @Header("sign") String sign,
                                    @QueryMap Map<String, Object> map);

    /**
     * A GET, while the single-item getdeleteFootprint is a POST.
     */
    @GET("use/user/deleteFootprintAll")
    Observable<String> getdeleteFootprintAll(@Header("t") long t,
                                    @Header("k") String k,
                                    @Header("sign") String sign,
                                    @QueryMap Map<String, Object> map);



    /**
     * Signed GET under mobile/home/.
     */
    @GET("mobile/home/getBrandDiscount")
    Observable<String> getBrandDiscount(@Header("t") long t,
                                   @Header("k") String k,
                                   @Header("sign") String sign,
                                   @QueryMap Map<String, Object> map);


    /**
     * The path segment is spelled as written in the method name; Retrofit sends it unchanged.
     */
    @GET("mobile/home/getClearancce")
    Observable<String> getClearancce(@Header("t") long t,
                                        @Header("k") String k,
                                        @Header("sign") String sign,
                                        @QueryMap Map<String, Object> map);

    /**
     * Signed GET; mall-related modules come from getMallModuleList below.
     */
    @GET("mobile/home/getMallUrl")
    Observable<String> getMallUrl(@Header("t") long t,
                                        @Header("k") String k,
                                        @Header("sign") String sign,
                                        @QueryMap Map<String, Object> map);

    /**
     * Separate from getClassify and getClassifyItemList.
     */
    @GET("mobile/home/getSuperClassify")
    Observable<String> getSuperClassify(@Header("t") long t,
                                        @Header("k") String k,
                                        @Header("sign") String sign,
                                        @QueryMap Map<String, Object> map);

    /**
     * mobile/home/exchangeGoods, distinct from the unsigned mobile/fission/exchangeGoods.
     */
    @GET("mobile/home/exchangeGoods")
    Observable<String> getExchangeGoods(@Header("t") long t,
                                        @Header("k") String k,
                                        @Header("sign") String sign,
                                        @QueryMap Map<String, Object> map);


    /**
     * First of the vip/ routes; genByGoodsId, genByVIPUrl and unionGoodsQuery share the prefix.
     */
    @GET("vip/getVipGoodsList")
    Observable<String> getVipGoodsList(@Header("t") long t,
                                        @Header("k") String k,
                                        @Header("sign") String sign,
                                        @QueryMap Map<String, Object> map);

    /**
     * 生成vip链接
     */
    @GET("vip/genByGoodsId")
    Observable<String> genByGoodsId(@Header("t") long t,
                                        @Header("k") String k,
                                        @Header("sign") String sign,
                                        @QueryMap Map<String, Object> map);


    /**
     * 生成vip链接
     */
    @GET("vip/genByVIPUrl")
    Observable<String> genByVIPUrl(@Header("t") long t,
                                        @Header("k") String k,
                                        @Header("sign") String sign,
                                        @QueryMap Map<String, Object> map);


    /**
     * Signed GET under mobile/home/.
     */
    @GET("mobile/home/getMallModuleList")
    Observable<String> getMallModuleList(@Header("t") long t,
                                        @Header("k") String k,
                                        @Header("sign") String sign,
                                        @QueryMap Map<String, Object> map);

    @Multipart
    @POST("use/user/getPicture")
    Observable<String> getPicture(@Header("t") long t,
                                  @Header("k") String k,
                                  @Header("sign") String sign,
                                  @Part List<MultipartBody.Part> files);

    /**
     * use/appuser/signIn; toSignIn, getSignIn and getEntranceSignIn reach different routes.
     */
    @GET("use/appuser/signIn")
    Observable<String> signIn(@Header("t") long t,
                                    @Header("k") String k,
                                    @Header("sign") String sign,
                                    @QueryMap Map<String, Object> map);

    /**
     * Under use/zfb/; the path segment getred differs from the method name.
     */
    @GET("use/zfb/getred")
    Observable<String> gettred(@Header("t") long t,
                              @Header("k") String k,
                              @Header("sign") String sign,
                              @QueryMap Map<String, Object> map);


    /**
     * 获取活动列表
     */
    @GET("mobile/activity/venue")
    Observable<String> venue(@Header("t") long t,
                                                           @Header("k") String k,
                                                           @Header("sign") String sign,
                                                           @QueryMap Map<String, Object> map);

    /**
     * Signed GET under mobile/community/.
     */
    @GET("mobile/community/mallRedEnvelopes")
    Observable<String> mallRedEnvelopes(@Header("t") long t,
                                           @Header("k") String k,
                                           @Header("sign") String sign,
                                           @QueryMap Map<String, Object> map);

    /**
     * Signed GET; getRule under mobile/activity/ is a separate route.
     */
    @GET("mobile/community/redEnvelopesRule")
    Observable<String> redEnvelopesRule(@Header("t") long t,
                                        @Header("k") String k,
                                        @Header("sign") String sign,
                                        @QueryMap Map<String, Object> map);

    /**
     * Shares mobile/activity/ with venue above.
     */
    @GET("mobile/activity/getRule")
    Observable<String> getRule(@Header("t") long t,
                               @Header("k") String k,
                               @Header("sign") String sign,
                               @QueryMap Map<String, Object> map);

    /**
     * Signed GET under mobile/community/.
     */
    @GET("mobile/community/getPlantingGrass")
    Observable<String> getPlantingGrass(@Header("t") long t,
                                        @Header("k") String k,
                                        @Header("sign") String sign,
                                        @QueryMap Map<String, Object> map);

    /**
     * Map-only community route with no signed headers.
     */
    @GET("mobile/community/getSubsidyPage")
    Observable<String> getSubsidyPage(@QueryMap Map<String, Object> map);

    /**
     *  签到
     */
    @GET("mobile/community/toSignIn")
    Observable<String> toSignIn(@Header("t") long t,
                                @Header("k") String k,
                                @Header("sign") String sign,
                                @QueryMap Map<String, Object> map);

    /**
     * Separate from redPaperExchangeGoodsList and redPaperExchangeGoodsDetail, which share its
     * prefix.
     */
    @GET("mobile/community/redPaperExchangeGoods")
    Observable<String> redPaperExchangeGoods(@Header("t") long t,
                                @Header("k") String k,
                                @Header("sign") String sign,
                                @QueryMap Map<String, Object> map);

    /**
     *  红包兑换列表
     */
    @GET("mobile/community/redPaperExchangeGoodsList")
    Observable<String> redPaperExchangeGoodsList(@Header("t") long t,
                                                 @Header("k") String k,
                                                 @Header("sign") String sign,
                                                 @QueryMap Map<String, Object> map);

    /**
     * 红包兑换记录
     */
    @GET("mobile/community/redPaperExchangeRecord")
    Observable<String> redPaperExchangeRecord(@Header("t") long t,
                                                 @Header("k") String k,
                                                 @Header("sign") String sign,
                                                 @QueryMap Map<String, Object> map);

    /**
     * Any item identifier is a map entry, not a path parameter.
     */
    @GET("mobile/community/redPaperExchangeGoodsDetail")
    Observable<String> redPaperExchangeGoodsDetail(@Header("t") long t,
                                              @Header("k") String k,
                                              @Header("sign") String sign,
                                              @QueryMap Map<String, Object> map);

    /**
     * A POST under mobile/red/ with its inputs in the query string and an empty body.
     */
    @POST("mobile/red/takeoutReward")
    Observable<String> takeoutReward(@Header("t") long t,
                               @Header("k") String k,
                               @Header("sign") String sign,
                               @QueryMap Map<String, Object> map);

    /**
     * Takes only a map; see getBanner and getBannerUrl for the signed routes.
     */
    @GET("mobile/community/getBannerList")
    Observable<String> getBannerList(@QueryMap Map<String, Object> map);

    /**
     * First of the trill/ routes.
     */
    @GET("trill/list")
    Observable<String> trillList(@Header("t") long t,
                                                @Header("k") String k,
                                                @Header("sign") String sign,
                                                @QueryMap Map<String, Object> map);

    /**
     * A POST with an empty body; the like data is carried in the query string.
     */
    @POST("trill/like")
    Observable<String> trillLike(@Header("t") long t,
                                 @Header("k") String k,
                                 @Header("sign") String sign,
                                 @QueryMap Map<String, Object> map);

    /**
     * Signed GET under trill/.
     */
    @GET("trill/category")
    Observable<String> trillCategory(@Header("t") long t,
                                     @Header("k") String k,
                                     @Header("sign") String sign,
                                     @QueryMap Map<String, Object> map);

    /**
     * Under vip/, like getVipGoodsList.
     */
    @GET("vip/unionGoodsQuery")
    Observable<String> unionGoodsQuery(@Header("t") long t,
                                     @Header("k") String k,
                                     @Header("sign") String sign,
                                     @QueryMap Map<String, Object> map);

    /**
     * mobile/homePage/ route, like the other pdd-prefixed methods.
     */
    @GET("mobile/homePage/getPddUserPurchase")
    Observable<String> getPddUserPurchase(@Header("t") long t,
                                          @Header("k") String k,
                                          @Header("sign") String sign,
                                          @QueryMap Map<String, Object> map);

    /**
     * 拼多多搜索提示
     */
    @GET("mobile/homePage/getPddWordAssociation")
    Observable<String> getPddWordAssociation(@Header("t") long t,
                                          @Header("k") String k,
                                          @Header("sign") String sign,
                                          @QueryMap Map<String, Object> map);

    /**
     * 活动列表
     */
    @GET("mobile/activity11/selectPagedList")
    Observable<String> selectPagedList(@Header("t") long t,
                                       @Header("k") String k,
                                       @Header("sign") String sign,
                                       @QueryMap Map<String, Object> map);

    /**
     * 活动详情 展示任务
     */
    @GET("mobile/activity11/showTask")
    Observable<String> activity11ShowTask(@Header("t") long t,
                                          @Header("k") String k,
                                          @Header("sign") String sign,
                                          @QueryMap Map<String, Object> map);

    /**
     * 完成任务
     */
    @GET("mobile/activity11/finishTask")
    Observable<String> activity11FinishTask(@Header("t") long t,
                                          @Header("k") String k,
                                          @Header("sign") String sign,
                                          @QueryMap Map<String, Object> map);

    /**
     * mobile/activity11/ route alongside selectPagedList, activity11ShowTask, activity11FinishTask
     * and getConfig.
     */
    @GET("mobile/activity11/showNews")
    Observable<String> getshowNews(@Header("t") long t,
                                          @Header("k") String k,
                                          @Header("sign") String sign,
                                          @QueryMap Map<String, Object> map);

    /**
     * 获取活动的配置项
     */
    @GET("mobile/activity11/getConfig")
    Observable<String> getConfig(@Header("t") long t,
                                          @Header("k") String k,
                                          @Header("sign") String sign,
                                          @QueryMap Map<String, Object> map);

    /**
     * 拼多多搜索过滤
     */
    @GET("mobile/homePage/screenPddClassification")
    Observable<String> getPDDScreenClassification(@Header("t") long t,
                                                  @Header("k") String k,
                                                  @Header("sign") String sign,
                                                  @QueryMap Map<String, Object> map);

    /**
     * mobile/home/ counterpart of getPDDScreenClassification, which uses mobile/homePage/.
     */
    @GET("mobile/home/screenClassification")
    Observable<String> getScreenClassification(@Header("t") long t,
                                               @Header("k") String k,
                                               @Header("sign") String sign,
                                               @QueryMap Map<String, Object> map);

    /**
     * 获取商品列表
     */
    @GET("mobile/homePage/getPddGoods")
    Observable<String> getPddGoods(@Header("t") long t,
                                   @Header("k") String k,
                                   @Header("sign") String sign,
                                   @QueryMap Map<String, Object> map);

    /**
     * Signed GET under mobile/homePage/.
     */
    @GET("mobile/homePage/getPddSuperSearch")
    Observable<String> getPddSuperSearch(@Header("t") long t,
                                         @Header("k") String k,
                                         @Header("sign") String sign,
                                         @QueryMap Map<String, Object> map);
    /**
     * 拼多多搜索热键
     */
    @GET("mobile/homePage/getPddHotKeyTips")
    Observable<String> getPddHotKeyTips(@Header("t") long t,
                                 @Header("k") String k,
                                 @Header("sign") String sign,
                                 @QueryMap Map<String, Object> map);
    /**
     * 高佣链接
     */
    @GET("mobile/homePage/getHighCommissionUrl")
    Observable<String> getHighCommissionUrl(@Header("t") long t,
                                            @Header("k") String k,
                                            @Header("sign") String sign,
                                            @QueryMap Map<String, Object> map);

    /**
     * 查看用户是否在限时购买时候买过
     */
    @GET("mobile/goodsFree/checkHaveBuy")
    Observable<String> getcheckHaveBuy(@Header("t") long t,
                                       @Header("k") String k,
                                       @Header("sign") String sign,
                                       @QueryMap Map<String, Object> map);

    /**
     * Signed variant; findAllGoodsFreeNew below takes no parameters at all.
     */
    @GET("mobile/goodsFree/findAllGoodsFree")
    Observable<String> getfindAllGoodsFree(@Header("t") long t,
                                           @Header("k") String k,
                                           @Header("sign") String sign,
                                           @QueryMap Map<String, Object> map);

    /**
     * Sends neither headers nor query parameters from this method, so every subscription repeats
     * the identical request.
     */
    @GET("mobile/goodsFree/findAllGoodsFreeNew")
    Observable<String> findAllGoodsFreeNew();

    /**
     * Under mobile/dy/, like getDyLiveShareUrl and the Dy goods routes.
     */
    @GET("mobile/dy/getDyGoodsShare")
    Observable<String> getDyShareUrl(@Header("t") long t,
                                     @Header("k") String k,
                                     @Header("sign") String sign,
                                     @QueryMap Map<String, Object> map);

    /**
     * 获取直播链接
     */
    @GET("mobile/dy/getDyLiveShare")
    Observable<String> getDyLiveShareUrl(@Header("t") long t,
                                         @Header("k") String k,
                                         @Header("sign") String sign,
                                         @QueryMap Map<String, Object> map);

    /**
     * 获取首页签到状态
     */
    @GET("mobile/home/getSignIn")
    Observable<String> getEntranceSignIn(@Header("t") long t,
                                    @Header("k") String k,
                                    @Header("sign") String sign,
                                    @QueryMap Map<String, Object> map);

    /**
     * Signed GET under mobile/home/.
     */
    @GET("mobile/home/getDetails")
    Observable<String> getDetails(@Header("t") long t,
                                         @Header("k") String k,
                                         @Header("sign") String sign,
                                         @QueryMap Map<String, Object> map);

    /**
     * Shares mobile/dy/ with getGoodsDyList below.
     */
    @GET("mobile/dy/selectDyGoodsDetail")
    Observable<String> getGoodsDyDetails(@Header("t") long t,
                                  @Header("k") String k,
                                  @Header("sign") String sign,
                                  @QueryMap Map<String, Object> map);

    /**
     * Any paging values are map entries.
     */
    @GET("mobile/dy/selectDyGoodsList")
    Observable<String> getGoodsDyList(@Header("t") long t,
                                               @Header("k") String k,
                                               @Header("sign") String sign,
                                               @QueryMap Map<String, Object> map);

    /**
     * use/user/getInvitation, separate from getappInvitation's use/appuser/ path.
     */
    @GET("use/user/getInvitation")
    Observable<String> getInvitation(@Header("t") long t,
                          @Header("k") String k,
                          @Header("sign") String sign,
                          @QueryMap Map<String, Object> map);

    /**
     * Signed GET under use/user/.
     */
    @GET("use/user/getInvite")
    Observable<String> getInvite(@Header("t") long t,
                          @Header("k") String k,
                          @Header("sign") String sign,
                          @QueryMap Map<String, Object> map);

    /**
     * Distinct from getRedEnvelopes under mobile/community/.
     */
    @GET("use/user/getRedEnvelope")
    Observable<String> getRedEnvelope(@Header("t") long t,
                          @Header("k") String k,
                          @Header("sign") String sign,
                          @QueryMap Map<String, Object> map);

    /**
     * mobile/community/getSignIn, separate from getEntranceSignIn's mobile/home/ route.
     */
    @GET("mobile/community/getSignIn")
    Observable<String> getSignIn(@Header("t") long t,
                          @Header("k") String k,
                          @Header("sign") String sign,
                          @QueryMap Map<String, Object> map);

    /**
     * Signed GET under use/user/.
     */
    @GET("use/user/getTaskTips")
    Observable<String> getTaskTips(@Header("t") long t,
                          @Header("k") String k,
                          @Header("sign") String sign,
                          @QueryMap Map<String, Object> map);

    /**
     * Signed GET; the segment getmissionTask matches the method name.
     */
    @GET("use/user/getmissionTask")
    Observable<String> getmissionTask(@Header("t") long t,
                          @Header("k") String k,
                          @Header("sign") String sign,
                          @QueryMap Map<String, Object> map);
}
