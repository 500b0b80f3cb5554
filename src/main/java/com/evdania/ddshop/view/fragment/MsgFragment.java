/*
 * Shows the notice screen: a horizontal strip of message categories above a paged list, which uses
 * a chat adapter or a message adapter depending on the selected category's alias. loadCategories
 * fetches the categories and adds their unread counts into totalUnread. It also picks or keeps the
 * selection held in categoryId, categoryAlias and selectedUnread, and calls refreshList when the
 * list must be reloaded. refreshList dispatches on categoryAlias to requestChatList or
 * requestMessageList, and both read the shared page and pageSize fields. Row clicks, clears,
 * resume, pull-to-refresh and two LiveEventBus events all lead back to loadCategories, so the
 * category counts are fetched again after anything that changes them.
 */
package com.evdania.ddshop.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.message.MessageCategoryBean;
import com.evdania.ddshop.bean.message.MessageListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentMsgBinding;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.evdania.ddshop.view.activity.message.MsgActivity;
import com.evdania.ddshop.view.activity.mine.setting.MessageSettingActivity;
import com.evdania.ddshop.view.adapter.message.MessageCategoryListAdapter;
import com.evdania.ddshop.view.adapter.message.MessageChatListAdapter;
import com.evdania.ddshop.view.adapter.message.MessageListAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class MsgFragment extends BaseBindingFragment {

    /**
     * Static reference that initViews sets only when it is empty and that onDestroy clears only
     * when it still points at this fragment, so a second instance never replaces a live first one.
     */
    public static MsgFragment instance;

    public FragmentMsgBinding binding;
    public SkeletonScreen skeletonScreen;
    /**
     * Total of the unread counts of all categories, reset to zero and summed again by each
     * successful loadCategories response that carries data; onClearClick sends no request while it
     * is below 1.
     */
    public int totalUnread = 0;
    /**
     * One-based page index sent as "page". It is set to 1 for a fresh list, raised by load-more,
     * and lowered by one on a failed list request while it is above 1.
     */
    public int page = 1;
    /**
     * Items per page, sent as "per_page". requestMessageList also uses it to spot the last page: a
     * list whose size is not a multiple of it is treated as complete.
     */
    public int pageSize = 10;
    public MessageCategoryListAdapter categoryAdapter;
    public MessageChatListAdapter chatAdapter;
    public MessageListAdapter messageAdapter;
    /**
     * 消息大分类列表
     */
    public List<MessageCategoryBean> categories = new ArrayList<>();
    /**
     * 当前类别id
     */
    public String categoryId;
    /**
     * 当前类别alias
     */
    public String categoryAlias;
    /**
     * 是否是第一次加载
     */
    public boolean firstLoad = true;
    /**
     * 当前选中的分类的unread值
     */
    public int selectedUnread = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_msg;
    }

    /**
     * Subscribes to "refresh_tab_content" for the fragment's lifecycle and to "refresh_msg_list"
     * for the host activity's lifecycle, then wires the retry, pull-to-refresh and load-more
     * gestures.
     */
    @Override
    public void initData() {
        LiveEventBus.get("refresh_tab_content", String.class)
                .observe(this, this::onTabContentRefresh);
        LiveEventBus.get("refresh_msg_list", String.class)
                .observe(getActivity(), this::onMsgListRefresh);
        binding.statusView.setOnRetryClickListener(this::onRetryClick);
        // Pull-to-refresh fetches the categories again and, in parallel, reloads page 1 of the
        // current category's list.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadCategories();
                page = 1;
                refreshList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request and is rolled back if the request
                // fails.
                page++;
                refreshList();
            }
        });
    }

    @Override
    public void initViews() {
        if (instance == null) {
            instance = this;
        }
        // Every other method reads binding, which is assigned here by casting the base class's
        // viewBinding.
        binding = (FragmentMsgBinding) viewBinding;
        // The skeleton placeholder covers the content layout until a list request finishes; both
        // request callbacks hide it in onFinish.
        skeletonScreen = Skeleton.bind(binding.msgContentLayout)
                .load(R.layout.skeleton_fragment_message)
                .shimmer(false)
                .show();
        // The banner asking the user to turn on notifications is visible only while CommonUtils
        // reports them disabled.
        binding.noticeSettingLayout.setVisibility(CommonUtils.isNotificationEnabled(getContext()) ? View.GONE : View.VISIBLE);
        // The back arrow appears only when the host is MsgActivity, and it finishes that activity;
        // under any other host it stays hidden.
        if (getActivity() instanceof MsgActivity) {
            binding.titleBackImage.setVisibility(View.VISIBLE);
            binding.titleBackImage.setOnClickListener(this::onBackClick);
        } else binding.titleBackImage.setVisibility(View.GONE);
        binding.settingsLayout.setOnClickListener(this::onMessageSettingClick);
        binding.clearUnreadLayout.setOnClickListener(this::onClearClick);
        // Top padding equal to the status bar height keeps the title below the status bar.
        binding.titleLayout.setPadding(0, ScreenUtil.getStatusBarHeight(getContext()), 0, 0);
        binding.settingCloseImage.setOnClickListener(this::onHideNotifyBanner);
        binding.settingOpenText.setOnClickListener(this::onOpenNotifySettings);
        binding.noticeSettingLayout.setVisibility(CommonUtils.isNotificationEnabled(getContext()) ? View.GONE : View.VISIBLE);
        categoryAdapter = new MessageCategoryListAdapter(new ArrayList<>());
        // Categories scroll horizontally, while the message list below uses a default vertical
        // layout.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(this::onCategorySelected);

        binding.messageRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //客服聊天
        chatAdapter = new MessageChatListAdapter(new ArrayList<>());
        // A chat row with no chat URL starts the generic chat and clears the "chat" alias on the
        // server. A row with a URL marks that seller's messages read and opens the URL in
        // WebShopActivity. In both cases the row's unread badge is zeroed at once, without waiting
        // for a server reply, and categories are fetched again so the tab counts follow.
        chatAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                MessageListBean.ChatListBean chatBean = (MessageListBean.ChatListBean) adapter.getData().get(position);
                if (TextUtils.isEmpty(chatBean.getChat_url())) {
                    GlobalRequest.startChat("消息", getContext(), new CallbackUtils.NormalCallback() {
                        @Override
                        public void onSuccess(int code, String msg) {

                        }

                        @Override
                        public void onFailed(int code, String msg) {

                        }
                    });

                    clearMessagesByAlias("chat");

                } else {
                    GlobalRequest.singleServiceReadMsg(getContext(), chatBean.getSeller_id());
                    PreferencesManger.saveValue("enter_chat_activity", "true");
                    // The chat URL gets a device identifier appended by CommonUtils before it is
                    // opened with mode 2.
                    WebShopActivity.start(getContext(), "", CommonUtils.appendHsUuidToChatUrl(chatBean.getChat_url()), 2);
                }
                ((MessageListBean.ChatListBean) chatAdapter.getData().get(position)).setNot_read_count(0);
                chatAdapter.notifyItemChanged(position);

                loadCategories();
            }
        });

        //消息列表
        messageAdapter = new MessageListAdapter(new ArrayList<>());
        binding.messageRecyclerView.setAdapter(messageAdapter);
        // An unread row that has a notify item id is marked read on the server. Only when that
        // succeeds is the row's is_read set to "1" and the categories fetched again. Navigation
        // starts at once whatever the outcome: app_url is used when it is present, and http_url
        // otherwise.
        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                MessageListBean messageListBean = (MessageListBean) adapter.getData().get(position);
                // The check is skipped for rows already read ("1") and for rows without an id, so
                // a repeat click sends no request.
                if (!"1".equals(messageListBean.getIs_read()) && !TextUtils.isEmpty(messageListBean.getNotify_item_id())) {
                    //标记消息为已读
                    GlobalRequest.singleReadMsg(getContext(), messageListBean.getNotify_item_id(), new CallbackUtils.NormalCallback() {
                        @Override
                        public void onSuccess(int code, String msg) {
                            ((MessageListBean) messageAdapter.getData().get(position)).setIs_read("1");
                            messageAdapter.notifyItemChanged(position);

                            loadCategories();
                        }

                        @Override
                        public void onFailed(int code, String msg) {

                        }
                    });
                }
                if (TextUtils.isEmpty(messageListBean.getApp_url()))
                    NavigateUtils.navigate(getContext(), messageListBean.getHttp_url());
                else NavigateUtils.navigate(getContext(), messageListBean.getApp_url());
            }
        });
    }

    /**
     * Shows the no-network view and gives it a light grey background.
     */
    @Override
    public void showNoNetwork() {
        binding.statusView.showNoNetwork();
        binding.statusView.getmNoNetworkView().setBackgroundColor(Color.parseColor("#f2f2f2"));
    }

    /**
     * Inside MainActivity, counts and the notification banner refresh only when the current tab is
     * "notice", and updateCurrentTab runs first so that check is current. Under any other host
     * they refresh on every resume. For logged-in users a global unread count request is also
     * sent, with no callback.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof MainActivity) {
            MainActivity.updateCurrentTab();
            if ("notice".equals(MainActivity.getCurrentTab())) {
                loadCategories();
                binding.noticeSettingLayout.setVisibility(CommonUtils.isNotificationEnabled(getContext()) ? View.GONE : View.VISIBLE);
            }
        } else {
            loadCategories();
            binding.noticeSettingLayout.setVisibility(CommonUtils.isNotificationEnabled(getContext()) ? View.GONE : View.VISIBLE);
        }
        if (PreferencesManger.isLogin()) {
            GlobalRequest.getUnReadMsgCount(getContext(), null);
        }
    }


    //tab内容刷新
    private void onTabContentRefresh(String type) {
        // Only a non-blank "notice" payload reloads the categories; refresh events for other tabs
        // are ignored.
        if (!CommonUtils.isBlank(type)) {
            if (type.equals("notice")) loadCategories();
        }
    }

    private void onMsgListRefresh(String type) {
        // Any payload, including null, triggers a category reload.
        loadCategories();
    }

    /**
     * The content view is restored for any retry click, but categories reload only when the click
     * came from the no-network retry view.
     */
    private void onRetryClick(View view) {
        binding.statusView.showContent();
        if (view.getId() == R.id.no_network_retry_view) {
            loadCategories();
        }
    }

    private void onBackClick(View v) {
        getActivity().finish();
    }

    /**
     * Passes the current category list in a bundle under "messageCategoryList", and the bundle
     * itself under "bundle", to the message settings screen.
     */
    private void onMessageSettingClick(View v) {
        //跳转消息设置功能
        Bundle bundle = new Bundle();
        bundle.putSerializable("messageCategoryList", (Serializable) categories);
        ActivityUtil.create(getContext()).go(MessageSettingActivity.class)
                .put("bundle", bundle).start();
    }

    /**
     * Clears every category by sending an empty alias. Example: with totalUnread 0 a toast appears
     * and no request is sent, while with totalUnread 4 the clear request goes out.
     */
    private void onClearClick(View v) {
        if (totalUnread < 1) {
            ToastUtils.show("暂无未读信息！");
            return;
        }
        clearMessagesByAlias("");
    }

    /**
     * 清除消息
     */
    public final void clearMessagesByAlias(String alias) {
        // Sends the clear request for the given alias, which is "" from onClearClick and "chat"
        // from a chat row click. On success, "chat" zeroes the badge of the first chat row without
        // a toast, and any other alias shows a success toast. Both paths then fetch categories
        // again. A failed request leaves the screen unchanged.
        GlobalRequest.clearAllMsgByAlias(getContext(), alias, new CallbackUtils.NormalCallback() {
            @Override
            public void onSuccess(int code, String msg) {

                if ("chat".equals(alias)) {
                    ((MessageListBean.ChatListBean) chatAdapter.getData().get(0)).setNot_read_count(0);
                    chatAdapter.notifyItemChanged(0);
                } else {
                    ToastUtils.show("清除成功！");
                }

                loadCategories();
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }

    /**
     * Hides the banner only until the next resume or view setup checks the notification setting
     * again.
     */
    private void onHideNotifyBanner(View v) {
        //隐藏通知开关没打开的布局
        binding.noticeSettingLayout.setVisibility(View.GONE);
    }

    /**
     * Opens the system settings through CommonUtils so the user can turn notifications on.
     */
    private void onOpenNotifySettings(View v) {
        //跳转系统设置页面开启系统通知
        CommonUtils.gotoSet(getContext());
    }

    /**
     * 拉取大分类列表
     */
    public final void loadCategories() {
        // The request carries no parameters. The loading dialog appears only while firstLoad is
        // true, and onFinish dismisses it.
        HashMap<String, String> params = new HashMap<>();
        if (firstLoad) CommonUtils.showLoadingDialog(getContext());
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/notice/category_list", getContext(), params, new JsonCallback<ResponseBean<List<MessageCategoryBean>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<MessageCategoryBean>>> response) {
                if (response.body().getData() != null) {
                    categories = response.body().getData();
                    totalUnread = 0;
                    // On the first load, or while no category is selected, the "system" category
                    // is selected if present, and that selection decides which adapter the
                    // message list uses. Unread counts from every category are added to
                    // totalUnread in the same pass.
                    if (firstLoad || categoryAlias == null) {
                        boolean isGotSystemNotice = false;
                        for (MessageCategoryBean category : categories) {
                            if ("system".equals(category.getAlias())) {
                                selectedUnread = category.getUnread();
                                category.setChecked(true);
                                categoryAlias = category.getAlias();
                                categoryId = category.getId();
                                isGotSystemNotice = true;
                            }
                            totalUnread += category.getUnread();

                        }
                        // Falls back to the first category when the response holds at
                        // least one entry.
                        if (!isGotSystemNotice && !categories.isEmpty()) {
                            MessageCategoryBean category = categories.get(0);
                            selectedUnread = category.getUnread();
                            category.setChecked(true);
                            categoryAlias = category.getAlias();
                            categoryId = category.getId();

                        }

                        // String.valueOf turns a null alias into "null", so the switch cannot
                        // throw when the response had no categories. That case falls to
                        // messageAdapter, and refreshList then returns early.
                        switch (String.valueOf(categoryAlias)) {
                            case "chat":
                                binding.messageRecyclerView.setAdapter(chatAdapter);
                                break;
                            default:
                                binding.messageRecyclerView.setAdapter(messageAdapter);
                                break;
                        }

                        page = 1;
                        refreshList();

                    } else {
                        // Later loads keep the current selection. The list reloads from page 1
                        // only when the selected category's unread count changed: with 3 recorded
                        // and 2 in the response it reloads, and with 2 and 2 it does not. The
                        // checked flag is set again because the response brings fresh category
                        // objects.
                        for (MessageCategoryBean category : categories) {
                            if (categoryAlias.equals(category.getAlias())) {
                                if (selectedUnread != category.getUnread()) {
                                    page = 1;
                                    refreshList();
                                }
                                selectedUnread = category.getUnread();
                                category.setChecked(true);
                            }
                            totalUnread += category.getUnread();
                        }
                    }

                    // The adapter's own list is emptied and refilled rather than replaced, so the
                    // adapter keeps the same data object.
                    if (categories != null) {
                        categoryAdapter.getData().clear();
                        categoryAdapter.getData().addAll(categories);
                        categoryAdapter.notifyDataSetChanged();
                    }

                }
                // This is cleared after every successful response, even one with no data. The
                // loading dialog therefore shows only once.
                firstLoad = false;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
                binding.recyclerView.setVisibility(View.VISIBLE);
            }

        });
    }

    public final void refreshList() {
        // Page 1 turns both gestures back on, because requestMessageList turns them off when a
        // list comes back empty.
        if (page == 1) {
            binding.refreshLayout.setEnableRefresh(true);
            binding.refreshLayout.setEnableLoadMore(true);
        }
        // Without categoryAlias, set by the first category load or by a selection, there is no
        // list to load. "chat" is the only alias served by the chat list.
        if (categoryAlias == null) {
            binding.refreshLayout.closeHeaderOrFooter();
            return;
        }
        if (categoryAlias.equals("chat")) {
            requestChatList();
        } else {
            requestMessageList();
        }
    }

    /**
     * 加载内容
     */
    public final void requestChatList() {
        // Asks for messages of any status ("-1") in the current category and page. The chat
        // response is a single object whose list field holds the rows.
        HashMap<String, String> map = new HashMap<>();
        map.put("status", "-1");
        map.put("notify_category_id", categoryId);
        map.put("notify_category_alias", categoryAlias);
        map.put("page", page + "");
        map.put("per_page", pageSize + "");

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/notice/index", this, map, new DialogCallback<ResponseBean<MessageListBean>>(getContext()) {
            @Override
            public void onFinish() {
                super.onFinish();
                skeletonScreen.hide();
                // Each chat request ends in the no-more-data state, so the footer stops offering
                // further chat pages after any load.
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                binding.refreshLayout.closeHeaderOrFooter();
                if (chatAdapter == null) return;
                // The empty view tracks the adapter's row count after each request, whether the
                // request succeeded or failed.
                if (chatAdapter.getData().size() == 0) {
                    binding.emptyChatMessage.emptyView.setVisibility(View.VISIBLE);
                } else {
                    binding.emptyChatMessage.emptyView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Response<ResponseBean<MessageListBean>> response) {
                super.onError(response);
                if (page > 1) page--;
            }

            @Override
            public void onSuccess(Response<ResponseBean<MessageListBean>> response) {
                if (response.body().getData() != null) {
                    if (response.body().getData().getList() != null) {
                        // Page 1 replaces the rows and later pages append to them; when the data
                        // or its list is null the rows stay as they were.
                        if (page == 1) chatAdapter.getData().clear();
                        if (response.body().getData().getList() != null)
                            chatAdapter.getData().addAll(response.body().getData().getList());
                        chatAdapter.notifyDataSetChanged();

                    }
                }
            }
        });
    }

    /**
     * 加载内容
     */
    public final void requestMessageList() {
        // Same query as requestChatList, but here the response data is the row list itself.
        HashMap<String, String> map = new HashMap<>();
        map.put("status", "-1");
        map.put("notify_category_id", categoryId);
        map.put("notify_category_alias", categoryAlias);
        map.put("page", page + "");
        map.put("per_page", pageSize + "");

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/notice/index", this, map, new DialogCallback<ResponseBean<List<MessageListBean>>>(getContext()) {
            @Override
            public void onFinish() {
                super.onFinish();
                skeletonScreen.hide();
                binding.refreshLayout.closeHeaderOrFooter();
                if (messageAdapter == null) return;
                // An empty list turns off both refresh and load-more until refreshList turns them
                // on again for page 1.
                if (messageAdapter.getData().size() == 0) {
                    binding.emptyChatMessage.emptyView.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setEnableLoadMore(false);
                    binding.refreshLayout.setEnableRefresh(false);
                } else {
                    binding.emptyChatMessage.emptyView.setVisibility(View.GONE);
                    binding.refreshLayout.setEnableRefresh(true);
                    // Example with pageSize 10: 25 rows gives 25 % 10 = 5, so no more data is
                    // shown; 20 rows gives 0, so load-more stays available.
                    if (messageAdapter.getData().size() % pageSize != 0) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.refreshLayout.setNoMoreData(false);
                    }
                }
            }

            @Override
            public void onError(Response<ResponseBean<List<MessageListBean>>> response) {
                super.onError(response);
                if (page > 1) page--;
            }

            @Override
            public void onSuccess(Response<ResponseBean<List<MessageListBean>>> response) {
                if (response.body().getData() != null) {
                    // Page 1 replaces the rows and later pages append to them; null data leaves
                    // them unchanged.
                    if (page == 1) messageAdapter.getData().clear();
                    messageAdapter.getData().addAll(response.body().getData());
                    messageAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * A logged-out user gets the fast-login prompt, and the selection does not change.
     */
    private void onCategorySelected(BaseQuickAdapter adapter, View view, int position) {
        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(getContext(), getActivity(), true);
            return;
        }
        // Marks only the tapped category as checked, then records its id and alias as the current
        // selection.
        for (int index = 0; index < categoryAdapter.getData().size(); index++) {
            if (index == position) ((MessageCategoryBean) categoryAdapter.getData().get(index)).setChecked(true);
            else ((MessageCategoryBean) categoryAdapter.getData().get(index)).setChecked(false);
        }
        MessageCategoryBean bean = ((MessageCategoryBean) adapter.getData().get(position));
        categoryAdapter.notifyDataSetChanged();
        categoryId = bean.getId();
        categoryAlias = bean.getAlias();
        // Both adapters are emptied so that rows from the previous category never show while the
        // new one loads.
        messageAdapter.getData().clear();
        messageAdapter.notifyDataSetChanged();
        chatAdapter.getData().clear();
        chatAdapter.notifyDataSetChanged();

        switch (bean.getAlias()) {
            case "chat":
                binding.messageRecyclerView.setAdapter(chatAdapter);
                break;
            default:
                binding.messageRecyclerView.setAdapter(messageAdapter);
                break;
        }
        // With an alias now set and the first load done, loadCategories keeps this selection and
        // refreshes the counts; refreshList then loads page 1 for the new category.
        loadCategories();
        page = 1;
        refreshList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared reference only when it points at this fragment, so another live
        // instance keeps it.
        if (instance == this) {
            instance = null;
        }
    }
}
