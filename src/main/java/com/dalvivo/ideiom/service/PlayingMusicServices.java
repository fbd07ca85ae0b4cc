/*
 * Plays a bundled raw audio track from a started service, driven by the integer "type" extra of
 * each start intent: 1 plays or resumes, 2 pauses and 3 stops. The isStopped flag decides whether
 * a play request builds a new player from the track or resumes the current one. When the track
 * ends, the completion listener broadcasts an intent with the action "com.complete". Binding is
 * not supported.
 */
package com.dalvivo.ideiom.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.dalvivo.ideiom.R;

//播放音乐的类
public class PlayingMusicServices extends Service {
    /**
     * Created in onCreate, then released and replaced by a fresh player on every play request
     * made while stopped; released when the service is destroyed.
     */
    private MediaPlayer player;
    /**
     * Starts true so that the first play request builds a player. It is set false after a play and
     * back to true only by a stop request, because a stopped MediaPlayer cannot be started again
     * without being prepared.
     */
    private boolean isStopped = true;
    //播放完毕发送广播
    private final MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            Intent intent=new Intent();
            intent.setAction("com.complete");
            sendBroadcast(intent);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        //初始化音乐资源
        if (player==null){
            player=new MediaPlayer();
            player.setOnCompletionListener(completionListener);

        }
    }
    @Override
    public void onDestroy() {
        if (player!=null){
            player.release();
            player=null;
        }
        super.onDestroy();
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A missing type extra yields -1, which matches no case, so the command does nothing.
        switch (intent.getIntExtra("type",-1)){
            //播放音乐
            case 1:
                //停止的情况
                if (isStopped) {
                    player.release();
                    //创建歌曲
                    player=MediaPlayer.create(this,R.raw.bgm2);
                    // The listener is attached again because the player returned by create is a
                    // new object without it.
                    player.setOnCompletionListener(completionListener);
                    player.start();
                    player.setLooping(false);
                    isStopped =false;
                }else {
                    //继续音乐
                    if (player!=null){
                        player.start();
                    }
                }
                break;
            //暂停音乐
            case 2:
                if (null!=player&&player.isPlaying()){
                    player.pause();
                }
                break;
            //停止音乐
            case 3:
                if (null!=player){
                    player.stop();
                    isStopped =true;
                }
                break;

        }
        // START_NOT_STICKY means the system does not recreate the service after killing it until
        // another start request arrives.
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service is used only through start
        // requests.
        return null;
    }
}
