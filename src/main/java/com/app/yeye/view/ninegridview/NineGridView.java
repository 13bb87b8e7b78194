/*
 * Shows up to nine images as a grid in a custom ViewGroup. setAdapter rebuilds the children from
 * the adapter's URLs, loads each with Glide and sends a tap on a cell to the adapter's
 * onImageItemClick with that cell's index. onMeasure picks the column count and cell size from the
 * child count and keeps them in fields, which onLayout then reads to place each child by row and
 * column. The new cells are only placed correctly after a measure pass, which setAdapter asks for
 * through requestLayout.
 */
package com.app.yeye.view.ninegridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.yeye.R;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 九宫格 - shows up to 9 images from a NineGridViewClickAdapter: one image full width at 16:9, four
 * as 2x2, otherwise 3 columns. Taps go to the adapter.
 */
public class NineGridView extends ViewGroup {

    /**
     * Caps the number of cells setAdapter creates; URLs past the ninth are ignored.
     */
    private static final int MAX_COUNT = 9;

    private NineGridViewClickAdapter adapter;
    /** Gap between cells in px. */
    private final int gridSpacing;

    /**
     * cellWidth, cellHeight and columnCount are written by onMeasure and read by onLayout; with no
     * children they keep their last values.
     */
    private int cellWidth;
    private int cellHeight;
    private int columnCount;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 4 dp converted to px and truncated, so a density of 2.75 gives 11 px.
        gridSpacing = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public NineGridViewClickAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(NineGridViewClickAdapter adapter) {
        this.adapter = adapter;
        // Old image views are dropped before new ones are added, so a rebound grid never mixes two
        // adapters' images; with a null adapter the grid stays empty.
        removeAllViews();
        if (adapter != null) {
            List<String> urls = adapter.getImageUrls();
            int count = Math.min(urls.size(), MAX_COUNT);
            for (int i = 0; i < count; i++) {
                // The loop counter is copied into a final local so each click listener keeps its
                // own index.
                final int index = i;
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adapter.onImageItemClick(index);
                    }
                });
                addView(imageView);
                // image_default is shown while the image loads and again if the load fails.
                Glide.with(getContext())
                        .load(urls.get(i))
                        .placeholder(R.mipmap.image_default)
                        .error(R.mipmap.image_default)
                        .into(imageView);
            }
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The grid always takes the full width it is offered; only its height depends on the rows.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int totalWidth = width - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        int height = 0;
        // With no children, or no width left after padding, height stays 0 and only the padding is
        // measured.
        if (count > 0 && totalWidth > 0) {
            if (count == 1) {
                columnCount = 1;
                cellWidth = totalWidth;
                // 16:9 by integer division: 1080 px wide gives 1080 * 9 / 16 = 607 px high.
                cellHeight = totalWidth * 9 / 16;
            } else {
                // Four images keep the 3-column cell size, in 2 columns.
                columnCount = count == 4 ? 2 : 3;
                // Three cells and two gaps fill the width: 1080 px with 11 px spacing gives (1080
                // - 22) / 3 = 352 px square cells.
                cellWidth = (totalWidth - gridSpacing * 2) / 3;
                cellHeight = cellWidth;
            }
            // Ceiling division: 5 images in 3 columns give 2 rows, and 4 images in 2 columns also
            // give 2.
            int rowCount = (count + columnCount - 1) / columnCount;
            // Gaps sit only between rows: 2 rows of 352 px with 11 px spacing give 715 px.
            height = cellHeight * rowCount + gridSpacing * (rowCount - 1);
            int childWidthSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY);
            int childHeightSpec = MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY);
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(childWidthSpec, childHeightSpec);
            }
        }
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        // Skips layout until a measure pass with children has run, because columnCount is 0 before
        // that and the division below would fail.
        if (count == 0 || columnCount == 0) return;
        for (int i = 0; i < count; i++) {
            int row = i / columnCount;
            int column = i % columnCount;
            // Index 4 in 3 columns is row 1, column 1, so its left is the padding plus one cell
            // width and one gap.
            int left = getPaddingLeft() + column * (cellWidth + gridSpacing);
            int top = getPaddingTop() + row * (cellHeight + gridSpacing);
            getChildAt(i).layout(left, top, left + cellWidth, top + cellHeight);
        }
    }
}
