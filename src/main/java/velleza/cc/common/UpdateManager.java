/*
 * Checks for and installs a newer APK. checkUpdate reads version.xml on a worker thread and posts
 * message 0 to a main-looper handler. That handler shows either a "no update" toast or an update
 * prompt. Accepting the prompt opens a progress dialog and starts ApkDownloader with this manager.
 * The handler's message 1 copies the progress field to the bar, and message 2 installs the file
 * named by "name" from saveDir. saveDir and progress are not set within this class.
 */
package velleza.cc.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import velleza.cc.R;
import velleza.cc.config.AppConfig;

/**
 * Checks the server's version.xml ({@code <version>}, {@code <name>}, {@code <url>}) against the
 * app's version code, asks the user, and downloads the new APK through ApkDownloader.
 */
public class UpdateManager {

	String saveDir;
	Map<String, String> downloadInfo;
	int progress;
	// 置位时停止下载
	boolean downloadCancelled = false;
	Dialog progressDialog;
	Handler handler;

	private final Context context;
	private ProgressBar progressBar;

	public UpdateManager(Context context) {
		this.context = context;
		// The main looper lets background threads post messages that then touch dialogs and views.
		this.handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 0:
					// arg1 is 1 when the server's version is newer.
					showNoticeDialog(msg.arg1 != 0);
					break;
				case 1:
					// This relies on showDownloadDialog having created progressBar first.
					progressBar.setProgress(progress);
					break;
				case 2:
					installApk();
					break;
				}
			}
		};
	}

	// 检查更新(后台读取version.xml)
	public void checkUpdate() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				downloadInfo = readVersionInfo(AppConfig.versionUrl);
				// A missing or non-numeric version stays -1, which never exceeds the local code,
				// so it reads as no update.
				int serverVersion = -1;
				try {
					serverVersion = Integer.parseInt(downloadInfo.get("version").trim());
				} catch (Exception e) {
					// 读不到版本即视为没有更新
				}
				int localVersion = Integer.parseInt(AppConfig.getVersionCode(context));
				// For example, server "12" against local 11 gives arg1 1 and the prompt; a missing
				// version gives -1 and the toast.
				handler.obtainMessage(0, serverVersion > localVersion ? 1 : 0, 0).sendToTarget();
			}
		}).start();
	}

	// 解析version.xml中每个元素的文本
	static Map<String, String> readVersionInfo(String address) {
		// Any failure is only printed, and whatever was read so far is returned, possibly an empty
		// map.
		Map<String, String> info = new HashMap<String, String>();
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(address).openConnection();
			InputStream in = conn.getInputStream();
			try {
				XmlPullParser parser = Xml.newPullParser();
				parser.setInput(in, "UTF-8");
				String name = null;
				// Each text event right after a start tag is stored under that tag's name. A
				// repeated tag name keeps its last value.
				for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
					if (type == XmlPullParser.START_TAG) {
						name = parser.getName();
					} else if (type == XmlPullParser.TEXT && name != null) {
						info.put(name, parser.getText().trim());
						// Resetting the name stops later text, such as whitespace after the end
						// tag, from overwriting the value.
						name = null;
					}
				}
			} finally {
				in.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return info;
	}

	private void showNoticeDialog(boolean hasUpdate) {
		if (!hasUpdate) {
			Toast.makeText(context, R.string.soft_update_no, Toast.LENGTH_LONG).show();
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.soft_update_title);
		builder.setMessage(R.string.soft_update_info);
		builder.setPositiveButton(R.string.soft_update_updatebtn, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				showDownloadDialog();
			}
		});
		// A null listener makes "later" just close the dialog.
		builder.setNegativeButton(R.string.soft_update_later, null);
		builder.create().show();
	}

	private void showDownloadDialog() {
		View view = LayoutInflater.from(context).inflate(R.layout.softupdate_progress, null);
		progressBar = (ProgressBar) view.findViewById(R.id.update_progress);
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.soft_update_title);
		builder.setView(view);
		builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// The flag is only set here; the download code is expected to read it.
				downloadCancelled = true;
			}
		});
		progressDialog = builder.create();
		progressDialog.show();
		// The downloader starts after the dialog is shown, so its progress messages have a bar to
		// update.
		new ApkDownloader(this).start();
	}

	private void installApk() {
		// The file name is the "name" value from version.xml; if no such file exists, nothing
		// happens.
		File apkFile = new File(saveDir, downloadInfo.get("name"));
		if (!apkFile.exists()) {
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
		// NEW_TASK is needed because the stored context may not be an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
