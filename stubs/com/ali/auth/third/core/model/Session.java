// Stand-in for Alibaba Baichuan / Taobao trade and login (com.ali.auth.third.core.model.Session): a Taobao
// session; the stand-in never makes one.
package com.ali.auth.third.core.model;

public class Session {
}
