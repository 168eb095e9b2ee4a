// Stand-in for the codbking date picker's OnChangeLisener (library not served): told the date each
// time the user turns a wheel.
package com.codbking.widget;

import java.util.Date;

public interface OnChangeLisener {
    void onChanged(Date date);
}
