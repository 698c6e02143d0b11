/*
 * Displays memory details in a RecyclerView that mixes title rows and title and value rows. Each
 * entry's type decides the layout: getItemViewType reports it, onCreateViewHolder inflates it, and
 * the holder stores it. onBindViewHolder then branches on the stored type, setting contentTitle
 * alone for a title row and both texts for a content row.
 */
package lync.com.cpuinfo.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import lync.com.cpuinfo.R;
import lync.com.cpuinfo.data.AppConstant;
import lync.com.cpuinfo.data.MemoryInfo;

/**
 * Two row types, taken from MemoryInfo.type: FIRST_ROW is a section title, and OTHER_ROW is
 * a title and value pair. Any other type gets no layout.
 */
public class MemoryAdapter extends RecyclerView.Adapter<MemoryAdapter.MultipleRowViewHolder> {

    private LayoutInflater inflater = null;
    private List<MemoryInfo> MemoryList;
    Context ctx;

    public MemoryAdapter(Context context, List<MemoryInfo> multipleRowModelList) {
        this.MemoryList = multipleRowModelList;
        this.inflater = LayoutInflater.from(context);
        this.ctx = context;
    }

    @Override
    public MultipleRowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;

        // Entries whose type is neither FIRST_ROW nor OTHER_ROW leave v null, and the base
        // ViewHolder constructor rejects a null view. The list must hold only these two types.
        if (viewType == AppConstant.FIRST_ROW) {
            v = inflater.inflate(R.layout.row_mem_title, parent, false);
        } else if (viewType == AppConstant.OTHER_ROW) {
            v = inflater.inflate(R.layout.row_mem_content, parent, false);
        }
        return new MultipleRowViewHolder(v, viewType);
    }

    @Override
    public void onBindViewHolder(MultipleRowViewHolder holder, int position) {
        // The branch trusts the holder's type to match the entry's type. RecyclerView ensures this
        // because it recycles a holder only for items of the same view type.
        if (holder.Viewtype == AppConstant.FIRST_ROW) {
            holder.titleValue.setText(MemoryList.get(position).contentTitle);
        } else if (holder.Viewtype == AppConstant.OTHER_ROW) {
            holder.contentTitle.setText(MemoryList.get(position).contentTitle);
            holder.contentValue.setText(MemoryList.get(position).contentValue);
        }

    }

    @Override
    public int getItemCount() {
        // With a null list the adapter shows no rows and never calls get on it.
        return (MemoryList != null && MemoryList.size() > 0) ? MemoryList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A null element falls back to the base class type, which is FIRST_ROW.
        MemoryInfo multipleRowModel = MemoryList.get(position);
        return multipleRowModel != null ? multipleRowModel.type : super.getItemViewType(position);
    }

    public class MultipleRowViewHolder extends RecyclerView.ViewHolder {

        public TextView titleValue;
        public TextView contentTitle;
        public TextView contentValue;
        private int Viewtype;

        public MultipleRowViewHolder(View v, int viewtype) {
            super(v);
            this.Viewtype = viewtype;
            // Only the views of this type are found and styled. Those of the other type stay null
            // for this holder.
            if (viewtype == AppConstant.FIRST_ROW) {
                this.titleValue = v.findViewById(R.id.Mem_title_text);
                // Each text view of each newly created holder triggers a fresh read of the font
                // asset.
                titleValue.setTypeface(Typeface.createFromAsset(ctx.getAssets(), "fonts/Title-Light.ttf"));
            } else if (viewtype == AppConstant.OTHER_ROW) {
                this.contentTitle = v.findViewById(R.id.Mem_content_title);
                contentTitle.setTypeface(Typeface.createFromAsset(ctx.getAssets(), "fonts/Title-Light.ttf"));
                this.contentValue = v.findViewById(R.id.Mem_content_value);
                contentValue.setTypeface(Typeface.createFromAsset(ctx.getAssets(), "fonts/Title-Light.ttf"));
            }

        }
    }
}
