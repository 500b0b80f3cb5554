package com.evdania.ddshop.bean.information;

import java.io.Serializable;

public class SubscribeLogsDataBean implements Serializable {
}
