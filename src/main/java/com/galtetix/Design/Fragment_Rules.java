/*
 * Shows a fixed reference sheet of logarithm rules as formatted text and does no calculation.
 * newInstance stores a page number in the fragment's arguments, and onCreateView inflates the
 * layout, finds its TextViews and fills the rule TextViews with strings. Rules that need raised or
 * lowered characters go through Html.fromHtml. The others are set as plain strings.
 */
package com.galtetix.Design;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galtetix.R;

public class Fragment_Rules extends Fragment {

    TextView tvP, tver, tvor, tvRe, tvPR, tvRer, tvroot, tvbase, tvrulesproduction, tvrulesQR;
    EditText edbaseNumber, ed_no;
    public static final String ARG_PAGE = "ARG_PAGE";
    private int mPage;
    TextView tvproduct, tvdiv, tve, tvo;

    /**
     * Puts the page number in the arguments Bundle under ARG_PAGE rather than in a constructor
     * parameter, because Android rebuilds fragments through the no-argument constructor and hands
     * back the same arguments.
     */
    public static Fragment_Rules newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        Fragment_Rules fragment = new Fragment_Rules();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootview = inflater.inflate(R.layout.fragment_rules, container, false);

        // Each lookup must come after the inflate above, since findViewById searches only the
        // inflated rootview and would return null before it exists.
        tvproduct = rootview.findViewById(R.id.rules_product);
        tvrulesproduction = rootview.findViewById(R.id.rules_tv_prod);
        tvdiv = rootview.findViewById(R.id.rules_div);
        tvrulesQR = rootview.findViewById(R.id.rules_tv_divison);
        tvP = rootview.findViewById(R.id.rules_power);
        tvPR = rootview.findViewById(R.id.rules_tv_power);
        tve = rootview.findViewById(R.id.rules_logofe);
        tver = rootview.findViewById(R.id.rules_tv_logofe);
        tvo = rootview.findViewById(R.id.rules_logofone);
        tvor = rootview.findViewById(R.id.rules_tv_logofone);
        tvbase = rootview.findViewById(R.id.rules_tv_changeofbase);
        tvRe = rootview.findViewById(R.id.rules_reci);
        tvRer = rootview.findViewById(R.id.rules_tv_reciprocal);
        tvroot = rootview.findViewById(R.id.rules_tv_root);
        // Html.fromHtml turns the sub and sup tags into text spans, so the base b is drawn lowered
        // and an exponent raised, for example log with b below it of (M*N).
        tvrulesproduction.setText(Html.fromHtml("log<sub>b</sub>(M*N) = log<sub>b</sub>(M) + log<sub>b</sub>(N)"));
        tvrulesQR.setText(Html.fromHtml("log<sub>b</sub>(M/N) = log<sub>b</sub>(M) - log<sub>b</sub>(N)"));
        tvPR.setText(Html.fromHtml("log<sub>b</sub>(M<sup>n</sup>) = n(log<sub>b</sub>(M))"));
        // These three rules need no raised or lowered characters, so they are set as plain strings
        // without HTML parsing.
        tver.setText("log(e) = 1");
        tvor.setText("log(1) = 0");
        tvRer.setText("log(1/M) = -log(M)");
        tvroot.setText(Html.fromHtml("log<sub>b</sub>m\u221an = 1/m(log<sub>b</sub>n)"));
        tvbase.setText(Html.fromHtml("log<sub>b</sub>n = log<sub>m</sub>n*log<sub>b</sub>m "));
        inflater.inflate(R.layout.fragment_calculate, container, false);

        // Returns the view built from fragment_rules; the fragment system attaches it to the
        // container itself, which is why inflate was called with attachToRoot false.
        return rootview;

    }

}
