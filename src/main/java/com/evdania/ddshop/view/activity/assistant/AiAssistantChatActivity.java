/*
 * Runs a chat screen for an AI shopping assistant, sending typed, keyword or voice-recognized
 * questions to a streaming endpoint and showing the reply as it arrives, along with goods and
 * order cards. After the login check in initViews, initChat reads the intent extras, then either
 * creates a session or loads its history, and either requests auth or applies the auth it was
 * given. sendChatMessage locks input with canSend and starts requestChatStream, which reads lines
 * on an OkHttp background thread. Text gathers in the shared streamBuffer, and goods and order
 * results go to goodsResult and orderResult; every screen change is posted back with
 * runOnUiThread. When the stream ends, onStreamFailed(5002) unlocks input and queues the reply
 * through uiHandler to saveChatLog, which stores each message on the server and writes the
 * returned log id back onto the matching list item.
 */
package com.evdania.ddshop.view.activity.assistant;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.evdania.ddshop.app.ComNum;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.WxPayParamsBean;
import com.evdania.ddshop.bean.assistant.AiAddSessionBean;
import com.evdania.ddshop.bean.assistant.AiAssistantChatBean;
import com.evdania.ddshop.bean.assistant.AiAuthBean;
import com.evdania.ddshop.bean.assistant.ChatMessage;
import com.evdania.ddshop.bean.assistant.DSChatMessageBean;
import com.evdania.ddshop.bean.assistant.DSPluginBaseBean;
import com.evdania.ddshop.bean.assistant.DSPluginGoodsResultContentBean;
import com.evdania.ddshop.bean.assistant.DSPluginOrderResultContentBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderBean;
import com.evdania.ddshop.bean.order.OrderEditAddressBean;
import com.evdania.ddshop.databinding.ActivityAiAssistantChatBinding;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.di.volcengine.AsrClientUtil;
import com.evdania.ddshop.dialog.ChangeAddressDialog;
import com.evdania.ddshop.dialog.ShareCommonDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.PermissionUtil;
import com.evdania.ddshop.util.SoftKeyBoardListener;
import com.evdania.ddshop.util.audio.AudioRecordUtil2;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.evdania.ddshop.view.activity.mine.CashierPaySuccessActivity;
import com.evdania.ddshop.view.activity.order.OrderApplyDeliveryActivity;
import com.evdania.ddshop.view.activity.order.OrderCommentBillActivity;
import com.evdania.ddshop.view.adapter.assistant.AiAssistantChatAdapter;
import com.evdania.ddshop.view.adapter.assistant.AiAssistantChatBottomAdapter;
import com.evdania.ddshop.view.adapter.assistant.AiAssistantChatOrderAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.order.OrderVerifyPhoneDialogFragment;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.xjnyhg.R;

import app.ui.dialog.AlertDialogBuilder;
import popup.AiChatMenuPopup;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.ResponseBody;

public class AiAssistantChatActivity extends BaseBindingActivity {
    /**
     * Set when the user starts a fast login from the prompt, so onResume shows the login dialog
     * again if the user comes back still logged out.
     */
    public boolean loginPending;
    public ActivityAiAssistantChatBinding binding;
    /**
     * Comes from the "isNewChat" extra and defaults to true. It decides whether initChat creates a
     * session or loads history, whether the welcome panel shows, and what the menu popup is given.
     */
    public boolean isNewChat = true;
    public String sessionTitle;
    public String initialInput;
    /**
     * History page to fetch. Page 1 is appended and scrolled to the end; each pull-to-refresh
     * raises it by one and loads older messages at the top.
     */
    public int page = 1;
    public AiAuthBean authBean;
    public String sessionId;
    /**
     * Cleared when a question is sent and set back only in onStreamFailed, so at most one
     * streaming reply runs at a time and further sends return silently.
     */
    public boolean canSend = true;
    public AiAssistantChatAdapter chatAdapter;
    /**
     * Holds the whole reply text of the current stream. The OkHttp thread appends to it while the
     * UI thread reads it, so appends are synchronized on it, and sendChatMessage empties it before
     * each request.
     */
    public StringBuffer streamBuffer = new StringBuffer();
    public LinearLayoutManager chatLayoutManager;
    /**
     * Set only by the "deposit_can_pay" order action and cleared at the start of every order
     * button click, so openPaySuccess opens the success page only after a deposit payment.
     */
    public String payOrderId;
    /**
     * Latest goods and order tool results from the stream. sendChatMessage clears both before each
     * request, so a card never comes from an earlier reply.
     */
    public DSPluginGoodsResultContentBean.DSPluginGoodsResultListDataBean goodsResult;
    public DSPluginOrderResultContentBean.DSPluginOrderResultListDataBean orderResult;
    /**
     * Created on the first share and reused for later shares; every callback is empty.
     */
    public IUiListener qqListener;

    /**
     * Sets the screen up from the intent. It runs from initViews once logged in, and again each
     * time the "705" event is posted, which starts a fresh adapter and so drops the messages
     * already shown.
     */
    public final void initChat() {
        if (null != getIntent()) {
            loginPending = false;
            isNewChat = getIntent().getBooleanExtra("isNewChat", true);
            sessionId = getIntent().getStringExtra("ai_session_id");
            sessionTitle = getIntent().getStringExtra("bitTitle");
            initialInput = getIntent().getStringExtra("messageInput");
            chatUserId = getIntent().getStringExtra("chat_user_id");
            // Putting the text into etInput triggers the text watcher, which turns ivInputAction
            // into the send button. Sending itself waits for createSession, which sets the text
            // again and clicks.
            if (!TextUtils.isEmpty(initialInput)) {
                binding.etInput.setText(initialInput);
            }
            // A missing or wrongly typed extra is caught here, leaving authBean null so that
            // requestAuth fetches it below.
            try {
                authBean = (AiAuthBean) getIntent().getSerializableExtra("authBean");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // setScrollButtonVisible plays this animation, so it has to be loaded before the list can
        // scroll.
        slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_ai_bottom_icon_come_in);
        // resetChatViews hides the list and panels and switches to text mode, and setupChatList
        // then creates an empty adapter. The history request and the stream callbacks both write
        // into that adapter.
        resetChatViews();
        setupChatList();
        if (isNewChat) {
            createSession();
        } else {
            loadSessionHistory();
            binding.tvTitle.setText(sessionTitle);
        }
        // The input bar hidden in initViews only appears in applyAuthInfo, either right away or
        // after requestAuth succeeds, so nothing can be typed and sent before auth exists.
        if (null == authBean) {
            requestAuth();
        } else {
            applyAuthInfo();
        }
    }

    /**
     * Values used: 1 is text input and 2 is hold-to-talk. updateInputButton applies the value to
     * the views.
     */
    public int inputMode = 1;// 1-文本；2-语音；

    private void onSwitchToTextClick(View view) {
        inputMode = 1;
        updateInputButton();
    }

    private void onSwitchToVoiceClick(View view) {
        inputMode = 2;
        updateInputButton();
    }

    /**
     * Swaps the hint label for the real EditText and opens the keyboard on it.
     */
    private void onEditInputClick(View view) {
        binding.tvInputHint.setVisibility(View.GONE);
        binding.etInput.setVisibility(View.VISIBLE);
        binding.etInput.requestFocus();
        CommonUtils.showSoftInput(this, binding.etInput);
    }

    /**
     * Built by setupBottomKeywords only when auth carries keywords, so it stays null when there
     * are none.
     */
    public AiAssistantChatBottomAdapter bottomAdapter;

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Position 1 opens the session list and closes this screen. Position 0 restarts this activity
     * with the current authBean, so no second auth request is made; the new intent has no
     * isNewChat extra, so it defaults to a new chat. overridePendingTransition(0, 0) makes the
     * swap happen without animation.
     */
    private void onMoreMenuClick(View view) {
        new AiChatMenuPopup(this, isNewChat)
                .showWithListener(binding.ivMore, new AiChatMenuPopup.ChatMenuListener() {
                    @Override
                    public void onMenuClick(int position) {
                        if (1 == position) {
                            startActivity(new Intent(AiAssistantChatActivity.this, AiAssistantListActivity.class));
                            finish();
                        } else if (position == 0) {
                            startActivity(new Intent(AiAssistantChatActivity.this, AiAssistantChatActivity.class)
                                    .putExtra("authBean", authBean)
                            );
                            overridePendingTransition(0, 0);
                            finish();
                        }
                    }
                });
    }

    /**
     * Builds the question body and opens a streaming POST with the user and access tokens against
     * the auth's stream host. The callback runs on an OkHttp background thread, so every view
     * change below goes through runOnUiThread in the helper methods.
     */
    public final void requestChatStream(String message) {
        // agentIds carries the single agentId taken from auth in applyAuthInfo; documentIds is
        // always sent as an empty list.
        List<String> agentIds = new ArrayList<>();
        agentIds.add(agentId);

        Map<String, Object> map = new HashMap<>();
        map.put("question", message);
        map.put("chatsId", chatUserId);
        map.put("type", "0");
        map.put("agentIds", agentIds);// agent_id
        List<String> documentIds = new ArrayList<String>();
        map.put("documentIds", documentIds);
        final String user_token = authBean.getUser_token();
        final String access_token = authBean.getAccess_token();
        final String agent_stream_host = authBean.getAgent_stream_host();
        String jsonString = JSON.toJSONString(map);
        // Flags kept across lines of one stream, held in an array so the anonymous callback can
        // change them. Index 0 records that a tool-call message was parsed, 1 and 2 mark a pending
        // goods or order query, and 3 records that the colon-and-bar newline was already inserted.
        final boolean[] hasPlugin = new boolean[]{false, false, false, false};
        OkUtil.postDeepSeekHeaderRequestStream(user_token, access_token, agent_stream_host, AiAssistantChatActivity.this, jsonString, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                onStreamFailed(5001);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                hideKeyboard();
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    if (null != body) {
                        InputStream inputStream = body.byteStream();
                        // Reads the body one line at a time with the platform default charset,
                        // handling each event as soon as its line arrives.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                        try {
                            String line;
                            while ((line = reader.readLine()) != null) {
                                // Blank lines between events carry nothing and are skipped.
                                if (TextUtils.isEmpty(line)) {
                                    continue;
                                }
                                Log.d("onResponse", line);
                                // Only lines containing "data:" are handled. The first "data:" is
                                // removed and the rest parsed as a DSChatMessageBean; for example
                                // the line data:{"content":"Hi"} gives content "Hi".
                                if (line.contains("data:")) {
                                    DSChatMessageBean data = JSON.parseObject(line.replaceFirst("data:", ""), DSChatMessageBean.class);

                                    // Content that is itself JSON with "toolCalls" and
                                    // "ibiRemarks" announces a tool call. It is never shown as
                                    // text; it only records which query kind is waiting for its
                                    // result.
                                    if (CommonUtils.isJsonValid(data.getContent()) && data.getContent().contains("\"toolCalls\"") && data.getContent().contains("\"ibiRemarks\"")) {
                                        try {
                                            DSPluginBaseBean pluginBaseBean = JSON.parseObject(data.getContent(), DSPluginBaseBean.class);
                                            if (null != pluginBaseBean) {
                                                hasPlugin[0] = true;
                                                if (null != pluginBaseBean.getToolCalls() && pluginBaseBean.getToolCalls().size() > 0) {
                                                    // The first function whose remark is the goods query
                                                    // or the mall order query sets its flag, and the
                                                    // loop stops there, so one announcement arms at most
                                                    // one flag.
                                                    for (DSPluginBaseBean.ToolsCall t : pluginBaseBean.getToolCalls()) {
                                                        if (null != t.getFunction()) {
                                                            if ("商品查询接口".equals(t.getFunction().getIbiRemarks())) {
                                                                hasPlugin[1] = true;
                                                                break;
                                                            } else if ("商场订单查询接口".equals(t.getFunction().getIbiRemarks())) {
                                                                hasPlugin[2] = true;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else if (CommonUtils.isJsonValid(data.getContent()) && data.getContent().contains("\"role\":\"tool\"")) {//查询返回商品工具调用的
                                        try {
                                            DSChatMessageBean t = JSON.parseObject(data.getContent(), DSChatMessageBean.class);
                                            if ("tool".equals(t.getRole())) {
                                                if (hasPlugin[1] && !TextUtils.isEmpty(t.getContent())) {//商品查询插件
                                                    try {
                                                        DSPluginGoodsResultContentBean goodsResultContentBean = JSON.parseObject(t.getContent(), DSPluginGoodsResultContentBean.class);

                                                        // The result counts only when its first item has a
                                                        // non-empty goods id. Clearing the flag afterwards
                                                        // makes a second goods result in the same stream get
                                                        // ignored.
                                                        if (null != goodsResultContentBean.getData() && null != goodsResultContentBean.getData().getData() && goodsResultContentBean.getData().getData().size() > 0 && null != goodsResultContentBean.getData().getData().get(0) && !TextUtils.isEmpty(goodsResultContentBean.getData().getData().get(0).getGoods_id())) {
                                                            goodsResult = goodsResultContentBean.getData();
                                                            onAppendGoods();
                                                            hasPlugin[1] = false;
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                } else if (hasPlugin[2] && !TextUtils.isEmpty(t.getContent())) {//订单插件
                                                    try {
                                                        DSPluginOrderResultContentBean orderResultContentBean = JSON.parseObject(t.getContent(), DSPluginOrderResultContentBean.class);

                                                        // Same rule for orders: the first item needs
                                                        // order_info with a non-empty order id before a card
                                                        // is added and the flag cleared.
                                                        if (null != orderResultContentBean.getData() && null != orderResultContentBean.getData().getData() && orderResultContentBean.getData().getData().size() > 0 && null != orderResultContentBean.getData().getData().get(0) && null != orderResultContentBean.getData().getData().get(0).getOrder_info() && !TextUtils.isEmpty(orderResultContentBean.getData().getData().get(0).getOrder_info().getOrder_id())) {
                                                            orderResult = orderResultContentBean.getData();
                                                            hasPlugin[2] = false;
                                                            onAppendOrder();
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else if (!TextUtils.isEmpty(data.getContent()) && data.getContent().startsWith("<follow>") && data.getContent().endsWith("</follow>")) {
                                        continue;
                                    } else {
                                        // The append and the newline check are locked together so
                                        // the UI thread never reads the buffer halfway through an
                                        // edit.
                                        synchronized (streamBuffer) {
                                        streamBuffer.append(data.getContent());
                                        try {
                                            // Once per stream, when the text so far ends with an
                                            // ASCII or full-width colon followed by a newline and
                                            // "|", an extra newline goes in before the last two
                                            // characters. For example "Items:\n|" (8 chars) gets
                                            // "\n" at index 6 and becomes "Items:\n\n|", which
                                            // puts an empty line before the bar line.
                                            if (streamBuffer.length() > 2 && !hasPlugin[3] && (streamBuffer.toString().endsWith(":\n|") || streamBuffer.toString().endsWith("：\n|"))) {
                                                hasPlugin[3] = true;
                                                streamBuffer.insert(streamBuffer.length() - 2, "\n");
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        }
                                        // Every text chunk posts one screen update, which always
                                        // shows the whole buffer and not just the new chunk.
                                        onStreamReplyUpdate();
                                    }
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            onStreamFailed(5001);
                        } finally {
                            try {
                                reader.close();
                                inputStream.close();
                                onStreamFailed(5002);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    // A non-success HTTP status closes the response and takes the 5001 error path
                    // without reading a body.
                    response.close();
                    onStreamFailed(5001);
                }
            }
        });
    }

    /**
     * chatUserId comes from the intent or from createSession and is sent as "chatsId" by the
     * stream and stop requests. orderId is set by order actions before verifyOrderGoods,
     * requestEditAddress and showChangeAddress read it.
     */
    public String chatUserId, orderId;

    /**
     * Ends a stream on the UI thread, since it is called from the OkHttp thread. Key 5001 is the
     * error path and 5002 the completion path; any other key does nothing.
     */
    public final void onStreamFailed(int failedKey) {
        // 在UI线程中更新内容
        if (failedKey == 5001) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Drops the loading placeholder, so a failed request leaves only the user's
                    // question on screen.
                    chatAdapter.removeLoadingItem();
                    canSend = true;
                    binding.tvStopGenerate.setVisibility(View.GONE);
                    ToastUtils.show("服务器异常");
                }
            });
        } else if (failedKey == 5002) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The welcome panel is hidden only when the list holds something.
                    if (chatAdapter.getData().size() > 0) {
                        binding.llEmpty.setVisibility(View.GONE);
                    }
                    binding.tvStopGenerate.setVisibility(View.GONE);
                    canSend = true;
                    // Role 3 with offset 1 logs the reply against the last list item, which after
                    // onStreamReplyUpdate is the AI text item. An empty buffer, for example a
                    // stream that only sent a card, is skipped in saveChatLog.
                    sendSaveLogMessage(3, 1, streamBuffer.toString());
                }
            });
        }
    }

    /**
     * Copies the group share data into a CommonShareData, using "" for any empty field and always
     * an empty logo. With null share data, an empty CommonShareData is shared.
     */
    public final void shareOrderGroup(OrderBean.OrderListBean.DataBean.GroupBean.ShareDataBean shareData) {
        CommonShareData commonShareData = new CommonShareData();
        if (null != shareData) {
            commonShareData.setShare_title(TextUtils.isEmpty(shareData.getShare_title()) ? "" : shareData.getShare_title());
            commonShareData.setShare_desc(TextUtils.isEmpty(shareData.getShare_desc()) ? "" : shareData.getShare_desc());
            commonShareData.setShare_url(TextUtils.isEmpty(shareData.getShare_url()) ? "" : shareData.getShare_url());
            commonShareData.setLogo("");
        }
        if (null == qqListener) {
            qqListener = new IUiListener() {
                @Override
                public void onComplete(Object o) {

                }

                @Override
                public void onError(UiError uiError) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onWarning(int i) {

                }
            };
        }
        ShareCommonDialog.newInstance(commonShareData, qqListener)
                .show(getSupportFragmentManager());
    }

    /**
     * 确认收货验证收货
     *
     * @param verifyOrderInfoBeans 订单商品信息
     */
    public final void verifyOrderGoods(List<OrderBean.OrderListBean.DataBean> verifyOrderInfoBeans, int orderGoodsPosition) {

        // The request sends only the orderId field, not the list, so callers must set orderId
        // first, as the order button handler does.
        HashMap<String, String> para = new HashMap<>();
        para.put("order_id", orderId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/verify_order_goods", this, para, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    // The error is expected to be a MyException carrying an error bean. Any other
                    // exception, or a missing bean, throws and falls through to the default
                    // handling in the catch below.
                    int code = ((MyException) response.getException()).getErrorBean().getCode();//包含errorbean的异常
                    String errMsg = ((MyException) response.getException()).getErrorBean().getMessage();//包含errorbean的异常
                    // 403 gets the default error handling. 404 shows the server message with a
                    // choice to go on to phone verification. Any other code shows the message with
                    // a single OK button.
                    if (403 == code) {
                        super.onError(response);
                    } else if (404 == code) {
                        new AlertDialogBuilder(AiAssistantChatActivity.this)
                                .create()
                                .setCancelable(false)
                                .setTitle("确认收货")
                                .setMessage(errMsg)
                                .setNegativeButton("取消", view -> {
                                })
                                .setPositiveButton("确认收货", view -> {
                                    showPhoneVerify(verifyOrderInfoBeans, orderGoodsPosition, view);
                                })
                                .show();
                    } else {
                        new AlertDialogBuilder(AiAssistantChatActivity.this)
                                .create()
                                .setPositiveButton("确定")
                                .setMessage(errMsg)
                                .setCancelable(false)
                                .show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // On success the user confirms receipt once more before the phone verification
                // dialog opens.
                new AlertDialogBuilder(AiAssistantChatActivity.this)
                        .create()
                        .setCancelable(false)
                        .setTitle("确认收货")
                        .setMessage("确认收到货了吗？")
                        .setNegativeButton("取消", view -> {
                        })
                        .setPositiveButton("确认收货", view -> {
                            showReceiptDialog(verifyOrderInfoBeans, orderGoodsPosition, view);
                        })
                        .show();
            }
        });
    }


    /**
     * 确认收货手机验证框
     */
    private void showReceiptDialog(List<OrderBean.OrderListBean.DataBean> verifyOrderInfoBeans, int orderGoodsPosition, View view) {
        // Opens the phone verification dialog for the order in orderId, with the order list and
        // the index of the order inside it.
        OrderVerifyPhoneDialogFragment.newInstance(verifyOrderInfoBeans, orderGoodsPosition, orderId)
                .show(getSupportFragmentManager(), "OrderVerifyPhoneDialogFragment");
    }

    /**
     * 确认收货手机验证框
     */
    private void showPhoneVerify(List<OrderBean.OrderListBean.DataBean> verifyOrderInfoBeans, int orderGoodsPosition, View view) {
        // Same dialog as showReceiptDialog, reached from the 404 path of verifyOrderGoods.
        OrderVerifyPhoneDialogFragment.newInstance(verifyOrderInfoBeans, orderGoodsPosition, orderId)
                .show(getSupportFragmentManager(), "OrderVerifyPhoneDialogFragment");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ai_assistant_chat;
    }

    @Override
    public void initViews() {
        // binding must be set before initListeners and every other method here, all of which read
        // it.
        binding = (ActivityAiAssistantChatBinding) viewBinding;
        // The input bar stays hidden and pull-to-refresh off until applyAuthInfo and
        // loadSessionHistory turn them on.
        binding.llInputBar.setVisibility(View.GONE);
        binding.viewInputLine.setVisibility(View.GONE);
        binding.refreshLayout.setEnabled(false);
        // A logged-out user gets a dialog that can't be dismissed. Cancel goes to the main screen;
        // login starts fast login and sets loginPending. initChat is skipped, so chatAdapter stays
        // null until it runs.
        if (!PreferencesManger.isLogin()) {
            new AlertDialogBuilder(AiAssistantChatActivity.this)
                    .create().setMessage("请先登录应用")
                    .setNegativeButton("取消", this::onCancelLoginClick)
                    .setPositiveButton("去登录", this::onLoginClick)
                    .setCancelable(false)
                    .show();
            return;
        }
        initChat();
    }

    @Override
    public void initListeners() {
        // "705" is observed twice: this observer reruns initChat, and the one further down reruns
        // requestAuth. Each post therefore rebuilds the chat and fetches auth again.
        LiveEventBus.get("705", String.class).observe(this, this::onReloadEvent);
        // Fired for a payment success; openPaySuccess decides whether a success page opens.
        LiveEventBus.get(ComNum.WX_PAY_SUCCESS, String.class).observe(this, this::onPaySuccessEvent);
        binding.tvInputHint.setOnClickListener(this::onEditInputClick);
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // binding.ivInputAction is shared. With empty text it switches to voice input, and
                // with text it sends the current trimmed text. Any code that clicks ivInputAction
                // relies on this swap having run.
                if (TextUtils.isEmpty(s.toString())) {
                    inputMode = 1;
                    updateInputButton();
                } else {
                    GlideEngine.loadImage(AiAssistantChatActivity.this, R.mipmap.common_ai_chat_send, binding.ivInputAction);
                    binding.ivInputAction.setOnClickListener(view -> sendInput(s, view));
                }
            }

            private void sendInput(Editable s, View view) {
                sendMessage(s.toString().trim());
            }
        });
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.ivMore.setOnClickListener(this::onMoreMenuClick);
        // Hold-to-talk gesture; see onRecordTouch.
        binding.tvVoice.setOnTouchListener(this::onRecordTouch);
        LiveEventBus.get("705", String.class).observe(this, this::onAuthEvent);
        binding.ivScrollDown.setOnClickListener(this::onScrollDownClick);
        // Text wraps at up to four lines instead of scrolling sideways.
        binding.etInput.setMaxLines(4);
        binding.etInput.setHorizontallyScrolling(false);
        binding.etInput.setOnEditorActionListener(this::onEditorAction);
        binding.tvStopGenerate.setOnClickListener(this::onStopClick);
        // When the keyboard opens, the list jumps to the last message and the scroll-down button
        // hides. The try covers the case where chatAdapter is still null because initChat never
        // ran.
        SoftKeyBoardListener.setListener(AiAssistantChatActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                try {
                    setScrollButtonVisible(false);
                    binding.rvChatList.scrollToPosition(chatAdapter.getData().size() - 1);
                    Log.d("SoftKeyBoardListener", "键盘设置，展示");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void keyBoardHide(int height) {
                Log.d("SoftKeyBoardListener", "键盘设置，隐藏");
            }
        });
    }

    /**
     * Send, unspecified and Enter all act as a click on ivInputAction in text mode. With text
     * present that sends it; with the field empty the watcher has made it the voice switch, so
     * Enter changes to voice mode. The event is consumed in either mode.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

            if (1 == inputMode) {
                binding.ivInputAction.callOnClick(); // 模拟发送按钮点击
            }
            return true;
        }
        return false;
    }

    /**
     * Same as onLoginClick, for the dialog shown from onResume.
     */
    private void onResumeLoginClick(View view) {
        GlobalRequest.tryToFastLogin(this, this);
        loginPending = true;
    }

    /**
     * Fetches auth again; applyAuthInfo then refreshes name, welcome, keywords and the input bar.
     */
    private void onAuthEvent(String event) {
        requestAuth();
    }

    /**
     * Leaving the login dialog sends the user to the main screen and closes this one.
     */
    private void onResumeCancelClick(View view) {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Returns early when CommonUtils.isClickEnable reports false, otherwise asks the server to
     * stop the current reply.
     */
    private void onStopClick(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        stopGenerating();
    }

    private void onReloadEvent(String event) {
        initChat();
    }

    /**
     * Starts fast login; loginPending makes onResume check the result when the user comes back.
     */
    private void onLoginClick(View view) {
        GlobalRequest.tryToFastLogin(this, this);
        loginPending = true;
    }

    private void onCancelLoginClick(View view) {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void onPaySuccessEvent(String event) {
        openPaySuccess();
    }

    /**
     * Posts the "704" event on every payment success. The success page opens only when payOrderId
     * was set by a deposit payment.
     */
    public final void openPaySuccess() {
        LiveEventBus.get("704").post("");
        if (!TextUtils.isEmpty(payOrderId)) {
            startActivity(new Intent(this, CashierPaySuccessActivity.class)
                    .putExtra("mType", "dealerOrder")
                    .putExtra("order_id", payOrderId)
            );
        }
    }

    /**
     * Set by any vertical movement reported to the scroll listener. It is cleared by the
     * scroll-down button, by reaching the bottom and by sending. While set, scrollToBottomIfIdle
     * does nothing, so streaming does not pull the user away from older messages.
     */
    public boolean userScrolled = false;

    @Override
    public void onResume() {
        super.onResume();
        // The dialog comes back on every resume while the pending login has not succeeded.
        if (loginPending && !PreferencesManger.isLogin()) {
            new AlertDialogBuilder(AiAssistantChatActivity.this)
                    .create().setMessage("请先登录应用")
                    .setNegativeButton("取消", this::onResumeCancelClick)
                    .setPositiveButton("去登录", this::onResumeLoginClick)
                    .setCancelable(false)
                    .show();
        }
    }

    private void onScrollDownClick(View view) {
        // Clears the manual-scroll flag first so that scrollToBottomIfIdle actually scrolls.
        userScrolled = false;
        scrollToBottomIfIdle();
    }

    /**
     * Creates a new empty adapter on every call. The item animator is removed so the frequent
     * content updates during streaming are not animated.
     */
    public final void setupChatList() {
        chatLayoutManager = new LinearLayoutManager(this);
        binding.rvChatList.setLayoutManager(chatLayoutManager);
        binding.rvChatList.setItemAnimator(null);
        chatAdapter = new AiAssistantChatAdapter(this, new ArrayList<>());
        // name is the action key of the tapped button, position the chat item, and
        // orderDetaiPosition the order inside that item's order list. The order is looked up
        // before the switch, so a bad index throws before any action runs.
        chatAdapter.setOrderButtonListener(new AiAssistantChatOrderAdapter.OrderButtonListener() {
            @Override
            public void onButtonClick(String name, String orderId, int position, int orderDetaiPosition) {
                // Cleared on every click so that only the deposit action below leaves an id for
                // openPaySuccess.
                payOrderId = "";
                OrderBean.OrderListBean.DataBean dataBean = chatAdapter.getData().get(position).getOrder().get(orderDetaiPosition);

                switch (name) {
                    case "can_dealer_receipt"://确认收货
                    case "is_show_receipt":
                        // verifyOrderGoods and the phone verification dialog read the orderId
                        // field, so it is set first.
                        AiAssistantChatActivity.this.orderId = orderId;
                        verifyOrderGoods(chatAdapter.getData().get(position).getOrder(), orderDetaiPosition);
                        break;
                    case "can_ship"://申请发货
                        // Uses the native apply-delivery screen with request code 1000, unless the
                        // order says to use the H5 page, in which case the order's delivery_apply
                        // link is opened.
                        if (!dataBean.getOrder_info().isUse_h5_apply_ship()) {
                            //跳转申请发货界面
                            startActivityForResult(new Intent(AiAssistantChatActivity.this, OrderApplyDeliveryActivity.class)
                                    .putExtra("order_id", orderId)
                                    .putExtra("address_id", dataBean.getOrder_info().getAddress_id()), 1000);
                        } else {// 使用H5页面申请
                            NavigateUtils.navigate(AiAssistantChatActivity.this, dataBean.getOrder_info().getDelivery_apply());
                        }
                        break;
                    case "can_pay":
                        startActivity(new Intent(AiAssistantChatActivity.this, CashierDeskActivity.class)
                                .putExtra("orderId", orderId));
                        break;
                    case "show_ship":
                        GlobalRequest.checkOrderLogistics(AiAssistantChatActivity.this, orderId);
                        break;
                    case "deposit_can_pay":
                        // Stored before the payment request so the payment-success event can open
                        // the success page for this order.
                        payOrderId = orderId;
                        requestDepositPay(orderId);
                        break;
                    case "is_show_change_address_new":
                        // requestEditAddress sends the orderId field, so it is set before the
                        // call.
                        AiAssistantChatActivity.this.orderId = orderId;
                        requestEditAddress(dataBean.getOrder_info().getAddress_id());
                        break;
                    case "canShareGroup":
                        // Only after a login check: on success, the order in the same chat item
                        // whose id matches is shared; otherwise "outLogin" is posted.
                        GlobalRequest.checkLogin(AiAssistantChatActivity.this, new CallbackUtils.NormalCallback() {
                            @Override
                            public void onSuccess(int code, String message) {
                            }

                            @Override
                            public void onFailed(int code, String message) {
                            }
                        }, loginSuccess -> {
                            if (loginSuccess) {
                                for (OrderBean.OrderListBean.DataBean d : chatAdapter.getData().get(position).getOrder()) {
                                    if(orderId.equals(d.getOrder_info().getOrder_id())){
                                        shareOrderGroup(d.getGroup().getShare_data());
                                        break;
                                    }
                                }
                            } else {
                                LiveEventBus.get("outLogin").post("");
                            }
                        });

                        break;
                    case "can_cancel":
                        // 取消订单
                        showConfirmDialog("确定要取消订单吗?", "", "确认", "取消", true, orderId, false);
                        break;
                    case "can_delete":
                        // Delete needs confirmation; cancel just closes the dialog.
                        new AlertDialogBuilder(AiAssistantChatActivity.this)
                                .create()
                                .setCancelable(false)
                                .setTitle("确定删除订单？")
                                .setPositiveButton("确定", view -> deleteOrderClick(orderId, view))
                                .setNegativeButton("取消", view -> onDeleteCancelClick(view))
                                .show();
                        break;
                    case "can_evaluate":
                        startActivity(new Intent(AiAssistantChatActivity.this, OrderCommentBillActivity.class)
                                .putExtra("order_id", orderId));

                        break;
                    case "small_order_can_cancel":
                        // 取消订单
                        showConfirmDialog("确定要取消订单吗?", "", "确认", "取消", true, orderId, true);
                        break;
                    case "show_again":
                        // Opens the detail page of the order's first goods item; an order with no
                        // goods does nothing.
                        if (null != dataBean.getGoods() && dataBean.getGoods().size() > 0) {
                            Intent intent = new Intent(AiAssistantChatActivity.this, GoodDetailsActivity.class);
                            intent.putExtra("goods_id", dataBean.getGoods().get(0).getGoods_id());
                            startActivity(intent);
                        }
                        break;
                    default:
                        break;
                }
            }

            public static void onDeleteCancelClick(View view) {
            }

            private void deleteOrderClick(String orderId, View v) {
                deleteOrder(orderId);
            }
        });
        // Registers the copy and regenerate icons inside chat items for child click events.
        chatAdapter.addChildClickViewIds(R.id.iv_copy, R.id.iv_again_request);
        chatAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Clicks are ignored while uiHandler has a pending message with what 1.
            if (uiHandler.hasMessages(1)) {
                return;
            }
            //处理点击事件--如复制之类的
            if (R.id.iv_copy == view.getId()) {//复制
                // Copies the item's reasoning_content, the text shown for a reply.
                CommonUtils.copyClipboard(AiAssistantChatActivity.this, chatAdapter.getData().get(position).getReasoning_content());
            } else if (R.id.iv_again_request == view.getId()) {//重新生成
                // Regenerate works only on AI text items (type 3). It resends the latest user
                // question and passes the last item's log id, and sendChatMessage removes that
                // last item. For [Q1, A1, Q2, A2], tapping regenerate on A1 resends Q2 and
                // replaces A2.
                if (chatAdapter.getData().get(position).getType() == 3) {
                    try {
                        for (int i = chatAdapter.getData().size() - 1; i >= 0; i--) {
                            if (1 == chatAdapter.getData().get(i).getType()) {
                                sendChatMessage(chatAdapter.getData().get(i).getQuestion(), true, chatAdapter.getData().get(chatAdapter.getData().size() - 1).getLog_id());
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Pulling down fetches the next older page; page is raised before the request, which reads
        // it.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page++;
                binding.refreshLayout.setRefreshing(true);
                loadSessionHistory();
            }
        });

        binding.rvChatList.setAdapter(chatAdapter);
        // Adds up vertical movement until it passes 60 px either way, then decides and resets. For
        // example dy of -30 then -40 gives -70, so the scroll-down button shows; +70 with the last
        // item visible clears userScrolled and hides it.
        binding.rvChatList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public int scrollAccumulator = 0;
            public long lastScrollTime = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (Math.abs(dy) > 0) {
                    userScrolled = true;
                }
                if (dy > 0) scrollAccumulator += dy;
                else if (dy < 0) scrollAccumulator += dy;

                if (Math.abs(scrollAccumulator) > 60) {
                    if (scrollAccumulator < 0) {
                        setScrollButtonVisible(true);
                    } else {
                        if (null != chatLayoutManager) {
                            if ((chatLayoutManager.findLastVisibleItemPosition() == chatLayoutManager.getItemCount() - 1)) {
                                userScrolled = false;
                                setScrollButtonVisible(false);
                            }
                        }
                    }
                    scrollAccumulator = 0;
                }
            }
        });
    }

    /**
     * Called on the OkHttp thread. The first checks skip the post, and the UI thread checks the
     * data again before adding a goods card (type 4) in place of the loading item. Text that
     * streams after the card starts a new reply item, because the last item is no longer type 3.
     */
    public final void onAppendGoods() {
        if (chatAdapter.getData().isEmpty()) return; // 被清空就放弃
        if (goodsResult == null) return; // 没内容就放弃

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null != goodsResult && null != goodsResult.getData() && goodsResult.getData().size() > 0) {
                    chatAdapter.removeLoadingItem();
                    ChatMessage message = new ChatMessage();
                    message.setType(4);
                    message.setGoods(goodsResult.getData());
                    chatAdapter.getData().add(message);
                    chatAdapter.notifyItemInserted(chatAdapter.getData().size() - 1);
                    // Role 4 with offset 1 logs the card against the last item, which is the card
                    // just added.
                    sendSaveLogMessage(4, 1, JSON.toJSONString(goodsResult));
                }
            }
        });
    }

    /**
     * Same as onAppendGoods for orders: adds a type 5 card and logs it with role 5.
     */
    public final void onAppendOrder() {
        if (chatAdapter.getData().isEmpty()) return; // 被清空就放弃
        if (orderResult == null) return; // 没内容就放弃

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null != orderResult && null != orderResult.getData() && orderResult.getData().size() > 0) {
                    chatAdapter.removeLoadingItem();
                    ChatMessage message = new ChatMessage();
                    message.setType(5);
                    message.setOrder(orderResult.getData());
                    chatAdapter.getData().add(message);
                    chatAdapter.notifyItemInserted(chatAdapter.getData().size() - 1);
                    sendSaveLogMessage(5, 1, JSON.toJSONString(orderResult));
                }
            }
        });
    }

    // 把流式返回的内容更新到最后一条回答中
    public final void onStreamReplyUpdate() {
        if (chatAdapter.getData().isEmpty()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The stop button only appears when auth has a stop host, since stopGenerating
                // needs one.
                if (null != authBean && !TextUtils.isEmpty(authBean.getAi_stop_host())) {
                    binding.tvStopGenerate.setVisibility(View.VISIBLE);
                }
                // The first chunk, or the first chunk after a card, replaces the loading item with
                // a new AI text item (type 3); later chunks update that same item.
                if (chatAdapter.getData().get(chatAdapter.getData().size() - 1).getType() != 3) {
                    chatAdapter.removeLoadingItem();
                    ChatMessage message = new ChatMessage();
                    message.setType(3);
                    chatAdapter.getData().add(message);
                }
                chatAdapter.getData().get(chatAdapter.getData().size() - 1).setTimeStamp(System.currentTimeMillis());
                // The whole buffer is read each time, so the item always shows the full reply so
                // far.
                String content = streamBuffer.toString();
                chatAdapter.getData().get(chatAdapter.getData().size() - 1).setReasoning_content(content);
                chatAdapter.updateReasoningContent(chatAdapter.getData().size() - 1, content);
                scrollToBottomIfIdle();
            }
        });
    }

    /**
     * Down checks the permission and starts recording only if it is already granted. Moving
     * outside the button marks the recording cancelled and turns it red. Up stops it, cancelled if
     * the finger was outside, and a system cancel always discards it. Returning true keeps every
     * event of the gesture coming here.
     */
    public final boolean onRecordTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Log.d(tag, "ACTION_UP");
            stopVoiceRecording(recordCancelled);
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            checkRecordPermission();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // 用手指绝对位置判断是否滑到了按钮区域之外
            if (!isPointInView(event.getRawX(), event.getRawY(), view)) {
                recordCancelled = true;
                updateRecordButtonColor();
            } else {
                recordCancelled = false;
                updateRecordButtonColor();
            }
            Log.d(tag, "ACTION_MOVE");
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            stopVoiceRecording(true);
            Log.d(tag, "ACTION_CANCEL");
        }
        return true;
    }

    public final void stopGenerating() {
        // Stop needs the chat id, auth info and a stop host. The stop button
        // (binding.tvStopGenerate) is only made visible when a stop host exists.
        if (TextUtils.isEmpty(chatUserId)) {
            return;
        }
        if (null == authBean) {
            return;
        }
        if (TextUtils.isEmpty(authBean.getAi_stop_host())) {
            return;
        }
        // canStop keeps stop requests from overlapping; onFinish re-enables it whether the request
        // succeeded or failed.
        if (!canStop) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("chatsId", chatUserId);
        canStop = false;
        OkUtil.getAiRequest(authBean.getUser_token(), authBean.getAccess_token(), this.authBean.getAi_stop_host(), this, map, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onFinish() {
                super.onFinish();
                canStop = true;
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // A successful stop reuses the error path: loading item removed, sending
                // re-enabled, stop button hidden, and the error toast shown.
                onStreamFailed(5001);
            }
        });
    }

    /**
     * Red shows that releasing now would throw the recording away.
     */
    public final void updateRecordButtonColor() {
        binding.cvRecording.setCardBackgroundColor(recordCancelled ? Color.RED : binding.cvRecording.getResources().getColor(R.color.dodgerblue));
    }

    /**
     * Sends a new question, not a regeneration.
     */
    public void sendMessage(String text) {
        sendChatMessage(text, false, "");
    }

    /**
     * Empty for a new question. While regenerating it holds the replaced item's log id, which
     * saveChatLog sends as log_id and uses to find the item that gets the new id.
     */
    public String logId = "";

    /**
     * Returns silently without auth, without a stream host or while a reply is running, and toasts
     * on empty text. When fromRe is set the last item (the old reply) is removed and rel becomes
     * logId; otherwise the question is added as a user item (type 1). The loading item then goes
     * at the end.
     */
    public void sendChatMessage(String text, boolean fromRe, String rel) {
        if (null == authBean) {
            return;
        }
        if (TextUtils.isEmpty(authBean.getAgent_stream_host())) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            ToastUtils.show("发送消息不能为空");
            return;
        }
        if (!canSend) {
            return;
        }
        binding.refreshLayout.setVisibility(View.VISIBLE);
        binding.llEmpty.setVisibility(View.GONE);
        logId = "";
        if (fromRe) {
            logId = rel;
            chatAdapter.getData().remove(chatAdapter.getData().size() - 1);
        } else {
            ChatMessage chatMessage = new ChatMessage(1, text);
            chatAdapter.getData().add(chatMessage);
        }
        chatAdapter.addLoadingItem();
        if (!TextUtils.isEmpty(binding.etInput.getText().toString())) {
            // Clearing the field fires the watcher, which turns ivInputAction back into the voice
            // switch.
            binding.etInput.setText("");
        }
        chatAdapter.notifyDataSetChanged();

        if (!fromRe) {
            // Offset 2 points at the question, one before the loading item; for a list of 6 after
            // the loading item is added, that is index 4. A regenerated question is not logged
            // again.
            sendSaveLogMessage(1, 2, text);
        }
        CommonUtils.hideSoftInput(AiAssistantChatActivity.this, binding.etInput);
        smoothScrollToBottom();
        // Everything the stream thread reads is reset before the request starts, so the new reply
        // never mixes with the previous one.
        canSend = false;
        streamBuffer.setLength(0);
        userScrolled = false;
        orderResult = null;
        goodsResult = null;
        requestChatStream(text);
    }

    /**
     * Posted so it runs after the pending layout of the new items.
     */
    public final void smoothScrollToBottom() {
        Log.d(tag, "smoothScrollToBottom");
        binding.refreshLayout.post(this::scrollToLastItem);
    }

    public final void checkRecordPermission() {
        // The RECORD_AUDIO preference is true only after a request granted part of the
        // permissions, and is set back to false once audio is granted. While it is true, a
        // settings dialog shows instead of a new request. After a grant, recording does not start
        // until the next press.
        if (!XXPermissions.isGranted(this, Permission.RECORD_AUDIO)) {
            if ((boolean) PreferencesManger.getValue(Permission.RECORD_AUDIO, false)) {
                new AlertDialogBuilder(AiAssistantChatActivity.this)
                        .create()
                        .setTitle(String.format("允许“%s”使用麦克风？", "" + PreferencesManger.getValue("shop_name", "应用")))
                        .setMessage("请在设置中开启麦克风权限，用于语音识别")
                        .setCancelable(false)
                        .setNegativeButton("取消", view -> {
                        })
                        .setPositiveButton("去设置", view -> PermissionUtil.gotoPermissionSettings(AiAssistantChatActivity.this))
                        .show();
            } else {
                new AlertDialogBuilder(AiAssistantChatActivity.this)
                        .create()
                        .setTitle(String.format("允许“%s”使用麦克风？", "" + PreferencesManger.getValue("shop_name", "应用")))
                        .setMessage("用于语音识别")
                        .setCancelable(false)
                        .setNegativeButton("取消", view -> {
                        })
                        .setPositiveButton("确定", view -> {
                            XXPermissions.with(AiAssistantChatActivity.this)
                                    .permission(Permission.RECORD_AUDIO)
                                    .request(new OnPermissionCallback() {

                                        @Override
                                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                                            if (!all) {
                                                PreferencesManger.saveValue(Permission.RECORD_AUDIO, true);
                                            } else {
                                                PreferencesManger.saveValue(Permission.RECORD_AUDIO, false);
                                            }
                                        }

                                        @Override
                                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                                            CommonUtils.saveRejectPermissionMsg(permissions);
                                        }

                                    });
                        })
                        .show();
            }
        } else {
            PreferencesManger.saveValue(Permission.RECORD_AUDIO, false);
            startVoiceRecording();
        }

    }

    public long recordStartTime;

    /**
     * Records to a WAV file in the app's external cache, named after the start time in
     * milliseconds, shows the recording card and plays the animated GIF.
     */
    public final void startVoiceRecording() {
        recording = true;
        recordStartTime = System.currentTimeMillis();
        audioPath = MyApplication.getInstance().getExternalCacheDir().getPath() + "/" + recordStartTime + "address.wav";
        AudioRecordUtil2.getInstance().start(audioPath);
        binding.cvRecording.setVisibility(View.VISIBLE);
        updateRecordButtonColor();
        Glide.with(this)
                .asGif()
                .load(R.drawable.ai_audio_gif)
                .into(binding.ivRecordingGif);
    }

    public String audioPath = "";
    public boolean recording = false, recordCancelled = false;

    /**
     * Does nothing unless recording. The loading dialog shown here stays up only while recognition
     * runs; every other path closes it.
     */
    public final void stopVoiceRecording(boolean cancel) {
        if (!recording) {
            return;
        }
        recording = false;
        AudioRecordUtil2.getInstance().stop();
        CommonUtils.showLoadingDialog(AiAssistantChatActivity.this);
        binding.cvRecording.setVisibility(View.GONE);
        // Elapsed seconds as a float, for example 1500 ms gives 1.5. Recordings of 1 s or less, or
        // cancelled ones, are dropped and the screen stays in voice mode.
        float recordElapsed = (System.currentTimeMillis() - recordStartTime) / 1000f;
        //判断录音时间是否大于1s
        if (!cancel && recordElapsed > 1) {
            if (audioPath == null) {
                CommonUtils.cancelLoadingDialog();
                Toast.makeText(this, "没找到音频", Toast.LENGTH_LONG).show();
            } else {
                new Thread(this::recognizeVoice).start();
            }
        } else {
            CommonUtils.cancelLoadingDialog();
            inputMode = 2;
            updateInputButton();
        }
        // Reset after every stop so the next press starts out not cancelled.
        recordCancelled = false;
    }

    //录音识别
    private void recognizeVoice() {
        // AsrClientUtil.voiceToText runs on the worker thread started in stopVoiceRecording; the
        // returned string is sent as the message on the UI thread without further parsing.
        String recognizeResultJson = AsrClientUtil.voiceToText(audioPath);
        if (!TextUtils.isEmpty(recognizeResultJson)) {
            runOnUiThread(() -> sendRecognizedText(recognizeResultJson));
        } else {
            runOnUiThread(AiAssistantChatActivity::showNoSpeechToast);
        }
    }

    /**
     * Static, so it can be used as a method reference from the worker thread through
     * runOnUiThread.
     */
    public static void showNoSpeechToast() {
        CommonUtils.cancelLoadingDialog();
        ToastUtils.show("未识别到内容");
    }


    private void sendRecognizedText(String result) {
        CommonUtils.cancelLoadingDialog();
        sendMessage(result);
    }

    /**
     * Scrolls once now and once more on the next post, with the index taken once, since item
     * heights can still change after the first layout.
     */
    private void scrollToLastItem() {
        int lastIndex = chatAdapter.getItemCount() - 1;
        binding.rvChatList.scrollToPosition(lastIndex);
        binding.rvChatList.post(() -> {
            scrollToPosition2(lastIndex);
        });
        setScrollButtonVisible(false);
    }

    private void scrollToPosition2(int lastIndex) {
        binding.rvChatList.scrollToPosition(lastIndex);
    }

    public final void createSession() {
        // Empty session data leaves sessionId, chatUserId and the title unchanged, and nothing is
        // sent.
        JsonCallback<ResponseBean<AiAddSessionBean>> callback = new JsonCallback<ResponseBean<AiAddSessionBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<AiAddSessionBean>> response) {
                if (null != response.body() && null != response.body().getData() && !TextUtils.isEmpty(response.body().getData().getSession_id())) {
                    sessionId = response.body().getData().getSession_id();
                    chatUserId = response.body().getData().getChat_user_id();
                    binding.tvTitle.setText(response.body().getData().getTitle());
                    // Setting the text fires afterTextChanged, which turns binding.ivInputAction into
                    // the send button. The callOnClick that follows therefore sends the initial
                    // input once the session and chatUserId exist. If authBean is still null at
                    // that point, sendChatMessage returns without sending.
                    if (!TextUtils.isEmpty(initialInput)) {
                        binding.etInput.setText(initialInput);
                        binding.ivInputAction.callOnClick();
                    }
                }
            }
        };
        // No body fields are sent; the server returns the new session id, chat user id and title.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/ai_session/addSession", this, callback);

    }

    public ChangeAddressDialog addressDialog;

    /**
     * Set from auth in applyAuthInfo and sent as the only entry of agentIds. sendChatMessage
     * refuses to send without auth, so it is set before any stream.
     */
    public String agentId;

    public final void requestEditAddress(String addressId) {
        HashMap<String, String> paras = new HashMap<>();
        paras.put("order_id", orderId);
        // Fetches the editable address data for the order in the orderId field and opens the
        // change-address dialog with it; when the data is null, showChangeAddress returns without
        // a dialog.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/order/edit_address", this, paras, new DialogCallback<ResponseBean<OrderEditAddressBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<OrderEditAddressBean>> response) {
                showChangeAddress(orderId, addressId, response.body().getData());
            }
        });
    }

    /**
     * Marks only the tapped keyword as selected, redraws the list, then sends that keyword as a
     * question.
     */
    private void onBottomButtonClick(BaseQuickAdapter adapter, View view, int position) {
        for (int i = 0; i < bottomAdapter.getData().size(); i++) {
            if (i == position) {
                bottomAdapter.getData().get(i).setSelected(true);
            } else {
                bottomAdapter.getData().get(i).setSelected(false);
            }
        }
        bottomAdapter.notifyDataSetChanged();
        sendMessage(bottomAdapter.getData().get(position).getKeyword());
    }

    public final void requestAuth() {
        JsonCallback<ResponseBean<AiAuthBean>> aiImAUthCallBack = new JsonCallback<ResponseBean<AiAuthBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<AiAuthBean>> response) {
                // Stores the auth and applies it. A null body leaves authBean as it was and the
                // input bar hidden.
                if (null != response.body()) {
                    Log.d("getAiImAUth", response.body().getData().toString());
                    authBean = response.body().getData();
                    applyAuthInfo();
                }
            }
        };
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/ai/auth", this, aiImAUthCallBack);
    }

    /**
     * The argument named orderIdCacheRelId is passed to the dialog as the address id. A new dialog
     * is built on each call.
     */
    public final void showChangeAddress(String orderId, String orderIdCacheRelId, OrderEditAddressBean addressBean) {
        if (null == addressBean) {
            return;
        }
        this.orderId = orderId;
        addressDialog = null;
        addressDialog = new ChangeAddressDialog.Builder()
                .setCancelable(true)
                .setOrderId(orderId)
                .setEditAddress(addressBean)
                .setAddressId(orderIdCacheRelId)
                .build();
        addressDialog.show(getSupportFragmentManager());
    }


    /**
     * Needs a non-null authBean. The input bar is shown last, so typing only becomes possible once
     * auth exists.
     */
    public final void applyAuthInfo() {
        // 设置参数
        agentId = authBean.getAgent_id();

        // 设置底部关键词
        setupBottomKeywords();

        // 显示机器人信息
        if (null!=authBean.getBase_info()) {
            binding.tvName.setText(authBean.getBase_info().getName());
            binding.tvWelcome.setText(authBean.getBase_info().getWelcome());
            GlideEngine.loadUrlImage(AiAssistantChatActivity.this, authBean.getBase_info().getPortrait(), binding.ivPortrait);
            binding.tvBottomName.setText(authBean.getBase_info().getName());
        }

        // 显示沟通按钮
        if (isNewChat && null!=authBean.getBase_info()) {
            binding.llEmpty.setVisibility(View.VISIBLE);
        }

        // 显示输入栏
        binding.llInputBar.setVisibility(View.VISIBLE);
        binding.viewInputLine.setVisibility(View.VISIBLE);
    }

    public final void setupBottomKeywords() {
        // Without keywords, the list stays hidden by resetChatViews and bottomAdapter keeps its
        // previous value.
        if (null != authBean && null != authBean.getKeywords() && authBean.getKeywords().size() > 0) {
            binding.rvKeywords.setVisibility(View.VISIBLE);
            bottomAdapter = new AiAssistantChatBottomAdapter(authBean.getKeywords(), AiAssistantChatActivity.this);
            LinearLayoutManager bottomLayoutManager = new LinearLayoutManager(this);
            bottomLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.rvKeywords.setLayoutManager(bottomLayoutManager);
            binding.rvKeywords.setAdapter(bottomAdapter);
            bottomAdapter.setOnItemClickListener(this::onBottomButtonClick);
        }
    }

    public final void resetChatViews() {
        // Puts every panel back to its start state before setupChatList and the requests fill them
        // again.
        binding.rvKeywords.setVisibility(View.GONE);
        binding.llEmpty.setVisibility(View.GONE);
        binding.refreshLayout.setVisibility(View.GONE);
        binding.ivScrollDown.setVisibility(View.GONE);
        binding.tvStopGenerate.setVisibility(View.GONE);

        // 重置参数，切换到文本
        inputMode = 1;
        updateInputButton();
    }

    public final void updateInputButton() {
        CommonUtils.hideSoftInput(AiAssistantChatActivity.this, binding.etInput);
        // Mode 1 shows the text row and makes binding.ivInputAction switch to voice. Mode 2 shows
        // the hold-to-record button, and binding.ivKeyboard switches back. The keyboard is hidden
        // on every switch.
        if (1 == inputMode) {
            binding.llTextInput.setVisibility(View.VISIBLE);
            binding.tvVoice.setVisibility(View.GONE);
            GlideEngine.loadImage(AiAssistantChatActivity.this, R.mipmap.common_ai_chat_video, binding.ivInputAction);
            binding.ivInputAction.setOnClickListener(this::onSwitchToVoiceClick);
        } else {
            binding.llTextInput.setVisibility(View.GONE);
            binding.tvVoice.setVisibility(View.VISIBLE);
            binding.ivKeyboard.setOnClickListener(this::onSwitchToTextClick);
        }
    }

    public Animation slideInAnimation;


    /**
     * The confirm button cancels either a mall order or a regular order with deposit deduction
     * false; the negative button only closes the dialog.
     */
    public final void showConfirmDialog(String title, String msg, String positiveText, String negativeText, boolean cancelable, String orderId, boolean smallOrder) {
        new AlertDialogBuilder(this).create()
                .setCancelable(cancelable)
                .setTitle(title)
                .setNegativeButton(negativeText)
                .setPositiveButton(positiveText, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (smallOrder) {
                            onCancelSmallOrder(orderId);
                        } else {
                            onCancelOrder(orderId, false);
                        }
                    }
                })
                .show();
    }


    public final void setScrollButtonVisible(boolean visible) {
        if (visible) {
            // The animation plays only when the button goes from hidden to visible, so repeated
            // calls while scrolling don't restart it.
            if (binding.ivScrollDown.getVisibility() != View.VISIBLE) {
                binding.ivScrollDown.setVisibility(View.VISIBLE);
                binding.ivScrollDown.startAnimation(slideInAnimation);
            }
        } else {
            binding.ivScrollDown.setVisibility(View.GONE);
        }
    }

    /**
     * Compares the event's raw screen coordinates with the view's screen rectangle. Rect.contains
     * leaves out the right and bottom edges: a 200x80 view at (100, 500) contains (299, 579) but
     * not (300, 520).
     */
    public final boolean isPointInView(float x, float y, View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getWidth();
        int bottom = top + view.getHeight();
        return new Rect(left, top, right, bottom).contains((int) x, (int) y);
    }

    /**
     * Log saves are queued here as what 5 and run on the main thread in queue order; onDestroy
     * removes any still pending.
     */
    public Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 5) {//保存日志
                saveChatLog(msg.arg1, msg.arg2, (String) msg.obj);
            }
        }
    };

    public boolean canStop = true;

    // 保存日志
    public final void saveChatLog(int recordRole, int adapterPosition, String msg) {
        if (null == chatAdapter) {
            return;
        }
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Map<String, String> addSession = new HashMap<>();
        addSession.put("ai_session_id", sessionId);
        if (3 == recordRole) {
            addSession.put("talk_type", "ai");
            addSession.put("type", "1");
            addSession.put("content", msg);
        } else if (1 == recordRole) {
            addSession.put("type", "1");
            addSession.put("talk_type", "user");
            addSession.put("content", msg);
        } else if (4 == recordRole) {
            addSession.put("type", "2");
            addSession.put("talk_type", "ai");
            addSession.put("content", msg);
        } else if (5 == recordRole) {
            addSession.put("type", "3");
            addSession.put("talk_type", "ai");
            addSession.put("content", msg);
        } else {
            return;
        }
        if (!TextUtils.isEmpty(logId)) {
            addSession.put("log_id", logId);
        }
        Log.d("history+++++++", addSession.toString());
        Log.d("history+++++++adapterPosition", adapterPosition + "+type" + recordRole);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/ai_session/addLog", AiAssistantChatActivity.this, addSession, new JsonCallback<ResponseBean<AiAssistantChatBean.AiSessionHistoryLogBean>>() {
            @Override
            public void onSuccess(@NonNull Response<ResponseBean<AiAssistantChatBean.AiSessionHistoryLogBean>> response) {
                if (null != response.body().getData() && !TextUtils.isEmpty(response.body().getData().getLog_id())) {
                    // An empty logId means a new message, whose id goes to the index captured when
                    // it was queued. If that index is now out of range, the last item gets the id
                    // instead. A non-empty logId means a regenerated message, and the item still
                    // holding the old id gets the new one, or the item at the captured index if
                    // none holds it.
                    if (TextUtils.isEmpty(logId)) {//刚生成的消息
                        try {
                            chatAdapter.getData().get(adapterPosition).setLog_id(response.body().getData().getLog_id());// 刚聊天生成的消息
                        } catch (Exception e) {
                            e.printStackTrace();
                            chatAdapter.getData().get(chatAdapter.getData().size() - 1).setLog_id(response.body().getData().getLog_id());// 刚聊天生成的消息
                        }
                    } else {
                        boolean matched = false;
                        for (int position = 0; position < chatAdapter.getData().size(); position++) {//重新生成的历史消息;
                            if (logId.equals(chatAdapter.getData().get(position).getLog_id())) {
                                chatAdapter.getData().get(position).setLog_id(response.body().getData().getLog_id());
                                matched = true;
                                break;
                            }
                        }
                        if (!matched && adapterPosition >= 0 && adapterPosition < chatAdapter.getData().size()) {
                            chatAdapter.getData().get(adapterPosition).setLog_id(response.body().getData().getLog_id());
                        }
                    }
                }
            }

            @Override
            public void onError(Response<ResponseBean<AiAssistantChatBean.AiSessionHistoryLogBean>> response) {
            }
        });
    }

    /**
     * adapterPosition is an offset from the end, turned into an index when the message is queued:
     * with 6 items, offset 1 gives index 5 and offset 2 gives 4. The text goes in obj and the role
     * in arg1.
     */
    public final void sendSaveLogMessage(int recordRole, int adapterPosition, String msg) {
        Message message = new Message();
        message.what = 5;
        message.arg1 = recordRole;
        message.arg2 = chatAdapter.getData().size() - adapterPosition;
        message.obj = msg;
        uiHandler.sendMessage(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != uiHandler) {
            uiHandler.removeCallbacksAndMessages(null);
        }
    }

    public final void loadSessionHistory() {
        Map<String, String> map = new HashMap<>();
        // Requests one page of the session's messages; sessionId comes from the intent when
        // reopening a chat.
        map.put("ai_session_id", sessionId);
        map.put("page", "" + page);
        // Held in an array so the callbacks can change it. The second slot counts the older
        // messages added by this page, and onFinish scrolls there.
        int[] range = new int[2];
        range[0] = 0;
        range[1] = 0;
        JsonCallback<ResponseBean<AiAssistantChatBean.SessionHistoryBean>> callback = new DialogCallback<ResponseBean<AiAssistantChatBean.SessionHistoryBean>>(this) {

            @Override
            public void onSuccess(Response<ResponseBean<AiAssistantChatBean.SessionHistoryBean>> response) {
                if (null != response && null != response.body().getData() && null != response.body().getData()) {
                    AiAssistantChatBean.SessionHistoryBean data = response.body().getData();
                    if (null != data && null != data.getData()) {
                        // Older pages are reversed, then each item is inserted at index 0, which
                        // keeps the server order. For example [a, b, c] reversed to [c, b, a] and
                        // inserted one by one gives [a, b, c] ahead of the messages already shown.
                        if (1 != page) {
                            Collections.reverse(data.getData());
                            range[1] = data.getData().size();
                        }
                        for (AiAssistantChatBean.SessionHistoryBean t : data.getData()) {
                            ChatMessage d = new ChatMessage();
                            // A missing type counts as "1", plain text.
                            String type = (TextUtils.isEmpty(t.getType()) ? "1" : t.getType());
                            // An entry that matches no branch, or whose card JSON fails to parse,
                            // is still added with ChatMessage's default fields.
                            if ("user".equals(t.getTalk_type()) && "1".equals(type)) {
                                d.setType(1);
                                d.setQuestion(t.getContent());
                                d.setLog_id(t.getId());
                            } else if ("ai".equals(t.getTalk_type()) && "1".equals(type)) {
                                d.setType(3);
                                d.setReasoning_content(t.getContent());
                                d.setLog_id(t.getId());
                            } else if ("ai".equals(t.getTalk_type()) && "2".equals(type)) {
                                try {
                                    DSPluginGoodsResultContentBean.DSPluginGoodsResultListDataBean goodsResultContentBean = JSON.parseObject(t.getContent(), DSPluginGoodsResultContentBean.DSPluginGoodsResultListDataBean.class);
                                    if (null != goodsResultContentBean && null != goodsResultContentBean.getData() && goodsResultContentBean.getData().size() > 0 && null != goodsResultContentBean.getData().get(0) && !TextUtils.isEmpty(goodsResultContentBean.getData().get(0).getGoods_id())) {
                                        d.setType(4);
                                        d.setGoods(goodsResultContentBean.getData());
                                        d.setLog_id(t.getId());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if ("ai".equals(t.getTalk_type()) && "3".equals(type)) {
                                try {
                                    DSPluginOrderResultContentBean.DSPluginOrderResultListDataBean orderResultContentBean = JSON.parseObject(t.getContent(), DSPluginOrderResultContentBean.DSPluginOrderResultListDataBean.class);

                                    if (null != orderResultContentBean && null != orderResultContentBean.getData() && orderResultContentBean.getData().size() > 0 && null != orderResultContentBean.getData().get(0) && null != orderResultContentBean.getData().get(0).getOrder_info() && !TextUtils.isEmpty(orderResultContentBean.getData().get(0).getOrder_info().getOrder_id())) {
                                        d.setType(5);
                                        d.setOrder(orderResultContentBean.getData());
                                        d.setLog_id(t.getId());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (1 == page) {
                                chatAdapter.getData().add(d);
                            } else {
                                chatAdapter.getData().add(0, d);
                            }
                        }
                    }

                    chatAdapter.notifyDataSetChanged();
                    // Pull-to-refresh stays on only when a full page came back: with per_page 20,
                    // 20 messages enable it and 12 disable it.
                    if (null == data.getData() || data.getData().size() < data.getPer_page()) {
                        binding.refreshLayout.setEnabled(false);
                    } else {
                        binding.refreshLayout.setEnabled(true);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                binding.refreshLayout.setRefreshing(false);
                if (null != chatAdapter.getData() && chatAdapter.getData().size() > 0) {
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                    binding.llEmpty.setVisibility(View.GONE);
                    if (1 == page) {
                        scrollToBottomIfIdle();
                    } else {
                        // After an older page loads, jumping to the count of new items keeps the
                        // message that was at the top in view.
                        if (range[1] != 0) {
                            chatAdapter.notifyItemRangeChanged(range[0], range[1]);
                            binding.rvChatList.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    binding.rvChatList.scrollToPosition(range[1]);
                                }
                            }, 200);
                        }
                    }
                } else {
                    binding.llEmpty.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);
                }
            }
        };
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/ai_session/sessionInfo", this, map, callback);

    }

    private void scrollToEndWithOffset() {
        int adapterItemCount = chatAdapter.getItemCount();
        final int lastIndex = adapterItemCount - 1;
        // The very large negative offset pushes the last item up as far as the layout allows,
        // showing its bottom even when it is taller than the list.
        chatLayoutManager.scrollToPositionWithOffset(lastIndex, -9999999);
        setScrollButtonVisible(false);
    }

    // 仅当用户未手动滚动时，执行滚动
    public final void scrollToBottomIfIdle() {
        // The 100 ms delay lets the latest adapter change lay out before the scroll.
        if (!userScrolled) {
            binding.rvChatList.postDelayed(() -> {
                scrollToEndWithOffset();
            }, 100);
        }
    }

    /**
     * Asks the server for WeChat payment parameters for the deposit. The raw string body is parsed
     * with Gson; code 200 starts the payment and anything else toasts the server message.
     */
    public final void requestDepositPay(String orderId) {
        Map<String, String> map = new HashMap<>(2);
        map.put("order_id", orderId);
        map.put("pay_code", "wechat");
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/depositPay", AiAssistantChatActivity.this, map, new DialogCallback<String>(this) {
            @Override
            public void onSuccess(Response<String> response) {
                WxPayParamsBean bean = new Gson().fromJson(response.body(), WxPayParamsBean.class);
                if (bean.getCode() == 200) {
                    launchWechatPay(bean.getData().getPayment());
                } else {
                    ToastUtils.show(bean.getMessage());
                }

            }
        });
    }

    public final void launchWechatPay(WxPayParamsBean.DataBean.PaymentBean paramsBean) {
        // Only parameters whose app id matches the id registered here go ahead; any other id
        // returns silently.
        if (!"YOUR_WECHAT_APP_ID".equals(paramsBean.getAppid())) {
            return;
        }
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, null);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        // 判断是否安装微信
        if (!iwxapi.isWXAppInstalled()) {
            ToastUtils.show("您没有安装微信");
            return;
        }
        // Copies the server's signed fields into the PayReq unchanged. The result is handled when
        // the WX_PAY_SUCCESS event is posted.
        PayReq request = new PayReq();
        request.appId = paramsBean.getAppid();
        request.partnerId = paramsBean.getPartnerid();
        request.prepayId = paramsBean.getPrepayid();
        request.nonceStr = paramsBean.getNoncestr();
        request.timeStamp = paramsBean.getTimestamp();
        request.packageValue = paramsBean.getPackageX();
        request.sign = paramsBean.getSign();
        request.extData = "app data";
        iwxapi.sendReq(request);
    }

    /**
     * 取消订单点击
     *
     * @param orderId 订单id
     */
    public final void onCancelOrder(String orderId, boolean sure_deduct_deposit) {
        // The boolean is sent as the text "true" or "false". Success only shows a toast; the order
        // card in the chat is not refreshed.
        HashMap<String, String> paras = new HashMap<>();
        paras.put("order_id", orderId);
        paras.put("sure_deduct_deposit", sure_deduct_deposit + "");
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/cancel", AiAssistantChatActivity.this, paras, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("取消订单成功");
            }
        });
    }

    /**
     * 取消商场订单点击
     *
     * @param orderId 订单id
     */
    public final void onCancelSmallOrder(String orderId) {
        // Cancels a mall order; as with regular cancel, only a toast follows.
        HashMap<String, String> paras = new HashMap<>();
        paras.put("order_id", orderId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/small_order/cancel", this, paras, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("取消订单成功");
            }
        });
    }

    /**
     * Shows the server's message on success; the chat list is not changed.
     */
    public final void deleteOrder(String orderId) {
        HashMap<String, String> paras = new HashMap<>();
        paras.put("order_id", orderId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/order/deleted", this, paras, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show(response.body().getMessage());
            }
        });
    }

}
