package app.live;

import com.orzangleli.xdanmuku.Model;

/**
 * One gift danmu of the live room: who sent it, their avatar, the text and the gift's picture.
 */
public class DanmuEntity extends Model {
    private String avatar;
    private String nickName;
    private String content;
    private String effectImage;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEffectImage() {
        return effectImage;
    }

    public void setEffectImage(String effectImage) {
        this.effectImage = effectImage;
    }
}
