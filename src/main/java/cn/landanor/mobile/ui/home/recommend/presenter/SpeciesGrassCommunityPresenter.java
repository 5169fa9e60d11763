/*
 * Loads the community screen for SpeciesGrassCommunityActivity: a banner list, pages of posts of a
 * given type, and thumbs-up results for one post. Each call signs its request the same way: a
 * getAES value goes to getEncrypt, and a map of "m", "r", "t" and all query parameters goes to
 * getHMACSHA256. The same AES value then decodes the reply through JsonUtils.getAnalysis on the
 * main thread. List replies are parsed with Gson TypeToken types. nowPage, used by
 * getPlantingGrass, is the only state kept between calls.
 */
package cn.landanor.mobile.ui.home.recommend.presenter;

import cn.landanor.mobile.model.home.DialogEntity;
import cn.landanor.mobile.model.home.recommend.PlantingGrass;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.home.recommend.SpeciesGrassCommunityActivity;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeciesGrassCommunityPresenter extends BasePresenter {
    private SpeciesGrassCommunityActivity activity;
    private AppComponent appComponent;
    /**
     * One counter serves every plantingGrassType. Switching type without a refresh therefore
     * continues from the previous type's page.
     */
    private int nowPage = 0;

    public SpeciesGrassCommunityPresenter(SpeciesGrassCommunityActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * 种草社区广告
     */
    public void getBanner(String bannerType) {
        Map<String, Object> params = new HashMap<>();
        params.put("bannerType", bannerType);
        String AES = getAES();
        String encrypt = getEncrypt(AES);
        long s = System.currentTimeMillis();
        Map<String, Object> maps = new HashMap<>();
        maps.put("m", "GET");
        maps.put("r", "/mobile/community/getBanner");
        maps.put("t", s);
        // putAll copies bannerType into the signed map, so the signed and sent values always
        // match.
        maps.putAll(params);
        String hmacAES = getHMACSHA256(maps);
        appComponent.getSystemApiService().getBanner(s, encrypt, hmacAES, params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String value) {
                String analysis = JsonUtils.getInstance(activity).getAnalysis(value, AES);
                if (!analysis.isEmpty()) {
                    // The anonymous TypeToken subclass keeps the List<DialogEntity> element type,
                    // which erasure would otherwise lose. Without it, Gson would build maps
                    // instead of DialogEntity objects.
                    Type type = new TypeToken<List<DialogEntity>>() {
                    }.getType();
                    List<DialogEntity> dialogEntities = new Gson().fromJson(analysis, type);
                    // A null list and an empty list both become setBanner(null), as an empty
                    // decoded string does.
                    if (dialogEntities != null && dialogEntities.size() > 0) {
                        activity.setBanner(dialogEntities);
                    } else {
                        activity.setBanner(null);
                    }

                } else {
                    activity.setBanner(null);
                }
            }

            // Failures leave the banner unchanged, and the activity gets no callback.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getPlantingGrass(String plantingGrassType, boolean isRefresh, int nums) {
        // A refresh resets to page 0; otherwise nums is added, so page 3 with nums 1 requests page
        // 4. The counter moves before sending; it is rolled back on a failed request but not on
        // empty data.
        if (isRefresh) {
            nowPage = 0;
        } else {
            nowPage = nowPage + nums;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("plantingGrassType", plantingGrassType);
        // pageSize here is the Integer 20, not a string as in the other presenters. putAll signs
        // the same object that is sent.
        params.put("pageSize", 20);
        params.put("pageNum", nowPage);
        String AES = getAES();
        String encrypt = getEncrypt(AES);
        long s = System.currentTimeMillis();
        Map<String, Object> maps = new HashMap<>();
        maps.put("m", "GET");
        maps.put("r", "/mobile/community/getPlantingGrass");
        maps.put("t", s);
        maps.putAll(params);
        String hmacAES = getHMACSHA256(maps);
        appComponent.getSystemApiService().getPlantingGrass(s, encrypt, hmacAES, params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String value) {
                String analysis = JsonUtils.getInstance(activity).getAnalysis(value, AES);
                if (!analysis.isEmpty()) {
                    Type type = new TypeToken<List<PlantingGrass>>() {
                    }.getType();
                    List<PlantingGrass> plantingGrasses = new Gson().fromJson(analysis, type);
                    // The parsed list is passed as is, and may be empty or null. isRefresh tells
                    // the activity whether this page started from 0.
                    activity.setPlantingGrass(plantingGrasses, isRefresh);
                } else {
                    // Empty data reports no data but keeps nowPage advanced. From page 2, the next
                    // request with nums 1 asks for page 3.
                    activity.setNoDataAvailable();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!isRefresh) {
                    // Example: after a load-more from page 1 to 2 with nums 1 fails, nowPage
                    // returns to 1.
                    nowPage = nowPage - nums;
                }
                activity.setNoDataAvailable();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 点赞
     */
    public void getThumbsUp(String communityId, int position) {
        // position is never sent to the server. It is only handed back to setThumbsUp together
        // with the reply.
        Map<String, Object> params = new HashMap<>();
        params.put("communityId", communityId);
        String AES = getAES();
        String encrypt = getEncrypt(AES);
        long s = System.currentTimeMillis();
        Map<String, Object> maps = new HashMap<>();
        maps.put("m", "GET");
        maps.put("r", "/mobile/community/getThumbsUp");
        maps.put("t", s);
        maps.putAll(params);
        String hmacAES = getHMACSHA256(maps);
        appComponent.getSystemApiService().getThumbsUp(s, encrypt, hmacAES, params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String value) {
                String analysis = JsonUtils.getInstance(activity).getAnalysis(value, AES);
                if (!analysis.isEmpty()) {
                    // Parsing into a raw Map makes Gson turn JSON numbers into Double values, so
                    // readers of this map must cast them accordingly.
                    Map map = new Gson().fromJson(analysis, Map.class);
                    activity.setThumbsUp(map, position);
                }
            }

            // Failures produce no callback, so the activity sees no change for that position.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

}
