package cn.landanor.mobile.receiver;

import cn.jpush.android.service.JCommonService;

//通知
public class PushService extends JCommonService {
}
