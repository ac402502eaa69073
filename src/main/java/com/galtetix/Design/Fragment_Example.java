/*
 * Shows five logarithm identities (product, quotient, power, root and change of base), each as a
 * radio button, with input fields M, N and b and a result panel. onCreateView binds the views,
 * labels the buttons with HTML subscripts and registers every listener, and all listeners share
 * the view fields, the captured Context and the numeric fields. The calculate button takes the
 * first checked identity and checks M, N and b in that order for emptiness and a lone "." and
 * checks b against the base rule. It then builds base-b logarithms as ratios of Math.log10 values
 * and writes the formula and the number into the panel. Any edit, identity switch or clear hides
 * the panel and removes error marks, so the panel never shows a result next to inputs it was not
 * computed from.
 */
package com.galtetix.Design;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galtetix.R;

/**
 * Instances are meant to come from newInstance so the page number travels in the arguments bundle;
 * all state below is rebuilt each time onCreateView runs.
 */
public class Fragment_Example extends Fragment {

    /**
     * Bundle key under which newInstance stores the page number.
     */
    public static final String ARG_PAGE = "ARG_PAGE";
    private int mPage;
    /**
     * These view references stay null until onCreateView binds them, and every listener reads them
     * through the fields, so no handler can run before that call has finished.
     */
    Button btnclr,btncal;
    RadioButton rbpro,rbdiv,rbchangebase,rbroot,rbpower;
    EditText edM,edN,edb;
    TextView tvresult,tvfunction;
    LinearLayout lle;
    ScrollView scroll;
    /**
     * Captured in onCreateView and used by every handler to fetch the InputMethodManager system
     * service for showing or hiding the soft keyboard.
     */
    Context context;
    /**
     * Parsed inputs shared by all five formulas; they are overwritten only on a calculate that
     * passes validation, so between clicks they keep the values from the last successful
     * calculation.
     */
    float  numberM = 0,numberb = 0,numberN =0 ;
    /**
     * For each of M and N: x is log10 of the argument, y is log10 of the base, and z = x / y is
     * the logarithm in base b, e.g. log10(8) / log10(2) = 3 for M = 8, b = 2. In the
     * change-of-base branch Ny1 holds log10 of M instead of b.
     */
    double Mx1, My1, Mz1,Nx1, Ny1, Nz1;

    /**
     * Puts the page number in a fresh Bundle under ARG_PAGE and attaches it with setArguments, so
     * the value is there for the fragment's lifetime without a custom constructor.
     */
    public static Fragment_Example newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        Fragment_Example fragment = new Fragment_Example();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the page: inflates the layout, binds every view field, sets the HTML labels and wires
     * the focus, text, radio and button listeners, in that order, before returning the root view.
     * Each call rebinds all fields, so the listeners always act on the latest inflated views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         // Taken first because each listener registered below calls context.getSystemService; the
         // listeners read the field when they fire, not when they are created.
         context = getContext();
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_example, container, false);

        rbpro = view.findViewById(R.id.exaple_rb_pro);
        rbdiv = view.findViewById(R.id.exaple_rb_div);
        scroll = view.findViewById(R.id.scroll);
        lle = view.findViewById(R.id.exaple_ll_result);
        rbpower = view.findViewById(R.id.exaple_rb_power);
        rbroot = view.findViewById(R.id.exaple_rb_root);
        rbchangebase = view.findViewById(R.id.exaple_rb_cbase);
        edM = view.findViewById(R.id.exaple_ed_M);
        edN = view.findViewById(R.id.exaple_ed_N);
        edb = view.findViewById(R.id.exaple_ed_b);
        btncal = view.findViewById(R.id.exaple_btn_calculate);
        btnclr = view.findViewById(R.id.exaple_btn_clr);
        tvresult = view.findViewById(R.id.exaple_tv_result);
        tvfunction = view.findViewById(R.id.exaple_tv_function);

        //Html setText
        rbpro.setText(Html.fromHtml("log<sub>b</sub>(M*N) = log<sub>b</sub>(M) + log<sub>b</sub>(N)"));
        // Html.fromHtml turns the sub and sup tags into subscript and superscript spans. The same
        // strings are written again into tvfunction when a result is shown, so a change to a label
        // should be matched in the calculate branch.
        rbdiv.setText(Html.fromHtml("log<sub>b</sub>(M/N) = log<sub>b</sub>(M) - log<sub>b</sub>(N)"));
        rbpower.setText(Html.fromHtml("log<sub>b</sub>(M<sup>n</sup>) = n(log<sub>b</sub>(M))"));
        rbroot.setText(Html.fromHtml("log<sub>b</sub>m\u221an = 1/m(log<sub>b</sub>n)"));
        // In this label M plays the intermediate base m and N the argument n, which matches how
        // the change-of-base branch uses the fields.
        rbchangebase.setText(Html.fromHtml("log<sub>b</sub>n = log<sub>m</sub>n*log<sub>b</sub>m "));

        //ED OnfocusChange
        edM.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus asks for the soft keyboard for this field; SHOW_IMPLICIT is a
                // request the system may decline.
                if(hasFocus == true){
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(edM,InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
        // Same as for M: the keyboard is requested on focus, and nothing is done when focus is
        // lost.
        edN.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus == true){
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(edN,InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
        // Unlike M and N, b also hides the keyboard when it loses focus, using its own window
        // token.
        edb.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus == true){
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(edb,InputMethodManager.SHOW_IMPLICIT);
                }else{
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(edb.getWindowToken(), 0);
                }
            }
        });

        //Textchange listner
        edM.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Any edit in M hides the result panel and clears the error marks on all three fields.
            // An error raised on one field therefore disappears as soon as the user types in any
            // field.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lle.setVisibility(View.GONE);
                edM.setError(null);
                edN.setError(null);
                edb.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same reset as for M, triggered by edits in N.
        edN.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lle.setVisibility(View.GONE);
                edM.setError(null);
                edN.setError(null);
                edb.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same reset as for M, triggered by edits in b.
        edb.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lle.setVisibility(View.GONE);
                edM.setError(null);
                edN.setError(null);
                edb.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //Radio btn listner
        rbpro.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Runs on both check and uncheck of the product identity. It asks for the keyboard on
            // all three fields, clears every error mark and hides the panel, because a result
            // computed under another identity would no longer match the selection.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edM,InputMethodManager.SHOW_IMPLICIT);
                imm.showSoftInput(edN,InputMethodManager.SHOW_IMPLICIT);
                imm.showSoftInput(edb,InputMethodManager.SHOW_IMPLICIT);
                edM.setError(null);
                edN.setError(null);
                edb.setError(null);
                if(lle.getVisibility()==View.VISIBLE){
                    lle.setVisibility(View.GONE);
                }
            }
        });
        // Same reset, triggered by the quotient identity.
        rbdiv.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edM,InputMethodManager.SHOW_IMPLICIT);
                imm.showSoftInput(edN,InputMethodManager.SHOW_IMPLICIT);
                imm.showSoftInput(edb,InputMethodManager.SHOW_IMPLICIT);
                edM.setError(null);
                edN.setError(null);
                edb.setError(null);
                if(lle.getVisibility()==View.VISIBLE){
                    lle.setVisibility(View.GONE);
                }
            }
        });
        // Same reset, triggered by the root identity.
        rbroot.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edM,InputMethodManager.SHOW_IMPLICIT);
                imm.showSoftInput(edN,InputMethodManager.SHOW_IMPLICIT);
                imm.showSoftInput(edb,InputMethodManager.SHOW_IMPLICIT);
                edM.setError(null);
                edN.setError(null);
                edb.setError(null);
                if(lle.getVisibility()==View.VISIBLE){
                    lle.setVisibility(View.GONE);
                }
            }
        });
        // Same reset, triggered by the change-of-base identity.
        rbchangebase.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edM,InputMethodManager.SHOW_IMPLICIT);
                imm.showSoftInput(edN,InputMethodManager.SHOW_IMPLICIT);
                imm.showSoftInput(edb,InputMethodManager.SHOW_IMPLICIT);
                edM.setError(null);
                edN.setError(null);
                edb.setError(null);
                if(lle.getVisibility()==View.VISIBLE){
                    lle.setVisibility(View.GONE);
                }
            }
        });
        rbpower.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The same reset as for the product identity, applied to the power identity and run
                // on both check and uncheck.
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edM,InputMethodManager.SHOW_IMPLICIT);
                imm.showSoftInput(edN,InputMethodManager.SHOW_IMPLICIT);
                imm.showSoftInput(edb,InputMethodManager.SHOW_IMPLICIT);
                edM.setError(null);
                edN.setError(null);
                edb.setError(null);
                if(lle.getVisibility()==View.VISIBLE){
                    lle.setVisibility(View.GONE);
                }
            }
        });


        //Calculate button
        btncal.setOnClickListener(new View.OnClickListener() {
            // Tests the identities in a fixed order: product, quotient, power, root, change of
            // base. Only the first checked one is computed, and with none checked the click does
            // nothing. Each branch checks M, then N, then b; the first field that fails gets an
            // error message, focus and a keyboard request, and the fields after it are not
            // checked.
            @Override
            public void onClick(View v) {
                // Product identity: the result is log_b(M) + log_b(N).
                if(rbpro.isChecked()){
                    // A length above zero rejects only an empty field. A lone "." passes that
                    // test, so it is caught separately by the next check.
                    if(edM.getText().length() > 0){
                        if(edM.getText().toString().equalsIgnoreCase(".")){
                            edM.setError("Invalid Input");
                            // Focusable-in-touch-mode is switched on before requestFocus, because
                            // in touch mode a view only takes focus when it allows it.
                            edM.setFocusableInTouchMode(true);
                            edM.requestFocus();
                            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(edM,InputMethodManager.SHOW_IMPLICIT);
                        }
                        else {
                            if(edN.getText().length() > 0){
                                if(edN.getText().toString().equalsIgnoreCase(".")){
                                    edN.setError("Invalid Input");
                                    edN.setFocusableInTouchMode(true);
                                    edN.requestFocus();
                                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.showSoftInput(edN,InputMethodManager.SHOW_IMPLICIT);
                                }
                                else {
                                    if(edb.getText().length() > 0){
                                        if(edb.getText().toString().equalsIgnoreCase(".")){
                                            edb.setError("Invalid Input");
                                            edb.setFocusableInTouchMode(true);
                                            edb.requestFocus();
                                            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                            imm.showSoftInput(edb,InputMethodManager.SHOW_IMPLICIT);
                                        }
                                        else {

                                            // b is parsed first on its own so the base rule can
                                            // reject it before M or N is read or the panel is made
                                            // visible.
                                            numberb = Float.parseFloat(edb.getText().toString());

                                            // The base rule is b > 0 and b != 1, checked before
                                            // any logarithm is taken. A base of 1 would make
                                            // log10(b) 0, so Mz1 and Nz1 would come from dividing
                                            // by zero and print as Infinity or NaN.
                                            if(numberb > 0 && numberb != 1){
                                                // The panel is made visible before M and N are
                                                // parsed, once b has passed the base rule.
                                                lle.setVisibility(View.VISIBLE);
                                                numberM = Float.parseFloat(edM.getText().toString());
                                                Mx1 = Math.log10(numberM);
                                                My1 = Math.log10(numberb);
                                                // log_b(M) by the change-of-base ratio. Example: M =
                                                // 8, b = 2 gives 0.903.../0.301... = 3.
                                                Mz1 = Mx1 / My1;

                                                numberN = Float.parseFloat(edN.getText().toString());
                                                // b is parsed again from the same text, so numberb
                                                // keeps the value that passed the base rule.
                                                numberb = Float.parseFloat(edb.getText().toString());
                                                Nx1 = Math.log10(numberN);
                                                Ny1 = Math.log10(numberb);
                                                // log_b(N) built the same way. Example: N = 4, b = 2
                                                // gives 2.
                                                Nz1 = Nx1 / Ny1;

                                                tvfunction.setText(Html.fromHtml("log<sub>b</sub>(M*N) = log<sub>b</sub>(M) + log<sub>b</sub>(N)"));
                                                // The empty-string concatenation prints the double
                                                // through Double.toString. Example: M = 8, N = 4, b
                                                // = 2 gives 3 + 2, shown as 5.0 or a value that
                                                // differs from it only by rounding in the last
                                                // digits.
                                                tvresult.setText(""+(Mz1+Nz1));
                                                // Scrolls to the bottom so the panel that has just
                                                // become visible is on screen.
                                                scroll.fullScroll(ScrollView.FOCUS_DOWN);
                                            }
                                            else {
                                                // This is reached for b of zero or less, or of 1.
                                                // The field is flagged the same way as for empty
                                                // input.
                                                edb.setError("Invalid input");
                                                // Same focus and keyboard steps as for the other
                                                // validation failures, so the user lands on b to
                                                // correct it.
                                                edb.setFocusableInTouchMode(true);
                                                edb.requestFocus();
                                                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                imm.showSoftInput(edb,InputMethodManager.SHOW_IMPLICIT);
                                            }
                                        }
                                    }
                                    else {
                                        // Empty b: flagged with a prompt to enter it.
                                        edb.setError("Enter b");
                                        edb.setFocusableInTouchMode(true);
                                        edb.requestFocus();
                                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                        imm.showSoftInput(edb,InputMethodManager.SHOW_IMPLICIT);
                                    }
                                }
                            }
                            else {
                                // Empty N: flagged before b is looked at.
                                edN.setError("Enter n");
                                edN.setFocusableInTouchMode(true);
                                edN.requestFocus();
                                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.showSoftInput(edN,InputMethodManager.SHOW_IMPLICIT);
                            }
                        }
                    }
                    else {
                        // Empty M: flagged before N or b is looked at.
                        edM.setError("Enter m");
                        edM.setFocusableInTouchMode(true);
                        edM.requestFocus();
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(edM,InputMethodManager.SHOW_IMPLICIT);
                    }
                }
                else if(rbdiv.isChecked()) {
                    // Quotient identity: same validation chain and base rule, with the result
                    // log_b(M) - log_b(N).
                    if(edM.getText().length() > 0){
                        if(edM.getText().toString().equalsIgnoreCase(".")){
                            edM.setError("Invalid Input");
                            edM.setFocusableInTouchMode(true);
                            edM.requestFocus();
                            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(edM,InputMethodManager.SHOW_IMPLICIT);
                        }
                        else {
                            if(edN.getText().length() > 0){
                                if(edN.getText().toString().equalsIgnoreCase(".")){
                                    edN.setError("Invalid Input");
                                    edN.setFocusableInTouchMode(true);
                                    edN.requestFocus();
                                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.showSoftInput(edN,InputMethodManager.SHOW_IMPLICIT);
                                }
                                else {
                                    if(edb.getText().length() > 0){
                                        if(edb.getText().toString().equalsIgnoreCase(".")){
                                            edb.setError("Invalid Input");
                                            edb.setFocusableInTouchMode(true);
                                            edb.requestFocus();
                                            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                            imm.showSoftInput(edb,InputMethodManager.SHOW_IMPLICIT);
                                        }
                                        else {

                                            numberb = Float.parseFloat(edb.getText().toString());

                                            // Same base rule as the product branch: b must be
                                            // above zero and not equal to 1 before any logarithm
                                            // is divided by log10(b).
                                            if(numberb > 0 && numberb != 1){
                                                lle.setVisibility(View.VISIBLE);
                                                numberM = Float.parseFloat(edM.getText().toString());
                                                numberb = Float.parseFloat(edb.getText().toString());
                                                Mx1 = Math.log10(numberM);
                                                My1 = Math.log10(numberb);
                                                // log_b(M) from the ratio of base-10 logarithms.
                                                Mz1 = Mx1 / My1;

                                                numberN = Float.parseFloat(edN.getText().toString());
                                                numberb = Float.parseFloat(edb.getText().toString());
                                                Nx1 = Math.log10(numberN);
                                                Ny1 = Math.log10(numberb);
                                                // log_b(N) from the ratio of base-10 logarithms.
                                                Nz1 = Nx1 / Ny1;

                                                tvfunction.setText(Html.fromHtml("log<sub>b</sub>(M/N) = log<sub>b</sub>(M) - log<sub>b</sub>(N)"));
                                                // Example: M = 8, N = 4, b = 2 gives 3 - 2, about
                                                // 1.0.
                                                tvresult.setText(""+(Mz1-Nz1));
                                                scroll.fullScroll(ScrollView.FOCUS_DOWN);
                                            }

                                            else {
                                                // Reached for b of zero or less, or of 1.
                                                edb.setError("Invalid Input");
                                                edb.setFocusableInTouchMode(true);
                                                edb.requestFocus();
                                                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                imm.showSoftInput(edb,InputMethodManager.SHOW_IMPLICIT);
                                            }


                                        }
                                    }
                                    else {
                                        edb.setError("Enter b");
                                        edb.setFocusableInTouchMode(true);
                                        edb.requestFocus();
                                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                        imm.showSoftInput(edb,InputMethodManager.SHOW_IMPLICIT);
                                    }
                                }
                            }
                            else {
                                edN.setError("Enter n");
                                edN.setFocusableInTouchMode(true);
                                edN.requestFocus();
                                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.showSoftInput(edN,InputMethodManager.SHOW_IMPLICIT);
                            }
                        }
                    }
                    else {
                        edM.setError("Enter m");
                        edM.setFocusableInTouchMode(true);
                        edM.requestFocus();
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(edM,InputMethodManager.SHOW_IMPLICIT);
                    }
                }
                else if(rbpower.isChecked()) {
                    // Power identity: N is read as the exponent n, and the result is n times
                    // log_b(M).
                    if(edM.getText().length() > 0){
                        if(edM.getText().toString().equalsIgnoreCase(".")){
                            edM.setError("Invalid Input");
                            edM.setFocusableInTouchMode(true);
                            edM.requestFocus();
                            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(edM,InputMethodManager.SHOW_IMPLICIT);
                        }
                        else {
                            if(edN.getText().length() > 0){
                                if(edN.getText().toString().equalsIgnoreCase(".")){
                                    edN.setError("Invalid Input");
                                    edN.setFocusableInTouchMode(true);
                                    edN.requestFocus();
                                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.showSoftInput(edN,InputMethodManager.SHOW_IMPLICIT);
                                }
                                else {
                                    if(edb.getText().length() > 0){
                                        if(edb.getText().toString().equalsIgnoreCase(".")){
                                            edb.setError("Invalid Input");
                                            edb.setFocusableInTouchMode(true);
                                            edb.requestFocus();
                                            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                            imm.showSoftInput(edb,InputMethodManager.SHOW_IMPLICIT);
                                        }
                                        else {
                                            // b is parsed on its own first, as in the other
                                            // branches, so the base rule can reject it before the
                                            // panel is shown.
                                            numberb = Float.parseFloat(edb.getText().toString());

                                            if(numberb > 0 && numberb != 1){
                                                lle.setVisibility(View.VISIBLE);
                                                numberM = Float.parseFloat(edM.getText().toString());
                                                numberb = Float.parseFloat(edb.getText().toString());
                                                Mx1 = Math.log10(numberM);
                                                My1 = Math.log10(numberb);
                                                // Only M goes through a logarithm in this branch.
                                                // Nx1, Ny1 and Nz1 are not assigned here and keep
                                                // whatever an earlier calculation left in them.
                                                Mz1 = Mx1 / My1;

                                                // N is used as a plain multiplier and never goes
                                                // through a logarithm, so zero or a negative
                                                // exponent is passed straight to the product.
                                                numberN = Float.parseFloat(edN.getText().toString());

                                                tvfunction.setText(Html.fromHtml("log<sub>b</sub>(M<sup>n</sup>) = n(log<sub>b</sub>(M))"));
                                                // Example: M = 8, N = 2, b = 2 gives 2 * 3, about
                                                // 6.0.
                                                tvresult.setText(""+(numberN * Mz1));
                                                scroll.fullScroll(ScrollView.FOCUS_DOWN);
                                            }
                                            else {
                                                // Reached for b of zero or less, or of 1.
                                                edb.setError("Invalid input");
                                                edb.setFocusableInTouchMode(true);
                                                edb.requestFocus();
                                                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                imm.showSoftInput(edb,InputMethodManager.SHOW_IMPLICIT);
                                            }
                                        }
                                    }
                                    else {
                                        edb.setError("Enter b");
                                        edb.setFocusableInTouchMode(true);
                                        edb.requestFocus();
                                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                        imm.showSoftInput(edb,InputMethodManager.SHOW_IMPLICIT);
                                    }
                                }
                            }
                            else {
                                edN.setError("Enter n");
                                edN.setFocusableInTouchMode(true);
                                edN.requestFocus();
                                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.showSoftInput(edN,InputMethodManager.SHOW_IMPLICIT);
                            }
                        }
                    }
                    else {
                        // Empty M in the power branch.
                        edM.setError("Enter M");
                        edM.setFocusableInTouchMode(true);
                        edM.requestFocus();
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(edM,InputMethodManager.SHOW_IMPLICIT);
                    }
                }
                else if(rbroot.isChecked()) {
                    // Root identity: M is read as the root index m and N as the radicand n,
                    // following the label log_b m√n = 1/m · log_b n.
                    if(edM.getText().length() > 0){
                        if(edM.getText().toString().equalsIgnoreCase(".")){
                            edM.setError("Invalid Input");
                            edM.setFocusableInTouchMode(true);
                            edM.requestFocus();
                            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(edM,InputMethodManager.SHOW_IMPLICIT);
                        }
                        else {
                            if(edN.getText().length() > 0){
                                if(edN.getText().toString().equalsIgnoreCase(".")){
                                    edN.setError("Invalid Input");
                                    edN.setFocusableInTouchMode(true);
                                    edN.requestFocus();
                                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.showSoftInput(edN,InputMethodManager.SHOW_IMPLICIT);
                                }
                                else {
                                    if(edb.getText().length() > 0){
                                        if(edb.getText().toString().equalsIgnoreCase(".")){
                                            edb.setError("Invalid Input");
                                            edb.setFocusableInTouchMode(true);
                                            edb.requestFocus();
                                            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                            imm.showSoftInput(edb,InputMethodManager.SHOW_IMPLICIT);
                                        }
                                        else {
                                            // b is checked against the base rule before M or N is
                                            // parsed.
                                            numberb = Float.parseFloat(edb.getText().toString());

                                            if(numberb > 0 && numberb != 1){
                                                lle.setVisibility(View.VISIBLE);
                                                numberM = Float.parseFloat(edM.getText().toString());
                                                numberb = Float.parseFloat(edb.getText().toString());
                                                Mx1 = Math.log10(numberM);
                                                My1 = Math.log10(numberb);
                                                Mz1 = Mx1 / My1;

                                                numberN = Float.parseFloat(edN.getText().toString());
                                                numberb = Float.parseFloat(edb.getText().toString());
                                                Nx1 = Math.log10(numberN);
                                                Ny1 = Math.log10(numberb);
                                                // Nz1 is log_b(N), the logarithm of the radicand.
                                                Nz1 = Nx1 / Ny1;

                                                tvfunction.setText(Html.fromHtml("log<sub>b</sub>m\u221an = 1/m(log<sub>b</sub>n)"));
                                                // 1/numberM is a float division, so it is widened to
                                                // double when multiplied by Nz1. Example: M = 2, N =
                                                // 9, b = 3 gives 0.5 * 2, about 1.0. M of 0 makes
                                                // 1/numberM float Infinity rather than throwing.
                                                tvresult.setText(""+(1/numberM * Nz1));
                                                scroll.fullScroll(ScrollView.FOCUS_DOWN);
                                            }
                                            else {
                                                // Reached for b of zero or less, or of 1.
                                                edb.setError("Invalid Input");
                                                edb.setFocusableInTouchMode(true);
                                                edb.requestFocus();
                                                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                imm.showSoftInput(edb,InputMethodManager.SHOW_IMPLICIT);
                                            }
                                        }
                                    }
                                    else {
                                        edb.setError("Enter b");
                                        edb.setFocusableInTouchMode(true);
                                        edb.requestFocus();
                                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                        imm.showSoftInput(edb,InputMethodManager.SHOW_IMPLICIT);
                                    }
                                }
                            }
                            else {
                                edN.setError("Enter n");
                                edN.setFocusableInTouchMode(true);
                                edN.requestFocus();
                                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.showSoftInput(edN,InputMethodManager.SHOW_IMPLICIT);
                            }
                        }
                    }
                    else {
                        edM.setError("Enter m");
                        edM.setFocusableInTouchMode(true);
                        edM.requestFocus();
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(edM,InputMethodManager.SHOW_IMPLICIT);
                    }
                }
                else if(rbchangebase.isChecked()) {
                    // Change of base: M serves as the intermediate base m and N as the argument n,
                    // and the result is log_m(N) · log_b(M), which equals log_b(N).
                    if(edM.getText().length() > 0){
                        if(edM.getText().toString().equalsIgnoreCase(".")){
                            edM.setError("Invalid Input");
                            edM.setFocusableInTouchMode(true);
                            edM.requestFocus();
                            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(edM,InputMethodManager.SHOW_IMPLICIT);
                        }
                        else {
                            if(edN.getText().length() > 0){
                                if(edN.getText().toString().equalsIgnoreCase(".")){
                                    edN.setError("Invalid Input");
                                    edN.setFocusableInTouchMode(true);
                                    edN.requestFocus();
                                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.showSoftInput(edN,InputMethodManager.SHOW_IMPLICIT);
                                }
                                else {
                                    if(edb.getText().length() > 0){
                                        if(edb.getText().toString().equalsIgnoreCase(".")){
                                            edb.setError("Invalid Input");
                                            edb.setFocusableInTouchMode(true);
                                            edb.requestFocus();
                                            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                            imm.showSoftInput(edb,InputMethodManager.SHOW_IMPLICIT);
                                        }
                                        else {
                                            // b is checked against the base rule before M or N is
                                            // parsed.
                                            numberb = Float.parseFloat(edb.getText().toString());

                                            if(numberb > 0 && numberb != 1){
                                                lle.setVisibility(View.VISIBLE);
                                                numberM = Float.parseFloat(edM.getText().toString());
                                                numberb = Float.parseFloat(edb.getText().toString());
                                                Mx1 = Math.log10(numberM);
                                                My1 = Math.log10(numberb);
                                                // Mz1 is log_b(M), the second factor of the
                                                // identity.
                                                Mz1 = Mx1 / My1;

                                                numberN = Float.parseFloat(edN.getText().toString());
                                                numberb = Float.parseFloat(edb.getText().toString());
                                                Nx1 = Math.log10(numberN);
                                                // Here the divisor is log10 of M, not of b, so Nz1
                                                // becomes log_M(N). The base rule covers b only, so
                                                // M of 1 makes this divisor 0.
                                                Ny1 = Math.log10(numberM);
                                                Nz1 = Nx1 / Ny1;

                                                tvfunction.setText(Html.fromHtml("log<sub>b</sub>n = log<sub>m</sub>n*log<sub>b</sub>m "));
                                                // Example: M = 4, N = 16, b = 2 gives log_4(16) = 2
                                                // times log_2(4) = 2, about 4.0, which is log_2(16).
                                                tvresult.setText(""+(Nz1 * Mz1));
                                                scroll.fullScroll(ScrollView.FOCUS_DOWN);
                                            }

                                            else {
                                                // Reached for b of zero or less, or of 1.
                                                edb.setError("Invalid Input");
                                                edb.setFocusableInTouchMode(true);
                                                edb.requestFocus();
                                                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                imm.showSoftInput(edb,InputMethodManager.SHOW_IMPLICIT);
                                            }
                                        }
                                    }
                                    else {
                                        // Empty b: flagged with a prompt to enter it.
                                        edb.setError("Enter b");
                                        edb.setFocusableInTouchMode(true);
                                        edb.requestFocus();
                                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                        imm.showSoftInput(edb,InputMethodManager.SHOW_IMPLICIT);
                                    }
                                }
                            }
                            else {
                                // Empty N: flagged before b is looked at.
                                edN.setError("Enter n");
                                edN.setFocusableInTouchMode(true);
                                edN.requestFocus();
                                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.showSoftInput(edN,InputMethodManager.SHOW_IMPLICIT);
                            }
                        }
                    }
                    else {
                        // Empty M: flagged before N or b is looked at.
                        edM.setError("Enter m");
                        edM.setFocusableInTouchMode(true);
                        edM.requestFocus();
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(edM,InputMethodManager.SHOW_IMPLICIT);
                    }
                }
            }
        });

        //clear button
        btnclr.setOnClickListener(new View.OnClickListener() {
            // Moves focus to M and asks for the keyboard, then hides the panel and empties the
            // result and the three fields. Emptying the fields also runs the text watchers above,
            // which hide the panel again and clear the error marks, so after a clear no field
            // carries an error.
            @Override
            public void onClick(View v) {
                // M is focused first so typing resumes at the first input after the reset.
                edM.setFocusableInTouchMode(true);
                edM.requestFocus();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edM,InputMethodManager.SHOW_IMPLICIT);

                lle.setVisibility(View.GONE);
                // Only the result text is emptied; tvfunction keeps its last formula until the
                // next calculation overwrites it.
                tvresult.setText("");
                edM.setText("");
                edN.setText("");
                edb.setText("");
            }
        });
        // The returned view is what the fragment displays. The listeners hold the bound views
        // through the fields, so they act on this view tree.
        return view;
    }
}
