/*
 * Fills the log list from DB_record's log records when the view is created, and fills it again
 * through show after each confirmed clear. There are two user actions. Clearing deletes only log
 * records and then queries the table again. Tapping a row copies that row's displayed fields into
 * intent extras, starts Activity_Main and closes history. The tapped record is read from the row's
 * TextViews, not from the list data, so Activity_Main receives exactly the text Adapter_record put
 * on screen.
 */
package com.galtetix.Design;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.galtetix.Adapter.Adapter_record;
import com.galtetix.Bean.Beanrecord;
import com.galtetix.Db_helper.DB_record;
import com.galtetix.R;

import java.util.ArrayList;

/**
 * Shows the saved log history, lets the user clear it, and reopens a tapped record in
 * Activity_Main. The log twin of Fragment_antilog.
 */
public class Fragment_Log extends Fragment {
    /**
     * Created in onCreateView; the clear action and show use this same helper afterwards.
     */
    DB_record dbr;
    ListView lv;
    TextView tvEmpty;
    LinearLayout llDataView;
    Button btnClear;
    /**
     * Captured in onCreate so the adapter and the tap intent have a context. The view setup itself
     * uses getActivity().
     */
    Activity mactivity;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mactivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment__log, container, false);
        dbr = new DB_record(getActivity());
        tvEmpty = rootview.findViewById(R.id.empty_view);
        llDataView = rootview.findViewById(R.id.data_view);
        btnClear = rootview.findViewById(R.id.log_btn_clear);
        lv = rootview.findViewById(R.id.record_lst_alllog);
        // Filled before any listener is set, so an empty table shows the empty message right away.
        show(dbr.selectAll("log"));

        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records are deleted only on "Yes"; "No" just closes the dialog.
                AlertDialog.Builder alt_bld = new AlertDialog.Builder(getActivity());
                alt_bld.setTitle("Confirm")
                        .setMessage("Are you sure want to delete?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // where("log") limits the delete to rows with a non-null log, so
                                // antilog records stay. The list is then queried again rather than
                                // emptied in place.
                                dbr.delete("log");
                                show(dbr.selectAll("log"));
                            }
                        }).setNegativeButton("No", null).show();
            }
        });
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Hides the soft keyboard before leaving the screen.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                Intent i = new Intent(mactivity, Activity_Main.class);
                // Every extra here is a string, the id included, because each is copied from the
                // tapped row's TextViews.
                i.putExtra("location", "history");
                i.putExtra("fragmentlog", "log");
                i.putExtra("ID", ((TextView) view.findViewById(R.id.recordall_tv_id)).getText().toString());
                i.putExtra("Number", ((TextView) view.findViewById(R.id.recordall_tv_no)).getText().toString());
                i.putExtra("Base", ((TextView) view.findViewById(R.id.recordall_tv_base)).getText().toString());
                i.putExtra("log", ((TextView) view.findViewById(R.id.recordall_tv_logdetail)).getText().toString());
                startActivity(i);
                // Finishing takes history off the back stack once the new Activity_Main has been
                // started.
                getActivity().finish();
            }
        });
        return rootview;
    }

    /**
     * Lists the records, or shows the empty message when there are none.
     */
    void show(ArrayList<Beanrecord> data) {
        // A new adapter replaces the old list on each call. Passing "log" matches the kind of
        // records queried.
        lv.setAdapter(new Adapter_record("log", mactivity, data));
        // Exactly one of the two views is visible. With zero records the list block is hidden and
        // tvEmpty shown.
        llDataView.setVisibility(data.size() == 0 ? View.GONE : View.VISIBLE);
        tvEmpty.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
    }
}
