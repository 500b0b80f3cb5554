/*
 * Shows a star rating control and mirrors its value into tvStarCount as the number followed by
 * "分", updating on each rating change.
 */
package com.evdania.ddshop.view.activity.comment;

import com.evdania.ddshop.databinding.ActivityAddCommentBinding;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.widget.star.SimpleRatingBar;
import com.xjnyhg.R;

public class AddCommentActivity extends BaseBindingActivity {

    public ActivityAddCommentBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_comment;
    }

    @Override
    public void initViews() {
        binding = (ActivityAddCommentBinding) dataBinding;

        binding.srbStar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                // The float is concatenated as it is, so a rating of 4 shows "4.0分" and 3.5 shows
                // "3.5分".
                binding.tvStarCount.setText(rating + "分");
            }
        });
    }
}
