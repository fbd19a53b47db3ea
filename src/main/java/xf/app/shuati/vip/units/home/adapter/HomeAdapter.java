/*
 * Shows the home blocks from an array of block keys. A position whose key is "wrong" gets the
 * wrong-question layout and is filled by Wrong.setUI with that key's entry from the config. Any
 * other key gets an empty placeholder view. The config starts as an empty object and is replaced
 * by setKey, so a row bound before setKey finds no entry for its key.
 */
package xf.app.shuati.vip.units.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import xf.app.shuati.vip.R;
import xf.app.shuati.vip.container.MainPage;
import xf.app.shuati.vip.units.home.blocks.Wrong;
import xf.app.shuati.vip.units.home.viewholder.HomeHolder;
import xf.app.shuati.vip.utils.JsonUtil;

/**
 * The home page's blocks: one row per key of the block list, drawn from its config.
 */
public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The view-type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    private static final int TYPE_OTHER = 0, TYPE_WRONG = 1;

    private final MainPage activity;
    private final JSONArray blockArray;
    private JSONObject blocksConfig = new JSONObject();

    public HomeAdapter(MainPage activity, JSONArray blockArray) {
        this.activity = activity;
        this.blockArray = blockArray;
    }

    /** root: the blocks' config, by block key. */
    public void setKey(String unitKey, String root, RecyclerView recyclerView) {
        // Only root is used; unitKey and recyclerView are ignored. No notify call is made here, so
        // rows already bound keep their old config until they are bound again.
        blocksConfig = JsonUtil.toJSONObject(root);
    }

    @Override
    public int getItemViewType(int position) {
        // The comparison starts from the literal, so a null key simply falls to TYPE_OTHER.
        return "wrong".equals(blockArray.getString(position)) ? TYPE_WRONG : TYPE_OTHER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_WRONG) {
            return new HomeHolder.WrongsViewHolder(
                    LayoutInflater.from(activity).inflate(R.layout.item_home_wrong, parent, false));
        }
        // A block this page can't draw takes no room.
        return new RecyclerView.ViewHolder(new View(activity)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Placeholder holders fail this check, so nothing is bound to them.
        if (holder instanceof HomeHolder.WrongsViewHolder) {
            Wrong.setUI((HomeHolder.WrongsViewHolder) holder, activity,
                    blocksConfig.getJSONObject(blockArray.getString(position)));
        }
    }

    @Override
    public int getItemCount() {
        return blockArray.size();
    }
}
