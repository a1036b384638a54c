/*
 * Adds no code of its own; all behavior comes from the Umeng WXCallbackActivity it extends.
 */
package com.green.watercamera.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
