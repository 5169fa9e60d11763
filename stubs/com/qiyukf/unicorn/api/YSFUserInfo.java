// Stand-in for Qiyu customer service's user info (com.qiyukf.unicorn.api.YSFUserInfo).
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String data;
}
