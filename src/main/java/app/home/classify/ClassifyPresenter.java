/*
 * Fetches the top-level category list for MoreActivity. loadSuperClassify sends a signed GET
 * carrying a fresh key from getAES in encrypted form. The reply is decoded on the Android main
 * thread with that same key, parsed by Gson into ClassA items and passed to showClassList;
 * failures are only reported to MobclickAgent.
 */
package app.home.classify;

import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.model.home.more.ClassA;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.MoreActivity;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//分类
public class ClassifyPresenter extends BasePresenter {


    private MoreActivity activity;
    private AppComponent component;

    public ClassifyPresenter(MoreActivity activity, AppComponent component) {
        this.activity = activity;
        this.component = component;
    }

    public void loadSuperClassify() {
        // Kept final so the anonymous observer below can decode the reply with the same key that
        // went out encrypted with this request.
        final String aesKey=getAES();
        String aesKeyEncrypted=getEncrypt(aesKey);
        // One timestamp feeds both the signed map and the request, so the server sees the same
        // value in each.
        long nonce=System.currentTimeMillis();
        Map<String,Object> signParams=new HashMap<>();
        signParams.put("m","GET");
        signParams.put("r","/mobile/home/getSuperClassify");
        signParams.put("t",nonce);
        // The signature covers only method, route and timestamp, since this request sends no query
        // parameters.
        String sign=getHMACSHA256(signParams);
        HashMap<String,Object> params=new HashMap<>();
        Observable<String> observable=component.getSystemApiService().getSuperClassify(nonce,aesKeyEncrypted,sign,params);
        // The request runs on the IO scheduler and the callbacks run on the main thread, because
        // onNext calls straight into the activity.
        observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                  .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                  .subscribe(new Observer<String>(){

                      @Override
                      public void onSubscribe(Disposable disposable) {

                      }

                      @Override
                      public void onNext(String s) {

                          String data=JsonUtils.getInstance(getActivity(ClassifyPresenter.this)).getAnalysis(s,aesKey);
                          // If the decoded string is empty, showClassList is not called and the
                          // screen keeps whatever it showed before.
                          if(!data.isEmpty()){
                              Type type=new TypeToken<List<ClassA>>(){}.getType();
                              List<ClassA> datas=new Gson().fromJson(data,type);
                              getActivity(ClassifyPresenter.this).showClassList(datas);
                          }
                      }

                      @Override
                      public void onError(Throwable throwable) {
                          // Errors are not shown to the user; they are only sent to MobclickAgent
                          // with the activity as context.
                          MobclickAgent.reportError(getActivity(ClassifyPresenter.this),throwable);
                      }

                      @Override
                      public void onComplete() {

                      }
                  });
    }



    public static MoreActivity getActivity(ClassifyPresenter presenter) {
        return presenter.activity;
    }


}
