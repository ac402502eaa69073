/*
 * Feeds a list view with Beanrecord rows, inflating the history row layout only when no recycled
 * view is passed in and otherwise reusing the holder stored in the view's tag. Each row shows the
 * record's id, number and base, plus one detail column whose content depends on the location
 * string given at construction.
 */
package com.galtetix.Adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetix.Bean.Beanrecord;
import com.galtetix.R;

import java.util.ArrayList;

    public class Adapter_record extends BaseAdapter {
        Activity act;
        ArrayList<Beanrecord> arrayno;
        /**
         * Compared to "log" ignoring case in getView, so "LOG" also selects the log value and any
         * other string selects the antilog text; a null value throws there.
         */
        String location;

        public Adapter_record(String location, Activity act, ArrayList<Beanrecord> arrayno) {
            this.act = act;
            this.location = location;
            this.arrayno = arrayno;
        }

        @Override
        public int getCount() {
            return this.arrayno.size();
        }

        @Override
        public Object getItem(int position) {
            return this.arrayno.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so ids cannot tell rows apart.
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            LayoutInflater layoutInflater = this.act.getLayoutInflater();
            if (view == null) {
                view = layoutInflater.inflate(R.layout.history, null);
                viewHolder = new ViewHolder();
                viewHolder.ll = view.findViewById(R.id.history_ll_main);
                viewHolder.tvid = view.findViewById(R.id.recordall_tv_id);
                viewHolder.tvno = view.findViewById(R.id.recordall_tv_no);
                viewHolder.tvbase = view.findViewById(R.id.recordall_tv_base);
                viewHolder.tvlog = view.findViewById(R.id.recordall_tv_logdetail);
                // This uses the same view id as tvlog, so both holder fields point at one
                // TextView.
                viewHolder.tvantilog = view.findViewById(R.id.recordall_tv_logdetail);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            // Concatenating with "" turns each getter result into its string form before it is
            // shown.
            viewHolder.tvid.setText("" + this.arrayno.get(i).getNumberid());
            viewHolder.tvno.setText("" + this.arrayno.get(i).getNumber());
            // Any 'E' in the antilog's text is lowered, so 1.0E10 becomes 1.0e10.
            String replace = ("" + this.arrayno.get(i).getAntilog()).replace("E", "e");
            // Because tvantilog and tvlog are the same view, this text is always replaced by one
            // of the two setText calls below.
            viewHolder.tvantilog.setText(replace);
            // With location "log" the column shows getLog(); otherwise it shows the same lowered
            // antilog string again.
            if (this.location.equalsIgnoreCase("log")) {
                viewHolder.tvlog.setText("" + this.arrayno.get(i).getLog());
            } else {
                viewHolder.tvlog.setText("" + replace);
            }
            viewHolder.tvbase.setText("" + this.arrayno.get(i).getBase());
            // alternate row shading
            if (i % 2 == 1) {
                // Odd positions are white. Both branches set a colour, so a recycled row never
                // keeps its previous shade.
                viewHolder.ll.setBackgroundColor(Color.WHITE);
            } else {
                viewHolder.ll.setBackgroundColor(Color.parseColor("#f9f9f9"));
            }
            return view;
        }

        /**
         * Caches the row's child views so that recycled rows skip repeated findViewById lookups.
         */
        private class ViewHolder {
            LinearLayout ll;
            TextView tvantilog;
            TextView tvbase;
            TextView tvid;
            TextView tvlog;
            TextView tvno;

            private ViewHolder() {
            }
        }
    }
