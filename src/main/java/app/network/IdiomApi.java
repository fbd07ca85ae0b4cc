/*
 * Describes the server endpoints as a Retrofit interface. Every call is a POST whose reply is
 * decoded into a BaseResponse wrapping the given type and returned as a Flowable, which sends its
 * request when subscribed. Methods with parameters are form-encoded, each @Field becoming one
 * name=value pair, and the paged list endpoints take page and page_size. Paths start with a slash,
 * so they resolve from the root of the base URL's host.
 */
package app.network;

import com.dalvivo.ideiom.data.bean.BaseResponse;
import com.dalvivo.ideiom.data.bean.ClockBean;
import com.dalvivo.ideiom.data.bean.DrawBean;
import com.dalvivo.ideiom.data.bean.DrawSelectionBean;
import com.dalvivo.ideiom.data.bean.GamePromptBean;
import com.dalvivo.ideiom.data.bean.InviteRewardBean;
import com.dalvivo.ideiom.data.bean.InviteUserInfoBean;
import com.dalvivo.ideiom.data.bean.LoginBean;
import com.dalvivo.ideiom.data.bean.LoginUserBean;
import com.dalvivo.ideiom.data.bean.MainGameLevelBean;
import com.dalvivo.ideiom.data.bean.MainGameResultBean;
import com.dalvivo.ideiom.data.bean.RankBean;
import com.dalvivo.ideiom.data.bean.RewardBean;
import com.dalvivo.ideiom.data.bean.TaskBean;
import com.dalvivo.ideiom.data.bean.WalletRecordBean;
import com.dalvivo.ideiom.data.bean.WithdrawalOptionBean;
import com.dalvivo.ideiom.data.bean.WithdrawalRecordBean;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IdiomApi{

    //--- common ----
    @POST("/api/v1/user/login")
    Flowable<BaseResponse<LoginBean>> login();

    /**
     * The argument travels as the form field code; like the other bind calls, the reply's data is
     * a plain string.
     */
    @POST("/api/v1/user/bind/wx")
    @FormUrlEncoded
    Flowable<BaseResponse<String>> bindWechat(@Field("code") String fieldCode);

    @POST("/api/v1/user/bind/send_sms")
    @FormUrlEncoded
    Flowable<BaseResponse<String>> sendSmsCode(@Field("mobile") String mobile);

    /**
     * mobile and pwd go in one form body; a null argument is left out of the form rather than sent
     * empty.
     */
    @POST("/api/v1/user/bind/mobile")
    @FormUrlEncoded
    Flowable<BaseResponse<String>> bindMobile(@Field("mobile") String fieldMobile,
                                              @Field("pwd") String fieldPwd);

    @POST("/api/v1/user/bind/invite")
    @FormUrlEncoded
    Flowable<BaseResponse<String>> bindInvite(@Field("invite_code") String inviteCode);


    //--- index ----
    @POST("/api/v1/play/rank")
    @FormUrlEncoded
    Flowable<BaseResponse<List<RankBean>>> getRank(@Field("type") int type);

    /**
     * Retrofit form-encodes the content text, so characters such as spaces or & are escaped, not
     * sent raw.
     */
    @POST("/api/v1/sys/feedback")
    @FormUrlEncoded
    Flowable<BaseResponse<String>> sendFeedback(@Field("content") String content);

    /**
     * Both ints are written into the form as decimal text; for example, attr 2 and location 5
     * become attr=2&location=5.
     */
    @POST("/api/v1/sys/report")
    @FormUrlEncoded
    Flowable<BaseResponse<String>> reportEvent(@Field("attr") int attr, @Field("location") int location);

    //--- my ---- 我的
    @POST("/api/v1/user/my")
    Flowable<BaseResponse<LoginUserBean>> getMyUser();

    @POST("/api/v1/task/daily")
    Flowable<BaseResponse<List<TaskBean>>> getDailyTasks();

    @POST("/api/v1/task/achievement")
    Flowable<BaseResponse<List<TaskBean>>> getAchievements();


    //--- play ---- 游戏动作
    @POST("/api/v1/play/red_envelope")
    @FormUrlEncoded
    Flowable<BaseResponse<RewardBean>> claimRedEnvelope(@Field("location") int location);

    /**
     * Like the other methods without fields, this has no form of its own, so SignInterceptor
     * replaces its empty body with a form holding only the shared fields.
     */
    @POST("/api/v1/play/next")
    Flowable<BaseResponse<MainGameLevelBean>> getNextLevel();

    @POST("/api/v1/play/over")
    Flowable<BaseResponse<MainGameResultBean>> finishGame();

    @POST("/api/v1/play/prompt")
    Flowable<BaseResponse<GamePromptBean>> getGamePrompt();

    @POST("/api/v1/play/withdraw_chip")
    Flowable<BaseResponse<RewardBean>> withdrawChip();

    @POST("/api/v1/user/level/up")
    Flowable<BaseResponse<RewardBean>> levelUp();


    //--- play ---- 签到
    @POST("/api/v1/user/clock_list")
    Flowable<BaseResponse<ClockBean>> getClockList();

    @POST("/api/v1/user/clock")
    Flowable<BaseResponse<RewardBean>> clock();


    //--- play ---- 转盘
    @POST("/api/v1/play/wheel_list")
    Flowable<BaseResponse<List<DrawBean>>> getWheelList();

    /**
     * step_num is the only field of its own, and the reply's data is one DrawSelectionBean.
     */
    @POST("/api/v1/play/wheel")
    @FormUrlEncoded
    Flowable<BaseResponse<DrawSelectionBean>> spinWheel(@Field("step_num") int stepNum);


    //--- task ---
    @POST("/api/v1/task/reward")
    @FormUrlEncoded
    Flowable<BaseResponse<RewardBean>> claimTaskReward(@Field("task_process_id") long taskProcessId);


    //--- invite ---- 邀请
    @POST("/api/v1/user/invite_reward_list")
    @FormUrlEncoded
    Flowable<BaseResponse<List<InviteRewardBean>>> getInviteRewardList(@Field("page") int page, @Field("page_size") int pageSize);

    @POST("/api/v1/invite/user/no_act")
    Flowable<BaseResponse<List<InviteUserInfoBean>>> getUninvitedUsers();

    @POST("/api/v1/invite/user/act")
    Flowable<BaseResponse<List<InviteUserInfoBean>>> getActiveInvitedUsers();


    //--- withdraw ---- 提现
    @POST("/api/v1/user/reward_list")
    @FormUrlEncoded
    Flowable<BaseResponse<List<WalletRecordBean>>> getRewardList(@Field("page") int page, @Field("page_size") int pageSize);

    @POST("/api/v1/withdraw/money")
    Flowable<BaseResponse<List<WithdrawalOptionBean>>> getWithdrawalOptions();

    @POST("/api/v1/withdraw/order_list")
    Flowable<BaseResponse<List<WithdrawalRecordBean>>> getWithdrawalRecords();

    /**
     * The int id is the only form field of its own; SignInterceptor adds the shared fields and the
     * signature on the way out.
     */
    @POST("/api/v1/withdraw/submit")
    @FormUrlEncoded
    Flowable<BaseResponse<String>> submitWithdrawal(@Field("id") int id);


    //---- ad ----
    @POST("/api/v1/sys/ad_report")
    @FormUrlEncoded
    Flowable<BaseResponse<String>> reportAd(@Field("attr") int attr, @Field("location") int location, @Field("type") int type);
}
