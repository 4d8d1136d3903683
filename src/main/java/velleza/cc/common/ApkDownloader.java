/*
 * Downloads, on its own thread, the file at the manager's download url into a download folder on
 * external storage, under the name the manager gives. Each read of up to 1024 bytes updates the
 * manager's progress percentage and sends message 1 to its handler. End of stream also sends
 * message 2 and stops the loop before any write. The cancel flag is checked after each written
 * chunk. The progress dialog is dismissed after a finish, a cancel, a caught IOException, or when
 * no storage is mounted.
 */
package velleza.cc.common;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

// 下载文件子线程
final class ApkDownloader extends Thread {

	final UpdateManager updateManager;

	ApkDownloader(UpdateManager manager) {
		updateManager = manager;
	}

	// 下载文件并通过Handler发送进度，结束后关闭进度对话框
	public final void run() {
		try {
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				String savePath = Environment.getExternalStorageDirectory()
						+ "/";
				updateManager.saveDir = savePath + "download";
				URL url = new URL(updateManager.downloadInfo.get("url"));
				// 创建连接
				HttpURLConnection conn = (HttpURLConnection) url
						.openConnection();
				conn.connect();
				// 获取文件大小
				int length = conn.getContentLength();
				// 创建输入流
				InputStream is = conn.getInputStream();

				File file = new File(updateManager.saveDir);
				// 判断文件目录是否存在
				if (!file.exists()) {
					file.mkdir();
				}
				File ApkFile = new File(updateManager.saveDir,
						updateManager.downloadInfo.get("name"));
				// Canonical paths resolve any ".." parts in the given name. A name that would land
				// outside the download folder therefore raises IOException before any file is
				// created.
				if (!isInside(file, ApkFile)) {
					is.close();
					throw new IOException("Invalid file name");
				}
				FileOutputStream fos = new FileOutputStream(ApkFile);
				int count = 0;
				// 缓存
				byte buf[] = new byte[1024];
				// 写入到文件中
				do {
					int numread = is.read(buf);
					count += numread;
					// 计算进度条位置
					updateManager.progress = (int) (((float) count / length) * 100);
					// 更新进度
					updateManager.handler.sendEmptyMessage(1);
					if (numread <= 0) {
						// 下载完成
						updateManager.handler.sendEmptyMessage(2);
						break;
					}
					// 写入文件
					fos.write(buf, 0, numread);
				} while (!updateManager.downloadCancelled);// 标志置位时停止下载

				fos.close();
				is.close();
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// 取消下载对话框显示
		updateManager.progressDialog.dismiss();
	}

	private static boolean isInside(File dir, File target) throws IOException {
		String base = dir.getCanonicalPath();
		// The trailing separator stops a sibling folder such as download2 from passing as inside
		// download.
		if (!base.endsWith(File.separator)) {
			base = base + File.separator;
		}
		return target.getCanonicalPath().startsWith(base);
	}
}
