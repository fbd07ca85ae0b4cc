/*
 * Stand-in for UMeng's common SDK (not rebuilt here): the answer of UMConfigure.getOaid.
 */
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
