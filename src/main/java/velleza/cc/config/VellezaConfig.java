/*
 * Holds mutable process-wide session state in static fields: login names, the current user and
 * device, the password, the main tab index and the current action, plus app and server settings.
 * Any code can overwrite these directly or through the accessors.
 */
package velleza.cc.config;

import velleza.cc.entity.MobileDevicAndLocation;
import velleza.cc.entity.User;

public class VellezaConfig {
	public static String LoginName;//登录的账号
	public static String SelectLoginname;//选择的帐号
	
	public static User CurUser;//当前的用户
	public static MobileDevicAndLocation CurDevice;//当前设备
	public static String Password;//密码
	
	public static int MainTabhost=0;//主界面中的下标
	public static int ACTION=0;//当前的action值
	
	//应用定义
	public static String APP_PACKAGE_NAME="velleza.cc";
	public static String DOMAIN = "gps-service.example";
	public static String KEY="YOUR_SERVICE_KEY";
	/**
	 * Built once when the class initializes, so reassigning DOMAIN later leaves this path
	 * unchanged.
	 */
	public static String UPDATE_APP_SERVER_XML_PATH = "http://"+DOMAIN+"/Server/mobileweb/version.xml";	
	public static String getLoginName() {
		return LoginName;
	}

	public static String getSelectLoginname() {
		return SelectLoginname;
	}

	public static void setSelectLoginname(String selectLoginname) {
		SelectLoginname = selectLoginname;
	}

	public static void setLoginName(String loginName) {
		LoginName = loginName;
	}

	public static int getMainTabhost() {
		return MainTabhost;
	}

	public static void setMainTabhost(int mainTabhost) {
		MainTabhost = mainTabhost;
	}
}
