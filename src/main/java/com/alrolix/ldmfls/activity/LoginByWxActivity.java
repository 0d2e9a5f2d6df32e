package com.alrolix.ldmfls.activity;

/**
 * The WeChat login screen that the gates, the splash guide and the settings open: the login
 * screen's WeChat sign-in.
 */
public class LoginByWxActivity extends LoginActivity {
}
