/*
 * Builds a full-width bottom popup menu with two horizontal rows of icon items: a top row of
 * shopping and account destinations and a bottom row of service and feedback actions. The
 * constructor fills both lists, binds each to a PopMenuRvAdapter and installs click handlers.
 * These handlers choose the action by the item's image resource id, start the chosen screen or
 * request, and dismiss. Most top-row destinations first pass checkNetworkAndLogin. The host
 * Activity window is dimmed to alpha 0.4 and the dismiss listener restores it to 1. Every show
 * variant ends in showWithListener.
 */
package popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.menu.PopMenuBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.IsLoginCallback;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.message.MsgActivity;
import com.evdania.ddshop.view.activity.mine.MyOrderActivity;
import com.evdania.ddshop.view.activity.mine.attention.MyAttentionActivity;
import com.evdania.ddshop.view.activity.mine.order.OrderDeletedActivity;
import com.evdania.ddshop.view.activity.mine.setting.ImageFeedBackActivity;
import com.evdania.ddshop.view.activity.shoppingcar.ShoppingCarActivity;
import com.evdania.ddshop.view.adapter.menu.PopMenuRvAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class TitleMenuPopup extends PopupWindow {

    /**
     * Top-row items. The click handler reads this list by adapter position, so its contents must
     * stay the same list the adapter shows.
     */
    public List<PopMenuBean> topMenus;
    public List<PopMenuBean> bottomMenus;
    /**
     * Receives type 6 when the share item is clicked. It is set by showWithListener only when a
     * non-null value is passed, or by direct assignment.
     */
    public TitleMenuListener listener;
    public PopMenuRvAdapter topAdapter;
    public PopMenuRvAdapter bottomAdapter;

    public interface TitleMenuListener {

        void onMenuClick(int type);
    }

    public TitleMenuPopup(final Context context) {
        this(context, false, false);
    }

    public TitleMenuPopup(final Context context, boolean isShowShare) {
        this(context, isShowShare, false);
    }

    /**
     * isShowShare inserts the share item right after messages, and isOrderDeleted swaps the orders
     * item for the deleted-orders item. The context is cast to Activity for login prompts and
     * window dimming, so it should be an Activity.
     */
    public TitleMenuPopup(final Context context, boolean isShowShare, boolean isOrderDeleted) {
        topMenus = new ArrayList<>();
        bottomMenus = new ArrayList<>();
        // 加载布局
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_title_menu, null);
        // 取消
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        // Example: with both flags false, the row is message, home, user center, cart, my orders,
        // attention (6 items). With isShowShare true, home moves from index 1 to index 2, so
        // handlers switch on the icon id rather than on position.
        topMenus.clear();
        topMenus.add(new PopMenuBean(R.mipmap.icon_popup_msg, "消息"));
        if (isShowShare) {
            topMenus.add(new PopMenuBean(R.mipmap.icon_popup_share, "分享店铺"));
        }
        topMenus.add(new PopMenuBean(R.mipmap.icon_popup_home, "回到首页"));
        topMenus.add(new PopMenuBean(R.mipmap.icon_popup_mine, "用户中心"));
        topMenus.add(new PopMenuBean(R.mipmap.icon_popup_car, "购物车"));
        if (isOrderDeleted) {
            topMenus.add(new PopMenuBean(R.mipmap.icon_popup_order_delted, "已删除订单"));
        } else {
            topMenus.add(new PopMenuBean(R.mipmap.icon_popup_order, "我的订单"));
        }

        topMenus.add(new PopMenuBean(R.mipmap.icon_popup_attention, "我的关注"));
        // bottom
        bottomMenus.clear();
        bottomMenus.add(new PopMenuBean(R.mipmap.icon_popup_service, "在线客服"));
        bottomMenus.add(new PopMenuBean(R.mipmap.icon_popup_feedback, "意见反馈"));
        // bottomMenus is handed to the adapter constructor and again through setList, so it
        // remains the list the click handler indexes by position.
        bottomAdapter = new PopMenuRvAdapter(bottomMenus);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        // The horizontal layout manager lays the items of each row side by side.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        RecyclerView popMenuRv = contentView.findViewById(R.id.rv_bottom);
        popMenuRv.setLayoutManager(manager);
        popMenuRv.setAdapter(bottomAdapter);
        bottomAdapter.setList(bottomMenus);
        bottomAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                PopMenuBean bean = bottomMenus.get(position);
                // Items are recognised by icon resource id, so an item added with a new icon does
                // nothing until a matching case is added.
                switch (bean.getImageResId()) {
                    case R.mipmap.icon_popup_service:
                        // The online chat path is taken only when the server_is_show preference
                        // reads exactly "1". Any other value falls back to contactTheServices with
                        // the stored service_phone value.
                        if (!TextUtils.isEmpty(String.valueOf(PreferencesManger.getValue("server_is_show", String.class))) && String.valueOf(PreferencesManger.getValue("server_is_show", String.class)).equals("1")) {
                            // Both chat callbacks are empty, so success or failure of starting the
                            // chat is not acted on here.
                            GlobalRequest.startChat("功能直达", context, new CallbackUtils.NormalCallback() {
                                @Override
                                public void onSuccess(int code, String msg) {
                                }

                                @Override
                                public void onFailed(int code, String msg) {
                                }
                            });
                        } else {
                            CommonUtils.contactTheServices(context, "1",
                                    PreferencesManger.getValue("service_phone", String.class).toString());
                        }
                        // Dismisses right after starting either contact path, without waiting for
                        // its outcome.
                        dismiss();
                        break;
                    case R.mipmap.icon_popup_feedback:
                        // Only the IsLoginCallback acts on the result; both NormalCallback methods
                        // are empty.
                        GlobalRequest.checkLogin(context, new CallbackUtils.NormalCallback() {
                            @Override
                            public void onSuccess(int code, String msg) {

                            }

                            @Override
                            public void onFailed(int code, String msg) {

                            }
                        }, new IsLoginCallback() {
                            @Override
                            public void isLoginResult(boolean isLogin) {
                                // Logged in opens the image feedback screen; otherwise a fast
                                // login is started with the context cast to Activity.
                                if (isLogin) {
                                    ActivityUtil.create(context).go(ImageFeedBackActivity.class).start();
                                } else {
                                    GlobalRequest.tryToFastLogin(context, (Activity) context);
                                }
                                // The dismiss sits inside the login callback, so the popup stays
                                // open until the login check answers.
                                dismiss();
                            }
                        });
                        break;
                }
            }
        });
        // The top row uses the same setup as the bottom row: its own adapter, a horizontal manager
        // and a position-to-bean lookup in topMenus.
        topAdapter = new PopMenuRvAdapter(topMenus);
        LinearLayoutManager topManager = new LinearLayoutManager(context);
        topManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        RecyclerView popTopMenuRv = contentView.findViewById(R.id.rv_top);
        popTopMenuRv.setLayoutManager(topManager);
        popTopMenuRv.setAdapter(topAdapter);
        topAdapter.setList(topMenus);
        topAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                PopMenuBean bean = topMenus.get(position);
                // A case that needs checkNetworkAndLogin dismisses only when that check passed. On
                // failure, the popup stays open while the toast or login prompt appears.
                switch (bean.getImageResId()) {
                    case R.mipmap.icon_popup_class:
                        // 商品分类
                        Intent classIntent = new Intent(context, MainActivity.class);
                        classIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        classIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(classIntent);
                        LiveEventBus.get("go_cart_event").post("category");
                        dismiss();
                        break;
                    // Home needs no network or login check: it starts MainActivity and then posts
                    // "home" on the go_cart_event channel.
                    case R.mipmap.icon_popup_home:
                        Intent homeIntent = new Intent(context, MainActivity.class);
                        homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(homeIntent);
                        LiveEventBus.get("go_cart_event").post("home");
                        dismiss();
                        break;
                    case R.mipmap.icon_popup_share:
                        // Share works without a listener as well: the popup is dismissed either
                        // way.
                        if (listener != null) {
                            listener.onMenuClick(6);
                        }
                        dismiss();
                        break;
                    case R.mipmap.icon_popup_msg:
                        if (checkNetworkAndLogin(context)) {
                            // When aliasToIndex("notice") gives -1, a standalone MsgActivity
                            // opens. Any other index starts MainActivity and posts "notice" on
                            // go_cart_event.
                            if (MainIconUtils.aliasToIndex("notice") == -1) {
                                // 消息
                                Intent msgIntent = new Intent(context, MsgActivity.class);
                                context.startActivity(msgIntent);
                            } else {
                                Intent intentMsg = new Intent(context, MainActivity.class);
                                intentMsg.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intentMsg.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intentMsg);
                                LiveEventBus.get("go_cart_event").post("notice");
                            }
                            dismiss();
                        }
                        break;
                    case R.mipmap.icon_popup_attention:
                        if (checkNetworkAndLogin(context)) {
                            // 关注
                            Intent attentionIntent = new Intent(context, MyAttentionActivity.class);
                            // The attention screen is opened with index 0 as its extra.
                            attentionIntent.putExtra("index", 0);
                            context.startActivity(attentionIntent);
                            dismiss();
                        }
                        break;
                    case R.mipmap.icon_popup_order:
                        if (checkNetworkAndLogin(context)) {
                            // This follows the same alias rule as messages: -1 opens
                            // MyOrderActivity with type "0", otherwise MainActivity is started and
                            // "order" posted.
                            if (MainIconUtils.aliasToIndex("order") == -1) {
                                // 我的订单
                                Intent orderIntent = new Intent(context, MyOrderActivity.class);
                                orderIntent.putExtra("type", "0");
                                context.startActivity(orderIntent);
                            } else {
                                Intent intentOrder = new Intent(context, MainActivity.class);
                                intentOrder.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intentOrder.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intentOrder);
                                LiveEventBus.get("go_cart_event").post("order");
                            }
                            dismiss();
                        }
                        break;
                    case R.mipmap.icon_popup_order_delted:
                        // Deleted orders always open through OrderDeletedActivity.start, with no
                        // alias check.
                        if (checkNetworkAndLogin(context)) {
                            // 已删除订单
                            OrderDeletedActivity.start(context);
                            dismiss();
                        }
                        break;
                    case R.mipmap.icon_popup_car:
                        if (checkNetworkAndLogin(context)) {
                            // For the cart, -1 from aliasToIndex("cart") launches
                            // ShoppingCarActivity; any other index routes through MainActivity
                            // with "cart" posted.
                            if (MainIconUtils.aliasToIndex("cart") == -1) {
                                // 购物车
                                ShoppingCarActivity.launch(context);
                            } else {
                                Intent intentCart = new Intent(context, MainActivity.class);
                                intentCart.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intentCart.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intentCart);
                                LiveEventBus.get("go_cart_event").post("cart");
                            }
                            dismiss();
                        }
                        break;
                    case R.mipmap.icon_popup_mine:
                        // User center always goes through MainActivity, posting "mine" on
                        // go_cart_event after the login check passes.
                        if (checkNetworkAndLogin(context)) {
                            // 用户中心
                            Intent homeIntentMine = new Intent(context, MainActivity.class);
                            homeIntentMine.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            homeIntentMine.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(homeIntentMine);
                            LiveEventBus.get("go_cart_event").post("mine");
                            dismiss();
                        }
                        break;
                }
            }
        });



        // 设置View
        setContentView(contentView);
        // 设置宽度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置高度
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置window背景
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // 设置获取焦点
        setFocusable(true);
        // 设置触摸
        setTouchable(true);
        // 设置外部可触摸
        setOutsideTouchable(true);

        // Sets PopupWindow's private mLayoutInScreen flag through reflection. If the field is
        // missing or inaccessible, the stack trace is printed and the popup is still built.
        try {
            Field field = PopupWindow.class.getDeclaredField("mLayoutInScreen");
            field.setAccessible(true);
            field.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Dimming happens here at construction, before any show call. If context is not an
        // Activity, the exception is caught, and neither the dimming nor the restoring dismiss
        // listener is installed.
        try {
            // 半透明
            WindowManager.LayoutParams wl = ((Activity) context).getWindow().getAttributes();
            wl.alpha = 0.4f;
            ((Activity) context).getWindow().setAttributes(wl);
            // The dismiss listener reuses the attribute object captured here and sets its alpha
            // back to 1.
            setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    wl.alpha = 1f;
                    ((Activity) context).getWindow().setAttributes(wl);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Network is checked before login. With no network, only a toast is shown and false returned.
     * With network but no login, a fast login is started for the Activity and false returned. True
     * comes back only when both checks pass.
     */
    public final boolean checkNetworkAndLogin(Context context) {
        if (!CommonUtils.isNetWorkConnected()) {
            CommonUtils.showNoNetWorkToast();
            return false;
        }
        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(context, (Activity) context);
            return false;
        }
        return true;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Passes a null listener, which leaves any listener set earlier in place.
     */
    public void show(View view) {
        showWithListener(view, null);
    }

    /** The same as show. */
    public void showAt(View view) {
        show(view);
    }

    /** The same as show. */
    public void showAtView(View view) {
        show(view);
    }

    /** The same as show. */
    public void showPopup(View view) {
        show(view);
    }

    /** The same as show. */
    public void showPopupWindow(View view) {
        show(view);
    }

    public void showWithListener(View view, TitleMenuListener listener) {
        // A non-null listener replaces the current one; null keeps it.
        if (listener != null) {
            this.listener = listener;
        }
        try {
            // Takes the Activity from the content view's context, which is the context the layout
            // was inflated with. Its window is dimmed again because an earlier dismiss reset alpha
            // to 1.
            Activity activity = (Activity) getContentView().getContext();
            WindowManager.LayoutParams wl = activity.getWindow().getAttributes();
            wl.alpha = 0.4f;
            activity.getWindow().setAttributes(wl);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The popup is placed at the bottom of the window that view belongs to, with zero offsets.
        // Its MATCH_PARENT width makes it span that window.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }



}
