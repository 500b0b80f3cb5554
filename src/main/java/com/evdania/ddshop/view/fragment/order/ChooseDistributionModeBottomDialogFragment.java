/*
 * Shows a bottom sheet where the user picks one distribution method from the list passed to
 * newInstance. The sheet's height is capped at two thirds of the screen. newInstance stores the
 * method data in the argument Bundle. onCreateView inflates and binds the views. onStart reads the
 * data back, sizes and expands the sheet, fills defaultList, builds the tag adapter and preselects
 * the checked method. A tag tap updates selectedIndex, and submit hands that index to the listener
 * set with setListener and closes the sheet.
 */
package com.evdania.ddshop.view.fragment.order;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

public class ChooseDistributionModeBottomDialogFragment extends BottomSheetDialogFragment {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.flow_transport)
    TagFlowLayout flowTransport;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    /**
     * Position in defaultList of the current choice. It starts at 0, is set from the checked value
     * in onStart and changes on each tag tap.
     */
    public int selectedIndex;
    public GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean deliveryDefaultMethod;

    /**
     * Local copy of the method list, so adapter positions and selectedIndex refer to the same
     * entries.
     */
    public List<GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean.DefaultListBean> defaultList = new ArrayList<>();
    public BottomSheetBehavior<FrameLayout> bottomSheetBehavior;
    public BottomSheetDialog bottomSheetDialog;

    /**
     * Reports a position in the method list, not the method's value.
     */
    public interface OnDistributionModeChosenListener {
        void onItemSelected(int selectedIndex);
    }

    /**
     * Assigned only through setListener and not kept in the arguments. onSubmitClicked calls it
     * without a null check, so it must be set before the user can submit.
     */
    public OnDistributionModeChosenListener mListener;

    public ChooseDistributionModeBottomDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment ChooseDistributionModeBottomDialogFragment.
     */
    public static ChooseDistributionModeBottomDialogFragment newInstance(GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean deliveryDefaultMethod) {
        // The data is stored under the key "data", which onStart reads back.
        ChooseDistributionModeBottomDialogFragment goodDetailsFragment = new ChooseDistributionModeBottomDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", deliveryDefaultMethod);
        goodDetailsFragment.setArguments(bundle);
        return goodDetailsFragment;

    }
    private void onCloseClicked(View v) {

        // Relies on the dialog reference captured in onStart.
        bottomSheetDialog.dismiss();

    }


    /**
     * 点击
     */
    private boolean onTagClicked(TagAdapter tagAdapter, View view, int position, FlowLayout parent) {

        // Moves the adapter's selection to the tapped tag and records the same position for
        // submit.
        tagAdapter.setSelectedList(position);

        selectedIndex = position;
        return true;


    }



    private void onSubmitClicked(View view) {
        // Passes the recorded position to the listener, then closes the sheet.
        mListener.onItemSelected(selectedIndex);
        dismiss();

    }


    /**
     * Returns the pixel size of the R.dimen.dp_300 dimension, capped at the screen height minus a
     * third of it.
     */
    public int calculateDialogHeight() {
        // 获取屏幕高度和弹窗高度，弹窗高度不超过屏幕高度的三分之二
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int dialogHeight = getResources().getDimensionPixelSize(R.dimen.dp_300);
        // Integer division: for a 1920-pixel screen the cap is 1920 - 640 = 1280, and for an
        // 800-pixel screen it is 800 - 266 = 534. A dimension of 900 pixels would stay 900 on the
        // first screen and be cut to 534 on the second.
        int maxDialogHeight = displayMetrics.heightPixels - displayMetrics.heightPixels / 3;
        if (dialogHeight > maxDialogHeight) {
            dialogHeight = maxDialogHeight;
        }
        return dialogHeight;
    }

    /**
     * Returns this so the call can be chained onto newInstance.
     */
    public ChooseDistributionModeBottomDialogFragment setListener(OnDistributionModeChosenListener listener) {
        this.mListener = listener;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // onStart casts getDialog() to BottomSheetDialog, so this method must keep returning that
        // type.
        return new BottomSheetDialog(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflates the layout and binds the annotated fields before onStart uses them.
        View view = inflater.inflate(R.layout.fragment_choose_distribution_mode_layout, container, false);
        ButterKnife.bind(this, view);

        return view;


    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, after the dialog exists. It sizes, expands and refills the sheet
        // each time.
        bottomSheetDialog = (BottomSheetDialog) getDialog();
        Window window = bottomSheetDialog.getWindow();
        View view = window.findViewById(R.id.design_bottom_sheet);
        // Clears the sheet container's default background so the layout's own background shows.
        view.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//去掉dialog的默认背景。
        AppCompatDelegate delegate = bottomSheetDialog.getDelegate();
        FrameLayout bottomSheet = delegate.findViewById(R.id.design_bottom_sheet);

        deliveryDefaultMethod = (GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean) getArguments().getSerializable("data");
        if (bottomSheet != null){
            // 获取 Dialog 布局在 CoordinatorLayout 中的布局参数
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // 计算并设置弹窗的高度，最多为屏幕高度的三分之二
            params.height = calculateDialogHeight();
            // Setting the container's height fixes the sheet's size. The same value is used as the
            // peek height below, so the collapsed and expanded heights match.
            bottomSheet.setLayoutParams(params);

            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            // The sheet cannot be swiped away and opens fully expanded.
            bottomSheetBehavior.setHideable(false);
            bottomSheetBehavior.setPeekHeight(calculateDialogHeight());
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            ivClose.setOnClickListener(this::onCloseClicked);

            if (deliveryDefaultMethod != null && deliveryDefaultMethod.getDefault_list() != null) {

                // Clearing first keeps a repeated onStart from duplicating the methods.
                defaultList.clear();
                defaultList.addAll(deliveryDefaultMethod.getDefault_list());
                TagAdapter adapter = new TagAdapter<GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean.DefaultListBean>(defaultList) {
                    @Override
                    public View getView(FlowLayout parent, int position, GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean.DefaultListBean s) {
                        // Inflated with attachToRoot false so the flow layout adds the view
                        // itself.
                        TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_normal_cart_layout, flowTransport, false);
                        tv.setBackgroundResource(R.drawable.selector_bg_f71111_f2f2f2);
                        tv.setText(s.getLabel());
                        return tv;
                    }

                };


                flowTransport.setAdapter(adapter);
                flowTransport.setOnTagClickListener((tagView, position, parent) -> onTagClicked(adapter, tagView, position, parent));

                if (defaultList.size() > 0){
                    for (int i = 0; i < defaultList.size(); i++){
                        // TextUtils.equals treats two nulls as equal and a single null as unequal,
                        // so a null checked value matches only an option with a null value. If
                        // nothing matches, the index keeps its earlier value (0 on first start).
                        if (TextUtils.equals(deliveryDefaultMethod.getChecked(), defaultList.get(i).getValue())){
                            selectedIndex = i;
                            break;
                        }
                    }
                }

                // Highlights the preselected method when the sheet opens.
                adapter.setSelectedList(selectedIndex);

            }
        }

        // Attached even when the sheet container is not found.
        tv_submit.setOnClickListener(this::onSubmitClicked);


    }

}
