/*
 * Shows a list of MyListInfo entries in a RecyclerView, one title and value row per entry. The
 * list given to the constructor is kept by reference and read again on every bind, so each row
 * shows the entry at its position at that moment. Taps and long presses on a row go to optional
 * listeners that are registered through the two setters, together with the row's adapter position.
 */
package lync.com.cpuinfo.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import lync.com.cpuinfo.R;
import lync.com.cpuinfo.data.MyListInfo;

public class BatteryInfoAdapter extends RecyclerView.Adapter<BatteryInfoAdapter.MyViewHolder> {
    private final LayoutInflater inflater;
    /**
     * Starts as an empty list, but the constructor always replaces it with the caller's list as
     * given. A null argument makes getItemCount throw.
     */
    List<MyListInfo> data = Collections.emptyList();
    OnItemClickListener mItemClickListener;
    OnItemLongClickListener mItemLongClickListener;
    /**
     * The inner holder class reads this to load the font from assets. It must be set before any
     * holder is built, and the constructor does that.
     */
    Context ctx;
    int lastPosition;

    public BatteryInfoAdapter(Context context, List<MyListInfo> data) {
        inflater = LayoutInflater.from(context);
        this.data = data;
        this.ctx = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves the row unattached, since RecyclerView adds it itself; parent still
        // supplies the layout params.
        View view = inflater.inflate(R.layout.row_batteryinfo, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder Holder, int position) {
        MyListInfo current = data.get(position);
        Holder.bTitle.setText(current.bTitle);
        Holder.bValue.setText(current.bValue);
    }

    private void setAnimation(View viewToAnimate, int position) {
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(500);
        viewToAnimate.startAnimation(anim);
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnItemClickListener {
        void OnItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void OnItemLongClick(View view, int position);
    }

    public void SetOnItemClickListener(final BatteryInfoAdapter.OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public void SetOnItemLongClickListener(final BatteryInfoAdapter.OnItemLongClickListener mItemLongClickListener) {
        this.mItemLongClickListener = mItemLongClickListener;
    }

    /**
     * This is an inner class, not a static one, so each holder reads the adapter's ctx. It reads
     * the listener fields at click time, which means a listener set after rows exist still takes
     * effect.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        TextView bTitle;
        TextView bValue;
        ImageView articleImg;
        Typeface font;

        public MyViewHolder(View itemView) {
            super(itemView);
            bTitle = itemView.findViewById(R.id.Battery_row_title);
            // Each new holder loads the typeface from assets again, once for each of its two text
            // views.
            bTitle.setTypeface(Typeface.createFromAsset(ctx.getAssets(), "fonts/Title-Light.ttf"));
            bValue = itemView.findViewById(R.id.Battery_row_value);
            bValue.setTypeface(Typeface.createFromAsset(ctx.getAssets(), "fonts/Title-Light.ttf"));
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mItemClickListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is being
                // removed or a layout is pending, so the listener can receive -1.
                mItemClickListener.OnItemClick(view, getAdapterPosition());
            }

        }

        @Override
        public boolean onLongClick(View v) {
            if (mItemLongClickListener != null) {
                mItemLongClickListener.OnItemLongClick(v, getAdapterPosition());
            }
            // Returning true consumes the long press even when no listener is set, so the same
            // gesture does not also fire onClick.
            return true;
        }
    }
}
