/*
 * Top-level login response parsed by Gson. It bundles the ad slot list, an ad id, the sign-in
 * task, the registration flag, the signed-in user, an OCBean and a share string.
 */
package com.dalvivo.ideiom.data.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginBean {

    /**
     * JSON key ad_l fills the AdBean list and ad_t fills adId; a missing key leaves the field
     * null.
     */
    @SerializedName("ad_l")
    private List<AdBean> ad;//广告配置列表

    @SerializedName("ad_t")
    private String adId;//广告ID

    private ClockBean clock;//签到

    /**
     * Read from this object's own is_reg key, separate from the isReg that LoginUserBean reads
     * from the nested my_user_out object.
     */
    @SerializedName("is_reg")
    private int isReg;//是否是新用户

    @SerializedName("my_user_out")
    private LoginUserBean myUserOut;//简易登录后返回体

    @SerializedName("oc")
    private OCBean oc;

    @SerializedName("share_qr")
    private String shareQr;

    public List<AdBean> getAd() {
        return ad;
    }

    public String getAdId() {
        return adId;
    }

    public ClockBean getClock() {
        return clock;
    }

    public int getIsReg() {
        return isReg;
    }

    public LoginUserBean getMyUserOut() {
        return myUserOut;
    }

    public OCBean getOc() {
        return oc;
    }

    public String getShareQr() {
        return shareQr;
    }

    public void setAd(List<AdBean> ad) {
        this.ad = ad;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setClock(ClockBean clock) {
        this.clock = clock;
    }

    public void setIsReg(int isReg) {
        this.isReg = isReg;
    }

    public void setMyUserOut(LoginUserBean myUserOut) {
        this.myUserOut = myUserOut;
    }

    public void setOc(OCBean oc) {
        this.oc = oc;
    }

    public void setShareQr(String shareQr) {
        this.shareQr = shareQr;
    }
}
