/*
 * Holds a questionnaire as plain data: the top-level survey fields, a list of parameter entries
 * that each describe one question, and nested types for question headings, answer options,
 * uploaded files and relation rules. Every type here implements Serializable, so a whole survey
 * tree can go through Java serialization. Every accessor only stores or returns a reference, so a
 * list passed to a setter is kept and shared, not copied. The parameter entry also implements the
 * quick-adapter library's MultiItemEntity, which lets a multi-item list adapter pick a layout for
 * each question from getItemType. Besides its data fields, each entry carries view state that is
 * set up when it is constructed: showParamBean, showIndex, answer, files and questionKey.
 */
package com.evdania.ddshop.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuestionnaireSurveyBean implements Serializable {
    private String name;
    private String is_one_page;
    /**
     * Like every top-level field except params, this is a String, so callers compare text rather
     * than numbers or booleans.
     */
    private String bg_color;
    private String id;
    private String created_at;
    private String updated_at;
    private String act;
    /**
     * Unlike the lists inside each parameter entry, params gets no default value, so it is null
     * until set and callers must check it before iterating.
     */
    private List<QuestionnaireSurveyParamBean> params;

    public String getAct() {
        return act;
    }

    public String getBg_color() {
        return bg_color;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getId() {
        return id;
    }

    public String getIs_one_page() {
        return is_one_page;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this survey
     * too.
     */
    public List<QuestionnaireSurveyParamBean> getParams() {
        return params;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_one_page(String is_one_page) {
        this.is_one_page = is_one_page;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParams(List<QuestionnaireSurveyParamBean> params) {
        this.params = params;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }


    /**
     * One question of the survey. Its int type chooses the layout through getItemType, and fields
     * such as min, max, length, file_type, file_size and file_number sit beside the question text
     * and the option lists.
     */
    public static class QuestionnaireSurveyParamBean implements MultiItemEntity, Serializable {
        /**
         * This is 0 when never set, and getItemType maps 0 to 3.
         */
        private int type;
        private String name;
        /**
         * Held as an int here, while the top-level flags such as is_one_page are strings.
         */
        private int is_required;
        private String title;
        private String topic_act;
        private String file_size;
        private String min;
        private String max;
        private int length;
        private String question_topic_id;
        private String mobile_bg_img;
        private String file_type;
        private int file_number;
        private QuestionTitle question;
        private RelationTopicBean relation_topic;
        /**
         * This field has no private modifier, so code in the same package can read and write it
         * directly, bypassing the accessors.
         */
        List<OptionTitle> option_titles;
        private List<OptionTitle> row_titles;
        /**
         * View state that defaults to false and 0. No method in these types reads showParamBean or
         * showIndex, so their meaning lies with the caller.
         */
        private boolean showParamBean = false;
        private int showIndex = 0;
        /**
         * Starts as an empty mutable list, so callers can add answers without a null check.
         * setAnswer can still replace it with another list or with null.
         */
        private List<QuestionAnswer> answer = new ArrayList<>();
        /**
         * Set once, at construction, to whole seconds since the epoch as text: a currentTimeMillis
         * of 12345678 gives "12345". Entries built within the same second therefore get equal keys
         * unless setQuestionKey changes one.
         */
        private String questionKey = String.valueOf(System.currentTimeMillis() / 1000);
        /**
         * Starts empty, like answer, so uploaded files can be appended straight away. setFiles
         * swaps in the caller's own list.
         */
        private List<UploadFileBean> files = new ArrayList<>();

        public List<QuestionAnswer> getAnswer() {
            return answer;
        }

        public int getFile_number() {
            return file_number;
        }

        public String getFile_size() {
            return file_size;
        }

        public String getFile_type() {
            return file_type;
        }

        public List<UploadFileBean> getFiles() {
            return files;
        }

        public int getIs_required() {
            return is_required;
        }

        /**
         * Known types map to themselves; any other type falls back to 3.
         */
        @Override
        public int getItemType() {
            // Types 1, 2 and 5 through 12 pass through unchanged. All other values give 3, which
            // covers 3, 4, 0 (the unset default), negatives and 13 upward: type 4 yields 3, and so
            // does type 13. A new type needs a case here before it can get a layout of its own.
            switch (type) {
                case 1:
                case 2:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 12:
                case 11:
                    return type;
                default:
                    return 3;
            }
        }

        public int getLength() {
            return length;
        }

        public String getMax() {
            return max;
        }

        public String getMin() {
            return min;
        }

        public String getMobile_bg_img() {
            return mobile_bg_img;
        }

        public String getName() {
            return name;
        }


        public List<OptionTitle> getOption_titles() {
            return option_titles;
        }

        public QuestionTitle getQuestion() {
            return question;
        }

        public String getQuestionKey() {
            return questionKey;
        }

        public String getQuestion_topic_id() {
            return question_topic_id;
        }

        public RelationTopicBean getRelation_topic() {
            return relation_topic;
        }

        public List<OptionTitle> getRow_titles() {
            return row_titles;
        }

        public int getShowIndex() {
            return showIndex;
        }

        public String getTitle() {
            return title;
        }

        public String getTopic_act() {
            return topic_act;
        }

        public int getType() {
            return type;
        }

        public boolean isShowParamBean() {
            return showParamBean;
        }

        /**
         * Replaces the list object itself, so anything still holding the old list no longer sees
         * later changes made through getAnswer.
         */
        public void setAnswer(List<QuestionAnswer> answer) {
            this.answer = answer;
        }

        public void setFile_number(int file_number) {
            this.file_number = file_number;
        }

        public void setFile_size(String file_size) {
            this.file_size = file_size;
        }

        public void setFile_type(String file_type) {
            this.file_type = file_type;
        }

        public void setFiles(List<UploadFileBean> files) {
            this.files = files;
        }

        public void setIs_required(int is_required) {
            this.is_required = is_required;
        }

        public void setLength(int length) {
            this.length = length;
        }

        public void setMax(String max) {
            this.max = max;
        }

        public void setMin(String min) {
            this.min = min;
        }

        public void setMobile_bg_img(String mobile_bg_img) {
            this.mobile_bg_img = mobile_bg_img;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOption_titles(List<OptionTitle> option_titles) {
            this.option_titles = option_titles;
        }

        public void setQuestion(QuestionTitle question) {
            this.question = question;
        }

        /**
         * Overwrites the key taken at construction. Nothing here keeps keys unique, so a caller
         * that reuses a value makes two entries share it.
         */
        public void setQuestionKey(String questionKey) {
            this.questionKey = questionKey;
        }

        public void setQuestion_topic_id(String question_topic_id) {
            this.question_topic_id = question_topic_id;
        }

        public void setRelation_topic(RelationTopicBean relation_topic) {
            this.relation_topic = relation_topic;
        }

        public void setRow_titles(List<OptionTitle> row_titles) {
            this.row_titles = row_titles;
        }

        public void setShowIndex(int showIndex) {
            this.showIndex = showIndex;
        }

        public void setShowParamBean(boolean showParamBean) {
            this.showParamBean = showParamBean;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTopic_act(String topic_act) {
            this.topic_act = topic_act;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * One uploaded file, kept as a name and url pair. Instances live in a parameter entry's files
     * list.
     */
    public static class UploadFileBean implements Serializable {
        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }


    /**
     * Wraps a single title string. The same type fills both option_titles and row_titles of a
     * parameter entry.
     */
    public static class OptionTitle implements Serializable {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One selectable answer of a question. Flags such as is_checked, is_default, tip_is_show and
     * tip_is_text are strings, while answerIsShow is a plain boolean that starts false.
     */
    public static class QuestionAnswer implements Serializable {
        private String title;
        private String tips;
        private String value;
        private String question_option_id;
        private String row_title;
        private String is_checked;
        /**
         * Relation rules tied to this one option, null until set. They use the same detail type as
         * the question-level RelationTopicBean.
         */
        private RelationOptions relation_option;
        private String is_default;
        /**
         * The only field here that is not a String or a nested bean. It defaults to false and
         * changes only through setAnswerIsShow.
         */
        private boolean answerIsShow = false;

        private String tip_is_show;
        private String tip_is_text;
        private String tip_text;
        private String tip_button_text;
        private String tip_act;

        public String getIs_checked() {
            return is_checked;
        }

        public String getIs_default() {
            return is_default;
        }

        public String getQuestion_option_id() {
            return question_option_id;
        }

        public RelationOptions getRelation_option() {
            return relation_option;
        }

        public String getRow_title() {
            return row_title;
        }

        public String getTip_act() {
            return tip_act;
        }

        public String getTip_button_text() {
            return tip_button_text;
        }

        public String getTip_is_show() {
            return tip_is_show;
        }

        public String getTip_is_text() {
            return tip_is_text;
        }

        public String getTip_text() {
            return tip_text;
        }

        public String getTips() {
            return tips;
        }

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }

        public boolean isAnswerIsShow() {
            return answerIsShow;
        }

        public void setAnswerIsShow(boolean answerIsShow) {
            this.answerIsShow = answerIsShow;
        }

        public void setIs_checked(String is_checked) {
            this.is_checked = is_checked;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }

        public void setQuestion_option_id(String question_option_id) {
            this.question_option_id = question_option_id;
        }

        public void setRelation_option(RelationOptions relation_option) {
            this.relation_option = relation_option;
        }

        public void setRow_title(String row_title) {
            this.row_title = row_title;
        }

        public void setTip_act(String tip_act) {
            this.tip_act = tip_act;
        }

        public void setTip_button_text(String tip_button_text) {
            this.tip_button_text = tip_button_text;
        }

        public void setTip_is_show(String tip_is_show) {
            this.tip_is_show = tip_is_show;
        }

        public void setTip_is_text(String tip_is_text) {
            this.tip_is_text = tip_is_text;
        }

        public void setTip_text(String tip_text) {
            this.tip_text = tip_text;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Heading of a question, kept as a title plus a separate tips string.
     */
    public static class QuestionTitle implements Serializable {
        private String title;
        private String tips;

        public String getTips() {
            return tips;
        }

        public String getTitle() {
            return title;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Relation rules attached to a single answer option: a mode string and a list of detail
     * entries. The list is null until set and is shared with the caller when set.
     */
    public static class RelationOptions implements Serializable {
        private List<RelationTopicDetailsBean> relation_option_detail;
        private String relation_option_mode;

        public List<RelationTopicDetailsBean> getRelation_option_detail() {
            return relation_option_detail;
        }

        public String getRelation_option_mode() {
            return relation_option_mode;
        }

        public void setRelation_option_detail(List<RelationTopicDetailsBean> relation_option_detail) {
            this.relation_option_detail = relation_option_detail;
        }

        public void setRelation_option_mode(String relation_option_mode) {
            this.relation_option_mode = relation_option_mode;
        }
    }


    /**
     * Relation rules attached to a whole question, shaped like RelationOptions but with
     * topic-named fields. A parameter entry holds it in relation_topic.
     */
    public static class RelationTopicBean implements Serializable {
        private List<RelationTopicDetailsBean> relation_topic_detail;
        private String relation_topic_mode;

        public List<RelationTopicDetailsBean> getRelation_topic_detail() {
            return relation_topic_detail;
        }

        public String getRelation_topic_mode() {
            return relation_topic_mode;
        }

        public void setRelation_topic_detail(List<RelationTopicDetailsBean> relation_topic_detail) {
            this.relation_topic_detail = relation_topic_detail;
        }

        public void setRelation_topic_mode(String relation_topic_mode) {
            this.relation_topic_mode = relation_topic_mode;
        }
    }

    /**
     * One relation rule. topic_act and topic_act_ids are single strings, while tip_act and
     * tip_act_ids are lists of strings, so the two pairs need different handling.
     */
    public static class RelationTopicDetailsBean implements Serializable {
        private String show_mode;
        private String type;
        private String check;
        private String topic_act;
        private String topic_act_ids;
        /**
         * A List, unlike the single String topic_act above, and null until set.
         */
        private List<String> tip_act;
        private List<String> tip_act_ids;

        public String getCheck() {
            return check;
        }

        public String getShow_mode() {
            return show_mode;
        }

        public List<String> getTip_act() {
            return tip_act;
        }

        public List<String> getTip_act_ids() {
            return tip_act_ids;
        }

        public String getTopic_act() {
            return topic_act;
        }

        public String getTopic_act_ids() {
            return topic_act_ids;
        }

        public String getType() {
            return type;
        }


        public void setCheck(String check) {
            this.check = check;
        }

        public void setShow_mode(String show_mode) {
            this.show_mode = show_mode;
        }

        public void setTip_act(List<String> tip_act) {
            this.tip_act = tip_act;
        }

        public void setTip_act_ids(List<String> tip_act_ids) {
            this.tip_act_ids = tip_act_ids;
        }

        public void setTopic_act(String topic_act) {
            this.topic_act = topic_act;
        }

        public void setTopic_act_ids(String topic_act_ids) {
            this.topic_act_ids = topic_act_ids;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
