/*
 * Shows the exam groups in a horizontal list and the subjects and extend fields in two expandable
 * lists, all built from one server payload in onConstructUnitData. doBusiness and reload fetch
 * that payload. Each choice (a group, a subject row or an extend option) goes through choose,
 * which posts it and feeds the reply's data back into onConstructUnitData, so the page is rebuilt
 * from every reply. The subjects and extend lists are shared between the adapters and onClick,
 * which looks rows up by adapter position.
 */
package xf.app.shuati.vip.units.user_subject.page;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import cn.net.liantigou.pdu.api.Api;
import cn.net.liantigou.pdu.api.ApiCallBack;
import xf.app.shuati.vip.R;
import xf.app.shuati.vip.model.SubjectBean;
import xf.app.shuati.vip.pdu.widget.Alert;
import xf.app.shuati.vip.ui.base.BaseActivity;
import xf.app.shuati.vip.units.user_subject.adapter.SubjectAdapter;
import xf.app.shuati.vip.units.user_subject.adapter.SubjectExtendAdapter;
import xf.app.shuati.vip.units.user_subject.adapter.SubjectGroupAdapter;
import xf.app.shuati.vip.units.user_subject.model.SubjectExtendLevel0Item;
import xf.app.shuati.vip.units.user_subject.model.SubjectExtendLevel0Item.SubjectExtendBean;
import xf.app.shuati.vip.units.user_subject.model.SubjectExtendLevel1Item;
import xf.app.shuati.vip.units.user_subject.model.SubjectGroupModel;
import xf.app.shuati.vip.units.user_subject.model.SubjectLevel0Item;
import xf.app.shuati.vip.units.user_subject.model.SubjectLevel1Item;
import xf.app.shuati.vip.utils.JsonUtil;

/**
 * Choosing the subject: the groups, the subjects of the user's group and the extend fields, from the
 * server. A choice goes to the server, whose reply is the page's data again with the choice marked.
 */
public class UserSubjectActivity extends BaseActivity implements RecyclerArrayAdapter.OnItemClickListener,
        RecyclerView.OnChildAttachStateChangeListener, View.OnClickListener {
    /**
     * Kept so the attach and click handlers can tell which list a row belongs to by comparing its
     * parent.
     */
    private RecyclerView rvSubject, rvExtend;
    private SubjectGroupAdapter groupAdapter;
    private SubjectAdapter subjectAdapter;
    private SubjectExtendAdapter extendAdapter;
    /**
     * Rows in display order, expanded children included; onClick indexes them by adapter position,
     * so each must be the very list its adapter holds.
     */
    private List<MultiItemEntity> subjects = new ArrayList<>(), extend = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_user_subject;
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        RecyclerView rvGroup = contentView.findViewById(R.id.rv_group);
        rvSubject = contentView.findViewById(R.id.rv_subject);
        rvExtend = contentView.findViewById(R.id.rv_extend);
        rvGroup.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvSubject.setLayoutManager(new LinearLayoutManager(this));
        rvExtend.setLayoutManager(new LinearLayoutManager(this));
        groupAdapter = new SubjectGroupAdapter(this);
        // Group chips report taps through this adapter's item-click listener, which lands in
        // onItemClick.
        groupAdapter.setOnItemClickListener(this);
        subjectAdapter = new SubjectAdapter(subjects);
        extendAdapter = new SubjectExtendAdapter(extend);
        extendAdapter.setActivity(this);
        rvGroup.setAdapter(groupAdapter);
        rvSubject.setAdapter(subjectAdapter);
        rvExtend.setAdapter(extendAdapter);
        // The quick adapters have no item click: the rows that choose get this page as listener.
        rvSubject.addOnChildAttachStateChangeListener(this);
        rvExtend.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void doBusiness() {
        // Both the first load and reload ask the server; reload ignores its content argument.
        constructUnitData(SERVER);
    }

    @Override
    public void reload(String content) {
        constructUnitData(SERVER);
    }

    @Override
    public void onConstructUnitData(String content, boolean fromRemote, String error) {
        // An empty error means success: choose passes "" when the reply's s flag is set. On error
        // the current lists stay as they were.
        if (!error.isEmpty()) {
            Alert.open(error);
            return;
        }
        JSONObject object = JsonUtil.toJSONObject(content);
        // Cleared first so chips don't pile up across replies; every group's children are
        // flattened into one row list, e.g. groups of 3 and 2 children give 5 chips.
        groupAdapter.clear();
        for (SubjectGroupModel.SubjectgroupBean group : object.toJavaObject(SubjectGroupModel.class).subjectgroup) {
            groupAdapter.addAll(group.child);
        }
        // New lists each time: the adapters keep them and expanding changes them.
        subjects = new ArrayList<>();
        for (SubjectBean subject : object.getJSONArray("subjects").toJavaList(SubjectBean.class)) {
            SubjectLevel0Item lv0 = new SubjectLevel0Item(subject);
            // A subject without children gets no addSubItem call, so onClick finds getSubItems()
            // null and treats a tap as choosing that subject instead of expanding it.
            for (int i = 0; subject.child != null && i < subject.child.size(); i++) {
                lv0.addSubItem(new SubjectLevel1Item(subject.child.get(i)));
            }
            subjects.add(lv0);
        }
        // The rows are all new objects, so every subject starts collapsed after each reply.
        subjectAdapter.setNewData(subjects);
        extend = new ArrayList<>();
        for (SubjectExtendBean field : object.getJSONArray("extend").toJavaList(SubjectExtendBean.class)) {
            SubjectExtendLevel0Item lv0 = new SubjectExtendLevel0Item(field);
            for (SubjectExtendBean.OptionsBean option : field.options) {
                // Each option row carries its field's key, so choose can send {fieldKey:
                // optionKey}.
                lv0.addSubItem(new SubjectExtendLevel1Item(field.key, option));
            }
            extend.add(lv0);
        }
        extendAdapter.setNewData(extend);
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        // A field of the extend list opens by its adapter's own listener; its options choose here.
        RecyclerView parent = (RecyclerView) view.getParent();
        // Rows are recycled, so the listener is set again on every attach; in the subject list
        // every row, parent or child, takes taps here.
        if (parent == rvSubject || parent.getChildViewHolder(view).getItemViewType() == SubjectExtendAdapter.TYPE_LEVEL_1) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
    }

    @Override
    public void onItemClick(int position) {
        // A chip sends action "group" with {"key": groupKey}.
        choose("group", "key", groupAdapter.getItem(position).key);
    }

    @Override
    public void onClick(View v) {
        // Position within the row's own RecyclerView: with subject A expanded to a1 and a2, then
        // B, the positions are A 0, a1 1, a2 2, B 3; a tap at 3 gives B.
        int pos = ((RecyclerView) v.getParent()).getChildAdapterPosition(v);
        MultiItemEntity item = (v.getParent() == rvExtend ? extend : subjects).get(pos);
        if (item instanceof SubjectExtendLevel1Item) {
            choose("extend", ((SubjectExtendLevel1Item) item).field, ((SubjectExtendLevel1Item) item).optionsBean.key);
        } else if (item instanceof SubjectLevel1Item) {
            choose("subject", "key", ((SubjectLevel1Item) item).childSubjectBean.key);
        } else if (((SubjectLevel0Item) item).getSubItems() == null) {
            choose("subject", "key", ((SubjectLevel0Item) item).subjectBean.key);
        } else if (((SubjectLevel0Item) item).isExpanded()) {
            // Expanding inserts the children into subjects right after pos; collapsing removes
            // them, which shifts the later positions.
            subjectAdapter.collapse(pos, false);
        } else {
            subjectAdapter.expand(pos, false);
        }
    }

    /** Sends the choice {name: key} to the server, and shows the page data of its reply. */
    private void choose(String action, String name, String key) {
        // One key per request: a field keyed "area" with option "x" gives the request body
        // {"area":"x"}.
        JSONObject param = new JSONObject();
        param.put(name, key);
        new Api(unit.unitKey, action, param.toJSONString(), new ApiCallBack() {
            @Override
            public void onResponse(String body, boolean fromCache) {
                // The reply's rt object holds the success flag s and the page data d; on failure
                // the message at d.msg becomes the error.
                JSONObject rt = JsonUtil.toJSONObject(body).getJSONObject("rt");
                onConstructUnitData(JsonUtil.getJsonData(rt, "d"), true, rt.getBooleanValue("s") ? "" : JsonUtil.getJsonData(rt, "d.msg"));
            }

            @Override
            public void onError(String failed_result) {
                // Empty content with the failure text makes onConstructUnitData alert and return
                // before parsing.
                onConstructUnitData("", true, failed_result);
            }
        }, this).request();
    }
}
