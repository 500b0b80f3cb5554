/*
 * Connects the user-info screen's views to fields of SetUserInfoActivity. The constructor finds
 * each required view in the given root by id and assigns it; unbind nulls the same fields and
 * detaches the activity. Field names match their ids except iv_head, which is read from
 * iv_user_head. The views cover the avatar, name and nickname rows, company and industry details,
 * a products-of-interest section with a tag flow layout and a more control, and contact and
 * department rows. unbind must follow the constructor and may run only once.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.xjnyhg.R;

public class SetUserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null to detect a repeated call.
     */
    public SetUserInfoActivity target;

    @UiThread
    public SetUserInfoActivity_ViewBinding(SetUserInfoActivity target, View source) {
        this.target = target;

        // The avatar is looked up under iv_user_head but stored in iv_head; the quoted name is the
        // field name, not the id.
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_head'", ImageView.class);
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
        target.tv_companyname = Utils.findRequiredViewAsType(source, R.id.tv_companyname, "field 'tv_companyname'", TextView.class);
        target.tv_industrial_belong_to = Utils.findRequiredViewAsType(source, R.id.tv_industrial_belong_to, "field 'tv_industrial_belong_to'", TextView.class);
        target.tv_company_type = Utils.findRequiredViewAsType(source, R.id.tv_company_type, "field 'tv_company_type'", TextView.class);
        target.tv_products_of_interest = Utils.findRequiredViewAsType(source, R.id.tv_products_of_interest, "field 'tv_products_of_interest'", TextView.class);
        target.layout_companyname = Utils.findRequiredViewAsType(source, R.id.layout_companyname, "field 'layout_companyname'", LinearLayout.class);
        target.layout_industrial_belong_to = Utils.findRequiredViewAsType(source, R.id.layout_industrial_belong_to, "field 'layout_industrial_belong_to'", LinearLayout.class);

        // Products-of-interest section: the outer row, an inner container, the TagFlowLayout
        // holding the tags, and the text and arrow of the more control.
        target.layout_products_of_interest = Utils.findRequiredViewAsType(source, R.id.layout_products_of_interest, "field 'layout_products_of_interest'", LinearLayout.class);
        target.ll_products_of_interest = Utils.findRequiredViewAsType(source, R.id.ll_products_of_interest, "field 'll_products_of_interest'", LinearLayout.class);
        target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
        target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
        target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);

        // Contact text and its row are bound separately, so the row can be handled apart from the
        // text.
        target.tv_contacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tv_contacts'", TextView.class);

        target.layout_contacts = Utils.findRequiredViewAsType(source, R.id.layout_contacts, "field 'layout_contacts'", LinearLayout.class);

        // Department value and department label each have their own text view and row layout.
        target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
        target.layout_department = Utils.findRequiredViewAsType(source, R.id.layout_department, "field 'layout_department'", LinearLayout.class);
        target.tv_department_label = Utils.findRequiredViewAsType(source, R.id.tv_department_label, "field 'tv_department_label'", TextView.class);
        target.layout_department_label = Utils.findRequiredViewAsType(source, R.id.layout_department_label, "field 'layout_department_label'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SetUserInfoActivity target = this.target;
        // Throws on a second call; otherwise the target is detached before its fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor set is nulled here, though not in the same order; each
        // assignment is independent, so the order has no effect.
        target.iv_head = null;
        target.tv_user_name = null;
        target.tv_nickname = null;
        target.tv_companyname = null;
        target.tv_industrial_belong_to = null;
        target.tv_company_type = null;
        target.tv_products_of_interest = null;
        target.layout_companyname = null;
        target.layout_industrial_belong_to = null;
        target.layout_products_of_interest = null;
        target.ll_products_of_interest = null;
        target.flowlayout = null;
        target.tv_more = null;
        target.iv_more = null;

        target.tv_contacts = null;
        target.layout_contacts = null;
        target.tv_department_label = null;
        target.tv_department = null;
        target.layout_department = null;
        target.layout_department_label = null;
    }
}
