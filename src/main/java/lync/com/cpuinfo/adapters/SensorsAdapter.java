/*
 * Renders sensor details in a RecyclerView using two layouts, one for section titles and one for
 * title and value rows. getItemViewType hands each entry's type to onCreateViewHolder, which
 * inflates the matching layout and builds a holder that keeps the type. onBindViewHolder branches
 * on that kept type and fills either the title text alone or the title and value texts.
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
import lync.com.cpuinfo.data.SensorsInfo;

/**
 * Two row types, taken from SensorsInfo.type: FIRST_ROW is a section title, and OTHER_ROW is
 * a title and value pair. Any other type gets no layout.
 */
public class SensorsAdapter extends RecyclerView.Adapter<SensorsAdapter.MultipleRowViewHolder> {

    private LayoutInflater inflater = null;
    private List<SensorsInfo> sensorsDataList;
    Context ctx;

    public SensorsAdapter(Context context, List<SensorsInfo> multipleRowModelList) {
        this.sensorsDataList = multipleRowModelList;
        this.inflater = LayoutInflater.from(context);
        this.ctx = context;
    }

    @Override
    public MultipleRowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;

        // An unrecognised type never gets a layout, so v is passed on as null. The base ViewHolder
        // constructor rejects a null view, so entries must be one of the two types.
        if (viewType == AppConstant.FIRST_ROW) {
            v = inflater.inflate(R.layout.row_sensors_title, parent, false);
        } else if (viewType == AppConstant.OTHER_ROW) {
            v = inflater.inflate(R.layout.row_sensors_content, parent, false);
        }
        return new MultipleRowViewHolder(v, viewType);
    }

    @Override
    public void onBindViewHolder(MultipleRowViewHolder holder, int position) {
        // Decides from the holder's type rather than the entry's. RecyclerView hands a holder only
        // to items of the view type it was created for, so the two always agree.
        if (holder.Viewtype == AppConstant.FIRST_ROW) {
            holder.titleValue.setText(sensorsDataList.get(position).contentTitle);
        } else if (holder.Viewtype == AppConstant.OTHER_ROW) {
            holder.contentTitle.setText(sensorsDataList.get(position).contentTitle);
            holder.contentValue.setText(sensorsDataList.get(position).contentValue);
        }

    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows, so none of the position-based methods touch it.
        return (sensorsDataList != null && sensorsDataList.size() > 0) ? sensorsDataList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A null element falls back to the base class type, FIRST_ROW, and gets a title row.
        SensorsInfo multipleRowModel = sensorsDataList.get(position);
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
            // The holder finds only the views for its own type, so the fields of the other type
            // remain null.
            if (viewtype == AppConstant.FIRST_ROW) {
                this.titleValue = v.findViewById(R.id.Sensors_title_text);
                // Every text view in every new holder loads the font from assets again.
                titleValue.setTypeface(Typeface.createFromAsset(ctx.getAssets(), "fonts/Title-Light.ttf"));
            } else if (viewtype == AppConstant.OTHER_ROW) {
                this.contentTitle = v.findViewById(R.id.Sensors_content_title);
                contentTitle.setTypeface(Typeface.createFromAsset(ctx.getAssets(), "fonts/Title-Light.ttf"));
                this.contentValue = v.findViewById(R.id.Sensors_content_value);
                contentValue.setTypeface(Typeface.createFromAsset(ctx.getAssets(), "fonts/Title-Light.ttf"));
            }

        }
    }
}
