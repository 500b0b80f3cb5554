/*
 * Tracks one real-time participant as a remoteUid plus four boolean flags: videoOpened,
 * audioOpened, userInLiveRoom and isMyself. It has only plain accessors, and every flag starts
 * false.
 */
package com.example.vhalllib.bean;

import java.io.Serializable;

public class RtcUser implements Serializable{

    private boolean videoOpened;
    private boolean audioOpened;
    private boolean userInLiveRoom;
    /**
     * Because the field is named isMyself, its accessors are isMyself() and setMyself(boolean).
     */
    private boolean isMyself;
    private String remoteUid;

    public String getRemoteUid() {
        return remoteUid;
    }

    public boolean isAudioOpened() {
        return audioOpened;
    }

    public boolean isMyself() {
        return isMyself;
    }

    public boolean isUserInLiveRoom() {
        return userInLiveRoom;
    }

    public boolean isVideoOpened() {
        return videoOpened;
    }

    public void setAudioOpened(boolean audioOpened) {
        this.audioOpened = audioOpened;
    }

    public void setMyself(boolean myself) {
        isMyself = myself;
    }

    public void setRemoteUid(String remoteUid) {
        this.remoteUid = remoteUid;
    }

    public void setUserInLiveRoom(boolean userInLiveRoom) {
        this.userInLiveRoom = userInLiveRoom;
    }

    public void setVideoOpened(boolean videoOpened) {
        this.videoOpened = videoOpened;
    }
}
