package com.ixdarex.administrator.jnhuaruiyuan.view;

/**
 * The parts of a range bar whose colour SlectActivity.colorChanged sets.
 */
public enum Component {
    BAR_COLOR, CONNECTING_LINE_COLOR, THUMB_COLOR_NORMAL, THUMB_COLOR_PRESSED
}
