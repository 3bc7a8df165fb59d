/*
 * Computes profit and profit margin from two numeric entries on one screen and shows a toast
 * verdict. onCreate binds the two input fields and two result views, and calculateProfit reads and
 * writes them on each call, so it must run only after onCreate. The verdict is picked from the
 * margin even when input is rejected, because the margin keeps its starting value of 0.
 */
package the.grey.coffee.sharktank;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

public class ItemActivity extends AppCompatActivity {

    private EditText revenueET;
    private EditText expensesET;
    private TextView profitTV;
    private TextView marginTV;

    DecimalFormat formatter = new DecimalFormat("#,###,###");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item);

        revenueET = (EditText)findViewById(R.id.editText);
        expensesET = (EditText)findViewById(R.id.editText3);

        profitTV = (TextView)findViewById(R.id.profitTV);
        marginTV = (TextView)findViewById(R.id.marginTV);

    }

    /**
     * Public and taking a View, so it fits a layout click handler; the argument itself is not
     * read.
     */
    public void calculateProfit(View v) {

        // Stays 0 when either field is empty, so the loss branch below runs as well as the
        // empty-input toast.
        double margin = 0;

        // Both fields must hold a digit before parsing; matches("[-.]*") is true for an empty
        // string and for a lone sign or point.
        if (!revenueET.getText().toString().matches("[-.]*") && !expensesET.getText().toString().matches("[-.]*")) {

            double revenue = Double.parseDouble(revenueET.getText().toString());
            double expenses = Double.parseDouble(expensesET.getText().toString());
            double profit = revenue - expenses;
            // Margin is profit as a percent of revenue: revenue 100 and expenses 60 give profit 40
            // and margin 40.0, shown as "$40.00" and "40.00%", then "GREAT MARGIN!". Zero revenue
            // with zero expenses yields NaN.
            margin = profit/revenue * 100;
            String profitResult = String.format("%.2f", profit);
            String marginResult = String.format("%.2f", margin);
            profitTV.setText("$" + profitResult);
            marginTV.setText(marginResult + "%");
        }

        else {
            Toast leaveEmpty = Toast.makeText(this, "Insert value please", Toast.LENGTH_LONG);
            leaveEmpty.show();
        }

        // NaN fails every comparison, so it falls through to the last branch.
        if (margin <= 0) {
            Toast inLoss = Toast.makeText(this, "SHOOT IT BEHIND THE BARN!", Toast.LENGTH_LONG);
            inLoss.show();
        }

        else if (margin > 0 && margin < 40) {
            Toast notBad = Toast.makeText(this, "NOT BAD", Toast.LENGTH_LONG);
            notBad.show();
        }

        else if (margin >= 40 && margin < 70) {
            Toast goodMargin = Toast.makeText(this, "GREAT MARGIN!", Toast.LENGTH_LONG);
            goodMargin.show();
        }

        else if (margin >= 70) {
            Toast sweetMargin = Toast.makeText(this, "SWEET, SWEET MARGIN!", Toast.LENGTH_LONG);
            sweetMargin.show();
        }

        else if (Double.isNaN(margin)) {
            Toast knowNumbers = Toast.makeText(this, "YOU HAVE TO KNOW THE NUMBERS!", Toast.LENGTH_LONG);
            knowNumbers.show();
        }

    }
}
