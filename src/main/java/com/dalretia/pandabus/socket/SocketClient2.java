/*
 * Keeps one shared Apache MINA TCP client that sends protocol objects to the server and hands
 * decoded replies to a registered CallBack. getInstance builds the connector once, and write
 * queues each send on an AsyncTask thread. writeData records the send time per command, opens or
 * reuses a session as needed, and writes the object. messageReceived compares each reply against
 * the recorded time, then reports it through callBack.callBack, or through undone when it arrives
 * too late. sessionCreated starts a 30-second heartbeat. sessionClosed retries the connection up
 * to three times unless close() set the self flag first.
 */
package com.dalretia.pandabus.socket;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;

import com.dalretia.pandabus.protocol.BaseProtocol_V1;
import com.dalretia.pandabus.protocol.Hearbeat;
import com.dalretia.pandabus.protocol.enums.Protocols;
import com.dalretia.pandabus.socket.coder.MessageDecoder;
import com.dalretia.pandabus.socket.coder.MessageEncoder;
import com.dalretia.pandabus.util.Constants;

import java.io.IOException;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.util.Iterator;
import java.util.Map;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.mina.core.filterchain.DefaultIoFilterChainBuilder;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

public class SocketClient2 extends IoHandlerAdapter {
	/** 按指令存放请求的发送时间、超时时间(毫秒)和协议对象 **/
	private static final ConcurrentMap<Integer, Object[]> MSG_TIME = new ConcurrentHashMap<Integer, Object[]>();

	/**
	 * The one shared client; close() sets it back to null so the next getInstance call builds a
	 * fresh connector.
	 */
	private static SocketClient2 socketClient = null;
	private static CallBack callBack = null;
	private NioSocketConnector connector = null;

	/**
	 * Static and replaced on every getInstance call; sendBroadcastOfSocketDisconnect needs it set.
	 */
	static Context context = null;

	private String hostname;
	private int port;

	private static boolean DEBUG = false;

	private IoSession session;
	private ScheduledExecutorService timer;
	/**
	 * Set by close() before the session is closed, so sessionClosed can tell a client-side close
	 * from a server drop and skip reconnecting.
	 */
	private boolean self = false;

	/**
	 * Shared by write() and the reconnect thread in sessionClosed, which waits on it between
	 * attempts.
	 */
	private Object lock = new Object();

	/**
	 * Only builds the connector, codec filter and handler; no connection is opened until the first
	 * writeData or reconnect calls connect().
	 */
	private SocketClient2(String ip, int port) {
		System.out.println("connect to server");

		try {
			connector = new NioSocketConnector();
			DefaultIoFilterChainBuilder chain = new DefaultIoFilterChainBuilder();
			chain.addLast("coder", new ProtocolCodecFilter(
					new MessageEncoder(), new MessageDecoder()));

			connector.setFilterChainBuilder(chain);
			connector.setHandler(this);
			if (DEBUG) {
				System.out.println("ip : " + ip);
				System.out.println("port : " + port);
			}
			this.hostname = ip;
			this.port = port;

			System.out.println("connect to server success");

		} catch (Exception e) {
			System.out.println("connect to server exception");
			System.out.println(e.getCause());
		}

	}

	public static SocketClient2 getInstance(Context context) {
		return getInstance(context, DEBUG);
	}

	/**
	 * Port is fixed at 18090; only the host depends on the debug flag.
	 */
	public static SocketClient2 getInstance(Context context, boolean debug) {
		SocketClient2.context = context;
		String ip = Constants.getSocketUrl(debug);
		int port = 18090;

		return getInstance(context, ip, port, debug);
	}

	/**
	 * Host, port and debug are used only when no instance exists yet; later calls with other
	 * values get the existing client back, but always replace the static context.
	 */
	public static SocketClient2 getInstance(Context context, String host,
			int port, boolean debug) {
		SocketClient2.context = context;
		if (socketClient == null) {
			DEBUG = debug;
			if (DEBUG) {
				System.out.println("get socket instance... ip : " + host
						+ ", port : " + port);
			}
			socketClient = new SocketClient2(host, port);
		}
		return socketClient;
	}

	/**
	 * 连接服务器，或复用已有的会话
	 */
	synchronized void connect() {
		// Synchronized so the send threads and the reconnect thread cannot open two sessions at
		// once. awaitUninterruptibly blocks the calling thread until the connect finishes, which
		// is why callers run off the UI thread.
		int nn = connector.getManagedSessionCount();

		ConnectFuture future = null;
		if (nn == 0) {
			System.out.println("session is null");
			try {
				if (!connector.isActive()) {
					future = connector.connect(new InetSocketAddress(hostname,
							port));
					future.awaitUninterruptibly();
					
					if (future.isConnected()) {
						// 创建一个新会话对象(session)
						session = future.getSession();
						System.out.println("connect server success");
					} else {
						System.out.println("connect server fail");
					}
				} else {
					System.out.println("connector active is true");
				}

			} catch (Exception e) {
				System.out.println("connect exception " + e.getCause());
			}
		} else {
			System.out.println("session count > 0 , seize : " + nn);
			// A managed session already exists, so the first key from the iterator is reused
			// instead of opening another connection.
			Map<Long, IoSession> map = connector.getManagedSessions();
			Iterator<Long> it = map.keySet().iterator();
			if (it.hasNext()) {
				Long k = it.next();
				session = map.get(k);
			}
		}

	}

	/**
	 * 注册一个回调接口
	 * 
	 * @param callback
	 */
	public void registCallBack(CallBack callback) {
		callBack = callback;
		System.out.println("regist calback method");
	}

	/**
	 * 发送一个指令到服务器端
	 * 
	 * @param protocol
	 *            消息对象
	 * @param timeout
	 *            超时时间(单位：秒)
	 */
	public void write(final BaseProtocol_V1 protocol, final int timeout) {
		// The lock is held only while the task is queued; the send itself runs later on a
		// background thread.
		synchronized (lock) {
			// Below API level 11, AsyncTask.execute(Runnable) is not available, so an anonymous
			// AsyncTask subclass is run instead.
			if (Build.VERSION.SDK_INT < 11) {
				AsyncTask<String, Integer, String> task = new AsyncTask<String, Integer, String>() {

					@Override
					protected String doInBackground(String... params) {
						writeData(protocol, timeout);
						return null;
					}

				};

				task.execute("");
			} else {
				AsyncTask.execute(new Runnable() {

					@Override
					public void run() {
						writeData(protocol, timeout);
					}

				});
			}
		}

	}

	void writeData(final BaseProtocol_V1 protocol, int timeout) {
		// The timeout is converted to milliseconds, e.g. 10 → 10000. It is stored before
		// connecting, so the time spent connecting counts against the reply window.
		Object[] tmp = { System.currentTimeMillis(), timeout * 1000, protocol };
		MSG_TIME.put(protocol.getCommand(), tmp);

		// Connects lazily: a missing or dropped session triggers connect() before the send, and
		// the write is skipped if that still yields no connected session.
		if (session == null || !session.isConnected()) {
			connect();
		}

		if (session != null && session.isConnected()) {
			try {
				session.write(protocol);

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void reconnect() {
		// The timeout is in seconds, so this heartbeat's reply window is 10000 × 1000 = 10,000,000
		// ms.
		write(new Hearbeat(), 10000);
	}

	/**
	 * 关闭此链接
	 */
	public void close() {
		System.out.println("client closing connect");
		// Must be set before session.close so sessionClosed sees a client-side close and does not
		// start reconnecting.
		self = true;
		if (timer != null) {
			timer.shutdownNow();
			timer = null;
		}
		if (session != null)
			session.close(true);
		session = null;
		if (connector != null)
			connector.dispose(false);
		socketClient = null;
		System.out.println("client closed connect");
	}

	@Override
	public void messageSent(IoSession session, Object message) throws Exception {
		if (DEBUG)
			System.out.println("message sent:" + message);
	}

	@Override
	public void messageReceived(IoSession sessionClient, Object message)
			throws Exception {
		// The decoder is expected to deliver a two-element array: command number as Integer, then
		// message text as String. Any other message is ignored.
		if (message instanceof Object[]) {
			Object[] obj = (Object[]) message;
			if (obj.length == 2) {
				if (callBack == null) {
					System.out
							.println("----- don't regist the callback object-----");
				} else {
					String msg = (String) obj[1];
					Protocols protocol = Protocols
							.valueOf(((Integer) obj[0]).intValue());
					if (DEBUG)
						System.out.println("<<---received message:" + msg);
					long nowTime = System.currentTimeMillis();
					Object[] tmp = MSG_TIME.get(protocol.value());
					// No entry means this command was never sent through writeData, and the reply
					// is dropped.
					if (tmp != null) {
						long last = (Long) tmp[0];
						int out = ((Integer) tmp[1]).intValue();

						// E.g. sent at 1000 with out 10000: a reply at 12000 is past 11000 and
						// goes to undone(-10). Otherwise the text after the second ';' is passed
						// on: "a;b;data" gives "data". With fewer than two semicolons the indexOf
						// calls yield 0 and the whole text is kept.
						if (nowTime > last + out) {
							callBack.undone(-10, protocol);
							System.out.println("execute callback method timeout");
						} else {
							// 去掉消息中前两个分号之前的部分
							callBack.callBack(msg.substring(msg.indexOf(";", msg.indexOf(";") + 1) + 1, msg.length()), 
									protocol);
							System.out.println("execute callback method success");
						}
					}
				}
			}
		}
	}

	@Override
	public void sessionCreated(IoSession session) throws Exception {
		System.out.println("session create");
		System.out.println("session status:" + session.isConnected());
		// A new session starts as not closed by the client.
		self = false;

		// Any heartbeat timer left from an earlier session is stopped before it is replaced, so
		// only one heartbeat runs.
		if (timer != null && !timer.isShutdown()) {
			try {
				timer.shutdown();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		timer = Executors.newSingleThreadScheduledExecutor();
		// The first heartbeat goes out 30 s after the session is created and then every 30 s, each
		// with a 10 s reply window.
		timer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				System.out.println("heart");
				write(new Hearbeat(), 10);
			}
		}, 30000, 30000, TimeUnit.MILLISECONDS);

	}

	@Override
	public void sessionOpened(IoSession session) throws Exception {
		System.out.println("connect opened, send message");
	}

	@Override
	public void sessionClosed(final IoSession session) throws Exception {
		System.out.println("session closed");
		// Heartbeats stop whenever the session ends, whoever closed it.
		if (timer != null) {
			timer.shutdown();
		}
		System.out.println("server close connection");
		if (self) {
			System.out.println("client close connect");
		} else {
			// Reconnects on a separate thread under the write lock, which is released between attempts.
			// The loop makes up to three attempts, sleeping 0, 2 and 4 s.
			new Thread() {
				public void run() {
					synchronized (lock) {
						for (int i = 0; i < 3; i++) {
							try {
								if (SocketClient2.this.session == null || !SocketClient2.this.session.isConnected()) {
									SocketClient2.this.connect();
									System.out.println("exception thread regain");
									if (SocketClient2.this.session != null
											&& SocketClient2.this.session.isConnected()) {
										break;
									}
									if (i > 0) {
										lock.wait(2 * i * 1000);
									}
								} else {
									break;
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
							// After the third failed attempt the client gives up and calls
							// close(), which also clears the shared instance.
							if (i == 2 && (SocketClient2.this.session == null || !SocketClient2.this.session.isConnected())) {
								SocketClient2.this.close();
								
							}
						}
					}
				}
			}.start();
		}

	}

	@Override
	public void exceptionCaught(IoSession session, Throwable cause)
			throws Exception {
		cause.printStackTrace();
		// ConnectException is a subclass of IOException, so it is checked first to report -11
		// instead of -12.
		if (cause instanceof ConnectException) {
			if (callBack != null)
				callBack.undone(-11, null);
			System.out.println("连接拒绝");
		} else if (cause instanceof IOException) {
			if (callBack != null)
				callBack.undone(-12, null);
			System.out.println("网络异常");
		}
		// Any caught exception ends the connection through close(), so sessionClosed will not try
		// to reconnect.
		close();
	}

	/**
	 * 向外部发送连接断开的广播
	 */
	void sendBroadcastOfSocketDisconnect() {
		// Uses the static context, so getInstance must have been called before this.
		Intent intent = new Intent();
		intent.setAction("com.dalretia.pandabus.socket.disconnection");
		context.sendBroadcast(intent);
	}
}
