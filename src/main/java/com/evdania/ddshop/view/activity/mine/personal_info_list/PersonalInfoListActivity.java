/*
 * Builds a fixed four-row list of personal-information categories in initViews and shows it in a
 * vertical RecyclerView. A tap goes through openItem, which starts the download-request screen for
 * the TYPE_DOWNLOAD row and the details screen for any other row. The details screen gets the
 * row's mType as an extra. The click listener reads rows from the same items list it handed to the
 * adapter, so a clicked position indexes straight into it.
 */
package com.evdania.ddshop.view.activity.mine.personal_info_list;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.personal_info_list.PersonalInfoListBean;
import com.evdania.ddshop.view.adapter.personal_info_list.PersonalInfoListAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人信息收集清单: the kinds of personal information the app collects. A kind opens its details
 * (PersonalInfoDetailsActivity, by mType); the last row asks for a copy of one's information.
 */
public class PersonalInfoListActivity extends BaseBindingActivity {

    /**
     * The mType of the row that opens the download request instead of a details page.
     */
    public static final int TYPE_DOWNLOAD = 4;

    /**
     * Filled only in initViews and looked up by adapter position on click, so its order must match
     * the rows the adapter shows.
     */
    public List<PersonalInfoListBean> items = new ArrayList<>();
    public PersonalInfoListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_info_list;
    }

    @Override
    public void initViews() {
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        ((TextView) findViewById(R.id.title_text)).setText("个人信息收集清单");
        // The last argument is the row's mType. The rows carry 0, 1, 3 and TYPE_DOWNLOAD, so the
        // details screen can only receive 0, 1 or 3.
        items.add(new PersonalInfoListBean(R.mipmap.ic_logo_current, "用户基本信息", "头像、昵称、手机号等", 0));
        items.add(new PersonalInfoListBean(R.mipmap.ic_logo_current, "用户购物信息", "订单、购物车、评价、收藏等", 1));
        items.add(new PersonalInfoListBean(R.mipmap.ic_logo_current, "用户设备信息", "设备型号、系统版本、设备标识等", 3));
        items.add(new PersonalInfoListBean(R.mipmap.ic_logo_current, "下载个人信息", "申请获取个人信息副本", TYPE_DOWNLOAD));
        adapter = new PersonalInfoListAdapter(items);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The adapter position is used directly as an index into items.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> openItem(items.get(position)));
    }

    private void openItem(PersonalInfoListBean item) {
        // For example, the "下载个人信息" row carries 4, which equals TYPE_DOWNLOAD, so it opens
        // DownLoadPersonalInfoActivity with no extras.
        if (item.getmType() == TYPE_DOWNLOAD) {
            startActivity(new Intent(this, DownLoadPersonalInfoActivity.class));
        } else {
            // Passes the row's mType under the key "mType", so the details screen must read that
            // same key.
            startActivity(new Intent(this, PersonalInfoDetailsActivity.class).putExtra("mType", item.getmType()));
        }
    }

    private void onBackClick(View view) {
        finish();
    }
}
