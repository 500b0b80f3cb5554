/*
 * A search bar widget that keeps a per-searchType history of submitted queries in SQLite and shows
 * it as tags in a ZFlowLayout, collapsing the tags to fit three lines with a toggle icon. When
 * showKeyWordsListView is set, each text change posts the typed text to a keyword endpoint and
 * lists the returned suggestions in a RecyclerView. The widget switches between an editing mode
 * (the EditText_Clear with the keyboard up) and a summary mode (llSearchView showing the last
 * text) through changeSearchView. Searches, back presses, clears and text changes are passed out
 * through the four callback fields set by the setOn* methods.
 */
package com.evdania.ddshop.util.searchview;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.adapter.SearchKeyWordAdapter;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.widget.upflow.ZFlowLayout;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import app.ui.dialog.AlertDialogBuilder;

public class SearchView extends LinearLayout {
    private Context context;
    private LinearLayout search_block;
    /**
     * Held in sp; it stays null when the view is built without attributes, and initView then
     * leaves the EditText's text size alone.
     */
    private Float textSizeSearch;
    private boolean showSearchView = false;
    /**
     * When false, searchKeyWordsAdapter is never created and no suggestion request is ever made,
     * so every use of the adapter sits behind this flag.
     */
    private boolean showKeyWordsListView = false;
    private int searchBlockHeight;
    private int searchBlockColor;
    private int textColorSearch;
    private String textHintSearch;
    public ImageView iv_clear;
    public ImageView searchBack;
    RecyclerView keywordlistView;
    public ZFlowLayout listView;
    private LayoutInflater inflater;
    /**
     * Reused by queryData for each reload; the tag click listener built in initZFlowLayout reads
     * from this same list, so a position always refers to its current contents.
     */
    private List<String> listData = new ArrayList<>();
    public LinearLayout ll_history;
    private RecordSQLiteOpenHelper helper;
    private SQLiteDatabase db;
    public EditText_Clear et_search;
    private BaseAdapter adapter;
    private ICallBack mCallBack;
    private bCallBack bCallBack;
    private CCallBack cCallBack;
    private DCallBack dCallBack;
    /**
     * Splits the history rows between search screens; initAttrs turns a null value into "" so the
     * LIKE pattern never becomes "%null%".
     */
    private String searchType = "";
    private TextView textKeywords;
    private TextView tvSearchView;
    /**
     * The summary row shown in place of the EditText after a search; tapping it returns to
     * editing.
     */
    public LinearLayout llSearchView;
    private SearchKeyWordAdapter searchKeyWordsAdapter;//联想关键词
    /**
     * Built without attributes, the fields keep their Java defaults instead of going through
     * initAttrs.
     */
    public SearchView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public SearchView(Context context, AttributeSet attr) {
        super(context, attr);
        this.context = context;
        initAttrs(context, attr);
        init();
    }

    public SearchView(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        this.context = context;
        initAttrs(context, attr);
        init();
    }

    /**
     * 初始化属性值
     *
     * @param context 上下文
     * @param attr    属性
     */
    private void initAttrs(Context context, AttributeSet attr) {
        // Attributes are read by position in R.styleable.Search_View, so these indices must
        // follow that array's order.
        TypedArray array = context.obtainStyledAttributes(attr, R.styleable.Search_View);
        // getDimension returns pixels and setTextSize(float) takes sp, so the value is divided by
        // scaledDensity; with scaledDensity 2 the default 24 px becomes 12.
        textSizeSearch = array.getDimension(7, 12f * context.getResources().getDisplayMetrics().scaledDensity)
                / context.getResources().getDisplayMetrics().scaledDensity;
        showSearchView = array.getBoolean(4, false);
        textColorSearch = array.getColor(5, context.getResources().getColor(R.color.colorText));
        textHintSearch = array.getString(6);
        searchType = array.getString(0);
        showKeyWordsListView = array.getBoolean(3, false);
        if(TextUtils.isEmpty(searchType)){
            searchType = "";
        }
        searchBlockColor = array.getColor(1, context.getResources().getColor(R.color.colorDefault));
        array.recycle();
    }

    /**
     * 初始化方法
     */
    private void init() {
        // initView must run first because queryData fills and shows views it looks up, and
        // queryData in turn sets the inflater that the collapse methods use.
        initView();
        helper = new RecordSQLiteOpenHelper(context);
        queryData(searchType);

        //删除历史纪录
        iv_clear.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                final AlertDialogBuilder builder = new AlertDialogBuilder(context);
                builder.create()
                        .setCancelable(false)
                        .setTitle("您确定要清空历史记录吗？")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Requerying after the delete rebuilds the flow layout from the
                                // now empty result, so the removed tags disappear.
                                deleteData();
                                queryData(searchType);
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        }).show();
            }
        });
        //监听回车键
        et_search.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled so one Enter press starts a single search; returning
                // false still lets the key go through normal handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    searchEd();
                }
                return false;
            }
        });
        //监听内容变化
        et_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs for programmatic setText calls as well as typing, so dCallBack also sees
                // text set from a tag or a suggestion.
                String text = et_search.getText().toString();
                if (dCallBack != null) {
                    dCallBack.QueryAciton(text);
                }
                if (TextUtils.isEmpty(text)) {
                    if (showKeyWordsListView) {
                        keywordlistView.setVisibility(GONE);
                    }
                } else {
                    // textKeywords keeps the last non-empty text, which changeSearchView(false)
                    // shows in summary mode.
                    textKeywords.setText(text);
                    if (showKeyWordsListView) {
                        requestSearchKeywordsList();
                    }
                }

            }

        });
        // Tapping the shown keyword empties the field and reopens editing with the history
        // reloaded; the setText("") also hides the suggestion list through afterTextChanged.
        textKeywords.setOnClickListener(v -> {
            ll_history.setVisibility(VISIBLE);
            if (cCallBack != null) {
                cCallBack.ClearAciton();
            }

            et_search.setText("");
            changeSearchView(true);
            queryData(searchType);
        });
        // Same reset as tapping textKeywords, minus the setText, run after the field's clear icon
        // is used.
        et_search.setOnClearEditListener(new EditText_Clear.OnClearEditListener() {
            @Override
            public void OnClearEdit() {
                ll_history.setVisibility(VISIBLE);
                if (cCallBack != null) {
                    cCallBack.ClearAciton();
                }
                changeSearchView(true);
                queryData(searchType);
            }
        });
        searchBack.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (bCallBack != null) {
                    bCallBack.BackAciton();
                }
            }
        });
        // The field gets focus before searchEd so the search starts from the editing state.
        tvSearchView.setOnClickListener((v) -> {
            et_search.requestFocus();
            searchEd();
        });
    }

    /**
     * 加载
     * @param historyData 加载的数据
     */
    private void initZFlowLayout(List<String> historyData) {
        //添加内部视图
        inflater = LayoutInflater.from(getContext());
        // Each call rebuilds every tag view from historyData; mViewList is shared with the
        // collapse methods, which clear it the same way.
        mViewList.clear();
        for (int i = 0; i < historyData.size(); i++) {
            TextView view = (TextView) inflater.inflate(R.layout.item_search_history, listView, false);
            view.setText(historyData.get(i));
            mViewList.add(view);
        }
        listView.setChildren(mViewList);

        // Line counts exist only after layout, so they are read once in a one-shot global layout
        // listener that removes itself.
        listView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                listView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int index = listView.getLineCount();
                int num = listView.getTwoLineViewCount();
                // More than three lines collapses the tags to the count getTwoLineViewCount
                // reports, with a toggle icon.
                if (index > 3) {
                    initImageView2(historyData, num);
                }
            }
        });
        listView.setOnTagClickListener((flowLayout, position) -> {
            // Marks the next text change as set by code so requestSearchKeywordsList skips
            // fetching suggestions for it.
            keywordlistView.setTag("setKeywords");
            et_search.setText(historyData.get(position));
            et_search.setFocusable(true);
            if (mCallBack != null) {
                changeSearchView(false);
                mCallBack.SearchAciton(historyData.get(position));
            }
            ll_history.setVisibility(GONE);
        });

    }

    private List<View> mViewList = new ArrayList<>();

    /**
     * 加载箭头图标
     * @param historyData 加载关键字库
     * @param num 加载数量
     */
    private void initImageView(List<String> historyData, int num) {
        // Expanded state: every history tag plus an icon whose click collapses back through
        // initImageView2 with the same num.
        mViewList.clear();
        for (int i = 0; i < historyData.size(); i++) {
            TextView view = (TextView) inflater.inflate(R.layout.item_search_history, listView, false);
            view.setText(historyData.get(i));
            view.setText(historyData.get(i));
            mViewList.add(view);

        }
        ImageView imageView = (ImageView) inflater.inflate(R.layout.item_search_history_img, listView, false);
        imageView.setImageResource(R.mipmap.search_open);

        imageView.setOnClickListener(v -> {
            initImageView2(historyData, num);
        });
        mViewList.add(imageView);
        listView.setChildren(mViewList);
    }

    /**
     * 显示前num条搜索记录
     * @param historyData 搜索记录
     * @param num 显示数量
     */
    private void initImageView2(List<String> historyData, int num) {
        // Collapsed state: the first num tags plus an icon that expands through initImageView; num
        // must not exceed historyData.size().
        mViewList.clear();
        for (int i = 0; i < num; i++) {
            TextView historyView = (TextView) inflater.inflate(R.layout.item_search_history, listView, false);
            historyView.setText(historyData.get(i));
            historyView.setText(historyData.get(i));
            mViewList.add(historyView);

        }
        ImageView image = (ImageView) inflater.inflate(R.layout.item_search_history_img, listView, false);
        image.setImageResource(R.mipmap.search_close);
        image.setOnClickListener(v -> {
            initImageView(historyData, num);
        });
        mViewList.add(image);
        listView.setChildren(mViewList);

        listView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                listView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int index = listView.getLineCount();
                int num = listView.getTwoLineViewCount();
                // If the icon pushes the tags past three lines again, it retries with one fewer;
                // e.g. four lines and a count of 6 redraws with 5, repeating until three lines
                // fit.
                if (index > 3) {
                    initImageView2(historyData, num - 1);
                }
            }
        });


    }

    /**
     * 请求关键字样列表
     */
    private void requestSearchKeywordsList() {
        // The tag works as a one-shot flag: it is cleared on every call, so only the single text
        // change right after a tag or suggestion click is skipped.
        if ("setKeywords".equals(keywordlistView.getTag())) {
            keywordlistView.setTag("");
            return;
        }
        keywordlistView.setTag("");
        Map<String, String> params = new HashMap<>();
        params.put("keywords", et_search.getText().toString());
        // Old suggestions are removed before the request so stale ones do not stay up while it
        // runs or after it fails.
        searchKeyWordsAdapter.getData().clear();
        searchKeyWordsAdapter.notifyDataSetChanged();
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/search/keywords", this, params, new JsonCallback<ResponseBean<List<String>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<String>>> response) {
                // A null body, null data or empty list keeps the adapter empty, so onFinish hides
                // the list.
                if (response.body() == null || response.body().getData() == null || response.body().getData().size() <= 0) {
                    return;
                }
                searchKeyWordsAdapter.setList(response.body().getData());

            }

            @Override
            public void onError(Response<ResponseBean<List<String>>> response) {
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after success or error; if the field was emptied while the request
                // was in flight, late results are dropped so the list stays hidden.
                if (TextUtils.isEmpty(et_search.getText().toString())) {
                    searchKeyWordsAdapter.getData().clear();
                }
                if (searchKeyWordsAdapter.getData().size() > 0) {
                    keywordlistView.setVisibility(VISIBLE);
                } else {
                    keywordlistView.setVisibility(GONE);
                }
            }
        });
    }

    /**
     * 搜索
     */
    private void searchEd() {
        // The callback gets the raw text, but history stores the trimmed text; without a callback
        // the history block is still hidden and the mode does not change.
        if (mCallBack != null) {
            changeSearchView(false);
            mCallBack.SearchAciton(et_search.getText().toString());
        }
        ll_history.setVisibility(GONE);
        // Empty text is never saved, and a trimmed text already stored for this searchType is not
        // stored twice.
        if (!TextUtils.isEmpty(et_search.getText().toString()) && !hasData(et_search.getText().toString().trim())) {
            insertData(et_search.getText().toString().trim());
        }
    }

    /**
     * 外部初始化方法
     */
    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.search_layout, this);
        et_search = (EditText_Clear) findViewById(R.id.et_search);
        if (textSizeSearch != null) {
            et_search.setTextSize(textSizeSearch);
        }
        et_search.setTextColor(textColorSearch);
        et_search.setHint(textHintSearch);
        et_search.showClearIconVisible(false);
        tvSearchView = findViewById(R.id.tv_search);
        ll_history = (LinearLayout) findViewById(R.id.ll_history);
        llSearchView = findViewById(R.id.ll_search_view);
        // Switches from summary back to editing with the cursor at the end of the old text and the
        // history reloaded.
        llSearchView.setOnClickListener((v) -> {
            if (cCallBack != null) {
                cCallBack.ClearAciton();
            }
            queryData(searchType);
            et_search.setVisibility(VISIBLE);
            llSearchView.setVisibility(GONE);
            et_search.requestFocus();
            et_search.setSelection(et_search.getText().length());
            popupInputMethodWindow();
        });
        textKeywords = findViewById(R.id.text_keywords);
        if (showSearchView) {
            tvSearchView.setVisibility(VISIBLE);
        } else {
            tvSearchView.setVisibility(GONE);
        }
        search_block = findViewById(R.id.search_block);

        LayoutParams params2 = (LayoutParams) search_block
                .getLayoutParams();
        search_block.setBackgroundColor(searchBlockColor);
        search_block.setLayoutParams(params2);

        listView = ((ZFlowLayout) findViewById(R.id.listView));
        iv_clear = (ImageView) findViewById(R.id.iv_clear);
        ll_history.setVisibility(View.GONE);
        searchBack = (ImageView) findViewById(R.id.search_back);
        keywordlistView = findViewById(R.id.keywordlist);
        keywordlistView.setVisibility(GONE);
        setKeyWordList();
    }

    /**
     * 关键字样数据展示
     */
    private void setKeyWordList() {
        if (showKeyWordsListView) {
            searchKeyWordsAdapter = new SearchKeyWordAdapter(new ArrayList<>());
            searchKeyWordsAdapter.setOnItemClickListener((adapter1, view, position) -> {
                // Mirrors the history tag click: the tag stops the new text from triggering
                // another suggestion request.
                keywordlistView.setTag("setKeywords");
                et_search.setText(adapter1.getData().get(position).toString());
                et_search.setFocusable(true);
                if (mCallBack != null) {
                    changeSearchView(false);
                    mCallBack.SearchAciton(et_search.getText().toString());
                }
                ll_history.setVisibility(GONE);
            });
            keywordlistView.setLayoutManager(new LinearLayoutManager(getContext()));
            keywordlistView.setAdapter(searchKeyWordsAdapter);
        }
    }

    /**
     * 设置搜索回调
     * @param mCallBack 搜索回调
     */
    public void setOnClickSearch(ICallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    /**
     * 返回点击事件
     * @param mCallBack 返回回调
     */
    public void setOnClickBack(bCallBack mCallBack) {
        this.bCallBack = mCallBack;
    }

    /**
     * 删除点击事件
     * @param cCallBack 清除回调
     */
    public void setOnClickClear(CCallBack cCallBack) {
        this.cCallBack = cCallBack;
    }

    /**
     * 输入内容变化回调
     * @param dCallBack 查询回调
     */
    public void setOnQueryClick(DCallBack dCallBack) {
        this.dCallBack = dCallBack;
    }
    /**
     * true enters editing mode with the keyboard; false hides the keyboard and shows the summary
     * row and any last keyword.
     */
    private void changeSearchView(boolean isWrite) {
        if (isWrite) {
            et_search.setVisibility(VISIBLE);
            llSearchView.setVisibility(GONE);
            et_search.setSelection(et_search.getText().length());
            popupInputMethodWindow();
        } else {
            CommonUtils.hideSoftInput(getContext(), et_search);
            et_search.setVisibility(GONE);
            llSearchView.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(textKeywords.getText().toString())) {
                textKeywords.setVisibility(VISIBLE);
            }
            if (showKeyWordsListView) {
                keywordlistView.setVisibility(GONE);
            }
        }
    }

    /**
     * 弹出输入法窗口
     */
    private void popupInputMethodWindow() {
        Handler handler = new Handler();
        // The keyboard request waits 300 ms, giving the just-shown, just-focused field time to be
        // ready for it.
        handler.postDelayed(new Runnable() {
            public void run() {
                InputMethodManager imm = (InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(et_search, 0);
            }

        }, 300);// 设置300毫秒的时长
    }

    /**
     * 删除数据
     */
    private void deleteData() {
        db = helper.getWritableDatabase();
        // The pattern wraps searchType in %, so it removes rows whose type contains the current
        // one; a type "a" also deletes rows typed "ab".
        db.execSQL("delete from records  where searchType like ? ", new Object[]{"%" + searchType + "%"});
        db.close();
        ll_history.setVisibility(GONE);

    }

    /**
     * 增加数据
     *
     * @param tempName 搜索关键字
     */
    private void insertData(String tempName) {
        db = helper.getWritableDatabase();
        // The database is closed after each write; the helper opens it again on the next call.
        db.execSQL("insert into records (name,searchType) values(?,?)", new Object[]{tempName, searchType});
        db.close();

    }


    /**
     * 查询数据
     *
     * @param tempName 搜索类型
     */
    private void queryData(String tempName) {
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "select id as _id,name from records where searchType like ? order by id desc ", new String[]{"%" + tempName + "%"});
        listData.clear();
        while (cursor.moveToNext()) {
            listData.add(cursor.getString(cursor.getColumnIndex("name")));
        }
        initZFlowLayout(listData);
        // The history block is shown only when at least one row came back.
        if (cursor.getCount() != 0) {
            ll_history.setVisibility(View.VISIBLE);
        } else {
            ll_history.setVisibility(View.GONE);
        }
        cursor.close();
    }

    /**
     * 检查数据是否存在
     *
     * @param tempName 搜索关键字
     * @return 是否已存在
     */
    private boolean hasData(String tempName) {
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "select id as _id,name from records where name =? AND searchType=?", new String[]{tempName, searchType});
        //判断是否有下一个
        boolean exists = cursor.moveToNext();
        cursor.close();
        return exists;
    }

}
