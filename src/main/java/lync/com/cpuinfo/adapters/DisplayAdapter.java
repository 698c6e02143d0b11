/*
 * Fills a RecyclerView with display details, using a header layout or a label and value layout for
 * each entry. getItemViewType returns the entry's type, onCreateViewHolder inflates the layout for
 * that type, and the holder remembers the type. onBindViewHolder then writes only into the views
 * that exist for it. Header rows use contentTitle alone; content rows use contentTitle and
 * contentValue.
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
import lync.com.cpuinfo.data.DisplayInfo;

/**
 * Two row types, taken from DisplayInfo.type: FIRST_ROW is a section header, and OTHER_ROW is
 * a label with its value. Any other type gets no layout.
 */
public class DisplayAdapter extends RecyclerView.Adapter<DisplayAdapter.MultipleRowViewHolder> {

    private LayoutInflater inflater = null;
    private List<DisplayInfo> DisplayList;
    /**
     * The holder constructors read this to load the font, so it must be set before RecyclerView
     * creates any holder, and the constructor sets it.
     */
    Context ctx;
    public DisplayAdapter(Context context, List<DisplayInfo> multipleRowModelList) {
        this.DisplayList = multipleRowModelList;
        this.inflater = LayoutInflater.from(context);
        ctx=context;
    }

    @Override
    public MultipleRowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;

        // A type other than the two constants leaves v null, and the base ViewHolder constructor
        // throws on a null view. Entries must therefore use FIRST_ROW or OTHER_ROW.
        if (viewType == AppConstant.FIRST_ROW) {
            v = inflater.inflate(R.layout.row_display_title, parent, false);
        } else if (viewType == AppConstant.OTHER_ROW) {
            v = inflater.inflate(R.layout.row_display_content, parent, false);
        }
        return new MultipleRowViewHolder(v, viewType);
    }

    @Override
    public void onBindViewHolder(MultipleRowViewHolder holder, int position) {
        // Relies on the holder's own type matching the item's type. RecyclerView guarantees this
        // because it reuses holders only within one view type.
        if (holder.Viewtype == AppConstant.FIRST_ROW) {
            holder.titleValue.setText(DisplayList.get(position).contentTitle);
        } else if (holder.Viewtype == AppConstant.OTHER_ROW) {
            holder.contentTitle.setText(DisplayList.get(position).contentTitle);
            holder.contentValue.setText(DisplayList.get(position).contentValue);
        }

    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty, so no other method is asked to read from it.
        return (DisplayList != null && DisplayList.size() > 0) ? DisplayList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A null element falls back to the base class type, which is FIRST_ROW.
        DisplayInfo multipleRowModel = DisplayList.get(position);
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
            // Looks up just the views of this row type. The other fields remain null for the life
            // of the holder.
            if (viewtype == AppConstant.FIRST_ROW) {
                this.titleValue = v.findViewById(R.id.Display_title_text);
                // The typeface is created from the asset file anew for every text view in every
                // new holder.
                titleValue.setTypeface(Typeface.createFromAsset(ctx.getAssets(), "fonts/Title-Light.ttf"));
            } else if (viewtype == AppConstant.OTHER_ROW) {
                this.contentTitle = v.findViewById(R.id.Display_content_title);
                contentTitle.setTypeface(Typeface.createFromAsset(ctx.getAssets(), "fonts/Title-Light.ttf"));
                this.contentValue = v.findViewById(R.id.Display_content_value);
                contentValue.setTypeface(Typeface.createFromAsset(ctx.getAssets(), "fonts/Title-Light.ttf"));
            }

        }
    }
}
