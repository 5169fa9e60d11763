/*
 * Shows hot search keywords as a list and, on a tap, records the keyword in a search history
 * before opening the product list with it. The history is stored in shared preferences as a JSON
 * array of strings. Its key is "search_list" plus the user id when a merchant session is logged in
 * and has info, and plain "search_list" otherwise. Each tap reads that array, moves the keyword to
 * the front or inserts it there, writes the array back with Gson, and then starts
 * ProductListActivity.
 */
package app.home.adapter;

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

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SearchHotKeyAdapter extends BaseAdapter {
    private Context context;
    private List<HotKey> hotKeys;
    private ISharedPreferences sharedPreferences;
    public SearchHotKeyAdapter(Context context, List<HotKey> hotKeys) {
        this.context=context;
        this.hotKeys = hotKeys;
        // Every read and write of the search history goes through this one "LANDANOR" preferences
        // store.
        sharedPreferences = ISharedPreferences.getInstance(context, "LANDANOR");
    }
    @Override
    public int getCount() {
        return hotKeys.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position boxed as an Integer, not the HotKey at that position.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // Reuses the recycled row when one is passed in, and inflates a new item_home_list_keyword
        // view only otherwise.
        if (view==null){
            view = LayoutInflater.from(context).inflate(R.layout.item_home_list_keyword, null);
        }
        TextView textView = view.findViewById(R.id.tv_Popular);
        textView.setText(hotKeys.get(position).getKeyword());
        // Selection marks hot keywords: isHot 0 clears it and 1 sets it, while any other value
        // leaves whatever state a recycled view already had.
        if (hotKeys.get(position).getIsHot()==0){
            textView.setSelected(false);
        }else if (hotKeys.get(position).getIsHot()==1){
            textView.setSelected(true);
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str = null;
                // The key depends on login state; the same test is repeated before writing, so the
                // read and the write use the same key.
                if (MerchantSession.getInstance(context).isLogin() && MerchantSession.getInstance(context).getInfo() != null) {
                    str = sharedPreferences.getString("search_list" + MerchantSession.getInstance(context).getInfo().getUserId(), null);
                } else {
                    str = sharedPreferences.getString("search_list", null);
                }
                List<String> strings = new ArrayList<>();
                boolean isnewstring = true;
                // When nothing is stored, strings stays empty and isnewstring stays true, so the
                // keyword becomes the only entry below.
                if (str != null && !TextUtils.isEmpty(str)) {
                    strings = (ArrayList<String>) JSON.parseArray(str).toJavaList(String.class);
                    if (strings != null) {
                        if (strings.size() > 0) {
                            // Removing the match at i and inserting it at 0 moves it to the front,
                            // for example ["a","b","c"] with "b" becomes ["b","a","c"], and the
                            // loop then goes on at i+1 without meeting it again.
                            for (int i = 0; i < strings.size(); i++) {
                                if (strings.get(i).equals(hotKeys.get(position).getKeyword())) {
                                    isnewstring = false;
                                    strings.remove(i);
                                    strings.add(0, hotKeys.get(position).getKeyword());
                                }
                            }
                        } else {
                            // A stored but empty array gets the keyword as its only entry.
                            strings.add(0, hotKeys.get(position).getKeyword());
                            isnewstring = false;
                        }
                    } else {
                        strings = new ArrayList<>();
                        strings.add(0, hotKeys.get(position).getKeyword());
                        isnewstring = false;
                    }
                }
                // Reached with isnewstring true when no stored entry matched or nothing was
                // stored, so the keyword goes in front of any existing entries.
                if (isnewstring) {
                    strings.add(0, hotKeys.get(position).getKeyword());
                }

                Gson gson = new Gson();
                if (MerchantSession.getInstance(context).isLogin() && MerchantSession.getInstance(context).getInfo() != null) {
                    sharedPreferences.putString("search_list" + MerchantSession.getInstance(context).getInfo().getUserId(), gson.toJson(strings));
                } else {
                    sharedPreferences.putString("search_list", gson.toJson(strings));
                }
                Intent intent = new Intent(context, ProductListActivity.class);
                // The tapped keyword travels as searchContent, and Distinction carries a fixed
                // label.
                intent.putExtra("searchContent", hotKeys.get(position).getKeyword());
                intent.putExtra("Distinction", "首页");
                context.startActivity(intent);
            }
        });
        return view;
    }
}
