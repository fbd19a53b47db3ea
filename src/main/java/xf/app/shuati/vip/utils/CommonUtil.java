package xf.app.shuati.vip.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;

import cn.net.liantigou.pdu.Pdu;
import xf.app.shuati.vip.model.NoteChapterBean;
import xf.app.shuati.vip.model.SubjectBean;

public class CommonUtil {

    /** Loads the image into the view, drawn in the given colour. */
    public static void bindImgWithColor(String url, int color, ImageView iv) {
        Glide.with(iv.getContext()).load(url).into(iv);
        iv.setColorFilter(color);
    }

    /** The user's subject, null when none is chosen. */
    public static SubjectBean getSubject() {
        String subject = Pdu.dp.get("p.user.setting.subject");
        return subject.isEmpty() ? null : JSON.parseObject(subject, SubjectBean.class);
    }

    /** The user's note of that key (wrong and consolidated counts), null when there is none. */
    public static NoteChapterBean getNoteChapterBean(String key) {
        String note = Pdu.dp.get("p.note." + key);
        return note.isEmpty() ? null : JSON.parseObject(note, NoteChapterBean.class);
    }

    /** Shows or hides a list row; a hidden row takes no room. */
    public static void setRvVisibility(boolean visible, View v) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.width = visible ? ViewGroup.LayoutParams.MATCH_PARENT : 0;
        params.height = visible ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        v.setLayoutParams(params);
        v.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
