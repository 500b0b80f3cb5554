/*
 * Exposes 88 views of a single form layout as final fields on a ViewDataBinding. They are twelve
 * EditTexts, eighteen ImageViews, seven plain Views, twenty LinearLayouts, one RelativeLayout, a
 * ZFlowLayout, a NestedScrollView, two RecyclerViews, six ShapeTextViews, an AppBarLayout, and
 * nineteen TextViews counting dangerContentLayout. A subclass finds the views and passes them
 * positionally to the single constructor. The constructor forwards the binding component, root and
 * local field count to ViewDataBinding, then copies each argument into the field of the same name.
 * Nothing else is computed, so the binding is correct only if the argument order matches the field
 * order.
 */
package com.evdania.ddshop.databinding;

import androidx.annotation.NonNull;

/**
 * The class is abstract, so it is only built through a subclass that supplies every view; it adds
 * no behavior to ViewDataBinding.
 */
public abstract class ActivityEnterpriseCertificationBinding extends androidx.databinding.ViewDataBinding {

    /**
     * editText1 to editText12 come first, numbered without gaps, and they are the only EditText
     * fields in the class.
     */
    @NonNull
    public final android.widget.EditText editText1;
    @NonNull
    public final android.widget.EditText editText2;
    @NonNull
    public final android.widget.EditText editText3;
    @NonNull
    public final android.widget.EditText editText4;
    @NonNull
    public final android.widget.EditText editText5;
    @NonNull
    public final android.widget.EditText editText6;
    @NonNull
    public final android.widget.EditText editText7;
    @NonNull
    public final android.widget.EditText editText8;
    @NonNull
    public final android.widget.EditText editText9;
    @NonNull
    public final android.widget.EditText editText10;
    @NonNull
    public final android.widget.EditText editText11;
    @NonNull
    public final android.widget.EditText editText12;
    /**
     * view1 to view7 are typed as plain View, so only View methods apply without a cast. They are
     * interleaved with imageView1 to imageView14, and the constructor parameters repeat that same
     * interleaving.
     */
    @NonNull
    public final android.view.View view1;
    /**
     * The imageView numbering runs from 1 to 14 here and continues from 15 to 18 at the end of the
     * class, after textView19.
     */
    @NonNull
    public final android.widget.ImageView imageView1;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final android.widget.ImageView imageView3;
    @NonNull
    public final android.view.View view2;
    @NonNull
    public final android.widget.ImageView imageView4;
    @NonNull
    public final android.widget.ImageView imageView5;
    @NonNull
    public final android.widget.ImageView imageView6;
    @NonNull
    public final android.widget.ImageView imageView7;
    @NonNull
    public final android.widget.ImageView imageView8;
    @NonNull
    public final android.widget.ImageView imageView9;
    @NonNull
    public final android.view.View view3;
    @NonNull
    public final android.widget.ImageView imageView10;
    @NonNull
    public final android.view.View view4;
    @NonNull
    public final android.widget.ImageView imageView11;
    @NonNull
    public final android.view.View view5;
    @NonNull
    public final android.widget.ImageView imageView12;
    @NonNull
    public final android.view.View view6;
    @NonNull
    public final android.view.View view7;
    @NonNull
    public final android.widget.ImageView imageView13;
    @NonNull
    public final android.widget.ImageView imageView14;
    /**
     * linearLayout1 to linearLayout20 are numbered without gaps, but relativeLayout1 sits between
     * linearLayout3 and linearLayout4 both here and in the parameter list.
     */
    @NonNull
    public final android.widget.LinearLayout linearLayout1;
    @NonNull
    public final android.widget.LinearLayout linearLayout2;
    @NonNull
    public final android.widget.LinearLayout linearLayout3;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout1;
    @NonNull
    public final android.widget.LinearLayout linearLayout4;
    @NonNull
    public final android.widget.LinearLayout linearLayout5;
    @NonNull
    public final android.widget.LinearLayout linearLayout6;
    @NonNull
    public final android.widget.LinearLayout linearLayout7;
    @NonNull
    public final android.widget.LinearLayout linearLayout8;
    @NonNull
    public final android.widget.LinearLayout linearLayout9;
    @NonNull
    public final android.widget.LinearLayout linearLayout10;
    @NonNull
    public final android.widget.LinearLayout linearLayout11;
    @NonNull
    public final android.widget.LinearLayout linearLayout12;
    @NonNull
    public final android.widget.LinearLayout linearLayout13;
    @NonNull
    public final android.widget.LinearLayout linearLayout14;
    @NonNull
    public final android.widget.LinearLayout linearLayout15;
    @NonNull
    public final android.widget.LinearLayout linearLayout16;
    @NonNull
    public final android.widget.LinearLayout linearLayout17;
    @NonNull
    public final android.widget.LinearLayout linearLayout18;
    @NonNull
    public final android.widget.LinearLayout linearLayout19;
    @NonNull
    public final android.widget.LinearLayout linearLayout20;
    /**
     * ZFlowLayout is a widget class from this project's own widget package; this binding only
     * holds the reference.
     */
    @NonNull
    public final com.evdania.ddshop.widget.upflow.ZFlowLayout zFlowLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    /**
     * recyclerView1 and recyclerView2 share a type and are adjacent, so swapping their arguments
     * would compile and silently exchange the two lists.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView2;
    /**
     * The ShapeTextView fields are interleaved with the text views. shapeTextView1 comes before
     * appBarLayout, and the others follow textView7, textView13, textView14, dangerContentLayout and
     * textView16. Their parameters use the same order.
     */
    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView shapeTextView1;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    /**
     * textView1 to textView19 skip the number 15. dangerContentLayout takes that position, between
     * textView14 and textView16, in both the fields and the parameters.
     */
    @NonNull
    public final android.widget.TextView textView1;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final android.widget.TextView textView6;
    @NonNull
    public final android.widget.TextView textView7;
    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView shapeTextView2;
    @NonNull
    public final android.widget.TextView textView8;
    @NonNull
    public final android.widget.TextView textView9;
    @NonNull
    public final android.widget.TextView textView10;
    @NonNull
    public final android.widget.TextView textView11;
    @NonNull
    public final android.widget.TextView textView12;
    @NonNull
    public final android.widget.TextView textView13;
    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView shapeTextView3;
    @NonNull
    public final android.widget.TextView textView14;
    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView shapeTextView4;
    /**
     * dangerContentLayout is declared as a TextView, so only TextView methods apply to it without
     * a cast.
     */
    @NonNull
    public final android.widget.TextView dangerContentLayout;
    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView shapeTextView5;
    @NonNull
    public final android.widget.TextView textView16;
    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView shapeTextView6;
    @NonNull
    public final android.widget.TextView textView17;
    @NonNull
    public final android.widget.TextView textView18;
    @NonNull
    public final android.widget.TextView textView19;
    /**
     * imageView15 to imageView18 close the field list and the parameter list, apart from
     * imageView1 to imageView14.
     */
    @NonNull
    public final android.widget.ImageView imageView15;
    @NonNull
    public final android.widget.ImageView imageView16;
    @NonNull
    public final android.widget.ImageView imageView17;
    @NonNull
    public final android.widget.ImageView imageView18;
    public ActivityEnterpriseCertificationBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.EditText editText1, android.widget.EditText editText2, android.widget.EditText editText3, android.widget.EditText editText4, android.widget.EditText editText5, android.widget.EditText editText6, android.widget.EditText editText7, android.widget.EditText editText8, android.widget.EditText editText9, android.widget.EditText editText10, android.widget.EditText editText11, android.widget.EditText editText12, android.view.View view1, android.widget.ImageView imageView1, android.widget.ImageView imageView2, android.widget.ImageView imageView3, android.view.View view2, android.widget.ImageView imageView4, android.widget.ImageView imageView5, android.widget.ImageView imageView6, android.widget.ImageView imageView7, android.widget.ImageView imageView8, android.widget.ImageView imageView9, android.view.View view3, android.widget.ImageView imageView10, android.view.View view4, android.widget.ImageView imageView11, android.view.View view5, android.widget.ImageView imageView12, android.view.View view6, android.view.View view7, android.widget.ImageView imageView13, android.widget.ImageView imageView14, android.widget.LinearLayout linearLayout1, android.widget.LinearLayout linearLayout2, android.widget.LinearLayout linearLayout3, android.widget.RelativeLayout relativeLayout1, android.widget.LinearLayout linearLayout4, android.widget.LinearLayout linearLayout5, android.widget.LinearLayout linearLayout6, android.widget.LinearLayout linearLayout7, android.widget.LinearLayout linearLayout8, android.widget.LinearLayout linearLayout9, android.widget.LinearLayout linearLayout10, android.widget.LinearLayout linearLayout11, android.widget.LinearLayout linearLayout12, android.widget.LinearLayout linearLayout13, android.widget.LinearLayout linearLayout14, android.widget.LinearLayout linearLayout15, android.widget.LinearLayout linearLayout16, android.widget.LinearLayout linearLayout17, android.widget.LinearLayout linearLayout18, android.widget.LinearLayout linearLayout19, android.widget.LinearLayout linearLayout20, com.evdania.ddshop.widget.upflow.ZFlowLayout zFlowLayout, androidx.core.widget.NestedScrollView nestedScrollView, androidx.recyclerview.widget.RecyclerView recyclerView1, androidx.recyclerview.widget.RecyclerView recyclerView2, com.example.shapelibrary.widget.ShapeTextView shapeTextView1, com.google.android.material.appbar.AppBarLayout appBarLayout, android.widget.TextView textView1, android.widget.TextView textView2, android.widget.TextView textView3, android.widget.TextView textView4, android.widget.TextView textView5, android.widget.TextView textView6, android.widget.TextView textView7, com.example.shapelibrary.widget.ShapeTextView shapeTextView2, android.widget.TextView textView8, android.widget.TextView textView9, android.widget.TextView textView10, android.widget.TextView textView11, android.widget.TextView textView12, android.widget.TextView textView13, com.example.shapelibrary.widget.ShapeTextView shapeTextView3, android.widget.TextView textView14, com.example.shapelibrary.widget.ShapeTextView shapeTextView4, android.widget.TextView dangerContentLayout, com.example.shapelibrary.widget.ShapeTextView shapeTextView5, android.widget.TextView textView16, com.example.shapelibrary.widget.ShapeTextView shapeTextView6, android.widget.TextView textView17, android.widget.TextView textView18, android.widget.TextView textView19, android.widget.ImageView imageView15, android.widget.ImageView imageView16, android.widget.ImageView imageView17, android.widget.ImageView imageView18
    ) {
        // Java requires this call before any field is set. _bindingComponent arrives typed as
        // Object and is handed on unchanged, along with _root and _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        // Each line copies one argument into the same-named field. The fields are final, so these
        // are their only writes and the references stay fixed for the life of the binding.
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.editText7 = editText7;
        this.editText8 = editText8;
        this.editText9 = editText9;
        this.editText10 = editText10;
        this.editText11 = editText11;
        this.editText12 = editText12;
        // The assignments follow the parameter list and interleave the Views with the ImageViews.
        // Moving a field means moving its parameter and the caller's argument in the same way.
        this.view1 = view1;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.view2 = view2;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.view3 = view3;
        this.imageView10 = imageView10;
        this.view4 = view4;
        this.imageView11 = imageView11;
        this.view5 = view5;
        this.imageView12 = imageView12;
        this.view6 = view6;
        this.view7 = view7;
        this.imageView13 = imageView13;
        this.imageView14 = imageView14;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        // relativeLayout1 is assigned between linearLayout3 and linearLayout4, matching its
        // parameter position.
        this.relativeLayout1 = relativeLayout1;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.linearLayout7 = linearLayout7;
        this.linearLayout8 = linearLayout8;
        this.linearLayout9 = linearLayout9;
        this.linearLayout10 = linearLayout10;
        this.linearLayout11 = linearLayout11;
        this.linearLayout12 = linearLayout12;
        this.linearLayout13 = linearLayout13;
        this.linearLayout14 = linearLayout14;
        this.linearLayout15 = linearLayout15;
        this.linearLayout16 = linearLayout16;
        this.linearLayout17 = linearLayout17;
        this.linearLayout18 = linearLayout18;
        this.linearLayout19 = linearLayout19;
        this.linearLayout20 = linearLayout20;
        this.zFlowLayout = zFlowLayout;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        // shapeTextView1 and appBarLayout are assigned before the text views, in the order their
        // parameters appear.
        this.shapeTextView1 = shapeTextView1;
        this.appBarLayout = appBarLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.shapeTextView2 = shapeTextView2;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.shapeTextView3 = shapeTextView3;
        this.textView14 = textView14;
        this.shapeTextView4 = shapeTextView4;
        // dangerContentLayout is assigned in the slot a textView15 would take, between
        // shapeTextView4 and shapeTextView5.
        this.dangerContentLayout = dangerContentLayout;
        this.shapeTextView5 = shapeTextView5;
        this.textView16 = textView16;
        this.shapeTextView6 = shapeTextView6;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        // The last four ImageViews are assigned after all the text views, matching the end of the
        // parameter list.
        this.imageView15 = imageView15;
        this.imageView16 = imageView16;
        this.imageView17 = imageView17;
        this.imageView18 = imageView18;
    }

}
