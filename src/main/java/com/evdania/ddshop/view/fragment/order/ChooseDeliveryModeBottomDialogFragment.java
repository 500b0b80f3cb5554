/*
 * Shows a bottom sheet where the user picks one delivery option from the list passed to
 * newInstance, and shows the tip message for the current pick. newInstance stores the options in
 * the argument Bundle. onCreateView inflates and binds the views. onStart reads the options back,
 * fills defaultList, builds the tag adapter and preselects the entry whose value equals the
 * checked value. Tapping a tag updates selectedIndex and the tip text. Submit hands that index to
 * the listener set with setListener and closes the sheet.
 */
package com.evdania.ddshop.view.fragment.order;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

public class ChooseDeliveryModeBottomDialogFragment extends BottomSheetDialogFragment {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.flow_delivery)
    TagFlowLayout flowDelivery;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @BindView(R.id.tv_tips_of_delivery_method)
    TextView tv_tips_of_delivery_method;

    /**
     * Position in defaultList of the current choice. It starts at 0, is set in onStart from the
     * checked value, changes on each tag tap and is what submit reports.
     */
    public int selectedIndex;
    public GoodsOrderCheckoutDirectBean.DeliveryTypeOptionsBean deliveryTypeOptions;

    /**
     * Local copy of the option list. The adapter, the tip text and selectedIndex all use positions
     * in this list, so they stay aligned.
     */
    public List<GoodsOrderCheckoutDirectBean.DeliveryTypeOptionsBean.DefaultListBean> defaultList = new ArrayList<>();
    public BottomSheetBehavior<FrameLayout> bottomSheetBehavior;
    public BottomSheetDialog bottomSheetDialog;

    /**
     * Reports a position in the option list, not the option's value, so the caller must map it
     * back onto the same list it passed in.
     */
    public interface OnDeliveryModeChosenListener {
        void onItemSelected(int selectedIndex);
    }

    /**
     * Set only through setListener and held only in this field, never in the argument Bundle.
     * onSubmitClicked calls it without a null check, so it must be set before the user can submit.
     */
    public OnDeliveryModeChosenListener mListener;

    /**
     * The framework creates fragments through this no-argument constructor, so the options travel
     * in the arguments rather than in constructor parameters.
     */
    public ChooseDeliveryModeBottomDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment ChooseDeliveryModeBottomDialogFragment.
     */
    public static ChooseDeliveryModeBottomDialogFragment newInstance(GoodsOrderCheckoutDirectBean.DeliveryTypeOptionsBean deliveryTypeOptions) {
        // The options are stored under the key "data", which is the key onStart reads back.
        ChooseDeliveryModeBottomDialogFragment goodDetailsFragment = new ChooseDeliveryModeBottomDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", deliveryTypeOptions);
        goodDetailsFragment.setArguments(bundle);
        return goodDetailsFragment;

    }
    private void onCloseClicked(View v) {

        // Uses the dialog reference captured in onStart, so this only works after onStart has run.
        bottomSheetDialog.dismiss();

    }


    /**
     * 点击
     */
    private boolean onTagClicked(TagAdapter tagAdapter, View view, int position, FlowLayout parent) {

        // Moves the adapter's selection to the tapped tag and records the same position, so the
        // highlight, the tip and the submitted index agree.
        tagAdapter.setSelectedList(position);

        selectedIndex = position;
        updateTipText();
        return true;


    }



    private void onSubmitClicked(View view) {
        // Hands the recorded position to the listener, then closes the sheet.
        mListener.onItemSelected(selectedIndex);
        dismiss();

    }

    /**
     * Returns this so the call can be chained onto newInstance, as in
     * newInstance(options).setListener(l).
     */
    public ChooseDeliveryModeBottomDialogFragment setListener(OnDeliveryModeChosenListener listener) {
        this.mListener = listener;
        return this;
    }

    public final void updateTipText(){
        // Shows the message of the selected entry. selectedIndex must be a valid position in
        // defaultList, so this is only called once the list has been filled.
        tv_tips_of_delivery_method.setText(defaultList.get(selectedIndex).getMessage());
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

        // Inflates the layout, then binds the annotated view fields to it before anything uses
        // them.
        View view = inflater.inflate(R.layout.fragment_choose_delivery_mode_layout, container, false);
        ButterKnife.bind(this, view);

        return view;


    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, after the dialog and its views exist. It configures the sheet and
        // rebuilds the option tags each time.
        bottomSheetDialog = (BottomSheetDialog) getDialog();
        Window window = bottomSheetDialog.getWindow();
        View view = window.findViewById(R.id.design_bottom_sheet);
        // Clears the sheet container's default background so the layout's own background shows
        // instead.
        view.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//去掉dialog的默认背景。
        AppCompatDelegate delegate = bottomSheetDialog.getDelegate();
        FrameLayout bottomSheet = delegate.findViewById(R.id.design_bottom_sheet);

        deliveryTypeOptions = (GoodsOrderCheckoutDirectBean.DeliveryTypeOptionsBean) getArguments().getSerializable("data");
        if (bottomSheet != null){

            // setHideable(false) stops the sheet from being swiped away, and STATE_EXPANDED opens
            // it at full height.
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehavior.setHideable(false);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            ivClose.setOnClickListener(this::onCloseClicked);

            if (deliveryTypeOptions != null && deliveryTypeOptions.getDefault_list() != null) {

                // Clearing first keeps a repeated onStart from appending the same options a second
                // time.
                defaultList.clear();
                defaultList.addAll(deliveryTypeOptions.getDefault_list());
                TagAdapter adapter = new TagAdapter<GoodsOrderCheckoutDirectBean.DeliveryTypeOptionsBean.DefaultListBean>(defaultList) {
                    @Override
                    public View getView(FlowLayout parent, int position, GoodsOrderCheckoutDirectBean.DeliveryTypeOptionsBean.DefaultListBean s) {
                        // Inflates with attachToRoot false, so the flow layout takes layout
                        // parameters from the parent and adds the view itself.
                        TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_normal_cart_layout, flowDelivery, false);
                        tv.setBackgroundResource(R.drawable.selector_bg_f71111_f2f2f2);
                        tv.setText(s.getLabel());
                        return tv;
                    }

                };


                flowDelivery.setAdapter(adapter);
                flowDelivery.setOnTagClickListener((tagView, position, parent) -> onTagClicked(adapter, tagView, position, parent));

                if (defaultList.size() > 0){
                    for (int i = 0; i < defaultList.size(); i++){
                        // Finds the first option whose value equals the checked value. With the
                        // checked value "b" and option values a, b, c, selectedIndex becomes 1. If
                        // nothing matches, the index keeps its earlier value (0 on first start)
                        // and the tip text is left unchanged.
                        if (deliveryTypeOptions.getChecked().equals(defaultList.get(i).getValue())){
                            selectedIndex = i;
                            updateTipText();
                            break;
                        }
                    }
                }

                // Highlights the preselected option so the sheet opens with it marked.
                adapter.setSelectedList(selectedIndex);

            }
        }

        // The submit listener is attached even when the sheet container is not found.
        tv_submit.setOnClickListener(this::onSubmitClicked);


    }

}
