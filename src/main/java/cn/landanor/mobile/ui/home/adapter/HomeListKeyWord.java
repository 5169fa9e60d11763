/*
 * Binds hot-search keywords to text rows and turns each tap into a search. The tapped keyword is
 * moved or added to the front of a stored search history, then ProductListActivity is opened with
 * it. The history key depends on the login state read from MerchantSession: a signed-in merchant
 * with session info gets a key suffixed by user id, and anyone else shares the plain key. The read
 * and the write in onClick use the same condition, so the list that is read is the one written
 * back.
 */
package cn.landanor.mobile.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.common.ISharedPreferences;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.home.search.HotKey;
import cn.landanor.mobile.ui.home.ProductListActivity;

import com.alibaba.fastjson.JSONArray;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class HomeListKeyWord extends BaseAdapter {

    /**
     * Keywords shown one per row; getCount and getView index it directly, so it must not be null.
     */
    private List<HotKey> list;
    private Context mContext;
    private ISharedPreferences isp;

    public HomeListKeyWord(Context context, List<HotKey> data) {
        mContext = context;
        list = data;
        // The search history lives in the "LANDANOR" preferences file as a JSON array of
        // strings.
        isp = ISharedPreferences.getInstance(mContext, "LANDANOR");
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the HotKey, so a caller wanting the keyword
        // reads it from list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_home_list_keyword, null);
        }

        TextView textView = view.findViewById(R.id.tv_Popular);
        textView.setText(list.get(position).getKeyword());
        // An isHot of 1 marks the chip selected and 0 clears it; any other value leaves whatever
        // selected state a recycled view carried.
        if (list.get(position).getIsHot() == 0) {
            textView.setSelected(false);
        } else if (list.get(position).getIsHot() == 1) {
            textView.setSelected(true);
        }

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // go stays 1 only when there is no stored history or the keyword is not in it; in
                // that case the keyword is prepended after parsing.
                int go = 1;
                List<String> suggest = new ArrayList<>();
                String search_list = null;
                if (MerchantSession.getInstance(mContext).isLogin() && MerchantSession.getInstance(mContext).getInfo() != null) {
                    search_list = isp.getString("search_list" + MerchantSession.getInstance(mContext).getInfo().getUserId(), null);
                } else {
                    search_list = isp.getString("search_list", null);
                }
                if (search_list != null && !TextUtils.isEmpty(search_list)) {
                    suggest = JSONArray.parseArray(search_list).toJavaList(String.class);
                    if (suggest != null) {
                        if (suggest.size() > 0) {
                            // Each match is removed and reinserted at index 0, so tapping "c"
                            // turns ["a","b","c"] into ["c","a","b"]. Entries after the match keep
                            // their indices, so the scan carries on correctly.
                            for (int i = 0; i < suggest.size(); i++) {
                                if (suggest.get(i).equals(list.get(position).getKeyword())) {
                                    go = 0;
                                    suggest.remove(i);
                                    suggest.add(0, list.get(position).getKeyword());
                                }
                            }
                        } else {
                            // A stored but empty array starts the history with this keyword.
                            go = 0;
                            suggest.add(0, list.get(position).getKeyword());
                        }
                    } else {
                        go = 0;
                        suggest = new ArrayList<>();
                        suggest.add(0, list.get(position).getKeyword());
                    }
                }
                if (go == 1) {
                    suggest.add(0, list.get(position).getKeyword());
                }
                // fastjson reads the list and Gson writes it; both use a plain JSON array of
                // strings, so the two formats agree.
                Gson gson = new Gson();
                if (MerchantSession.getInstance(mContext).isLogin() && MerchantSession.getInstance(mContext).getInfo() != null) {
                    isp.putString("search_list" + MerchantSession.getInstance(mContext).getInfo().getUserId(), gson.toJson(suggest));
                } else {
                    isp.putString("search_list", gson.toJson(suggest));
                }
                Intent intent = new Intent(mContext, ProductListActivity.class);
                // The target screen gets the keyword under "searchContent" plus a fixed
                // "Distinction" value.
                intent.putExtra("searchContent", list.get(position).getKeyword());
                intent.putExtra("Distinction", "首页");
                mContext.startActivity(intent);
            }
        });

        return view;
    }
}
