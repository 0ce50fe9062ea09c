/*
 * Feeds a list of StageButton records into a RecyclerView, one row each, showing the stage name
 * and covering locked stages with an overlay button. A click on either the name or the overlay
 * passes that row's StageButton to the StageClickListener, which is the Context given to the
 * constructor.
 */
package com.fendetia.braingame.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendetia.braingame.models.StageButton;
import com.fivetech.backnback.R;

import java.util.List;

public class StageButtonAdapter extends RecyclerView.Adapter<StageButtonAdapter.ViewHolder> {

    private List<StageButton> stageButtons;
    private StageClickListener listener;

    public StageButtonAdapter(List stageButtons, Context context){
        this.stageButtons = stageButtons;
        // The cast throws ClassCastException unless the context implements StageClickListener.
        listener = (StageClickListener) context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the custom layout
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_button, parent, false);

        // Return a new holder instance
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(StageButtonAdapter.ViewHolder holder, int position) {
        StageButton btn = stageButtons.get(position);

        holder.mStageButton.setText(btn.getName());
        // Set both ways, as a reused row may come from a stage with the other state.
        holder.mBtnOverlay.setVisibility(btn.isLocked() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return stageButtons.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.btn_stage_name) Button mStageButton;
        @BindView(R.id.lock_layer) Button mBtnOverlay;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.btn_stage_name, R.id.lock_layer})
        public void onSelectStageButton()
        {
            // getAdapterPosition gives the row's current position, so the record is looked up when
            // the click happens rather than when the row was bound. Clicks on a locked stage's
            // overlay arrive here too, with the same record.
            listener.onStageClick(stageButtons.get(getAdapterPosition()));
        }
    }

}
