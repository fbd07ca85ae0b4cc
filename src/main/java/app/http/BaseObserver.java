/*
 * RxJava subscriber that unwraps BaseResponse envelopes: each onNext or onError first calls
 * hideLoading and then reports to either onSuccess or onFailure. Codes "200" and "0" count as
 * success; any other code, null included, goes to onFailure with the response's msg.
 */
package app.http;

import com.dalvivo.ideiom.data.bean.BaseResponse;

import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

public abstract class BaseObserver<M> extends DisposableSubscriber<BaseResponse<M>> {

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(BaseResponse<M> t) {
        hideLoading();
        String code = t.getCode();
        if (!"200".equals(code) && !"0".equals(code)) {
            onFailure(t.getCode(), t.getMsg());
        } else {
            onSuccess(t.getData());
        }
    }

    public abstract void onFailure(String errorCode, String msg);

    public abstract void onSuccess(M data);

    public abstract void hideLoading();

    @Override
    public void onError(Throwable e) {
        hideLoading();
        ApiErrorHandler.ApiException apiException = ApiErrorHandler.handleError(e);
        onFailure(String.valueOf(apiException.code), apiException.message);
    }
}
