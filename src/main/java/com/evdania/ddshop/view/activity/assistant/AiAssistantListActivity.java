/*
 * Shows the user's past AI assistant chat sessions as a paged, pull-to-refresh list, and offers
 * text, keyword and voice entry points that each open AiAssistantChatActivity. When the user is
 * logged in, initViews loads the first page of sessions and the assistant profile (name, welcome
 * text, portrait and suggested keywords); otherwise it shows a login prompt. The shared page
 * counter drives paging: refresh, resume and bus events set it to 1 so the response replaces the
 * list, while load-more increments it so the results are appended. Opening any chat screen sets
 * needRefresh, so onResume reloads page 1 when the user comes back. Voice input is a
 * press-and-hold gesture: pressing checks the microphone permission and starts recording, sliding
 * off the button marks the clip as cancelled, and releasing either discards it or transcribes it
 * and sends the text.
 */
package com.evdania.ddshop.view.activity.assistant;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.assistant.AiAssistantChatBean;
import com.evdania.ddshop.bean.assistant.AiAuthBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityAiAssistantListBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.di.volcengine.AsrClientUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.PermissionUtil;
import com.evdania.ddshop.util.audio.AudioRecordUtil2;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.adapter.assistant.AiAssistantChatBottomAdapter;
import com.evdania.ddshop.view.adapter.assistant.AiAssistantChatListAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.dialog.AlertDialogBuilder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class AiAssistantListActivity extends BaseBindingActivity {

    /**
     * Cast from the base class's viewBinding in initViews, so any view access before initViews has
     * run would hit null.
     */
    public ActivityAiAssistantListBinding binding;
    /**
     * Latest assistant profile from fetchAiAuth. It is null until the first successful response
     * and is passed as the "authBean" extra to every chat screen opened here, so that extra can be
     * null if the user acts before the response arrives.
     */
    public AiAuthBean authBean;

    //历史会话列表适配器
    public AiAssistantChatListAdapter listAdapter;
    /**
     * One-based page number sent to the sessionList request; the value 1 makes the response
     * replace the list, and any higher value makes it append.
     */
    public int page = 1;
    /**
     * Set whenever a chat screen is launched; onResume clears it and reloads page 1 once.
     */
    public boolean needRefresh = false;

    //输入模式 1-文本，2-语音
    public int inputMode = 1;

    //发送消息
    public void sendMessage(String content) {
        // isEmpty treats null and "" alike, so an empty voice transcription from stopRecording
        // also ends here with the toast.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("发送消息不能为空");
            return;
        }

        Intent intent = new Intent(this, AiAssistantChatActivity.class);
        intent.putExtra("messageInput", content);
        intent.putExtra("authBean", authBean);
        startActivity(intent);
        // Passing zero for both animations turns off the transition between the two screens.
        overridePendingTransition(0, 0);
        // Set after launching so that returning from the chat screen reloads the first page of
        // sessions.
        needRefresh = true;
    }

    public final void refreshAiInfo() {
        // Keywords are rebuilt first, so every profile update also refreshes the keyword list.
        setupBottomKeywords();

        if (authBean != null && authBean.getBase_info() != null) {
            binding.tvName.setText(authBean.getBase_info().getName());
            binding.tvWelcome.setText(authBean.getBase_info().getWelcome());
            GlideEngine.loadUrlImage(this, authBean.getBase_info().getPortrait(), binding.ivPortrait);
        }

        // The empty placeholder or the list is chosen from the adapter's current data, not from
        // the profile, which keeps this in step with loadSessionList's onFinish.
        if (listAdapter.getData().size() == 0) {
            binding.llEmpty.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.GONE);
        } else {
            binding.llEmpty.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebinds the click listeners on every call. Mode 1 shows the text row and makes the action
     * icon switch to voice; mode 2 shows the hold-to-talk area and makes the keyboard icon switch
     * back. The keyboard is hidden first in both modes.
     */
    public final void updateInputModeView() {
        CommonUtils.hideSoftInput(this, binding.etInput);
        if (1 == inputMode) {
            binding.llTextInput.setVisibility(View.VISIBLE);
            binding.llVoice.setVisibility(View.GONE);
            // The action button also serves as the send button: afterTextChanged replaces its icon
            // and listener while there is text, and this branch restores the switch to voice.
            GlideEngine.loadImage(this, R.mipmap.common_ai_chat_video, binding.ivInputAction);
            binding.ivInputAction.setOnClickListener(v -> {
                inputMode = 2;
                updateInputModeView();
            });
        } else {
            binding.llTextInput.setVisibility(View.GONE);
            binding.llVoice.setVisibility(View.VISIBLE);
            binding.ivKeyboard.setOnClickListener(v -> {
                inputMode = 1;
                updateInputModeView();
            });
        }

    }

    /**
     * Builds a new adapter on each call. When the keywords are null or empty, nothing changes, so
     * rvKeywords keeps its previous visibility and contents.
     */
    public final void setupBottomKeywords() {
        if (authBean != null && authBean.getKeywords() != null && authBean.getKeywords().size() > 0) {
            binding.rvKeywords.setVisibility(View.VISIBLE);
            bottomAdapter = new AiAssistantChatBottomAdapter(authBean.getKeywords(), this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.rvKeywords.setLayoutManager(linearLayoutManager);
            binding.rvKeywords.setAdapter(bottomAdapter);
            // Clicks are routed to onBottomButtonClick, which marks the selection and sends the
            // keyword.
            bottomAdapter.setOnItemClickListener(this::onBottomButtonClick);
        }
    }

    @Override
    public void initViews() {
        binding = (ActivityAiAssistantListBinding) viewBinding;
        // Stays hidden until the first load result decides whether the list is empty.
        binding.llEmpty.setVisibility(View.GONE);
        binding.rvChatList.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new AiAssistantChatListAdapter(new ArrayList<>(), this);

        binding.rvChatList.setAdapter(listAdapter);
        // Both the delete view and the row are registered as child-click views; onChatItemClick
        // tells them apart by view id.
        listAdapter.addChildClickViewIds(R.id.tv_right_glide_delete, R.id.ll_chat_item);
        listAdapter.setOnItemChildClickListener(this::onChatItemClick);

        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.tvNewChat.setOnClickListener(this::onNewChatClick);

        binding.refreshLayout.setOnRefreshListener(this::onRefreshLoad);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Any String posted on the "705" channel reloads page 1 and the profile. The observer is
        // tied to this activity's lifecycle.
        LiveEventBus.get("705", String.class).observe(this, this::onLiveEventRefresh);

        if (PreferencesManger.isLogin()) {
            loadSessionList();
            fetchAiAuth();
        } else {
            // Both the list and the placeholder are hidden so that neither shows behind the login
            // dialog.
            binding.llEmpty.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.GONE);
            // The dialog cannot be cancelled, so the user must either go to MainActivity or start
            // the login flow.
            new AlertDialogBuilder(this)
                    .create()
                    .setMessage("请先登录应用")
                    .setNegativeButton("取消", this::returnToMainFromDialog)
                    .setPositiveButton("去登录", this::tryFastLogin)
                    .setCancelable(false).show();
        }
    }
    /**
     * Opens MainActivity and finishes this screen, so back navigation does not return to the
     * logged-out list.
     */
    private void returnToMainFromDialog(View v) {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Setting the flag makes onResume check the login state again when the login flow returns
     * here.
     */
    private void tryFastLogin(View v) {
        GlobalRequest.tryToFastLogin(this, this);
        needLoginOnResume = true;
    }
    public boolean needLoginOnResume;

    /**
     * A pull-down refresh resets paging and also reloads the profile, which load-more does not do.
     */
    private void onRefreshLoad(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadSessionList();
        fetchAiAuth();
    }

    /**
     * The page is incremented before the request, because loadSessionList reads the field to build
     * its parameters.
     */
    private void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        loadSessionList();
    }

    //刷新在其他页的改变
    private void onLiveEventRefresh(String s) {
        page = 1;
        loadSessionList();

        fetchAiAuth();
    }

    /**
     * Opens an empty chat: only authBean is passed, with no messageInput or session extras.
     */
    private void onNewChatClick(View view) {

        needRefresh = true;

        Intent intent = new Intent(this, AiAssistantChatActivity.class);
        intent.putExtra("authBean", authBean);
        startActivity(intent);

        overridePendingTransition(0, 0);
    }


    //获取 AI基础信息
    public final void fetchAiAuth() {
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/ai/auth", this, new JsonCallback<ResponseBean<AiAuthBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<AiAuthBean>> response) {
                if (response.body() != null) {
                    authBean = response.body().getData();

                    refreshAiInfo();
                }
            }

            @Override
            public void onError(Response<ResponseBean<AiAuthBean>> response) {
            }
        });
    }

    /**
     * 加载会话历史列表
     */
    public final void loadSessionList() {
        // Sends the page as a string and an empty keyword, so the results are not filtered.
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("keyword", "");
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/ai_session/sessionList", this, map, new DialogCallback<ResponseBean<AiAssistantChatBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<AiAssistantChatBean>> response) {
                if (response.body().getData() != null) {
                    AiAssistantChatBean chatBean = response.body().getData();

                    if (chatBean != null) {
                        // Page 1 clears the list before adding, so a refresh replaces it; page 3,
                        // for example, appends to the rows already loaded.
                        if (page == 1) {
                            listAdapter.getData().clear();
                        }

                        if (chatBean.getData() != null) {
                            listAdapter.getData().addAll(chatBean.getData());
                        }
                        listAdapter.notifyDataSetChanged();
                    }

                    // When fewer rows than per_page come back, the list is treated as finished.
                    // For example, with per_page 10, a response of 7 rows stops load-more, while
                    // 10 rows keeps it enabled for the next page.
                    if (chatBean.getData() == null || chatBean.getData().size() < chatBean.getPer_page()) {
                        binding.refreshLayout.setNoMoreData(true);
                    } else {
                        binding.refreshLayout.setNoMoreData(false);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // This runs after both success and failure, so the refresh and load-more spinners
                // always stop.
                binding.refreshLayout.finishRefresh().finishLoadMore();
                if (listAdapter == null) return;
                if (listAdapter.getData().size() == 0) {
                    binding.llEmpty.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);
                } else {
                    binding.llEmpty.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the reload so the reload runs once per return.
        if (needRefresh) {
            needRefresh = false;
            page = 1;
            loadSessionList();
        }

        // The flag is not cleared here, so while the user stays logged out, each resume shows the
        // prompt again.
        if (needLoginOnResume) {
            if (!PreferencesManger.isLogin()) {
                new AlertDialogBuilder(this)
                        .create()
                        .setMessage("请先登录应用")
                        .setNegativeButton("取消", this::returnToMainFromResume)
                        .setPositiveButton("去登录", this::tryFastLoginFromResume)
                        .setCancelable(false).show();
            }
        }
    }
    private void returnToMainFromResume(View v) {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void tryFastLoginFromResume(View v) {
        GlobalRequest.tryToFastLogin(this, this);
        needLoginOnResume = true;
    }

    /**
     * The position is captured at click time, and the row is removed only after the server reports
     * success.
     */
    public final void deleteSession(int position, String ai_session_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ai_session_id", ai_session_id);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/ai_session/deleteSession", this, map, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // notifyItemRemoved updates only that row instead of redrawing the whole list.
                listAdapter.getData().remove(position);
                listAdapter.notifyItemRemoved(position);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (listAdapter == null) return;
                // Deleting the last session switches the screen to the empty placeholder.
                if (listAdapter.getData().size() == 0) {
                    binding.llEmpty.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);
                } else {
                    binding.llEmpty.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ai_assistant_list;
    }

    @Override
    public void initListeners() {
        // onMessageEvent has an empty body, so reloading on this channel comes only from the
        // observer registered in initViews.
        LiveEventBus.get("705", String.class).observe(this, AiAssistantListActivity::onMessageEvent);
        // Tapping the hint swaps it for the edit text and opens the keyboard.
        binding.tvInputHint.setOnClickListener(this::showSearchInput);
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the text becomes empty, for example after the last character is deleted,
                // the screen returns to text mode and the button switches to voice again.
                if (TextUtils.isEmpty(s.toString())) {
                    inputMode = 1;
                    updateInputModeView();
                } else {
                    // While there is text, the action button shows the send icon. The listener
                    // reads the Editable when clicked, so it sends the latest text.
                    GlideEngine.loadImage(AiAssistantListActivity.this, R.mipmap.common_ai_chat_send, binding.ivInputAction);
                    binding.ivInputAction.setOnClickListener(v -> {
                        sendMessageFromInput(s, v);
                    });
                }
            }
        });

        // The whole press-and-hold gesture on the voice area is handled by onVoiceTouch.
        binding.llVoice.setOnTouchListener(this::onVoiceTouch);
        // Starts in text mode, with the action button's switch to voice set.
        updateInputModeView();
    }

    /**
     * Whitespace-only input trims to "", which sendMessage rejects with a toast.
     */
    private void sendMessageFromInput(Editable s, View v) {
        sendMessage(s.toString().trim());
    }

    /**
     * Returns true for every event so the view keeps the gesture and receives MOVE and UP after
     * DOWN.
     */
    public final boolean onVoiceTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Log.d(tag, "ACTION_UP");
            // On release, the clip is stopped and its fate depends on whether the finger was last
            // outside the button.
            stopRecording(isCancelling);
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Recording starts only if the permission is already granted. Otherwise a dialog
            // appears, and the following UP finds no recording and does nothing.
            checkRecordPermission();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Sliding outside the button marks the clip as cancelled and turns the card red;
            // sliding back inside clears it.
            if (!isTouchInsideView(event.getRawX(), event.getRawY(), view)) {
                isCancelling = true;
                updateCancelState();
            } else {
                isCancelling = false;
                updateCancelState();
            }
            Log.d(tag, "ACTION_MOVE");
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            // A system cancel of the gesture always discards the clip.
            stopRecording(true);
            Log.d(tag, "ACTION_CANCEL");
        }
        return true;
    }

    /**
     * Guards stopRecording, so a release with no recording in progress is ignored.
     */
    public boolean isRecordingAudio = false;
    public String audioPath = "";
    /**
     * Start time in milliseconds; it is used both for the clip length and the file name.
     */
    public long recordStartTime;
    public boolean isCancelling;

    /**
     * Compares raw screen coordinates with the view's on-screen bounds. For example, a 300x120
     * view at (100, 1500) gives the rectangle 100..400 by 1500..1620, so a touch at (250, 1550)
     * counts as inside.
     */
    public final boolean isTouchInsideView(float rawX, float rawY, View targetView) {
        // 获取控件的位置
        int[] location = new int[2];
        targetView.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];

        // 创建控件的矩形区域
        Rect rect = new Rect(x, y, x + targetView.getWidth(), y + targetView.getHeight());

        // 判断点击坐标是否在控件区域内
        return rect.contains((int) rawX, (int) rawY);
    }

    public final void stopRecording(boolean cancel) {
        // Returns early when no recording started, such as a press that only showed the permission
        // dialog.
        if (!isRecordingAudio) {
            return;
        }

        isRecordingAudio = false;
        AudioRecordUtil2.getInstance().stop();
        binding.cvRecording.setVisibility(View.GONE);
        // Elapsed seconds as a float: 800 ms gives 0.8 and is discarded, 1500 ms gives 1.5 and is
        // transcribed, and exactly 1000 ms gives 1.0 and is also discarded because of the <=
        // check.
        float sec = (float) (System.currentTimeMillis() - recordStartTime) / 1000;

        if (cancel || sec <= 1) {
            // A discarded clip leaves the user in voice mode, with the keyboard switch bound
            // again.
            inputMode = 2;
            updateInputModeView();
        } else {
            if (audioPath == null) {
                Toast.makeText(this, "没找到音频", Toast.LENGTH_LONG).show();
            } else {
                // The transcription result goes straight to sendMessage, which turns away null or
                // empty text.
                String result = AsrClientUtil.voiceToText(audioPath);
                sendMessage(result);
            }
        }
        // Reset so the next press starts without the cancel state.
        isCancelling = false;
    }

    /**
     * When the permission is already granted, this clears the stored flag and starts recording.
     * Otherwise the flag stored under the permission's name chooses between a dialog that opens
     * the app settings and one that asks the system for the permission.
     */
    public final void checkRecordPermission() {
        if (!XXPermissions.isGranted(this, Manifest.permission.RECORD_AUDIO)) {
            // The stored value is true only after an earlier request whose onGranted reported a
            // partial grant.
            if ((boolean) PreferencesManger.getValue(Manifest.permission.RECORD_AUDIO, false)) {
                new AlertDialogBuilder(this).create()
                        .setTitle(String.format("允许“%s”使用麦克风？", "" + PreferencesManger.getValue("shop_name", "应用")))
                        .setMessage("请在设置中开启麦克风权限，用于语音识别")
                        .setCancelable(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPositiveButton("去设置", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PermissionUtil.gotoPermissionSettings(AiAssistantListActivity.this);
                            }
                        }).show();
            } else {
                new AlertDialogBuilder(this).create()
                        .setTitle(String.format("允许“%s”使用麦克风？", "" + PreferencesManger.getValue("shop_name", "应用")))
                        .setMessage("用于语音识别")
                        .setCancelable(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Granting here does not start a recording; the user has to press
                                // again, and that press then finds the permission granted.
                                XXPermissions.with(AiAssistantListActivity.this).permission(Manifest.permission.RECORD_AUDIO).request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                                        if (all) {
                                            // A full grant clears the flag, so later denials show
                                            // the request dialog instead of the settings dialog.
                                            PreferencesManger.saveValue(Manifest.permission.RECORD_AUDIO, false);
                                        } else {
                                            PreferencesManger.saveValue(Manifest.permission.RECORD_AUDIO, true);
                                        }
                                    }

                                    @Override
                                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                                        // Denied permissions are passed to
                                        // CommonUtils.saveRejectPermissionMsg.
                                        CommonUtils.saveRejectPermissionMsg(permissions);
                                    }
                                });
                            }
                        }).show();
            }

        } else {
            PreferencesManger.saveValue(Manifest.permission.RECORD_AUDIO, false);
            startRecording();
        }
    }

    /**
     * The start time is set before the path because the file name in the external cache directory
     * is built from it, which gives each clip its own file.
     */
    public final void startRecording() {
        isRecordingAudio = true;
        recordStartTime = System.currentTimeMillis();
        audioPath = MyApplication.getInstance().getExternalCacheDir().getPath() + "/" + recordStartTime + "address.wav";
        AudioRecordUtil2.getInstance().start(audioPath);
        binding.cvRecording.setVisibility(View.VISIBLE);
        // Paints the card in its initial colour; isCancelling is false here because stopRecording
        // resets it after each gesture.
        updateCancelState();
        Glide.with(this).asGif().load(R.drawable.ai_audio_gif).into(binding.ivRecordingGif);
    }

    /**
     * Red while the finger is outside the button, and the dodgerblue colour resource otherwise.
     */
    public final void updateCancelState() {
        binding.cvRecording.setCardBackgroundColor(isCancelling ?
                Color.RED : binding.cvRecording.getResources().getColor(R.color.dodgerblue));
    }

    private void showSearchInput(View view) {
        binding.tvInputHint.setVisibility(View.GONE);
        binding.etInput.setVisibility(View.VISIBLE);
        binding.etInput.requestFocus();
        CommonUtils.showSoftInput(this, binding.etInput);
    }

    /**
     * position indexes listAdapter's data, which is the same list that deleteSession later removes
     * from.
     */
    private void onChatItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (R.id.tv_right_glide_delete == view.getId()) {
            deleteSession(position, listAdapter.getData().get(position).getId());
        } else if (R.id.ll_chat_item == view.getId()) {

            // Marked so the list reloads page 1 when the user returns from the session.
            needRefresh = true;

            // Reopens an existing session, passing its title, chat user id and session id along
            // with the profile.
            Intent intent = new Intent(this, AiAssistantChatActivity.class)
                    .putExtra("isNewChat", false)
                    .putExtra("authBean", authBean)
                    .putExtra("bitTitle", listAdapter.getData().get(position).getTitle())
                    .putExtra("chat_user_id", listAdapter.getData().get(position).getChat_user_id())
                    .putExtra("ai_session_id", listAdapter.getData().get(position).getId());
            startActivity(intent);
        }
    }

    public static void onMessageEvent(String event) {

    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Replaced by a new instance each time setupBottomKeywords finds keywords.
     */
    public AiAssistantChatBottomAdapter bottomAdapter;

    /**
     * Keeps a single selection: with three keywords, clicking index 1 leaves the flags as false,
     * true, false. It then sends that keyword as a message.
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

}
