/*
 * Presents GPU details in a RecyclerView as section titles and title and value rows, picked per
 * entry. The entry's type flows through getItemViewType into onCreateViewHolder, which inflates
 * the matching layout and stores the type in the holder. onBindViewHolder uses that stored type to
 * decide whether to set one text or two, and a title row ignores contentValue.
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
import lync.com.cpuinfo.data.GpuDataInfo;

/**
 * Two row types, taken from GpuDataInfo.type: FIRST_ROW is a section title, and OTHER_ROW is
 * a title and value pair. Any other type gets no layout.
 */
public class GpuDataAdapter extends RecyclerView.Adapter<GpuDataAdapter.MultipleRowViewHolder> {

    private LayoutInflater inflater = null;
    private List<GpuDataInfo> GpuDataList;
    Context ctx;

    public GpuDataAdapter(Context context, List<GpuDataInfo> multipleRowModelList) {
        this.GpuDataList = multipleRowModelList;
        this.inflater = LayoutInflater.from(context);
        this.ctx = context;
    }

    @Override
    public MultipleRowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;

        // Only the two known types inflate a layout. Anything else passes a null view to the
        // holder, and the base ViewHolder constructor rejects it, so each entry needs a valid
        // type.
        if (viewType == AppConstant.FIRST_ROW) {
            v = inflater.inflate(R.layout.row_gpu_title, parent, false);
        } else if (viewType == AppConstant.OTHER_ROW) {
            v = inflater.inflate(R.layout.row_gpu_content, parent, false);
        }
        return new MultipleRowViewHolder(v, viewType);
    }

    @Override
    public void onBindViewHolder(MultipleRowViewHolder holder, int position) {
        // Uses the holder's stored type rather than reading the entry again. That is sound because
        // RecyclerView binds a holder only to items of the type it was created for.
        if (holder.Viewtype == AppConstant.FIRST_ROW) {
            holder.titleValue.setText(GpuDataList.get(position).contentTitle);
        } else if (holder.Viewtype == AppConstant.OTHER_ROW) {
            holder.contentTitle.setText(GpuDataList.get(position).contentTitle);
            holder.contentValue.setText(GpuDataList.get(position).contentValue);
        }

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so no position is ever requested from it.
        return (GpuDataList != null && GpuDataList.size() > 0) ? GpuDataList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A null element falls back to the base class type, which is FIRST_ROW.
        GpuDataInfo multipleRowModel = GpuDataList.get(position);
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
            // Each holder looks up only the views of its own type. The remaining fields stay null,
            // which is why onBindViewHolder must branch on Viewtype.
            if (viewtype == AppConstant.FIRST_ROW) {
                this.titleValue = v.findViewById(R.id.Gpu_title_text);
                // The font asset is loaded again for each text view every time a holder is
                // created.
                titleValue.setTypeface(Typeface.createFromAsset(ctx.getAssets(), "fonts/Title-Light.ttf"));
            } else if (viewtype == AppConstant.OTHER_ROW) {
                this.contentTitle = v.findViewById(R.id.Gpu_content_title);
                contentTitle.setTypeface(Typeface.createFromAsset(ctx.getAssets(), "fonts/Title-Light.ttf"));
                this.contentValue = v.findViewById(R.id.Gpu_content_value);
                contentValue.setTypeface(Typeface.createFromAsset(ctx.getAssets(), "fonts/Title-Light.ttf"));
            }

        }
    }
}
