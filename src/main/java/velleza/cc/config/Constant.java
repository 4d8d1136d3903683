package velleza.cc.config;

public class Constant {
	
	//定义网络状态
	public static final int NETWORK_STATUS_DISCONNECTED=0;//断开网络
	public static final int NETWORK_STATUS_CONNECTED=1;//已经联网
	
	//定义ACTION值
	public static final int ACTION_DEVICE_SELECT_CURRENT_LOCATION=1;//设备选择-当前位置 action
	public static final int ACTION_DEVICE_SELECT_TRACE_ROUTE=2;//设备选择-历史轨迹action
	public static final int ACTION_DEVICE_SELECT_ONLINE_TRACKING=3;//设备选择-在线追踪
}
