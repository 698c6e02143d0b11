/*
 * Lists CPU details in a RecyclerView that uses two row layouts, chosen per item. getItemViewType
 * reads each entry's type, and onCreateViewHolder inflates the matching layout. The holder keeps
 * that type so that onBindViewHolder fills only the views the holder looked up. Title rows show
 * contentTitle alone; content rows show contentTitle and contentValue.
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
import lync.com.cpuinfo.data.CpuDataInfo;

/**
 * Two row types, taken from CpuDataInfo.type: FIRST_ROW is a section title, and OTHER_ROW is
 * a title and value pair. Any other type gets no layout.
 */
public class CpuDataAdapter extends RecyclerView.Adapter<CpuDataAdapter.MultipleRowViewHolder> {

    private LayoutInflater inflater = null;
    private List<CpuDataInfo> CpuDataList;
    Context ctx;

    public CpuDataAdapter(Context context, List<CpuDataInfo> multipleRowModelList) {
        this.CpuDataList = multipleRowModelList;
        this.inflater = LayoutInflater.from(context);
        this.ctx = context;
    }

    @Override
    public MultipleRowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;

        // Only FIRST_ROW and OTHER_ROW get a layout. For any other type v stays null, which the
        // base ViewHolder constructor rejects, so every entry must carry one of the two types.
        if (viewType == AppConstant.FIRST_ROW) {
            v = inflater.inflate(R.layout.row_cpu_title, parent, false);
        } else if (viewType == AppConstant.OTHER_ROW) {
            v = inflater.inflate(R.layout.row_cpu_content, parent, false);
        }
        return new MultipleRowViewHolder(v, viewType);
    }

    @Override
    public void onBindViewHolder(MultipleRowViewHolder holder, int position) {
        // Branches on the type stored in the holder, not on the entry. RecyclerView only binds a
        // holder to an item of the same view type, so the fields used here were set in the
        // constructor.
        if (holder.Viewtype == AppConstant.FIRST_ROW) {
            holder.titleValue.setText(CpuDataList.get(position).contentTitle);
        } else if (holder.Viewtype == AppConstant.OTHER_ROW) {
            holder.contentTitle.setText(CpuDataList.get(position).contentTitle);
            holder.contentValue.setText(CpuDataList.get(position).contentValue);
        }

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so getItemViewType and onBindViewHolder never index into
        // it.
        return (CpuDataList != null && CpuDataList.size() > 0) ? CpuDataList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A null element falls back to the base class type, which is FIRST_ROW.
        CpuDataInfo multipleRowModel = CpuDataList.get(position);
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
            // Only the views for this type are looked up. The views of the other type stay null,
            // which is why binding must follow Viewtype.
            if (viewtype == AppConstant.FIRST_ROW) {
                this.titleValue = v.findViewById(R.id.Cpu_title_text);
                // The font file is read from assets for each text view of each new holder.
                titleValue.setTypeface(Typeface.createFromAsset(ctx.getAssets(), "fonts/Title-Light.ttf"));
            } else if (viewtype == AppConstant.OTHER_ROW) {
                this.contentTitle = v.findViewById(R.id.Cpu_content_title);
                contentTitle.setTypeface(Typeface.createFromAsset(ctx.getAssets(), "fonts/Title-Light.ttf"));
                this.contentValue = v.findViewById(R.id.Cpu_content_value);
                contentValue.setTypeface(Typeface.createFromAsset(ctx.getAssets(), "fonts/Title-Light.ttf"));
            }

        }
    }
}
