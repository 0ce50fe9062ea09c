/*
 * Lists Answer records in a RecyclerView, one row per answer, showing its number, the response
 * given and a mark. Skipped answers show a dash in both columns. Answered ones show "O" when
 * correct and a red "X" when wrong.
 */
package com.fendetia.braingame.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendetia.braingame.models.Answer;
import com.fivetech.backnback.R;

import java.util.List;

public class SummaryListAdapter extends RecyclerView.Adapter<SummaryListAdapter.ViewHolder> {

    private List<Answer> items;

    public SummaryListAdapter(List items, Context context){
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the custom layout
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_summary_result, parent, false);

        // Return a new holder instance
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SummaryListAdapter.ViewHolder holder, int position) {
        Answer answer = items.get(position);

        // Adding an empty string turns the number into text, because setText with a bare int would
        // be read as a string resource id.
        holder.mSuggestNum.setText(answer.getNumber() + "");
        // A reused row may still be red from a wrong answer; the answer column keeps the default.
        holder.mTextResult.setTextColor(holder.mTextAns.getTextColors());
        // The skip check comes first, so a skipped answer gets dashes whatever isCorrect returns.
        if(answer.isSkipped()){
            holder.mTextAns.setText("-");
            holder.mTextResult.setText("-");
        }else{
            holder.mTextAns.setText(answer.getResponse());
            holder.mTextResult.setText(answer.isCorrect()? "O" : "X");

            // Only a wrong answer that was not skipped changes color; correct and skipped rows
            // keep the color copied from mTextAns above.
            if (!answer.isCorrect())
                holder.mTextResult.setTextColor(Color.RED);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.txt_suggest_num) TextView mSuggestNum;
        @BindView(R.id.txt_ans) TextView mTextAns;
        @BindView(R.id.txt_result) TextView mTextResult;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
