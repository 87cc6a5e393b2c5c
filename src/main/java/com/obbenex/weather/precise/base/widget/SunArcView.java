/*
 * Custom view that draws a dashed upper half circle over a horizontal baseline, two labelled times
 * under the baseline's ends, and an icon rotated around the baseline centre. The constructor reads
 * colours, radius and text size from styled attributes and builds the paints and the scaled icon.
 * onMeasure then fixes centerX, the icon's unrotated position and the arc rectangle, which onDraw
 * relies on. updateTimes stores the time strings and turns elapsed over total minutes into a 0–180
 * degree target via calculateDuration and formatRatio. It animates toward that target through a
 * SunArcUpdateListener built on this view.
 */
package com.obbenex.weather.precise.base.widget;

import strings.StringDecoder;

import supply.SunArcUpdateListener;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.obbenex.weather.precise.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class SunArcView extends View {

    // 画笔
    public Paint arcPaint;      // 半圆弧画笔（虚线）
    public Paint linePaint;     // 水平线画笔
    public static final int defaultZero = 0x00;
    public Paint fillPaint;     // 填充色画笔
    public Paint iconPaint;     // 太阳图标画笔
    public Paint labelPaint;    // 标签文字画笔
    public Paint valuePaint;    // 时间文字画笔

    // 尺寸参数
    public int radius;          // 半圆半径
    public int centerX;         // 中心x坐标
    /**
     * Pixels above the arc's top edge, 12dp; the baseline and rotation centre sit at topOffset +
     * radius.
     */
    public int topOffset;       // 顶部偏移量
    public int iconSize;        // 太阳图标尺寸
    public int textGap;         // 水平线两端超出半圆的长度
    public int arcColor;        // 圆弧颜色
    public int textColor;       // 文字颜色
    public float textSize;      // 文字大小

    public Context context;

    // 太阳位置参数
    public float sunAngle = 0;  // 当前太阳角度
    /**
     * Unrotated top-left of the icon, set in onMeasure; the canvas rotation by sunAngle in onDraw
     * moves it along the arc.
     */
    public float iconX;         // 太阳图标X坐标
    public float iconY;         // 太阳图标Y坐标

    // 时间相关
    public String sunriseTime; // 日出时间
    /**
     * End point of the elapsed span; updateTimes caps it at startTime.
     */
    public String endTime;
    /**
     * Hour part of startTime, parsed in updateTimes and read by calculateDuration as an upper
     * bound, so updateTimes must run before any duration is computed.
     */
    public float startHour;
    /**
     * Time at the far end of the arc; onDraw shows it under the right-hand label.
     */
    public String startTime;

    // 资源
    public Bitmap iconBitmap;
    public RectF arcRect = new RectF(); // 半圆弧的矩形区域

    public SunArcView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // 初始化基础参数
        topOffset = dpToPx(context, 12.0f);

        // 加载自定义属性（颜色和尺寸）
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.attributeIds);
        // 读取属性值（开发者在XML中未设置则使用默认值）
        arcColor = typedArray.getColor(
                0,
                Color.parseColor(StringDecoder.decode(new byte[]{},new byte[]{}))
        );
        textColor = typedArray.getColor(
                2,
                Color.parseColor(StringDecoder.decode(new byte[]{},new byte[]{}))
        );
        // getDimension returns pixels, and the 75 fallback is also taken as pixels, not dp; the
        // same holds for the 13 text-size fallback below.
        radius = (int) typedArray.getDimension(
                1,
                75.0f // 默认半径75
        );
        textSize = typedArray.getDimension(
                3,
                13.0f // 默认文字大小13
        );
        typedArray.recycle(); // 回收资源



        // 标签文字画笔（根据自定义颜色和大小）
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(textColor);
        labelPaint.setTextSize(textSize);
        labelPaint.setTextAlign(Paint.Align.CENTER);

        // 时间文字画笔（与标签使用相同的文字大小）
        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},new byte[]{})));
        valuePaint.setTextSize(textSize);
        valuePaint.setTextAlign(Paint.Align.CENTER);

        // 水平线画笔
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setDither(true);
        linePaint.setStrokeWidth(2f);

        linePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},new byte[]{})));

        // 填充色画笔
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},new byte[]{})));
        fillPaint.setStyle(Paint.Style.FILL);

        // 太阳图标画笔
        iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        iconPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},new byte[]{})));
        iconPaint.setStyle(Paint.Style.STROKE);
        iconPaint.setStrokeWidth(3f);

        // 半圆弧画笔（虚线）
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.STROKE);
        // A 28px stroke with 5-on, 20-off dashes draws the arc as a row of short thick ticks.
        arcPaint.setStrokeWidth(28);
        arcPaint.setColor(arcColor);
        PathEffect effect = new DashPathEffect(new float[]{5, 20}, 0);
        arcPaint.setPathEffect(effect);

        // 加载太阳图标
        iconSize = dpToPx(context, 20.0f);
        // Scales the drawable's bitmap to an iconSize square; the cast needs a BitmapDrawable, and
        // any exception is swallowed, leaving iconBitmap unset.
        try {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_location_sun);
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Matrix matrix = new Matrix();
            Bitmap bitmap = bitmapDrawable.getBitmap();
            float scaleX = iconSize / (float) bitmap.getWidth();
            float scaleY = iconSize / (float) bitmap.getHeight();
            matrix.postScale(scaleX, scaleY);
            iconBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (Exception e) {
        }

        // Horizontal overhang of the baseline past each arc end, 10dp.
        textGap = dpToPx(context, 10.0f);
    }


    // 计算时间差（分钟）
    public final float calculateDuration(String start, String end) {
        // Only set true once every check below passes; otherwise the method ends with 0.
        boolean isValid = false;

        // 拆分两个时间
        String[] startParts = start.split(StringDecoder.decode(new byte[]{},new byte[]{}));
        String[] endParts = end.split(StringDecoder.decode(new byte[]{},new byte[]{}));

        // Each string must split into at least two numeric parts, hour then minute; otherwise
        // parsing throws, which updateTimes catches.
        float startHour = Float.parseFloat(startParts[0]);
        float startMinute = Float.parseFloat(startParts[1]);
        float endHour = Float.parseFloat(endParts[0]);
        float endMinute = Float.parseFloat(endParts[1]);

        // 如果开始时间小时数大于结束时间小时数
        if (startHour > endHour) {
            return 0; // 如果开始时间大于结束时间，返回0
        }

        // 如果开始时间小时数等于结束时间小时数，但分钟数不早于结束时间
        if (startHour == endHour && startMinute >= endMinute) {
            return 0; // 如果开始时间大于结束时间，返回0
        }

        // 检查输入是否为空或时间格式不合法
        if (!TextUtils.isEmpty(start)
                && !TextUtils.isEmpty(end)
                && start.contains(StringDecoder.decode(new byte[]{},new byte[]{}))
                && end.contains(StringDecoder.decode(new byte[]{},new byte[]{}))) {

            // 再次拆分两个时间
            String[] startParts2= start.split(StringDecoder.decode(new byte[]{},new byte[]{}));
            String[] endParts2 = end.split(StringDecoder.decode(new byte[]{},new byte[]{}));

            float startHour2 = Float.parseFloat(startParts2[0]);
            float startMinute2 = Float.parseFloat(startParts2[1]);
            float endHour2 = Float.parseFloat(endParts2[0]);
            float endMinute2 = Float.parseFloat(endParts2[1]);

            // 如果开始时间早于日出时间，则判定为不合法
            if (startHour2 < Float.parseFloat(sunriseTime.split(StringDecoder.decode(new byte[]{},new byte[]{}))[0])) {
                return 0; // 如果开始时间早于日出时间，返回0
            }

            // 如果结束时间晚于startTime的小时数，则判定为不合法
            if (endHour2 > this.startHour) {
                return 0; // 如果结束时间晚于startTime的小时数，返回0
            }

            // 如果开始时间小于日出时间，则判定为不合法
            if (startHour2 == Float.parseFloat(sunriseTime.split(StringDecoder.decode(new byte[]{},new byte[]{}))[0])) {
                if (startMinute2 < Float.parseFloat(sunriseTime.split(StringDecoder.decode(new byte[]{},new byte[]{}))[1])) {
                    return 0; // 如果开始时间早于日出时间，返回0
                }
            }

            // Uses the startHour field and startTime string set by updateTimes, so the bounds come
            // from the latest update.
            if (startHour2 == this.startHour) {
                if (endMinute2 > Float.parseFloat(startTime.split(StringDecoder.decode(new byte[]{},new byte[]{}))[1])) {
                    return 0; // 如果结束分钟数大于startTime的分钟数，返回0
                }
            }

            // 如果时间合法，则进一步检查时间范围
            isValid = startHour2 >= 0
                    && endHour2 >= 0
                    && startHour2 <= 23
                    && endHour2 <= 23
                    && startMinute2 >= 0
                    && endMinute2 >= 0
                    && startMinute2 <= 60
                    && endMinute2 <= 60;
        }

        // Adds the minutes left in the start hour, the whole hours between, and the end hour's
        // minutes: 6 h 30 to 18 h 15 gives 30 + 11 * 60 + 15 = 705; within one hour, 6 h 10 to 6 h
        // 40 gives 50 - 60 + 40 = 30.
        if (isValid) {
            // 计算总分钟差并返回（精确到分钟）
            return (60 - startMinute) + (endHour - startHour - 1) * 60 + endMinute;
        }
        return 0;
    }


    // 安全计算比例（避免除以0）
    public final String formatRatio(float total, float part) {
        // A zero total is caught before dividing, because float division would yield infinity or
        // NaN instead of throwing; the caller parses whatever string comes back.
        try {
            if (total == 0) {
                return StringDecoder.decode(new byte[]{},new byte[]{});
            }
            // 使用英文格式确保点号作为小数点
            return new DecimalFormat(StringDecoder.decode(new byte[]{},new byte[]{}), DecimalFormatSymbols.getInstance(Locale.ENGLISH))
                    .format(part / total);
        } catch (Exception e) {
            return StringDecoder.decode(new byte[]{},new byte[]{});
        }
    }


    // 更新太阳位置
    public final void updateTimes(String sunrise, String start, String end) {
        // All steps share one try, so a malformed string abandons the update silently, possibly
        // after some fields above were already assigned.
        try {
            sunriseTime = sunrise;
            startTime = start;
            endTime = end;

            // 如果结束时间不早于开始时间，则结束时间等于开始时间
            String[] endParts = end.split(StringDecoder.decode(new byte[]{},new byte[]{}));
            String[] startParts = start.split(StringDecoder.decode(new byte[]{},new byte[]{}));

            float endHour = Float.parseFloat(endParts[0]);
            float endMinute = Float.parseFloat(endParts[1]);
            startHour = Float.parseFloat(startParts[0]);
            float startMinute = Float.parseFloat(startParts[1]);

            // An end at or after start is replaced by start, so the elapsed duration equals the
            // total at most and the ratio stays within 1; an end of 19 h 10 against a start of 18
            // h 00 becomes the start.
            if (endHour > startHour) {
                endTime = start;
            } else if (endHour == startHour) {
                if (endMinute >= startMinute) {
                    endTime = start;
                }
            }

            // 计算总时长（分钟）
            totalMinutes = calculateDuration(sunriseTime, startTime);

            // 计算已过时长（分钟）
            float elapsedMinutes = calculateDuration(sunriseTime, endTime);

            // 计算各元素位置
            float ratio = Float.parseFloat(formatRatio(totalMinutes, elapsedMinutes));
            // Maps the ratio onto the half circle: 0.5 gives 90 degrees, the arc's top. This local
            // is only the animation target; the field of the same name is not assigned here.
            float sunAngle = 180 * ratio;

            // 使用属性动画更新角度
            ValueAnimator animator = ValueAnimator.ofFloat(0, sunAngle);
            // Animates from 0 to the target over 3000 ms, passing each frame to a
            // SunArcUpdateListener that holds this view.
            animator.setDuration(3000);
            animator.addUpdateListener(new SunArcUpdateListener(this));
            animator.start();
        } catch (Exception e) {
            // 忽略异常
        }
    }

    /**
     * Minutes from sunrise to startTime, set by updateTimes as the ratio's denominator.
     */
    public float totalMinutes;

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制半圆弧（虚线）
        canvas.drawArc(arcRect, 180, 180, false, arcPaint);

        // 绘制水平线
        canvas.drawLine(
                centerX - radius - textGap,
                topOffset + radius,
                centerX + radius + textGap,
                topOffset + radius,
                linePaint
        );

        // 数据处理
        String sunriseTimeV = TextUtils.isEmpty(sunriseTime) ? "" : sunriseTime;
        // The right-hand time shows startTime, the arc's end point, not the capped endTime.
        String endTimeV = TextUtils.isEmpty(startTime) ? "" : startTime;

        // 绘制文字（使用自定义颜色和样式）
        String startLabel = context.getString(R.string.today_sunrise);
        String endLabel = context.getString(R.string.today_sunset);
        // Labels sit 37dp and times 21dp below the baseline, each inset by this gap from the arc's
        // ends toward the centre.
        int gap = dpToPx(context, 8.0f);

        // 水平线左侧文字（日出标签和日出时间）
        canvas.drawText(startLabel, centerX - radius + gap,
                topOffset + radius + dpToPx(context, 37.0f), labelPaint); // 标签
        canvas.drawText(sunriseTimeV, centerX - radius + gap,
                topOffset + radius + dpToPx(context, 21.0f), valuePaint); // 时间

        // 水平线右侧文字
        canvas.drawText(endLabel, centerX + radius - gap,
                topOffset + radius + dpToPx(context, 37.0f), labelPaint); // 标签
        canvas.drawText(endTimeV, centerX + radius - gap,
                topOffset + radius + dpToPx(context, 21.0f), valuePaint); // 时间

        // 绘制旋转的太阳图标
        canvas.save();
        // Rotating about the baseline centre swings the icon, placed at the arc's left end,
        // clockwise over the top by sunAngle degrees; save and restore keep the rotation from
        // affecting later drawing.
        canvas.rotate(sunAngle, centerX, topOffset + radius);
        canvas.drawBitmap(iconBitmap, iconX, iconY, iconPaint);
        canvas.restore();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 计算中心位置
        centerX = getMeasuredWidth() >> 1;

        // 初始化太阳图标位置（图标垂直中心与水平线对齐）
        iconX = centerX - radius - dpToPx(context, 9.0f);
        // Lifts the icon by half its height so its vertical centre lies on the baseline; iconX
        // starts 9dp left of the arc's left end.
        iconY = topOffset + radius - (iconBitmap.getHeight() >> 1);

        // 初始化半圆弧矩形区域
        arcRect.set(
                centerX - radius,
                topOffset,
                centerX + radius,
                topOffset + radius * 2
        );

        // 设置View高度为圆心高度 + 额外空间（显示水平线和文字）
        int totalHeight = topOffset + radius + dpToPx(context, 40.0f); // 40dp作为文字显示区域
        // Keeps the measured width but fixes the height, ignoring the height spec; with the 75px
        // default radius at density 2 this gives 24 + 75 + 80 = 179px.
        setMeasuredDimension(getMeasuredWidth(), totalHeight);
    }

    /**
     * dp转px
     */
    public static int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel: 12dp at density 2.625 gives 31.5 + 0.5 = 32px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
