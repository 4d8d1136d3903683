/*
 * Singleton that holds a stack of open screens. Screens register as they are created, and
 * finishAllActivity ends every unfinished one for exit or logout. startPush borrows the newest
 * screen's application context to start PushClient.
 */
package velleza.cc.common;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

import velleza.cc.push.PushClient;

/**
 * Keeps the app's open screens so that exit and logout can finish them all; also starts the push
 * client.
 */
public class AppManager {

	private static AppManager instance;

	private final Stack<Activity> activityStack = new Stack<Activity>();

	private AppManager() {
	}

	/**
	 * Being synchronized makes concurrent first calls share one instance.
	 */
	public static synchronized AppManager getInstance() {
		if (instance == null) {
			instance = new AppManager();
		}
		return instance;
	}

	public static AppManager getAppManager() {
		return getInstance();
	}

	// 添加Activity到堆栈，已结束的先移除
	public void addActivity(Activity activity) {
		// Walking backwards lets remove(i) run without shifting entries not yet visited. This
		// prunes screens that are already finishing before the new one is added.
		for (int i = activityStack.size() - 1; i >= 0; i--) {
			if (activityStack.get(i).isFinishing()) {
				activityStack.remove(i);
			}
		}
		activityStack.add(activity);
	}

	public void register(Activity activity) {
		addActivity(activity);
	}

	// 结束所有Activity
	public void finishAllActivity() {
		for (Activity activity : activityStack) {
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
		// The stack is cleared even for screens that were already finishing.
		activityStack.clear();
	}

	// 启动消息推送
	public void startPush() {
		// Starting needs at least one registered screen for its application context. It is skipped
		// while PushClient.running is set.
		if (!activityStack.isEmpty() && !PushClient.running) {
			Context context = activityStack.lastElement().getApplicationContext();
			PushClient.start(context);
		}
	}
}
