/*
 * Shows SystemInfo entries in a RecyclerView, one title and value row for each. The caller's list
 * is held by reference and read on every bind. Row taps and long presses are passed to listeners
 * that may be set at any time through the two setters, along with the row's adapter position.
 */
package lync.com.cpuinfo.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import lync.com.cpuinfo.R;
import lync.com.cpuinfo.data.SystemInfo;

public class SystemAdapter extends RecyclerView.Adapter<SystemAdapter.MyViewHolder> {
    private final LayoutInflater inflater;
    /**
     * The constructor always overwrites this empty default with the caller's list. Passing null
     * makes getItemCount throw.
     */
    List<SystemInfo> data = Collections.emptyList();
    OnItemClickListener mItemClickListener;
    OnItemLongClickListener mItemLongClickListener;
    /**
     * Must be set before holders are created, because the inner holder class loads its font
     * through it.
     */
    Context ctx;
    int lastPosition;

    public SystemAdapter(Context context, List<SystemInfo> data) {
        inflater = LayoutInflater.from(context);
        this.data = data;
        this.ctx = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row itself, while parent still provides the
        // layout params.
        View view = inflater.inflate(R.layout.row_system, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder Holder, int position) {
        SystemInfo current = data.get(position);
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

    public void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public void SetOnItemLongClickListener(final OnItemLongClickListener mItemLongClickListener) {
        this.mItemLongClickListener = mItemLongClickListener;
    }

    /**
     * This inner holder class reads the adapter's listener fields when a click happens, so a
     * listener set after rows are built is still used.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        TextView bTitle;
        TextView bValue;

        public MyViewHolder(View itemView) {
            super(itemView);
            bTitle = itemView.findViewById(R.id.System_row_title);
            // Each new holder reads the typeface from assets once for each of its two text views.
            bTitle.setTypeface(Typeface.createFromAsset(ctx.getAssets(), "fonts/Title-Light.ttf"));
            bValue = itemView.findViewById(R.id.System_row_value);
            bValue.setTypeface(Typeface.createFromAsset(ctx.getAssets(), "fonts/Title-Light.ttf"));
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);

        }

        @Override
        public void onClick(View view) {
            if (mItemClickListener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) during removal or
                // before a pending layout, and that value is passed on unchanged.
                mItemClickListener.OnItemClick(view, getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (mItemLongClickListener != null) {
                mItemLongClickListener.OnItemLongClick(v, getAdapterPosition());
            }
            // Returning true always consumes the long press, even without a listener, so onClick
            // does not also fire.
            return true;
        }
    }
}
