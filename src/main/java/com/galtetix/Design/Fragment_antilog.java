/*
 * Lists saved antilog records from DB_record and lets the user clear them or open one again.
 * onCreateView loads every record under the "antilog" key and binds them to the ListView through
 * Adapter_record. It shows either the list or an empty-state view. Clear asks for confirmation,
 * deletes the records, reloads them and repeats the same visibility check. Tapping a row reads
 * that row's displayed values, sends them to Activity_Main as Intent extras and finishes the
 * current activity. The static view fields are reassigned each time the view is created, so they
 * hold the views of the latest instance.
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

public class Fragment_antilog extends Fragment {
    ArrayList<Beanrecord> arrayno;
    DB_record dbr;

    public static ListView lv;
    public static final String ARG_PAGE = "ARG_PAGE";
    private int mPage;
    public static TextView tvEmpty;
    public static LinearLayout llDataView;
    Button btnClear;
    Context context;
    Activity mactivity;

    /**
     * Keeps the page number in the arguments Bundle, which Android restores when it recreates the
     * fragment through the empty constructor below.
     */
    public static Fragment_antilog newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        Fragment_antilog fragment = new Fragment_antilog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Android needs this public no-argument constructor to recreate the fragment after a
     * configuration change or process restart.
     */
    public Fragment_antilog() {

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so mactivity is set by the time the adapter and the
        // row-click Intent use it as their Context.
        mactivity = getActivity();
    }

    /**
     * These strings keep the values read from the most recently tapped row until they are copied
     * into the Intent.
     */
    String stralog, strid = "", strno = "", strbase, strlog;
    Integer no;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_antilog, container, false);
        // A new DB_record is made for each created view, using the host activity as its Context.
        dbr = new DB_record(getActivity());
        // selectAll and delete both get "antilog", so Clear removes exactly the set of records
        // this list shows.
        final ArrayList<Beanrecord> data = dbr.selectAll("antilog");

        // These static fields are overwritten each time a view is created, so they point at the
        // views of the most recent instance.
        tvEmpty = rootview.findViewById(R.id.empty_view);
        llDataView = rootview.findViewById(R.id.data_view);
        btnClear = rootview.findViewById(R.id.antilog_btn_clear);
        lv = rootview.findViewById(R.id.record_lst_allantilog);
        lv.setAdapter(new Adapter_record("alog", mactivity, data));
        // Lets a long press on a row open a context menu for that row.
        registerForContextMenu(lv);
        // Only one of the list container and the empty message is visible at a time; zero records
        // hides the list and shows the empty message.
        if (data.size() == 0) {
            llDataView.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            llDataView.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
        }

        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alt_bld = new AlertDialog.Builder(getActivity());
                alt_bld.setTitle("Confirm")
                        .setMessage("Are you sure want to delete?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // After deleting, the code reads the table again instead of
                                // assuming it is empty, so the list and the visibility check below
                                // match what the database actually holds.
                                dbr.delete("antilog");
                                ArrayList<Beanrecord> data = dbr.selectAll("antilog");

                                // A new adapter is set over the reloaded list, because the one set
                                // in onCreateView still holds the old records.
                                lv.setAdapter(new Adapter_record("alog", mactivity, data));


                                if (data.size() == 0) {
                                    llDataView.setVisibility(View.GONE);
                                    tvEmpty.setVisibility(View.VISIBLE);
                                } else {
                                    llDataView.setVisibility(View.VISIBLE);
                                    tvEmpty.setVisibility(View.GONE);
                                }
                            }
                        }).setNegativeButton("No", null).show();
            }
        });
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Hides the soft keyboard before leaving, using the tapped row's window token.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                // The values come from the row's TextViews rather than from the data list, so they
                // reach Activity_Main as the text the adapter displayed.
                strid = ((TextView) view.findViewById(R.id.recordall_tv_id)).getText().toString();
                strno = ((TextView) view.findViewById(R.id.recordall_tv_no)).getText().toString();
                strbase = ((TextView) view.findViewById(R.id.recordall_tv_base)).getText().toString();
                stralog = ((TextView) view.findViewById(R.id.recordall_tv_logdetail)).getText().toString();
                Intent i = new Intent(mactivity, Activity_Main.class);
                // The "location" and "fragmentlog" extras tell Activity_Main that it was opened
                // from history, from the antilog list.
                i.putExtra("location", "history");
                i.putExtra("fragmentlog", "antilog");
                i.putExtra("ID", strid);
                i.putExtra("Number", strno);
                i.putExtra("Base", strbase);
                i.putExtra("log", stralog);
                startActivity(i);
                // Finishing the current activity removes it from the back stack, so pressing Back
                // in Activity_Main does not return to this list.
                getActivity().finish();
            }
        });
        return rootview;
    }

}
