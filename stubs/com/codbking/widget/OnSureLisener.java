// Stand-in for the codbking date picker's OnSureLisener (library not served): told the picked date
// when the user confirms.
package com.codbking.widget;

import java.util.Date;

public interface OnSureLisener {
    void onSure(Date date);
}
