/*
 * Holds the signed-in user's state as parsed by Gson from the my_user_out object of a login
 * response. This covers the authorization token, profile fields, bind flags, currency counts,
 * several level values, stamina and reset counters with their countdowns, and a nested
 * MainGameLevelInfoBean. Every field is bound to an explicit JSON key, and the class adds no logic
 * beyond getters and setters, so any unit, range or default comes from the server data.
 */
package com.dalvivo.ideiom.data.bean;

import com.google.gson.annotations.SerializedName;

public class LoginUserBean {

    /**
     * Kept as a plain String; nothing in this class validates it or tracks when it expires.
     */
    @SerializedName("authorization_token")
    private String authorizationToken;//token 用来用户验证的

    @SerializedName("avatar")
    private String avatar;//头像

    /**
     * The three bind flags are booleans, unlike the int isReg flag, so the JSON must send true or
     * false for them; their getters follow the isX naming.
     */
    @SerializedName("bind_invite")
    private boolean bindInvite;//是否绑定了邀请码

    @SerializedName("bind_mobile")
    private boolean bindMobile;//是否绑定手机号

    @SerializedName("bind_wechat")
    private boolean bindWechat;//是否绑定微信

    /**
     * Coin, points and withdrawChip are whole-number ints, while inviteReward below is a float, so
     * only it can hold fractional amounts.
     */
    @SerializedName("coin")
    private int coin;//当前累计金币

    /**
     * This countdown and the mt and re countdowns are plain ints with no unit stated in this
     * class, and nothing here decrements them.
     */
    @SerializedName("countdown")
    private int countdown;//体力恢复时间

    @SerializedName("id")
    private int id;

    @SerializedName("identity")
    private int identity;

    @SerializedName("invite_code")
    private String inviteCode;//邀请码

    @SerializedName("invite_reward")
    private float inviteReward;//邀请未提红包金币

    /**
     * Same is_reg key as on LoginBean but read from the nested user object, so the two values are
     * parsed independently.
     */
    @SerializedName("is_reg")
    private int isReg;//是否是新用户

    /**
     * The JSON key max_chapter lands in a field named level, and getLevel returns it.
     */
    @SerializedName("max_chapter")
    private int level;//最高关卡

    /**
     * levelHouse, levelRole and levelTree are three separate int values, each from its own level_
     * key.
     */
    @SerializedName("level_house")
    private int levelHouse;

    @SerializedName("level_role")
    private int levelRole;

    @SerializedName("level_tree")
    private int levelTree;

    /**
     * need_up fills a MainGameLevelInfoBean, which is Parcelable, so this nested part alone can be
     * passed between components; the enclosing class itself is not Parcelable.
     */
    @SerializedName("need_up")
    private MainGameLevelInfoBean levelUpInfo;

    /**
     * Each remaining count is paired with its countdown field: mtCount with mtCountdown and
     * reCount with reCountdown.
     */
    @SerializedName("mt_count")
    private int mtCount;//合成剩余重置次数

    @SerializedName("mt_countdown")
    private int mtCountdown;//合成重置倒计时

    @SerializedName("nickname")
    private String nickname;//昵称

    @SerializedName("points")
    private int points;//红包积分

    @SerializedName("re_count")
    private int reCount;//刷新剩余重置次数

    @SerializedName("re_countdown")
    private int reCountdown;//刷新重置倒计时

    @SerializedName("sex")
    private int sex;//性别

    @SerializedName("vit")
    private int vit;//体力

    @SerializedName("vit_count")
    private int vitCount;//体力购买次数

    @SerializedName("withdraw_chip")
    private int withdrawChip;//红包碎片

    /**
     * Getters and setters only copy the field values; setting a field here does not send anything
     * back to the server.
     */
    public String getAuthorizationToken() {
        return authorizationToken;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getCoin() {
        return coin;
    }

    public int getCountdown() {
        return countdown;
    }

    public int getId() {
        return id;
    }

    public int getIdentity() {
        return identity;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public float getInviteReward() {
        return inviteReward;
    }

    public int getIsReg() {
        return isReg;
    }

    public int getLevel() {
        return level;
    }

    public int getLevelHouse() {
        return levelHouse;
    }

    public int getLevelRole() {
        return levelRole;
    }

    public int getLevelTree() {
        return levelTree;
    }

    public MainGameLevelInfoBean getLevelUpInfo() {
        return levelUpInfo;
    }

    public int getMtCount() {
        return mtCount;
    }

    public int getMtCountdown() {
        return mtCountdown;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPoints() {
        return points;
    }

    public int getReCount() {
        return reCount;
    }

    public int getReCountdown() {
        return reCountdown;
    }

    public int getSex() {
        return sex;
    }

    public int getVit() {
        return vit;
    }

    public int getVitCount() {
        return vitCount;
    }

    public int getWithdrawChip() {
        return withdrawChip;
    }

    public boolean isBindInvite() {
        return bindInvite;
    }

    public boolean isBindMobile() {
        return bindMobile;
    }

    public boolean isBindWechat() {
        return bindWechat;
    }

    public void setAuthorizationToken(String authorizationToken) {
        this.authorizationToken = authorizationToken;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBindInvite(boolean bindInvite) {
        this.bindInvite = bindInvite;
    }

    public void setBindMobile(boolean bindMobile) {
        this.bindMobile = bindMobile;
    }

    public void setBindWechat(boolean bindWechat) {
        this.bindWechat = bindWechat;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setInviteReward(float inviteReward) {
        this.inviteReward = inviteReward;
    }

    public void setIsReg(int isReg) {
        this.isReg = isReg;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelHouse(int levelHouse) {
        this.levelHouse = levelHouse;
    }

    public void setLevelRole(int levelRole) {
        this.levelRole = levelRole;
    }

    public void setLevelTree(int levelTree) {
        this.levelTree = levelTree;
    }

    public void setLevelUpInfo(MainGameLevelInfoBean levelUpInfo) {
        this.levelUpInfo = levelUpInfo;
    }

    public void setMtCount(int mtCount) {
        this.mtCount = mtCount;
    }

    public void setMtCountdown(int mtCountdown) {
        this.mtCountdown = mtCountdown;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setReCount(int reCount) {
        this.reCount = reCount;
    }

    public void setReCountdown(int reCountdown) {
        this.reCountdown = reCountdown;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setVit(int vit) {
        this.vit = vit;
    }

    public void setVitCount(int vitCount) {
        this.vitCount = vitCount;
    }

    public void setWithdrawChip(int withdrawChip) {
        this.withdrawChip = withdrawChip;
    }
}
