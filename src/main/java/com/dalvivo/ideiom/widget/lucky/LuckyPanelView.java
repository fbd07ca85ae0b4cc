/*
 * Renders a lottery board whose prize cells run clockwise around a rectangle's edge, and animates
 * a highlight around the cells until it stops on a target cell. setAwardsList repeats, trims and
 * pads the prizes to a cell count that is a multiple of four and at least eight. computeLayout
 * then turns that count and the measured size into one frame rectangle and one icon rectangle per
 * cell. Every draw first runs the base class's loadBitmaps, then paints the backgrounds, cells,
 * labels and highlight. A press starting in the centre reports onStartClick, and startSpin
 * animates selectedIndex and reports each change and the final prize.
 */
package com.dalvivo.ideiom.widget.lucky;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.DrawItemBean;

import com.blankj.utilcode.util.SizeUtils;
import lib.lucky.app.widget.lottery.CubicBezierInterpolator;
import lib.lucky.app.widget.lottery.EffectPlayer;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 转盘式抽奖视图
 * 格子数至少为8, 且为4的倍数
 */
public class LuckyPanelView extends LuckyView {
    // 这个表示目前luckyview页尺寸
    private final static float REF_WIDTH = 303;
    /**
     * Paired with REF_WIDTH above as the reference design size; computeLayout scales every REF_
     * length by the measured width over REF_WIDTH, so a 606-pixel-wide view doubles each one.
     */
    private final static float REF_HEIGHT = 264;
    // 这个表示滚动的圆环尺寸
    private final static float REF_RING_WIDTH = 297;
    /**
     * Reference extent of the whole cell ring, so the ring spans 297/303 of the view width and
     * 258/264 of its height.
     */
    private final static float REF_RING_HEIGHT = 258;

    // 最中心的圆点尺寸
    private final static float REF_CENTER_WIDTH = 97;
    /**
     * Reference size of the centre button; it sets centerRect, which both frames the centre
     * background and is the touch target.
     */
    private final static float REF_CENTER_HEIGHT = 84;

    // 这个表示每一个图标的尺寸
    private final static float REF_ICON_SIZE = 44;
    /**
     * Distance from a cell's top edge down to its icon, scaled like the other reference lengths.
     */
    private final static float REF_ICON_MARGIN = 8;
    /**
     * Gap between the icon's bottom and the label, scaled the same way.
     */
    private final static float REF_TEXT_OFFSET = 2;

    // 格子窗口的最小数目;
    private final static int MIN_CELL_COUNT = 8;

    // 画笔
    // 文字的绘制
    private Paint labelPaint;
    /**
     * TextPaint copy of labelPaint, which TextUtils.ellipsize needs to measure labels.
     */
    private TextPaint labelTextPaint;
    // 整个块外框的绘制
    private Paint itemPaint;
    private Paint imagePaint;
    /**
     * Fills the selected cell with a partly transparent colour, so the cell beneath stays visible.
     */
    private Paint highlightPaint;
    /**
     * Created by each startSpin and cancelled and dropped by releaseResources; reset checks it and
     * refuses to act while a spin runs.
     */
    private ValueAnimator spinAnimator;


    /**
     * Plays the tick and win sounds; fetched in loadBitmaps and nulled in releaseResources, so no
     * sound plays until the next load.
     */
    private EffectPlayer effectPlayer;
    // 奖品内容清单, 类型为 drawitembean
    private ArrayList<DrawItemBean> awardItems = new ArrayList<>();

    /**
     * Cells on the ring: 0 until at least two prizes are set, otherwise a multiple of four of at
     * least eight, equal to awardItems' size after padding.
     */
    private int cellCount = 0;
    /**
     * Cells on each side including both corners, cellCount / 4 + 1; for example 12 cells give 4
     * per side.
     */
    private int cellsPerSide = 0;
    /**
     * Index of the highlighted cell, or -1 for none; onDraw highlights it and onAnimationEnd reads
     * the prize there.
     */
    private int selectedIndex = -1;
    /**
     * Milliseconds that each full lap adds to the spin duration in startSpin.
     */
    private int msPerStep = 800;

    /**
     * Half the measured width and height; as the view centre equals these, panelRect covers the
     * whole view.
     */
    private float centerX = 0;
    private float centerY = 0;

    /**
     * Half the ring's width and height; cells are placed at the centre plus or minus these.
     */
    private float ringHalfWidth = 0;
    private float ringHalfHeight = 0;

    /**
     * Size of one cell: the ring extent minus the gaps between cellsPerSide cells, shared among
     * them.
     */
    private float cellWidth = 0;
    private float cellHeight = 0;

    /**
     * Half the icon's side; the icon is a square 2 × iconInset wide, centred across its cell.
     */
    private float iconInset = 0;
    private float iconMarginTop = 0;
    private float textOffset = 0;

    /**
     * Spacing between neighbouring cells; computeLayout uses cellGapX both across and down.
     */
    private int cellGapX = SizeUtils.dp2px(3);
    private int cellGapY = SizeUtils.dp2px(3);

    /**
     * Corner radius of the selection highlight.
     */
    private float cornerRadius = SizeUtils.dp2px(10);

    /**
     * Whole-view rectangle and centre-button rectangle, both refreshed by computeLayout.
     */
    private RectF panelRect = new RectF();
    private RectF centerRect = new RectF();

    /**
     * Cell the next spin stops on; read once when startSpin builds its end value.
     */
    public int targetIndex = 0;

    private float labelTextSize = SizeUtils.dp2px(11);
    private int labelColor = Color.parseColor("#FF9F2B0C");

    /**
     * Chooses adBackground over plainBackground for the centre; setShowAd redraws after changing
     * it.
     */
    private boolean showAd = false;

    /**
     * Decoded lazily in loadBitmaps and recycled in releaseResources.
     */
    private Bitmap adBackground = null;
    private Bitmap plainBackground = null;
    /**
     * Source rectangle measured from adBackground and used for both centre backgrounds.
     */
    private Rect backgroundSrcRect = new Rect();
    // 用来表示每一个格子的背景
    private Bitmap cellFrameBitmap = null;
    private Rect cellFrameSrcRect = new Rect();
    /**
     * Source rectangle per prize icon, index-matched with itemBitmaps; it stays empty when the
     * prize has no icon.
     */
    private ArrayList<Rect> itemSrcRects = new ArrayList<>();

    /**
     * Turns on bitmap filtering for the whole canvas while bitmaps are scaled into cells.
     */
    private PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG);

    /**
     * Set when the spin animator is cancelled, so onAnimationEnd, which Android also calls after a
     * cancel, reports no result; cleared by startSpin.
     */
    private boolean cancelled = false;
    // 是否在中心按钮上按下
    private boolean pressed = false;

    // 视图尺寸
    private int viewWidth;
    /**
     * Measured size, stored by onMeasure and read by computeLayout.
     */
    private int viewHeight;

    // 每个格子有两个矩形
    private ArrayList<RectF> iconRects = new ArrayList<>();
    /**
     * Frame and icon rectangles per cell, index-matched with awardItems and itemBitmaps; onDraw
     * relies on these lists having equal sizes.
     */
    private ArrayList<RectF> itemRects = new ArrayList<>();

    // 每个格子的奖品图标
    private ArrayList<Bitmap> itemBitmaps = new ArrayList<>();

    /**
     * Converts dp to pixels with the display density and drops the fraction; 10 dp at density 2.75
     * gives 27.
     */
    public static int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics());
    }

    public LuckyPanelView(Context context) {
        super(context);
        initPaints();
    }

    public LuckyPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public LuckyPanelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    /**
     * labelTextPaint is copied from labelPaint only after its size and colour are set, so labels
     * are measured with the same font size they are drawn with.
     */
    private void initPaints() {
        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setDither(true);
        labelPaint.setTextSize(labelTextSize);
        labelPaint.setColor(labelColor);
        labelTextPaint = new TextPaint(labelPaint);

        imagePaint = new Paint();
        imagePaint.setAntiAlias(true);
        imagePaint.setFilterBitmap(true);
        imagePaint.setDither(true);

        itemPaint = new Paint();
        itemPaint.setAntiAlias(true);
        itemPaint.setDither(true);
        itemPaint.setFilterBitmap(true);

        highlightPaint = new Paint();
        highlightPaint.setAntiAlias(true);
        highlightPaint.setDither(true);
        highlightPaint.setColor(0x5CFFE70F);
    }


    // 计算各格子及图标的位置
    private void computeLayout() {
        // 清空两个变量内容
        itemRects.clear();
        // Both lists are rebuilt from scratch so their length always equals cellCount.
        iconRects.clear();
        // 设定大的尺寸
        centerX = viewWidth / 2.0f;
        centerY = viewHeight / 2.0f;

        // 设定各种长度的尺寸
        iconInset = (centerX / REF_WIDTH) * REF_ICON_SIZE;
        // The margins scale with the full width, while the half-sizes below scale with centerX, so
        // both come out proportional to viewWidth / REF_WIDTH.
        iconMarginTop = (viewWidth / REF_WIDTH) * REF_ICON_MARGIN;
        textOffset = (viewWidth / REF_WIDTH) * REF_TEXT_OFFSET;

        ringHalfWidth = (centerX / REF_WIDTH) * REF_RING_WIDTH;
        ringHalfHeight = (centerY / REF_HEIGHT) * REF_RING_HEIGHT;

        float rcWidth = (centerX / REF_WIDTH) * REF_CENTER_WIDTH;
        float rcHeight = (centerY / REF_HEIGHT) * REF_CENTER_HEIGHT;

        // Ring extent minus (cellsPerSide - 1) gaps, shared among cellsPerSide cells; a 594-pixel
        // ring, 3 cells and an 8-pixel gap give (594 - 16) / 3 ≈ 192.7. With cellsPerSide 0 the
        // result is not finite, but the loop then places no cells.
        cellWidth = (ringHalfWidth * 2f - (cellsPerSide - 1) * cellGapX) / cellsPerSide;
        cellHeight = (ringHalfHeight * 2f - (cellsPerSide - 1) * cellGapX) / cellsPerSide;

        panelRect.set(
                viewWidth / 2.0f - centerX,
                viewHeight / 2.0f - centerY,
                viewWidth / 2.0f + centerX,
                viewHeight / 2.0f + centerY

        );
        centerRect.set(
                viewWidth / 2.0f - rcWidth,
                viewHeight / 2.0f - rcHeight,
                viewWidth /2.0f + rcWidth,
                viewHeight / 2.0f + rcHeight
        );

        // 从最上面一点开始计算
        float left;
        float top;
        float right;
        float bottom;

        // Ends of the four sides walking clockwise from the top-left corner. With 8 cells and 3
        // per side they are 3, 4 and 7: cells 0-2 run along the top left to right, 3 is
        // right-middle, 4-6 run along the bottom right to left and 7 is left-middle.
        int firstSpanEnd = cellsPerSide;
        int secondSpanEnd = firstSpanEnd + cellsPerSide - 2;
        int thirdSpanEnd = secondSpanEnd + cellsPerSide;

        for (int index = 0; index < cellCount; index ++) {
            if (index < firstSpanEnd) {
                top = viewHeight / 2.0f - ringHalfHeight;
                bottom = top + cellHeight;
                left = viewWidth / 2.f - ringHalfWidth + index * (cellWidth + cellGapX);
                right = left + cellWidth;
            } else if (index < secondSpanEnd) {
                right = (viewWidth / 2.f) + ringHalfWidth;
                left = right - cellWidth;

                // The + 1 skips the top-right corner, which the top row already holds.
                top = viewHeight / 2.0f - ringHalfHeight + (index - firstSpanEnd +1) * (cellHeight + cellGapX);
                bottom = top + cellHeight;
            } else if (index < thirdSpanEnd) {
                bottom = (viewHeight / 2.f) + ringHalfHeight;
                top = bottom - cellHeight;

                // Steps leftwards from the bottom-right corner.
                right = (viewWidth / 2.0f + ringHalfWidth) - (index - secondSpanEnd) * (cellWidth + cellGapX);
                left = right - cellWidth;
            } else {
                left = viewWidth / 2.0f - ringHalfWidth;
                right = left + cellWidth;

                // The + 1 skips the bottom-left corner, so the left column climbs from the
                // second-lowest row and its last cell sits just below the top-left corner.
                bottom = (viewHeight / 2.f + ringHalfHeight) - (index - thirdSpanEnd +1) * (cellHeight + cellGapX);
                top = bottom - cellHeight;
            }
            RectF elementRect = new RectF(left, top, right, bottom);
            // Icon square centred across the cell and pushed down by iconMarginTop; its bottom
            // edge positions the label in onDraw.
            RectF iconRect = new RectF(
                    left + cellWidth / 2.f - iconInset, top + iconMarginTop,
                    left + cellWidth / 2.f + iconInset, top + iconMarginTop + iconInset * 2
            );

            iconRects.add(iconRect);
            itemRects.add(elementRect);
        }
    }

    /**
     * 回收所有bitmap资源
     */
    private void recycleItemBitmaps() {
        // Recycles each decoded icon, skipping null entries for prizes without a resource, then
        // empties the list so it can be rebuilt index by index.
        for (int i = 0, e=itemBitmaps.size(); i < e; i++) {
            Bitmap bitmap = itemBitmaps.get(i);
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        itemBitmaps.clear();
    }

    // 加载背景、格子框与奖品图标
    @Override
    public void loadBitmaps() {
        // Each background is decoded only when absent or recycled, so the call from every draw
        // reuses it; prize icons below are recycled and decoded again on each call.
        if (cellFrameBitmap == null || cellFrameBitmap.isRecycled()) {
            cellFrameBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cj_zp_btn);
            cellFrameSrcRect.set(0,0,cellFrameBitmap.getWidth(), cellFrameBitmap.getHeight());
        }

        if (adBackground == null || adBackground.isRecycled()) {
            adBackground = BitmapFactory.decodeResource(getResources(), R.drawable.btn_gkcj_bg);
            backgroundSrcRect.set(0,0,adBackground.getWidth(),adBackground.getHeight());
        }

        if (plainBackground == null || plainBackground.isRecycled()) {
            plainBackground = BitmapFactory.decodeResource(getResources(), R.drawable.dzpcj_btn_ljcj);
        }

        // Fetched again here because releaseResources drops it.
        if (effectPlayer == null) {
            effectPlayer = EffectPlayer.getInstance();
        }
        itemSrcRects.clear();
        recycleItemBitmaps();

        // 初始化区域itembitmap
        if (awardItems.size() > 0) {
            Iterator<DrawItemBean> awardIterator = awardItems.iterator();
            while (awardIterator.hasNext()) {
                DrawItemBean drawItemBean = awardIterator.next();

                Bitmap bitmap = null;
                // Only a positive resource id is decoded; otherwise null is stored and onDraw
                // skips that cell's icon and label.
                if (drawItemBean.getRes() > 0) {
                    bitmap = BitmapFactory.decodeResource(getResources(), drawItemBean.getRes());
                }

                Rect rect = new Rect();

                if (bitmap != null) {
                    rect.set(0,0, bitmap.getWidth(), bitmap.getHeight());
                }
                // One entry per prize, null or not, keeps itemBitmaps and itemSrcRects aligned
                // with awardItems and the cell rectangles.
                itemSrcRects.add(rect);
                itemBitmaps.add(bitmap);

            }
        }
    }

    // 释放图像资源
    @Override
    public void releaseResources() {
        // Drops the listener, stops sounds and any running spin, then frees the icon and
        // background bitmaps; the next loadBitmaps decodes them again.
        playListener = null;

        if (effectPlayer != null) {
            effectPlayer.release();
            effectPlayer = null;
        }

        if (spinAnimator != null) {
            spinAnimator.cancel();
            spinAnimator = null;
        }

        recycleItemBitmaps();

        if (adBackground != null && !adBackground.isRecycled()) {
            adBackground.recycle();
            adBackground = null;
        }

        if (plainBackground != null && !plainBackground.isRecycled()) {
            plainBackground.recycle();
            plainBackground = null;
        }
    }

    @Override
    public void reset() {
        // A running spin cannot be reset; the call returns with the highlight left in place.
        if (spinAnimator != null && spinAnimator.isRunning()) {
            return;
        }
        onStateReset();
        // Clearing selectedIndex removes the highlight and makes the next spin start from -1.
        selectedIndex = -1;
        spinning = false;
        postInvalidate();
    }

    private void onStateReset() {
    }

    @Override
    public ArrayList<DrawItemBean> getAwardsList() {
        return awardItems;
    }

    /**
     * Returns null for any index outside the list, including the -1 of no selection.
     */
    public DrawItemBean getAwardAt(int index) {
        if (index < awardItems.size() && index >= 0) {
            return awardItems.get(index);
        }
        return null;
    }

    /**
     * The base class releases all resources here.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The base draw runs loadBitmaps, so the bitmaps used below exist before drawing.
        super.onDraw(canvas);
        // 开启位图过滤
        canvas.setDrawFilter(drawFilter);
        // Both backgrounds are scaled into centerRect using the source rectangle measured from
        // adBackground.
        if (showAd) {
            canvas.drawBitmap(adBackground, backgroundSrcRect, centerRect, imagePaint);
        } else {
            canvas.drawBitmap(plainBackground, backgroundSrcRect, centerRect, imagePaint);
        }

        RectF itemRect;
        RectF iconRect;
        Bitmap itemBitmap;
        Rect itemSrcRect;
        DrawItemBean item;
        String label;
        // 绘制每一个格子
        for (int k = 0; k < itemRects.size(); k ++) {
            itemRect = itemRects.get(k);
            iconRect = iconRects.get(k);

            // Every cell gets the frame bitmap, even when its prize has no icon.
            canvas.drawBitmap(cellFrameBitmap, cellFrameSrcRect, itemRect, itemPaint);

            itemBitmap = itemBitmaps.get(k);
            itemSrcRect = itemSrcRects.get(k);

            // Cells without a decoded icon get neither an icon nor a label.
            if (itemBitmap != null) {
                canvas.drawBitmap(itemBitmap, itemSrcRect, iconRect, itemPaint);

                item = awardItems.get(k);
                label = item.getTitle();
                if (!TextUtils.isEmpty(label)) {
                    // Labels wider than a cell are cut with a trailing ellipsis and then centred;
                    // the baseline sits textOffset plus half the text size below the icon.
                    label = TextUtils.ellipsize(
                            label,
                            labelTextPaint,
                            cellWidth,
                            TextUtils.TruncateAt.END
                    ).toString();
                    float labelWidth = labelPaint.measureText(label);
                    canvas.drawText(label,
                            itemRect.left + cellWidth / 2 - labelWidth/2,
                            iconRect.bottom + textOffset + labelTextSize/ 2,
                            labelPaint
                    );
                }
            }
        }

        // 绘制选中格子的高亮
        if (selectedIndex >= 0) {
            // Drawn last so the partly transparent fill covers the selected cell's frame, icon and
            // label.
            RectF rect = itemRects.get(selectedIndex);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, highlightPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Stores the measured size so the cells can be laid out again for it.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // Layout depends on cellsPerSide from setAwardsList, which lays the cells out again too.
        computeLayout();
    }

    // 在中心按钮上按下并抬起时通知开始抽奖
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Only a press that starts inside centerRect arms the start action.
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                float y = event.getY();
                if (x > centerRect.left && x < centerRect.right && y > centerRect.top && y < centerRect.bottom) {
                    pressed = true;
                }
                break;
            // Releasing or cancelling an armed press reports onStartClick unless a spin is
            // running; in that case pressed stays set until a later release.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!spinning && pressed) {
                    if (playListener != null) {
                        playListener.onStartClick();
                    }
                    pressed =false;
                }
                break;
        }
        // An armed press consumes the event so the view keeps receiving the rest of the gesture.
        if (pressed) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * The target is stored even while spinning; the reset that follows is ignored while the
     * animator runs.
     */
    public void setTargetIndex(int index) {
        targetIndex = index;
        reset();
    }

    /**
     * When set, neither tick nor win sound plays; spinning is unaffected.
     */
    private boolean muted = false;

    @Override
    public void setMute(boolean mute) {
        this.muted = mute;
    }

    public void setShowAd(boolean showAd) {
        this.showAd = showAd;
        invalidate();
    }

    @Override
    public void setAwardsList(ArrayList<DrawItemBean> awards) {
        awardItems.clear();
        // With fewer than 2 awards the list stays empty and the wheel has no cells.
        int i = awards.size();
        // Clearing the layout here also removes any cells left from an earlier list.
        if (i < 2) {
            cellCount = 0;
            cellsPerSide = 0;
            selectedIndex = -1;
            computeLayout();
            invalidate();
            return;
        }

        // 根据奖品数量决定重复次数
        if (i == 2) {
            // Repeat counts: 2 prizes × 4 give 8 items, 3 × 2 give 6, 4 × 2 give 8, and 5 or more
            // are used once.
            i = 4;
        } else if (i == 3 || i == 4) {
            i = 2;
        } else {
            i = 1;
        }
        int count = 0;
        while (count < i) {
            awardItems.addAll(awards);
            count ++;
        }
        // 最多保留20个
        if (awardItems.size() > 20) {
            // Keeps the first 20 items, so a list of 25 prizes loses its last 5.
            ArrayList<DrawItemBean> list = new ArrayList<>(awardItems.subList(0, 20));
            awardItems.clear();
            awardItems.addAll(list);
        }
        i = awardItems.size();
        // Rounds the item count up to a multiple of four, with a minimum of eight: 6 items give 8
        // cells, 10 give 12 and 20 stay 20.
        if (i <= MIN_CELL_COUNT) {
            cellCount = MIN_CELL_COUNT;
        } else if (i % 4 == 0) {
            cellCount = i;
        } else {
            cellCount = ((i / 4) +1) * 4;
        }
        // The four sides share the four corners, so each side holds cellCount / 4 + 1 cells; 8
        // cells give 3 per side.
        cellsPerSide = cellCount / 4 + 1;

        count = 0;

        // 当所有格子数量不够时用空奖品填充
        while (count < cellCount) {
            // Appends default DrawItemBean entries until awardItems matches cellCount; 6 items
            // with 8 cells gain two.
            if (count >= awardItems.size()) {
                awardItems.add(new DrawItemBean());
            }
            count++;
        }
        onStateReset();
        // The cells are laid out again for the new count, also when the view was measured before.
        if (selectedIndex >= cellCount) {
            // A highlight beyond the new cell count is dropped so onDraw does not read past
            // itemRects.
            selectedIndex = -1;
        }
        computeLayout();
        invalidate();
    }

    private boolean spinning = false;

    public void startSpin() {
        // Does nothing without prizes or while a spin is running.
        if (awardItems.size() == 0) {
            return ;
        }
        if (spinning) {
            return;
        }
        // spinning blocks new spins and start clicks until onAnimationEnd clears it.
        spinning = true;
        cancelled = false;
        rewarded = false;
        // 定一个基准圈
        int rounds = (int) (10 + Math.random() * 2 * 6);
        // rounds is a random whole number from 10 to 21; adding rounds × cellCount keeps the
        // remainder equal to targetIndex, so 8 cells, target 5 and 10 rounds give 85, and 85 % 8 =
        // 5.
        int endIndex = targetIndex;
        // 要循环rounds圈, then stop on the target cell whichever cell the wheel starts from
        endIndex += rounds * cellCount;
        // The duration grows with the rounds plus the start cell's fraction of a lap; 10 rounds
        // from index -1 of 8 cells at 800 ms give (10 - 0.125) × 800 = 7900 ms.
        long duration = (long) ((rounds + ((float) selectedIndex / cellCount)) * msPerStep);

        // 设置动画
        spinAnimator = ValueAnimator.ofInt(selectedIndex, endIndex);
        spinAnimator.setDuration(duration);
        // The cubic Bezier curve slows the highlight down as it nears the final cell.
        spinAnimator.setInterpolator(new CubicBezierInterpolator(.25f, .1f, .25f, 1));
        spinAnimator.start();
        // 确定动画
        spinAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int index = (Integer) valueAnimator.getAnimatedValue();
                // The remainder maps the animated value onto a cell; a start value of -1 stays -1
                // under Java's remainder, matching no selection, so no change is reported for it.
                index = index % getCellCount(LuckyPanelView.this);

                // Ticks, redraws and notifies only when the cell actually changes, since the
                // animator reports many frames per cell.
                if (getSelectedIndex(LuckyPanelView.this) != index) {
                    setSelectedIndex(LuckyPanelView.this, index);
                    postInvalidate();
                    if (getEffectPlayer(LuckyPanelView.this) != null && !isMuted(LuckyPanelView.this)) {
                        getEffectPlayer(LuckyPanelView.this).playTick();
                    }
                    if (playListener != null) {
                        playListener.onSelectionChanged(getAwardAt(getSelectedIndex(LuckyPanelView.this)));
                    }
                }
            }
        });
        spinAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                // A cancelled spin ends here without a result, and spinning stays set until reset
                // clears it.
                if (isCancelled(LuckyPanelView.this)) {
                    return;
                }

                postInvalidate();
                DrawItemBean awardItemBean = getAwardAt(getSelectedIndex(LuckyPanelView.this));
                // TextUtils.isEmpty is true for a null or zero-length title; spinning is cleared
                // first so the nested startSpin passes its guard and spins toward targetIndex
                // again.
                if (TextUtils.isEmpty(awardItemBean.getTitle())) {
                    setSpinning(LuckyPanelView.this, false);
                    // 停在空奖品上则重新抽
                    startSpin();
                } else {

                    if (getEffectPlayer(LuckyPanelView.this) != null && !isMuted(LuckyPanelView.this)) {
                        getEffectPlayer(LuckyPanelView.this).playWin();
                    }
                    if (playListener != null) {
                        playListener.onEnd(awardItemBean);
                    }
                    // rewarded, read through isRewarded, marks that a prize was reported;
                    // startSpin clears it.
                    rewarded = true;
                    setSpinning(LuckyPanelView.this, false);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                super.onAnimationCancel(animator);
                setCancelled(LuckyPanelView.this, true);
            }

            @Override
            public void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);

            }
        });
    }

    /**
     * Static accessors let the animator callbacks read and write this view's fields; the setters
     * return the value they store.
     */
    public static int getCellCount(LuckyPanelView luckyPanelView) {
        return luckyPanelView.cellCount;
    }

    public static int getSelectedIndex(LuckyPanelView luckyPanelView) {
        return luckyPanelView.selectedIndex;
    }

    public static int setSelectedIndex(LuckyPanelView luckyPanelView, int index) {
        luckyPanelView.selectedIndex = index;

        return index;
    }

    public static EffectPlayer getEffectPlayer(LuckyPanelView luckyPanelView) {
        return luckyPanelView.effectPlayer;
    }

    public static boolean isMuted(LuckyPanelView luckyPanelView) {
        return luckyPanelView.muted;
    }

    public static boolean isCancelled(LuckyPanelView luckyPanelView) {
        return luckyPanelView.cancelled;
    }

    public static boolean setCancelled(LuckyPanelView luckyPanelView, boolean cancelled) {
        luckyPanelView.cancelled = cancelled;

        return cancelled;
    }

    public static boolean setSpinning(LuckyPanelView luckyPanelView, boolean spinning) {
        luckyPanelView.spinning = spinning;

        return spinning;
    }
}
