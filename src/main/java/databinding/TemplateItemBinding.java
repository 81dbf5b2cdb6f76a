/*
 * Inflates item_template and looks up its eight views by id once, so a list holder can reuse them.
 * Creation only goes through inflate, because the constructor is private.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import calterio.story.maker.animated.storymaker.R;

public final class TemplateItemBinding {

    public final View root;
    public final TextView txtName;
    public final TextView txtTags;
    public final TextView txtImage;
    public final View btnAction;
    public final ImageView imgPro;
    public final ImageView imgReward;
    public final ImageView imgLoading;
    public final ImageView imgTemplate;

    private TemplateItemBinding(View root) {
        this.root = root;
        txtName = root.findViewById(R.id.txt_name);
        txtTags = root.findViewById(R.id.txt_tags);
        txtImage = root.findViewById(R.id.txt_image);
        // Typed as a plain View, so the layout can use any view type for the action button; only
        // View methods are available through this field.
        btnAction = root.findViewById(R.id.btn_action);
        imgPro = root.findViewById(R.id.img_pro);
        imgReward = root.findViewById(R.id.img_reward);
        imgLoading = root.findViewById(R.id.img_loading);
        imgTemplate = root.findViewById(R.id.img_template);
    }

    /**
     * With attach true and a non-null parent, LayoutInflater.inflate returns the parent, so root
     * and every lookup refer to the parent. Pass false to bind the item view itself.
     */
    public static TemplateItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new TemplateItemBinding(inflater.inflate(R.layout.item_template, parent, attach));
    }
}
