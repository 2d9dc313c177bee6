/*
 * Keeps the child views of one drawer row, so that DrawerAdapter.getView can restyle a recycled
 * row without looking its children up again.
 */
package com.milanor.traffichk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Drawer上の項目を構成する要素
 */
final class DrawerItemHolder
{
	LinearLayout divider;

	/**
	 * divider上部
	 */
	View dividerTop;

	/**
	 * divider本体
	 */
	View dividerLine;

	/**
	 * divider下部
	 */
	View dividerBottom;

	/**
	 * アイコン
	 */
	ImageView icon;

	/**
	 * 項目のテキスト
	 */
	TextView text;

	/**
	 * 項目の位置
	 */
    int position;
}
