/*
 * Derives a valuation from a sales figure and the percentage stake it represents, shows it as a
 * grouped whole number, and picks a toast by size band. onCreate binds the two inputs and the
 * result view that calculateValuation later uses. When either input is missing the result stays 0,
 * so the empty-input toast is followed by the "know the numbers" toast.
 */
package the.grey.coffee.sharktank;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

public class ValuationActivity extends AppCompatActivity {

    private EditText salesET;
    private EditText percentET;
    private TextView valuationTV;

    /**
     * Groups digits by three and shows no fraction, rounding half-even, so 1234567.89 prints as
     * "1,234,568".
     */
    DecimalFormat formatter = new DecimalFormat("#,###,###");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_valuation);

        salesET = (EditText)findViewById(R.id.editText2);
        percentET = (EditText)findViewById(R.id.editText3);

        valuationTV = (TextView)findViewById(R.id.valuationTV);

    }

    /**
     * Takes a View only to match a layout click handler signature; the view itself is not used.
     */
    public void calculateValuation(View v) {

        // 0 doubles as the "no result" marker: the first band excludes it and the last branch
        // catches it.
        double valuationResult = 0;

        if (!salesET.getText().toString().matches("[-.]*") && !percentET.getText().toString().matches("[-.]*")) {
            double sales = Double.parseDouble(salesET.getText().toString());
            double percent = Double.parseDouble(percentET.getText().toString());
            // Dividing by the percent as a fraction scales sales up to the whole: sales 50000 at
            // 10 percent gives 50000 / 0.1 = 500000, shown as "$500,000", in the 100000 to 1000000
            // band. A percent of 0 gives infinity for nonzero sales.
            valuationResult = sales / (percent / 100);
            String result = formatter.format(valuationResult);
            valuationTV.setText("$" + result);
        }

        else {
            Toast leaveEmpty = Toast.makeText(this, "Insert value please", Toast.LENGTH_LONG);
            leaveEmpty.show();
        }

        // Infinity lands in the "> 5000000" branch. NaN fails every range test and reaches the
        // last branch.
        if (valuationResult != 0 && valuationResult < 10000) {
            Toast itsWorthless = Toast.makeText(this, "IT'S WORTH NOTHING!", Toast.LENGTH_LONG);
            itsWorthless.show();
        }

        else if (valuationResult >= 10000 && valuationResult < 100000) {
            Toast its5Figures = Toast.makeText(this, "IT'S A HOBBY NOT A BUSINESS", Toast.LENGTH_LONG);
            its5Figures.show();
        }

        else if (valuationResult >= 100000 && valuationResult < 1000000) {
            Toast its6Figures = Toast.makeText(this, "LET'S GET DOWN TO BUSINESS", Toast.LENGTH_LONG);
            its6Figures.show();
        }

        else if (valuationResult >= 1000000 && valuationResult <= 5000000) {
            Toast itsBubble = Toast.makeText(this, "SO WHY ARE YOU WORTH THIS MUCH?", Toast.LENGTH_LONG);
            itsBubble.show();
        }

        else if (valuationResult > 5000000) {
            Toast itsInsane = Toast.makeText(this, "STOP THE MADNESS!", Toast.LENGTH_LONG);
            itsInsane.show();
        }

        else if (valuationResult == 0 || Double.isNaN(valuationResult)) {
            Toast knowNumbers = Toast.makeText(this, "YOU HAVE TO KNOW THE NUMBERS!", Toast.LENGTH_LONG);
            knowNumbers.show();
        }

    }
}
