// Stands in for EasyMoney's money text view: keeps the plain number it was given (getValueString) and
// shows it with a currency symbol and digit grouping commas.
package com.wajahatkarim3.easymoneywidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class EasyMoneyTextView extends TextView {
    String value;
    boolean currency;
    boolean commas;
    boolean formatting;

    public EasyMoneyTextView(Context context) {
        super(context);
    }

    public EasyMoneyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!formatting) {
            value = text == null ? "" : text.toString().replaceAll("[^0-9.\\-]", "");
        }
        super.setText(text, type);
        if (!formatting && (currency || commas)) {
            format();
        }
    }

    /** Shows the currency symbol. */
    public void showCurrencySymbol() {
        currency = true;
        format();
    }

    /** Groups the digits with commas. */
    public void showCommas() {
        commas = true;
        format();
    }

    /** The plain number, as given. */
    public String getValueString() {
        return value;
    }

    void format() {
        String shown = value;
        if (commas && !value.isEmpty()) {
            shown = new DecimalFormat("#,##0.##").format(new BigDecimal(value));
        }
        formatting = true;
        setText(currency ? "\u20B9 " + shown : shown);
        formatting = false;
    }
}
