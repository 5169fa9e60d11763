// Stand-in for Qiyu customer service's image loader type (com.qiyukf.unicorn.api.UnicornImageLoader).
package com.qiyukf.unicorn.api;

public interface UnicornImageLoader {
}
