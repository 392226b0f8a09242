package com.cylalix.aformula4success.massresponse;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Shows the screen's own list: the box sets the selected flag on that very Item, so the screen
 * reads the ticks back from its list; a tap on the row goes to the ItemClickedInterface.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<Item> items;
    private final ItemClickedInterface itemClickedInterface;

    public ItemAdapter(Context context, ArrayList<Item> items, ItemClickedInterface itemClickedInterface) {
        this.context = context;
        this.items = items;
        this.itemClickedInterface = itemClickedInterface;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Item item = items.get(position);
        holder.tvText.setText(item.getText());
        Picasso.with(context).load(item.getImg()).into(holder.ivImg);
        // A recycled row still holds the listener of its former item: drop it before the box
        // shows this item's state, so only this item is ticked from now on.
        holder.cbSelect.setOnCheckedChangeListener(null);
        holder.cbSelect.setChecked(item.isSelected());
        holder.cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setSelected(isChecked);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickedInterface.onItemClicked(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivImg;
        final TextView tvText;
        final CheckBox cbSelect;

        ViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.ivImg);
            tvText = itemView.findViewById(R.id.tvText);
            cbSelect = itemView.findViewById(R.id.cbSelect);
        }
    }
}
