package com.ellato.cardloadplugin.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

import com.ellato.cardloadplugin.util.Constant;
import com.ellato.util.MessageHandlerUtil;

/**
 * A progress dialog that reports how the work it shows ended to the handler, once: setFinish(true)
 * sends HANDLER_MSG_TYPE_SUCCESS, setExcept(true) HANDLER_MSG_TYPE_EXCEPTION, and a timeout (seconds,
 * 0 = none) HANDLER_MSG_TYPE_TIMEOUT. setFinishAndNoNeedReport() ends it without a report.
 */
public class MyProgressDialog extends ProgressDialog {

	private final Handler handler;
	private final int timeoutSeconds;
	private boolean finished;

	private final Runnable timeout = new Runnable() {
		@Override
		public void run() {
			report(Constant.HANDLER_MSG_TYPE_TIMEOUT);
		}
	};

	public MyProgressDialog(Context context, String title, String msg, int timeoutSeconds, Handler handler) {
		super(context);
		this.handler = handler;
		this.timeoutSeconds = timeoutSeconds;
		if (title != null && title.length() > 0) {
			setTitle(title);
		}
		setMessage(msg);
		setCancelable(false);
	}

	@Override
	public void show() {
		super.show();
		if (timeoutSeconds > 0) {
			handler.postDelayed(timeout, timeoutSeconds * 1000L);
		}
	}

	public void dismss() {
		if (isShowing()) {
			dismiss();
		}
	}

	public void setFinish(boolean finish) {
		if (finish) {
			report(Constant.HANDLER_MSG_TYPE_SUCCESS);
		}
	}

	public void setExcept(boolean except) {
		if (except) {
			report(Constant.HANDLER_MSG_TYPE_EXCEPTION);
		}
	}

	public void setFinishAndNoNeedReport() {
		finished = true;
		handler.removeCallbacks(timeout);
	}

	private void report(int what) {
		if (finished) {
			return;
		}
		finished = true;
		handler.removeCallbacks(timeout);
		MessageHandlerUtil.sendMessage(handler, what);
	}
}
