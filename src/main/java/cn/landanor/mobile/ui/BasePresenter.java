/*
 * Thin pass-through to DeviceInfoUtils that gives presenters a per-request key, its encrypted form
 * and a parameter signature; call getEncrypt with the key that getAES returned.
 */
package cn.landanor.mobile.ui;

import cn.landanor.mobile.utils.DeviceInfoUtils;

import java.util.Map;

/**
 * presenter基类：每次请求的 AES 密钥、RSA 加密后的密钥与 HMAC-SHA256 签名
 */
public class BasePresenter {

    public String getAES() {
        return DeviceInfoUtils.getAES();
    }

    public String getEncrypt(String aes) {
        return DeviceInfoUtils.getEncrypt(aes);
    }

    public String getHMACSHA256(Map<String, Object> params) {
        return DeviceInfoUtils.getHMACSHA256(params);
    }
}
