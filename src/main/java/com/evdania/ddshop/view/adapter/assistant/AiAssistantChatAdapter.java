/*
 * Drives the AI assistant chat list: each ChatMessage item type maps to a layout, and convert
 * fills that layout, nesting child RecyclerViews for markdown answers, recommended goods and
 * orders. A single Markwon instance, built once in the constructor with table, image, HTML, task
 * list, link, strikethrough and highlight plugins, renders every answer. Streamed answer text goes
 * through updateReasoningContent, which sends a "reasoning_updated" payload so onBindViewHolder
 * redraws only the answer area instead of running convert. Tapping a goods buy button fetches
 * goods info, guarded by requestEnabled so only one request runs at a time, then opens the SKU
 * bottom dialog.
 */
package com.evdania.ddshop.view.adapter.assistant;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.assistant.ChatMessage;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.base.BasePersonActivity;
import com.evdania.ddshop.view.fragment.assistant.AiAssisstantBottomDialogFragment;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import io.noties.markwon.ext.tasklist.TaskListPlugin;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.Markwon;
import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin;
import io.noties.markwon.ext.tables.TablePlugin;
import io.noties.markwon.ext.tables.TableTheme;
import io.noties.markwon.html.HtmlPlugin;
import io.noties.markwon.image.glide.GlideImagesPlugin;
import io.noties.markwon.linkify.LinkifyPlugin;
import io.noties.markwon.recycler.MarkwonAdapter;
import io.noties.markwon.recycler.SimpleEntry;
import io.noties.markwon.recycler.table.TableEntry;
import io.noties.markwon.recycler.table.TableEntryPlugin;
import io.noties.prism4j.GrammarLocator;
import io.noties.prism4j.Prism4j;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import app.ui.dialog.AlertDialogBuilder;

import org.commonmark.ext.gfm.tables.TableBlock;
import org.commonmark.node.FencedCodeBlock;

import text.highlight.DefaultHighlightColors;
import text.highlight.HighlightFormatter;
import text.highlight.HighlightPlugin;

/**
 * Item types as bound in convert: 1 question text, 2 animated GIF, 3 markdown answer, 4 goods
 * list, 5 order list; Integer.MAX_VALUE and Integer.MIN_VALUE both inflate the empty header layout
 * and convert leaves them untouched.
 */
public class AiAssistantChatAdapter extends BaseMultiItemQuickAdapter<ChatMessage, BaseViewHolder> {
    /**
     * Built once per adapter and shared by both bind paths, so plugin setup costs nothing per row.
     */
    public Markwon markwon;
    /**
     * Goes false when a goods-info request is sent and back to true in onFinish, so buy taps made
     * during a request are dropped.
     */
    public boolean requestEnabled = true;

    public AiAssistantChatAdapter(Context context, List<ChatMessage> data) {
        super(data);
        addItemType(Integer.MAX_VALUE, R.layout.rv_empty_header_view);
        addItemType(Integer.MIN_VALUE, R.layout.rv_empty_header_view);
        addItemType(1, R.layout.item_ai_chat_question);
        addItemType(2, R.layout.item_ai_chat_iv_loading);
        addItemType(3, R.layout.item_ai_chat_question_result);
        // Types 4 and 5 share one layout; convert tells them apart by the title text and the child
        // adapter it attaches.
        addItemType(4, R.layout.item_ai_chat_goods_list);
        addItemType(5, R.layout.item_ai_chat_goods_list);
        // The locator returns null for every language and reports no languages, so no grammar is
        // ever found for any code block.
        Prism4j textValidator = new Prism4j(new GrammarLocator() {
            @Nullable
            @Override
            public Prism4j.Grammar grammar(@NonNull Prism4j validator, @NonNull String language) {
                return null;
            }

            @NonNull
            @Override
            public Set<String> languages() {
                return Collections.emptySet();
            }
        });
        // Background colour given to highlighted code.
        DefaultHighlightColors highlightStyle = DefaultHighlightColors.create(Color.parseColor("#F2F3F5"));
        // Passed to both TablePlugin and TableEntryPlugin so tables look the same inside a
        // TextView and in the row list; even and odd rows are both white, so rows carry no
        // stripes.
        TableTheme build = TableTheme.emptyBuilder()
                .tableBorderColor(Color.parseColor("#1a333333"))
                .tableBorderWidth(ScreenUtil.dip2px(1))
                .tableCellPadding(ScreenUtil.dip2px(10))
                .tableHeaderRowBackgroundColor(Color.parseColor("#1a333333"))
                .tableEvenRowBackgroundColor(Color.WHITE)
                .tableOddRowBackgroundColor(Color.WHITE)
                .build();
        // The same validator and style instances are passed both here and to the HighlightPlugin below.
        HighlightFormatter.of(textValidator, highlightStyle);
        markwon = Markwon.builder(context)
                .usePlugin(TablePlugin.create(build))
                .usePlugin(TableEntryPlugin.create(build))
                .usePlugin(GlideImagesPlugin.create(Glide.with(context)))
                .usePlugin(StrikethroughPlugin.create())
                .usePlugin(HtmlPlugin.create())
                .usePlugin(TaskListPlugin.create(context))
                .usePlugin(LinkifyPlugin.create())
                .usePlugin(HighlightPlugin.of(textValidator, highlightStyle))
                .usePlugin(new AbstractMarkwonPlugin() {
                    @Override
                    public void configureVisitor(@NonNull MarkwonVisitor.Builder builder) {
                        // Registering a visitor for FencedCodeBlock makes appendCode handle every
                        // fenced block.
                        builder.on(FencedCodeBlock.class, (visitor, codeBlock) -> appendCode(visitor, codeBlock));
                    }

                    public void appendCode(MarkwonVisitor visitor, FencedCodeBlock codeBlock) {
                        // The info string after the opening fence is passed as the language, and
                        // the literal is trimmed so blank lines at either end of the block are not
                        // shown; the result is appended with no span of its own.
                        CharSequence formated = visitor.configuration().syntaxHighlight().highlight(codeBlock.getInfo(), codeBlock.getLiteral().trim());
                        visitor.builder().append(formated);

                    }
                })
                .build();
    }


    /**
     * Read only when a type 5 row binds, so rows bound before it is set keep no listener until
     * they are rebound.
     */
    public AiAssistantChatOrderAdapter.OrderButtonListener orderButtonListener;

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // 局部刷新：有 payload 时只处理 reasoning_updated，只更新推理内容相关部分
        if (!payloads.isEmpty()) {
            // Payloads for one position can be merged, so the list is scanned and any single
            // "reasoning_updated" entry is enough.
            boolean hasReasoningUpdate = false;
            for (Object payload : payloads) {
                if ("reasoning_updated".equals(payload)) {
                    hasReasoningUpdate = true;
                    break;
                }
            }
            if (hasReasoningUpdate) {
                ChatMessage message = getData().get(position);
                // Only type 3 rows react; any other payload or item type falls through to the
                // return and the row is left as it was.
                if (message.getType() == 3) {

                    ChatMessage itemEntity = getData().get(position);
                    TextView tvContent = holder.getView(R.id.tv_ai_question_answer);
                    markwon.setMarkdown(tvContent, itemEntity.getReasoning_content());
                    MarkwonAdapter markwonAdapter;
                    RecyclerView recyclerViewIn = holder.getView(R.id.rv_chatcontent_in);
                    // A new layout manager and MarkwonAdapter are created on every update, so each
                    // streamed chunk re-renders the whole answer.
                    recyclerViewIn.setLayoutManager(new LinearLayoutManager(getContext()));
                    // 使用自定义 Adapter 加载 Markwon 解析内容
                    markwonAdapter = MarkwonAdapter.builderTextViewIsRoot(R.layout.adapter_node)
                            .include(FencedCodeBlock.class, SimpleEntry.create(R.layout.adapter_node_code_block, R.id.text_view))
                            .include(TableBlock.class, TableEntry.create(builder -> setupTableEntryAlt(builder))).build();
                    recyclerViewIn.setAdapter(markwonAdapter);
                    // No item animator, so replacing the inner rows on each chunk does not
                    // animate.
                    recyclerViewIn.setItemAnimator(null);
                    markwonAdapter.setMarkdown(markwon, itemEntity.getReasoning_content());

                    markwonAdapter.notifyDataSetChanged();

                    // Unlike convert, this path shows the content layout even when the reasoning
                    // text is empty.
                    holder.setVisible(R.id.ll_service_content_layout, true);
                    // The retry icon shows only on the last data item; with five messages only
                    // position 4 gets it. convert always hides it, so it appears only after a
                    // payload update.
                    if (position == getData().size() - 1) {
                        holder.setVisible(R.id.iv_again_request, true);
                    } else {
                        holder.setGone(R.id.iv_again_request, true);
                    }

                }
            }
            // Returning here keeps a partial update from also running the full convert.
            return;

        }

        // 全量刷新：执行完整的 convert
        super.onBindViewHolder(holder, position);
    }


    @Override
    public void convert(BaseViewHolder holder, ChatMessage chatMessage) {
        MarkwonAdapter markwonAdapter;
        int itemType = chatMessage.getItemType();
        if (1 == itemType) {
            // 设置文字显示
            holder.setText(R.id.stv_question, chatMessage.getQuestion());
        } else if (2 == itemType) {
            // The loading GIF is requested again each time the row binds.
            Glide.with(getContext()).asGif().load(R.drawable.ai_chat_loading).into((ImageView) holder.getView(R.id.iv_ai_loading));
        } else if (3 == itemType) {

            // Hidden on every full bind; only the payload path can show it again.
            holder.setGone(R.id.iv_again_request, true);
            // Null or empty reasoning hides the whole answer layout instead of rendering empty
            // markdown.
            if (!TextUtils.isEmpty(chatMessage.getReasoning_content())) {
                TextView tvContent = holder.getView(R.id.tv_ai_question_answer);
                markwon.setMarkdown(tvContent, chatMessage.getReasoning_content());
                RecyclerView recyclerViewIn = holder.getView(R.id.rv_chatcontent_in);
                recyclerViewIn.setLayoutManager(new LinearLayoutManager(getContext()));
                // 使用自定义 Adapter 加载 Markwon 解析内容
                markwonAdapter = MarkwonAdapter.builderTextViewIsRoot(R.layout.adapter_node)
                        .include(FencedCodeBlock.class, SimpleEntry.create(R.layout.adapter_node_code_block, R.id.text_view))
                        .include(TableBlock.class, TableEntry.create(this::setupTableEntry)).build();
                recyclerViewIn.setAdapter(markwonAdapter);
                recyclerViewIn.setItemAnimator(null);
                markwonAdapter.setMarkdown(markwon, chatMessage.getReasoning_content());

                markwonAdapter.notifyDataSetChanged();
                holder.setVisible(R.id.ll_service_content_layout, true);
            } else {
                holder.setGone(R.id.ll_service_content_layout, true);
            }

        } else if (4 == itemType) {
            // 设置文字显示
            holder.setText(R.id.tv_search_result_title, "以下是为您推荐的相关商品");
            RecyclerView rv = holder.getView(R.id.recyclerView_goods);
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            // A new child adapter is built on each bind; the click lambdas capture it, so a click
            // position indexes that message's own goods list.
            AiAssistantChatGoodsAdapter goodsAdapter = new AiAssistantChatGoodsAdapter(chatMessage.getGoods(), getContext());
            rv.setAdapter(goodsAdapter);
            goodsAdapter.setOnItemClickListener((adapter, view, position) -> openGoodsDetail(goodsAdapter, adapter, view, position));
            // The buy button must be registered as a child click view before the child click
            // listener below fires for it.
            goodsAdapter.addChildClickViewIds(R.id.iv_buy_goods);
            goodsAdapter.setOnItemChildClickListener((adapter, view, position) -> onGoodsBuyClick(goodsAdapter, adapter, view, position));
            goodsAdapter.notifyDataSetChanged();


        } else if (5 == itemType) {
            // 设置文字显示
            holder.setText(R.id.tv_search_result_title, "当前账户为您查询到以下订单信息");
            RecyclerView rv = holder.getView(R.id.recyclerView_goods);
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            // The second argument is this message's position in the chat list; the order adapter
            // stores it as orderType and hands it back through OrderButtonListener.
            AiAssistantChatOrderAdapter orderAdapter = new AiAssistantChatOrderAdapter(chatMessage.getOrder(), getItemPosition(chatMessage));
            rv.setAdapter(orderAdapter);
            if (orderButtonListener != null) {
                orderAdapter.setButtonListener(orderButtonListener);
            }
        }
    }


    /**
     * Opens goods detail with the tapped row's goods_id as the "goods_id" extra.
     */
    private void openGoodsDetail(AiAssistantChatGoodsAdapter goodsAdapter, BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
        intent.putExtra("goods_id", goodsAdapter.getData().get(position).getGoods_id());
        getContext().startActivity(intent);
    }

    private void onGoodsBuyClick(AiAssistantChatGoodsAdapter goodsAdapter, BaseQuickAdapter adapter, View view, int position) {
        // Returns early when CommonUtils.isClickEnable() reports false, before any request is
        // made.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        requestGoodsDetail(goodsAdapter.getData().get(position).getGoods_id());
    }

    /**
     * Public, so other code can start the same buy flow; it does nothing while a request is
     * pending.
     */
    public void requestGoodsDetail(String goodsId) {
        if (!requestEnabled) {
            return;
        }
        HashMap<String, String> commonMap = new HashMap<>();
        commonMap.put("goods_id", goodsId);
        // Cleared before the request is sent; onFinish sets it back after success or error.
        requestEnabled = false;
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/goods/info", this, commonMap, new JsonCallback<ResponseBean<GoodsDetailV4Bean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsDetailV4Bean>> response) {
                // A missing body, data or goods object ends the flow with no message to the user.
                if (response.body() == null || response.body().getData() == null || response.body().getData().getGoods() == null) {
                    return;
                }
                // Sold-on-shelf goods that cannot be bought alone (is_alone_sale "0", is_on_sale
                // "1") get a toast saying so and no dialog.
                if ("0".equals(response.body().getData().getGoods().getIs_alone_sale()) && "1".equals(response.body().getData().getGoods().getIs_on_sale())) {
                    ToastUtils.show("抱歉，该商品不支持单独购买");
                    return;
                }
                if (response.body().getData().getGoods() != null) {
                    // The line above already returned for is_alone_sale "0" with is_on_sale "1",
                    // so the negated clause is true here and the result comes from is_delete and
                    // is_on_sale both being "0"; for example is_delete "0", is_on_sale "0" shows
                    // the off-shelf toast.
                    boolean isExpire = !("0".equals(response.body().getData().getGoods().getIs_alone_sale()) && "1".equals(response.body().getData().getGoods().getIs_on_sale())) && ("0".equals(response.body().getData().getGoods().getIs_delete()) && "0".equals(response.body().getData().getGoods().getIs_on_sale()));
                    if (isExpire) {
                        ToastUtils.show("商品已下架");
                        return;
                    }
                }
                // The top activity must be a BasePersonActivity, or the cast throws; the dialog
                // gets the full goods data and opens in "chooseSku" mode.
                AiAssisstantBottomDialogFragment.newInstance(true, "", "", response.body().getData(), "chooseSku", "false").show(((BasePersonActivity) MyApplication.getTopActivity()).getSupportFragmentManager(), "dialog");
            }

            @Override
            public void onError(Response<ResponseBean<GoodsDetailV4Bean>> response) {
                // The exception is cast to MyException and its error bean is read; any failure
                // here, such as another exception type or a null bean, is caught and only printed,
                // so no dialog appears.
                try {
                    // The alert shows only for a non-empty server message; its positive button
                    // runs no action of its own.
                    if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()))
                        new AlertDialogBuilder(AiAssistantChatAdapter.this.getContext()).create().setPositiveButton("确定", view -> {

                        }).setMessage(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).show();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                requestEnabled = true;
            }
        });

    }

    /**
     * Does nothing when the data list is null; otherwise appends a type 2 item and refreshes the
     * whole list.
     */
    public void addLoadingItem() {
        if (getData() != null) {
            ChatMessage chatMessage = new ChatMessage(2);
            getData().add(chatMessage);
            notifyDataSetChanged();
        }
    }

    /**
     * Removes only the first type 2 item found; with none present the list is unchanged.
     */
    public void removeLoadingItem() {
        if (getData() == null || getData().size() <= 0) {
            return;
        }
        for (int i = 0; i < getData().size(); i++) {
            if (2 == getData().get(i).getItemType()) {
                getData().remove(i);
                // The data index is used as the adapter position for the removal notice.
                notifyItemRemoved(i);
                break;
            }
        }
    }

    public void setOrderButtonListener(AiAssistantChatOrderAdapter.OrderButtonListener listener) {
        this.orderButtonListener = listener;
    }

    /**
     * 高效更新推理内容（只刷新对应位置的 item）
     */
    public void updateReasoningContent(int position, String newContent) {
        // position is a data index and must be in range, or List.get throws.
        ChatMessage chatMessage = getData().get(position);
        chatMessage.setReasoning_content(newContent);
        // The "reasoning_updated" payload sends the bind through the partial branch of
        // onBindViewHolder.
        notifyItemChanged(position, "reasoning_updated"); // 使用 payload 只刷新特定区域
    }

    /**
     * 配置表格条目的布局
     */
    private void setupTableEntry(TableEntry.Builder tableEntryBuilder) {

        // Each table inflates this layout and fills the TableLayout with that id; every cell uses
        // a layout whose root view is the TextView.
        tableEntryBuilder.tableLayout(R.layout.adapter_node_table_block, R.id.table_layout) // TableLayout 的 id
                .textLayoutIsRoot(R.layout.view_table_entry_cell);
    }

    /**
     * 配置表格条目的布局（局部刷新时使用）
     */
    private void setupTableEntryAlt(TableEntry.Builder tableEntryBuilder) {

        // Sets the same table and cell layouts as setupTableEntry, for the payload refresh path.
        tableEntryBuilder
                .tableLayout(R.layout.adapter_node_table_block, R.id.table_layout)
                .textLayoutIsRoot(R.layout.view_table_entry_cell);
    }
}
