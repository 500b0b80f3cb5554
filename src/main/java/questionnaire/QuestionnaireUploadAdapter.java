/*
 * Binds each upload slot of a questionnaire item. A slot without a URL shows a file-picker prompt
 * with an optional size limit. A filled slot shows the video file name when mediaType is "2", and
 * an image thumbnail otherwise. The delete icon is decided last, from canDelete and the URL.
 */
package questionnaire;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.QuestionnaireSurveyBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

/**
 * @Description:问卷调查上传文件
 */
public class QuestionnaireUploadAdapter extends BaseQuickAdapter<QuestionnaireSurveyBean.UploadFileBean, BaseViewHolder> {

    public String maxSizeMb;
    public String mediaType;
    /**
     * Read at bind time, so after it changes, rows show the new state only once they are rebound,
     * for example after notifyDataSetChanged.
     */
    public boolean canDelete = true;

    public QuestionnaireUploadAdapter(String maxSizeMb,String mediaType, List<QuestionnaireSurveyBean.UploadFileBean> data) {
        super(R.layout.item_questionnaire_survey_upload_file, data);
        this.maxSizeMb = maxSizeMb;
        this.mediaType = mediaType;
    }

    @Override
    public void convert(BaseViewHolder helper, QuestionnaireSurveyBean.UploadFileBean item) {
        TextView tvUploadMsg = helper.getView(R.id.tv_upload_msg);
        View rlBg = (RelativeLayout) helper.getView(R.id.rl_image_bg);

        // Rows are recycled, so the video name is first reset to gone and shown again only for a
        // filled video slot.
        helper.setGone(R.id.tv_video_name, true);
        if (TextUtils.isEmpty(item.getUrl())) {
            helper.setVisible(R.id.ll_empty_pic_layout, true);
            helper.setGone(R.id.iv_item_pic, true);
            helper.setGone(R.id.iv_delete_pic, true);

            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("选择文件");
            if (!TextUtils.isEmpty(maxSizeMb)){
                // With maxSizeMb "10" the prompt reads 选择文件(不超过10M). A null or empty limit leaves
                // only 选择文件.
                stringBuffer.append("(不超过").append(maxSizeMb).append("M)");
            }
            tvUploadMsg.setText(stringBuffer);

            tvUploadMsg.setTextColor(Color.parseColor("#999999"));
            rlBg.setBackgroundResource(R.drawable.bg_add_report_pic);
        } else {
            helper.setGone(R.id.ll_empty_pic_layout, true);
            helper.setVisible(R.id.iv_delete_pic, true);
            if ("2".equals(mediaType)){
                helper.setVisible(R.id.tv_video_name, true);
                helper.setText(R.id.tv_video_name, item.getName());
                tvUploadMsg.setText("上传视频完成");
                // setVisible(false) makes the thumbnail invisible but keeps its space, unlike
                // setGone.
                helper.setVisible(R.id.iv_item_pic, false);
            }else {
                helper.setVisible(R.id.iv_item_pic, true);
                GlideEngine.loadImage(getContext(), item.getUrl(), (ImageView) helper.getView(R.id.iv_item_pic),10.0F);
                tvUploadMsg.setText("上传图片完成");
            }

            tvUploadMsg.setTextColor(Color.parseColor("#FFFF0000"));
        }

        // This overrides the delete-icon settings made above, so a filled slot still hides the
        // icon when canDelete is false.
        if (canDelete && !TextUtils.isEmpty(item.getUrl())) {
            helper.setVisible(R.id.iv_delete_pic, true);
        } else {
            helper.setGone(R.id.iv_delete_pic, true);
        }
    }
}
