package app.core.util;

import com.dalvivo.ideiom.R;

import com.blankj.utilcode.util.StringUtils;

import java.text.DecimalFormat;

/**
 * 积分格式化工具类
 *
 * 提供积分数值的格式化功能
 */
public class ScoreFormatter {

    /**
     * 将整数分数格式化为万为单位的字符串
     *
     * @param score 原始分数（个位）
     * @return 格式化后的字符串（保留一位小数，如1.5）
     */
    public static String formatTenThousands(int score){
        DecimalFormat df = new DecimalFormat("0.0");
        float res = score / 10000f;
        return df.format(res);
    }

    /**
     * 格式化体力显示
     *
     * @param vitality 当前体力值
     * @return 格式化后的体力值字符串
     */
    public static String formatVitality(int vitality){
        return String.format(StringUtils.getString(R.string.vit), vitality, 10);
    }
}
