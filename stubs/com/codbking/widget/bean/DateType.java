// Stand-in for the codbking date picker's DateType (library not served): which fields the dialog
// lets the user pick.
package com.codbking.widget.bean;

public enum DateType {
    TYPE_YMD, TYPE_YM
}
