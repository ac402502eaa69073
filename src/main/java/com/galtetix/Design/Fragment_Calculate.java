/*
 * Computes the logarithm or antilogarithm of a typed number in base e, base 10 or a custom base,
 * shows the answer, and saves each successful calculation through DB_record. When the host
 * activity's intent marks a return from the history screen, onCreateView first refills the inputs,
 * the base choice and the stored answer from intent extras. All listeners share the fragment's
 * fields: the radio listeners switch the base and hide stale answers, and the text watchers reset
 * the answer rows on edit. Each calculate button writes the shared flag field on each validation
 * branch it takes, and saves its record only when flag ends at 0.
 */
package com.galtetix.Design;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galtetix.Bean.Beanrecord;
import com.galtetix.Db_helper.DB_record;
import com.galtetix.R;

/**
 * Fragment for the log/antilog screen; every view and listener is wired inside onCreateView, so
 * nothing here works before the view is inflated.
 */
public class Fragment_Calculate extends Fragment
{
    public static final String ARG_PAGE = "ARG_PAGE";
    RadioGroup rbgrp;
    RadioButton rbnatural, rbnumber, rb10;
    EditText edbaseNumber, ed_no, ed_number;
    TextView tv_base, tv_number, tvlog, An;
    TextView tvresult, tvaresult;
    Button btncalculatelog, btncalculateantilog, btnrecord;
    LinearLayout baselayout, allog, allanti, loglayout, antilayout;
    LinearLayout llnumber;
    Context context;
    /**
     * Set to "natural", "Base10" or "number" by the radio listeners to mirror the chosen base.
     */
    String strRBSelected = "";

    TextView no, tvb1no;
    Integer n1;
    Integer no1;
    double z = 0.0,number=0.0;
    /**
     * Custom base, held as float, so input is rounded to float before any log or pow call; for
     * example "1.000000001" parses to exactly 1.0f.
     */
    float base=0.0f;
    double  x = 0.0,y=0.0;



    double no2;
    DB_record dbr;
    Beanrecord br, bbase, br1, br2, br3, br4;
    Activity act;
    /**
     * Shared by both calculate handlers: 0 after a successful calculation, 1 after any input
     * error; the save at the end of each handler depends on it.
     */
    int flag=0;

    /**
     * Puts the page number in the argument bundle under ARG_PAGE, which the fragment framework
     * keeps across recreation.
     */
    public static Fragment_Calculate newInstance(int page)
    {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        Fragment_Calculate fragment = new Fragment_Calculate();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_calculate, container, false);
        context = getContext();
        dbr = new DB_record(getContext());
        baselayout = rootView.findViewById(R.id.ll_basenumber);
        ed_no = rootView.findViewById(R.id.calculation_ed_no);
        no = rootView.findViewById(R.id.calculation_tv_n);
        tvlog = rootView.findViewById(R.id.calculation_tv_log);
        edbaseNumber = rootView.findViewById(R.id.calculation_ed_basenumber);
        tv_base = rootView.findViewById(R.id.calculation_tv_base);
        btncalculatelog = rootView.findViewById(R.id.calculation_btn_calclog);
        tvresult = rootView.findViewById(R.id.calculation_tv_result);
        btncalculateantilog = rootView.findViewById(R.id.calculation_btn_calcantilog);
        rbnatural = rootView.findViewById(R.id.calculation_rb_naturalbase);
        rbnumber = rootView.findViewById(R.id.calculation_rb_baseno);
        rb10 = rootView.findViewById(R.id.calculation_rb_base10);
        rbgrp = rootView.findViewById(R.id.radiogrp);
        btnrecord = rootView.findViewById(R.id.calculation_btn_record);
        allog = rootView.findViewById(R.id.anslllog);
        allanti = rootView.findViewById(R.id.ansllanti);
        loglayout = rootView.findViewById(R.id.log);
        antilayout = rootView.findViewById(R.id.anti);
        tvaresult = rootView.findViewById(R.id.calculation_tv_aresult);
        An=rootView.findViewById(R.id.calculation_tv_nA);

        // These extras come from the intent that started the host activity, not from this
        // fragment's arguments.
        String loc = getActivity().getIntent().getStringExtra("location");
        String log = getActivity().getIntent().getStringExtra("fragmentlog");
        getActivity().getIntent().getStringExtra("ID");
        String n = getActivity().getIntent().getStringExtra("Number");
        String result = getActivity().getIntent().getStringExtra("log");
        String historyBase =getActivity().getIntent().getStringExtra("Base");
        // A missing "location" extra becomes "a" so the equalsIgnoreCase call below has a non-null
        // receiver and skips the history branch.
        if (loc == null) { loc = "a";}
        // Restore a calculation opened from the history screen
        if (loc.equalsIgnoreCase("history"))
        {
            ed_no.setText(n);
            // This local String shadows the double field number for the rest of the history block.
            String number=ed_no.getText().toString();
            // The base strings tested here, "e" and "10", match those the calculate handlers store
            // with setBase, so a saved record restores the same radio choice; any other string is
            // treated as a custom base and written into the base field.
            if(historyBase.equals("e"))
            {
                rbnatural.setChecked(true);
                tvlog.setText("ln(");
            }
            if(historyBase.equalsIgnoreCase("10"))
            {
                rb10.setChecked(true);
                tvlog.setText("Log(");
            }
            if(!historyBase.equals("e") && !historyBase.equals("10"))
            {
                rbnumber.setChecked(true);
                tvlog.setText("Log(");
                baselayout.setVisibility(View.VISIBLE);
                edbaseNumber.setText(historyBase);
            }

            // "antilog" shows the antilog answer row and hides the log rows; "log" does the
            // opposite. Any other value leaves the visibility from the layout.
            if (log.equalsIgnoreCase("antilog"))
            {
                tvaresult.setText(result);
                allanti.setVisibility(View.VISIBLE);
                An.setText(number);
                antilayout.setVisibility(View.VISIBLE);
                loglayout.setVisibility(View.GONE);
                allog.setVisibility(View.GONE);
            }else
                {
                    if (log.equalsIgnoreCase("log"))
                {
                    tvresult.setText(result);
                    no.setText(number);
                    allanti.setVisibility(View.GONE);
                    antilayout.setVisibility(View.GONE);
                    loglayout.setVisibility(View.VISIBLE);
                    allog.setVisibility(View.VISIBLE);
                }
            }
        }

        // Editing the number hides both answer rows and shows both input rows, so an answer never
        // sits next to a number it was not computed from.
        ed_no.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
                allog.setVisibility(View.GONE);
                allanti.setVisibility(View.GONE);
                loglayout.setVisibility(View.VISIBLE);
                antilayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Editing the base does the same reset and also copies the current number into the log
        // label.
        edbaseNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
                allog.setVisibility(View.GONE);
                allanti.setVisibility(View.GONE);
                loglayout.setVisibility(View.VISIBLE);
                antilayout.setVisibility(View.VISIBLE);
                no.setText(ed_no.getText());
            }
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // onCheckedChanged fires for both the newly checked and the newly unchecked button, so
        // each listener acts only when its own button is the checked one.
        rbnatural.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b)
            {
                if (rbnatural.isChecked())
                {
                    // Asks the keyboard to show for the number field; SHOW_IMPLICIT makes this a
                    // request the system may decline.
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(ed_no, InputMethodManager.SHOW_IMPLICIT);
                    strRBSelected = "natural";
                    // Leaving the custom base hides its input row, and any visible answer is
                    // hidden because it was computed in the old base.
                    if (baselayout.getVisibility() == View.VISIBLE) {
                        baselayout.setVisibility(View.GONE);
                    }
                    if (allog.getVisibility() == View.VISIBLE) {
                        allog.setVisibility(View.GONE);
                    }
                    if (allanti.getVisibility() == View.VISIBLE) {
                        allanti.setVisibility(View.GONE);
                    }
                }

            }
        });

        rb10.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b)
            {
                if (rb10.isChecked())
                {
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(ed_no, InputMethodManager.SHOW_IMPLICIT);
                    strRBSelected = "Base10";
                    if (baselayout.getVisibility() == View.VISIBLE) {
                        baselayout.setVisibility(View.GONE);
                    }
                    if (allog.getVisibility() == View.VISIBLE) {
                        allog.setVisibility(View.GONE);
                    }
                    if (allanti.getVisibility() == View.VISIBLE) {
                        allanti.setVisibility(View.GONE);
                    }
                }
            }
        });


        rbnumber.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (rbnumber.isChecked()) {
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(ed_no, InputMethodManager.SHOW_IMPLICIT);
                    strRBSelected = "number";
                    // Custom base reveals the base row and asks for the keyboard on the base field
                    // after the number field.
                    baselayout.setVisibility(View.VISIBLE);
                    imm.showSoftInput(edbaseNumber, InputMethodManager.SHOW_IMPLICIT);
                    if (allog.getVisibility() == View.VISIBLE) {
                        allog.setVisibility(View.GONE);
                    }
                    if (allanti.getVisibility() == View.VISIBLE) {
                        allanti.setVisibility(View.GONE);
                    }
                }
            }
        });


        // Log needs a non-empty number that is not just ".", "-" or "-." and is greater than 0,
        // since the logarithm is undefined for 0 and negatives. A custom base must pass the same
        // checks.
        btncalculatelog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides any antilog answer so only the log result shows after this click.
                allanti.setVisibility(View.GONE);
                // A fresh local record each click, shadowing the field br, so no values carry over
                // from an earlier calculation.
                Beanrecord br = new Beanrecord();
                tvresult.setText("");
                if (ed_no.getText().length() > 0) {
                    // A lone "." or "-", or "-.", is rejected before parsing because parseDouble
                    // throws NumberFormatException on each.
                    if (!(ed_no.getText().toString()).equalsIgnoreCase(".") && !(ed_no.getText().toString().equalsIgnoreCase("-")) && !(ed_no.getText().toString().equalsIgnoreCase("-."))) {

                        // Stored in the shared field number, which the base-10 and custom-base
                        // branches reuse.
                        number = Double.parseDouble(ed_no.getText().toString());
                        if (number > 0) {
                              if (rbnatural.isChecked()) {

                                flag=0;
                                allog.setVisibility(View.VISIBLE);
                                loglayout.setVisibility(View.VISIBLE);
                                 // Math.log is the natural logarithm; for example the input "1"
                                 // gives 0.0 and is shown as "0.0".
                                 tvresult.setText(""+Math.log(number));
                                tvlog.setText("ln(");
                                no.setText(ed_no.getText());
                                // The record holds the base, the input text and the result text as
                                // shown, not the double values.
                                br.setBase("e");
                                br.setNumber(ed_no.getText().toString());
                                br.setLog(tvresult.getText().toString());


                            }
                                else if(rb10.isChecked())
                            {
                                flag=0;
                                allog.setVisibility(View.VISIBLE);
                                loglayout.setVisibility(View.VISIBLE);
                                // This branch reads the input again at the same double precision
                                // as the parse above.
                                number = Double.parseDouble(ed_no.getText().toString());
                                tvlog.setText("Log(");
                                // Math.log10 of "1000" gives 3.0, shown as "3.0".
                                tvresult.setText(""+Math.log10(number));
                                no.setText(ed_no.getText());
                                br.setNumber(ed_no.getText().toString());
                                br.setBase("10");
                                br.setLog(tvresult.getText().toString());
                            }
                                else if (rbnumber.isChecked())
                                {
                                // Makes sure the base row is visible, so an error set on it below
                                // can be seen.
                                baselayout.setVisibility(View.VISIBLE);
                                if (edbaseNumber.getText().length() > 0) {
                                    if (!(edbaseNumber.getText().toString()).equalsIgnoreCase(".") && !(edbaseNumber.getText().toString().equalsIgnoreCase("-")) && !(edbaseNumber.getText().toString().equalsIgnoreCase("-."))) {
                                        // Only reached after the empty, ".", "-" and "-." checks,
                                        // so those four strings never reach parseFloat.
                                        base = Float.parseFloat(edbaseNumber.getText().toString());

                                        // A base of 1 is rejected too, since y would be 0 and z
                                        // Infinity, -Infinity or NaN.
                                        if (base >0 && base != 1) {
                                            flag=0;
                                            allog.setVisibility(View.VISIBLE);
                                            loglayout.setVisibility(View.VISIBLE);
                                            tvlog.setText("Log(");
                                            // log_base(number) = log10(number) / log10(base)
                                            x = Math.log10(number);
                                            y = Math.log10(base);
                                            // Example: number 8 and base 2 give x about 0.90309, y
                                            // about 0.30103 and z about 3; z is shown as text
                                            // through string concatenation.
                                            z = x / y;
                                            tvresult.setText("" + z);
                                            no.setText(ed_no.getText());
                                            br.setNumber(ed_no.getText().toString());
                                            br.setLog(tvresult.getText().toString());
                                            br.setBase(edbaseNumber.getText().toString());


                                        } else {
                                            // A base of 0, a negative base or 1 lands here: the
                                            // field is flagged, focused and given the keyboard,
                                            // and flag 1 blocks the save.
                                            flag=1;
                                            edbaseNumber.setError("Invalid Input");
                                            edbaseNumber.setFocusableInTouchMode(true);
                                            edbaseNumber.requestFocus();
                                            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                            imm.showSoftInput(edbaseNumber, InputMethodManager.SHOW_IMPLICIT);
                                        }
                                    } else {
                                        flag = 1;
                                        edbaseNumber.setError("Invalid Input");
                                        edbaseNumber.setFocusableInTouchMode(true);
                                        edbaseNumber.requestFocus();
                                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                        imm.showSoftInput(edbaseNumber, InputMethodManager.SHOW_IMPLICIT);
                                    }
                                } else {
                                    flag=1;
                                    edbaseNumber.setError("Enter number");
                                    edbaseNumber.setFocusableInTouchMode(true);
                                    edbaseNumber.requestFocus();
                                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.showSoftInput(edbaseNumber, InputMethodManager.SHOW_IMPLICIT);
                                }
                            }
                        }else{
                            // Reached for a number that parses but is 0 or negative, since the log
                            // is undefined there.
                            flag=1;
                            ed_no.setError("Invalid Input");
                            ed_no.setFocusableInTouchMode(true);
                            ed_no.requestFocus();
                            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(ed_no, InputMethodManager.SHOW_IMPLICIT);
                        }

                } else {
                        // Reached when the number is exactly ".", "-" or "-.".
                        flag=1;
                        ed_no.setError("Invalid Input");
                        ed_no.setFocusableInTouchMode(true);
                        ed_no.requestFocus();
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(ed_no, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
                else {
                    // Empty number field: flags it, focuses it and asks for the keyboard.
                    flag=1;
                    ed_no.setError("Enter Number");
                    ed_no.setFocusableInTouchMode(true);
                    ed_no.requestFocus();
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(ed_no, InputMethodManager.SHOW_IMPLICIT);
                }
                // Saves only when the branch taken set flag to 0; act records the host activity.
                if(flag==0){
                    dbr.insertrecord(br);
                    act = getActivity();

                }
            }
        });
        // Antilog has no positivity check on the number, because an exponent may be zero or
        // negative. The checks for empty input and a lone ".", "-" or "-." are the same as for
        // log.
        btncalculateantilog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Clears an error left on the number field by an earlier failed click, since an
                // exponent of zero or below is valid here.
                ed_no.setError(null);
                // Fresh local record per click, shadowing the field br1.
                Beanrecord br1 = new Beanrecord();
                tvaresult.setText("");
                // Hides any log answer so only the antilog result shows.
                allog.setVisibility(View.GONE);
                if (ed_no.getText().length() > 0) {
                    if (!(ed_no.getText().toString()).equalsIgnoreCase(".") && !(ed_no.getText().toString().equalsIgnoreCase("-")) && !(ed_no.getText().toString().equalsIgnoreCase("-."))) {
                        // The number is parsed as double, so the exponent keeps its precision in
                        // exp and pow.
                        number = Double.parseDouble(ed_no.getText().toString());

                        if (rbnatural.isChecked()) {
                            flag=0;
                            allanti.setVisibility(View.VISIBLE);
                            antilayout.setVisibility(View.VISIBLE);
                            flag=0;
                            number = Double.parseDouble(ed_no.getText().toString());
                            // Math.exp(1) gives 2.718281828459045; large results use Java's
                            // exponent notation, such as 5.184705528587072E21 for exp(50), which
                            // the next line shows as 5.184705528587072e21.
                            String str=Math.exp(number)+"";
                            String str1=str.replace("E","e");
                             tvaresult.setText(str1+"");
                            An.setText(ed_no.getText());
                            br1.setNumber(ed_no.getText().toString());
                            br1.setAntilog(str1+"");
                            br1.setBase("e");

                        } else if (rb10.isChecked()) {

                            flag=0;
                            allanti.setVisibility(View.VISIBLE);
                            antilayout.setVisibility(View.VISIBLE);
                            number = Double.parseDouble(ed_no.getText().toString());
                            An.setText(ed_no.getText());

                            // Math.pow(10, 20) gives 1.0E20 and Math.pow(10, -5) gives 1.0E-5; the
                            // view shows them as 1.0e20 and 1.0e-5.
                            String s = "" + Math.pow(10, number);
                            br1.setNumber(ed_no.getText().toString());
                            br1.setBase("10");
                            br1.setAntilog(s);
                            String str1=s.replace("E","e");
                            tvaresult.setText(str1);

                        } else if (rbnumber.isChecked()) {
                            // Clears an earlier error on the base field before it is checked
                            // again.
                            edbaseNumber.setError(null);
                            baselayout.setVisibility(View.VISIBLE);
                            if (edbaseNumber.getText().length() > 0) {
                                // The antilog path rejects a base that is empty, ".", "-", "-." or
                                // not above 0. A negative base with a fractional exponent would
                                // yield NaN from Math.pow, for example Math.pow(-2, 0.5).
                                if (!(edbaseNumber.getText().toString()).equalsIgnoreCase(".") && !(edbaseNumber.getText().toString().equalsIgnoreCase("-")) && !(edbaseNumber.getText().toString().equalsIgnoreCase("-.")) && Float.parseFloat(edbaseNumber.getText().toString()) > 0) {
                                    {
                                        // A base of 1 passes this check, unlike the log path, and
                                        // gives 1.0 for any exponent.
                                        flag=0;
                                        number = Double.parseDouble(ed_no.getText().toString());
                                        allanti.setVisibility(View.VISIBLE);
                                        antilayout.setVisibility(View.VISIBLE);
                                        // The base is parsed again from the field because the
                                        // condition above only compared it and did not store it.
                                        base = Float.parseFloat(edbaseNumber.getText().toString());
                                        An.setText(ed_no.getText());
                                        // Example: base 2 and exponent 10 give 1024.0.
                                        String str1= ("" + Math.pow(base, number)).replace("E","e");
                                        tvaresult.setText(str1);
                                        br1.setNumber(ed_no.getText().toString());
                                        br1.setBase(edbaseNumber.getText().toString());
                                        br1.setAntilog(str1);
                                    }
                                } else
                                {
                                    // Reached for a base of ".", "-", "-." or a value not above 0;
                                    // flag 1 blocks the save.
                                    flag=1;
                                    edbaseNumber.setError("Invalid Input");
                                    edbaseNumber.setFocusableInTouchMode(true);
                                    edbaseNumber.requestFocus();
                                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.showSoftInput(edbaseNumber, InputMethodManager.SHOW_IMPLICIT);
                                }
                            } else
                                {
                                // Empty base field: flags it, focuses it and asks for the
                                // keyboard.
                                flag=1;
                                edbaseNumber.setError("Enter Number");
                                edbaseNumber.setFocusableInTouchMode(true);
                                edbaseNumber.requestFocus();
                                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.showSoftInput(edbaseNumber, InputMethodManager.SHOW_IMPLICIT);
                            }
                        }
                    } else {
                        // Reached when the number is exactly ".", "-" or "-.".
                        flag= 1;
                        ed_no.setError("Invalid Input");
                        ed_no.setFocusableInTouchMode(true);
                        ed_no.requestFocus();
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(ed_no, InputMethodManager.SHOW_IMPLICIT);
                    }


                } else {
                    // Empty number field: flags it, focuses it and asks for the keyboard.
                    flag=1;
                    ed_no.setError("Enter number");
                    ed_no.setFocusableInTouchMode(true);
                    ed_no.requestFocus();
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(ed_no, InputMethodManager.SHOW_IMPLICIT);
                }


                // As in the log handler, only a successful branch with flag 0 saves the record.
                if(flag==0){
                    dbr.insertrecord(br1);
                    act = getActivity();


                }
            }
        });

        // Opens the history screen, passing "Location" as "History", then hides the keyboard tied
        // to the number field's window.
        btnrecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i=new Intent(getContext(),Activity_History.class);
                i.putExtra("Location","History");
                startActivity(i);
                InputMethodManager imm = (InputMethodManager)context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(ed_no.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
        // All listeners are attached before the view is returned, so the screen is interactive as
        // soon as it is shown.
        return rootView;
    }

    }
