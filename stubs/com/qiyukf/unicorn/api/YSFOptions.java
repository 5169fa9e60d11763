// Stand-in for Qiyu customer service's options (com.qiyukf.unicorn.api.YSFOptions): no option is read.
package com.qiyukf.unicorn.api;

public class YSFOptions {
}
