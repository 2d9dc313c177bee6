/*
 * Feeds the drawer ListView a fixed list of rows. The first rows are titles from titleResIds, and
 * the rest are entries whose text and icon come from labelResIds and iconResIds at the same index.
 * A position is split by titleCount, and toLabelIndex shifts any position past the titles. getView
 * inflates drawer_list_item only for a new view, keeps its children in a DrawerItemHolder stored
 * as the view tag, then restyles the row on every call.
 */
package com.milanor.traffichk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Drawerに設置するListViewのAdapter
 */
public class DrawerAdapter extends BaseAdapter
{
	private boolean debug = false;
	private Context context;

    /**
     * Equals titleResIds.length; any position below it is a title row.
     */
    private final int titleCount; // タイトル部分の要素数

    private final int[] titleResIds =
    {
    	R.string.stn,
    	R.string.ntspeed,
    	R.string.jti,
    	R.string.tss
	};
    /**
     * labelResIds and iconResIds are read with the same index, so they need equal length and
     * matching order.
     */
    private final int[] labelResIds =
    {
    	R.string.drawer_config_language,
    	R.string.drawer_config_tts,
    	R.string.drawer_config_about,
    	R.string.menu_donate
	};
    private final int[] iconResIds =
    {
    	R.drawable.ic_action_chat,
    	R.drawable.ic_action_volume_on_dark,
    	R.drawable.ic_action_about_dark,
    	R.drawable.ic_coffee_grey600_18dp,
    };
    
    public DrawerAdapter(Context context, boolean debug)
    {
        this.debug = debug;
        this.context = context;
        this.titleCount = titleResIds.length;
    }

    /**
     * 位置がタイトル部分と一致するか判定
     * @param pos 判定対象の位置
     * @return タイトル部分と一致するか
     */
    private final boolean isTitlePosition(int pos) {
        return (pos < titleCount);
    }

    /**
     * 項目の位置からiconResIds、labelResIdsにおける位置を返す。
     * これは、labelResIdsの位置 = listViewの位置 - (タイトル部分の要素数)となるため
     * 受け取った位置がタイトル部分を示す場合は-1を返す
     * @param pos listView上の位置
     * @return iconResIds, labelResIdsにおける位置。タイトル部分を示す場合は-1
     */
    private final int toLabelIndex(int pos) {
        if (isTitlePosition(pos)) {
            return -1;
        }
        // Example: with 4 titles, list position 5 maps to label index 1.
        return pos - titleCount;
    }

    /**
     * 位置からそこにあてはまる項目のIDを返す
     * @param pos 位置
     * @return 項目のID
     */
    public final int getItemResId(int pos) {
        if (isTitlePosition(pos)) {
            return titleResIds[pos];
        }
        // Example: position 6 gives labelResIds[2], the about entry.
        return labelResIds[toLabelIndex(pos)];
    }

    // ---- implements (Obtained from superclass)
    /**
     * 項目数を返す
     * titleResIds + labelResIds
     * @return 要素数
     */
    @Override
    public final int getCount() {
        // 4 titles plus 4 labels gives 8 rows.
        return titleResIds.length + labelResIds.length;
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0L;
    }

    /**
     * ListViewに表示させるための項目の制御部分
     * @param position 位置
     * @param convertView 再利用するView。無い場合はnull
     * @param parent 親ViewGroup
     * @return 設定を施されたView
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view;
        DrawerItemHolder viewHolder = null;
    
        if (convertView == null) {
            // The cast needs context to be an Activity; attachToRoot false leaves attaching the
            // row to the ListView.
            view = ((Activity)context).getLayoutInflater().inflate(
            		R.layout.drawer_list_item, parent, false);
    
            viewHolder = new DrawerItemHolder();

            viewHolder.divider = (LinearLayout) view.findViewById(R.id.drawer_divider);
            viewHolder.dividerTop = view.findViewById(R.id.drawer_dividerline_top);
            viewHolder.dividerLine = view.findViewById(R.id.drawer_dividerline);
            viewHolder.dividerBottom = view.findViewById(R.id.drawer_dividerline_bottom);
            viewHolder.icon = (ImageView) view.findViewById(R.id.drawer_icon);
            viewHolder.text = (TextView) view.findViewById(R.id.drawer_text);
            // Set only when the row is first inflated, so a recycled row keeps its old position
            // here.
            viewHolder.position = position;
             
            view.setTag(viewHolder);
        } else {
            view = convertView;
            // A reused row already carries its holder as the tag, so no lookups are repeated.
            viewHolder = (DrawerItemHolder) view.getTag();
        }
    
        // 設定の適用
        if (isTitlePosition(position)) {
            viewHolder.divider.setVisibility(View.GONE);
            viewHolder.text.setText(titleResIds[position]);
            viewHolder.icon.setVisibility(View.GONE);
        } else {
            // Only the first entry after the titles, position 4, shows the divider that separates
            // the titles from the entries.
            if (position == titleCount) {
                viewHolder.divider.setVisibility(View.VISIBLE);
            } else {
                viewHolder.divider.setVisibility(View.GONE);
            }
            viewHolder.text.setText(labelResIds[toLabelIndex(position)]);
            viewHolder.icon.setVisibility(View.VISIBLE);
            viewHolder.icon.setImageResource(iconResIds[toLabelIndex(position)]);
        }
        return view;
    }
    //---- end of implements
}
