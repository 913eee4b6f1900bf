/*
 * Drives a card reader over Bluetooth Low Energy through one shared instance: it scans for
 * devices, connects, finds the reader's GATT service and then exchanges framed commands for card
 * power-on, power-off and APDU transfer. Public calls block: they write packets and wait on mLock.
 * GATT callbacks move mConnectionState forward, set mError and completion flags, rebuild response
 * packets, and wake the waiting thread. A watchdog thread sets timeOut when a deadline passes.
 * Calls must follow the state order connectBleReader, then cardPoverOn, then transmitAPDU;
 * cardPoverOff drops back to the ready state.
 */
package com.ellato.sdkBleReaderPlk;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;

import androidx.core.content.ContextCompat;

import com.ellato.util.ATSParseTool;
import com.ellato.util.Channel;
import com.ellato.util.Logz;
import com.ellato.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 智能手机、智能平板与智能读卡设备之间 BLE蓝牙(4.0、4.1、4.2 低功耗蓝牙) 通信协议类
 */
public class BLEReaderProvider implements Channel {
    private static final int APP_VERSION 						= 256;

    /**
     * Values of bleState. initial_bluetooth_ble sets it once, in the constructor, and it is never
     * recomputed afterwards.
     */
    private static final byte BLE_STATE_NOT_SUPPORT 			= 0;
    private static final byte BLE_STATE_SUPPORT_NOT_OPEN 		= 1;
    private static final byte BLE_STATE_SUPPORT_AND_AVALIBLE 	= 2;

    /**
     * Set to true by the watchdog thread from waittingUntilTimeout when the deadline passes. Every
     * wait loop checks it, so a timeout ends the wait.
     */
    private boolean timeOut	= false;

    /**
     * The single monitor for every wait and notify in the class: connection progress, per-packet
     * write confirmations, response completion, timeouts and waitFor pauses all share it.
     */
    private final Object mLock 				= new Object();
    /**
     * Tells the watchdog thread to stop polling. The response callback sets it when a reply is
     * complete or rejected, and the callers set it after their own wait ends.
     */
    private boolean finishBeforeTimeout 	= false;

    private static final String Tag			= "BLEReaderProvider";
    /**
     * Static, so it is overwritten on each getInstance call. The constructor reads it, so it must
     * be set before a provider is built.
     */
    private static Context mContext;
    private static BLEReaderProvider provider;
    /**
     * ERROR_OK while a connection is in progress; GATT callbacks store ERROR_CONNECT_FAILED here.
     * The watchdog thread stops as soon as it is not ERROR_OK.
     */
    private int mError;
    /**
     * Compared with < and > against BLEReaderConstant states, so the numeric order of those
     * constants forms the lifecycle the public methods check.
     */
    protected int mConnectionState;

    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothManager bluetoothManager;
    protected BluetoothDevice mDevice;
    private boolean mScanning ;
    protected BluetoothGatt gatt ;

    private BluetoothGattCharacteristic writeCharacteristic;
    private BluetoothGattCharacteristic notifyCharacteristic;

    private static BLEStatusListener listener;
    Application app;

    private BLEScanCallback scanCallback;

    private byte bleState = BLE_STATE_NOT_SUPPORT;

    /**
     * Assigns the static context and listener before the first instance is created, because the
     * constructor reads mContext. Later calls keep the existing instance but still replace the
     * context, the listener and the log switch.
     */
    public static BLEReaderProvider getInstance(Application app, BLEStatusListener mListener, boolean debug) {
        mContext = app.getBaseContext();
        listener = mListener;
        Logz.needShowLog(debug);
        if (provider == null){
            provider = new BLEReaderProvider();
        }
        return provider;
    }

    public BLEReaderProvider() {
        initial_bluetooth_ble();
    }

    /**
     * Sets bleState from three checks in order: no LE feature or no adapter gives NOT_SUPPORT, a
     * disabled adapter gives SUPPORT_NOT_OPEN, and otherwise AVALIBLE.
     */
    private void initial_bluetooth_ble() {
        if (!mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            bleState = BLE_STATE_NOT_SUPPORT;
            return;
        }

        bluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();

        if (mBluetoothAdapter == null) {
            bleState = BLE_STATE_NOT_SUPPORT;
            return;
        }

        if (!mBluetoothAdapter.isEnabled()) {
            bleState = BLE_STATE_SUPPORT_NOT_OPEN;
            return;
        }

        bleState = BLE_STATE_SUPPORT_AND_AVALIBLE;
    }

    /**
     * Runtime Bluetooth permissions are checked only from Android 12 (API S) on; on older versions
     * this always returns false, so callers go ahead.
     */
    private boolean lacksPermission(String permission) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Must run after service discovery has filled gatt's service list. If the reader service or
     * either characteristic is missing, it ends the connection and throws ERROR_NOT_BLE_READER, so
     * the caller must not reuse gatt.
     */
    private void setNotification() throws BLEReaderException
    {
        BluetoothGattService service = gatt.getService(BLEReaderConstant.BTC_SERVICE_UUID);

        if (service == null) {
            Logz.e(Tag, "Connected. Service read and write not found");
            terminateConnection();
            throw new BLEReaderException(BLEReaderException.ERROR_NOT_BLE_READER);
        }

        writeCharacteristic = service.getCharacteristic(BLEReaderConstant.BTC_WRITE_CHARACTERISTICS_UUID);
        notifyCharacteristic = service.getCharacteristic(BLEReaderConstant.BTC_INDICATE_CHARACTERISTICS_UUID);

        if (writeCharacteristic == null || notifyCharacteristic == null) {
            terminateConnection();
            throw new BLEReaderException(BLEReaderException.ERROR_NOT_BLE_READER);
        }

        // 16: notification
        setNotificationOrIndication(notifyCharacteristic, true, 16);
    }

    /**
     * type 16 selects notifications and any other value selects indications. Both cases write the
     * matching value into the notify characteristic's descriptor, and only after the local
     * subscription is accepted. Nothing waits for onDescriptorWrite, so the write finishes in the
     * background.
     */
    private void setNotificationOrIndication(BluetoothGattCharacteristic characteristic, boolean enable, int type)
    {
        boolean characteristicWriteSuccess = false;
        BluetoothGattDescriptor descriptor;
        int characteristicProp = characteristic.getProperties();

        descriptor = characteristic.getDescriptor(BLEReaderConstant.BTC_DESCRIPTOR_IN_NOTIFY_CHARACTERISTIC);

        if (lacksPermission(Manifest.permission.BLUETOOTH_CONNECT))
        {
            return;
        }

        if (gatt.setCharacteristicNotification(characteristic, enable)) {
            if (type == 16) {
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                characteristicWriteSuccess = gatt.writeDescriptor(descriptor);
                Logz.e(Tag, "write notification in descriptor");
            } else {
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                characteristicWriteSuccess = gatt.writeDescriptor(descriptor);
                Logz.e(Tag, "write indication in descriptor");
            }
        }
    }

    /**
     * The finished response with status bytes, built by onCharacteristicChanged; null means no
     * valid reply yet.
     */
    private byte[] receivedData;
    /**
     * One slot per expected response packet: index 0 for the head packet and 1..n for
     * continuations. A slot becomes 1 when its packet arrives.
     */
    private byte[] receivedBlockFlag;

    /**
     * Command code of the request in flight; a reply's head packet must carry this value plus one
     * in its second byte.
     */
    private byte curCmdCode;
    /**
     * Runs on the Bluetooth callback thread and is the only writer of the connection states
     * between CONNECTING and CONNECTED_AND_READY. Each handler ends with notifyAll on mLock so
     * blocked callers check their conditions again.
     */
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback(){

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    Logz.e(Tag, "Connected to GATT server");
                    mConnectionState = BLEReaderConstant.STATE_CONNECTED;
                    if (lacksPermission(Manifest.permission.BLUETOOTH_CONNECT))
                    {
                        return;
                    }
                    // Bonded devices get a pause before discovery. waitFor waits on mLock, so any
                    // notifyAll from another event ends the pause early.
                    if (gatt.getDevice().getBondState() == BluetoothDevice.BOND_BONDED) {
                        // wait 1.6s for the Service Changed indication from the remote device
                        Logz.e(Tag, "Waiting 1600 ms for a possible Service Changed indication...");
                        waitFor(1600);
                    }

                    // Attempts to discover services after successful connection.
                    boolean success = false;
                    success = gatt.discoverServices();

                    Logz.e(Tag, "Attempting to start service discovery... " + (success ? "succeed" : "failed"));
                    // When discovery starts, this returns without notifying; onServicesDiscovered
                    // later wakes connectBleReader. Only a failed start falls through to set
                    // mError and notify.
                    if (success) {
                        return;
                    }
                    mError = BLEReaderException.ERROR_CONNECT_FAILED;
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    Logz.e(Tag, "Disconnected from GATT server" );
                    mConnectionState = BLEReaderConstant.STATE_DISCONNECTED;
                    listener.onConnectionLost();
                }
            } else {
                Logz.e(Tag, "Connection state change error: " + status + " newState: " + newState);
                if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    Logz.e(Tag,"listener.onConnectionLost");
                    // An error disconnect is reported to the listener only if the link had reached
                    // STATE_CONNECTED or higher, so a failed connect attempt does not raise
                    // onConnectionLost.
                    if(mConnectionState >= BLEReaderConstant.STATE_CONNECTED) {
                        listener.onConnectionLost();
                    }
                    mConnectionState = BLEReaderConstant.STATE_DISCONNECTED;
                }
                mError = BLEReaderException.ERROR_CONNECT_FAILED;
            }

            synchronized (mLock) {
                mLock.notifyAll();
            }
        }

        // Success moves the state to CONNECTED_AND_READY, which ends connectBleReader's wait loop;
        // failure sets mError, which ends it as well.
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Logz.e(Tag, "Services discovered");
                mConnectionState = BLEReaderConstant.STATE_CONNECTED_AND_READY;
            } else {
                Logz.e(Tag, "Service discovery error: " + status);
                mError = BLEReaderException.ERROR_CONNECT_FAILED;
            }

            synchronized (mLock) {
                mLock.notifyAll();
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {

        }

        // Sets writeSuccess whatever the status is, so transmitData moves on to the next packet
        // after any write completion.
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            Logz.e("onCharacteristicWrite","onCharacteristicWrite");
            writeSuccess = true;
            synchronized (mLock) {
                mLock.notifyAll();
            }
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {

        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {

        }

        // Rebuilds one response from notification packets. The head packet has the number of
        // continuation packets in the low nibble of byte 0 and the command code plus one in byte
        // 1. Each continuation has 0xC in the high nibble and its index in the low nibble. Packets
        // may arrive in any order, and duplicates are dropped by header byte.
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            Logz.e("onCharacteristicChanged","onCharacteristicChanged");
            if(!characteristic.getUuid().equals(BLEReaderConstant.BTC_INDICATE_CHARACTERISTICS_UUID))
            {
                return;
            }

            byte[] tempBuff = characteristic.getValue();
            if (tempBuff == null || tempBuff.length <= 0)
            {
                return;
            }

            Logz.e("received data:", StringUtil.byteArrayToHexString(tempBuff));
            // The first packet after transmitData clears the list must be the head. A wrong code
            // or a packet under two bytes ends the exchange with receivedData null, which
            // transmitData reports as ERROR_DATA_INVALID.
            if (receivedDataList.size() == 0) {
                if (tempBuff.length < 2 || curCmdCode + 1 != tempBuff[1]) {
                    finishBeforeTimeout = true;
                    synchronized (mLock) {
                        mLock.notifyAll();
                    }
                    return;
                } else {
                    // Example: head byte 0 equal to 0x02 gives three slots, for the head and
                    // continuations 0xC1 and 0xC2.
                    receivedBlockFlag = new byte[(tempBuff[0] & 0xF) + 1];
                }
            }

            if ((byte)(tempBuff[0] & 0xF0) == (byte)0xC0) {
                int blockIndex = tempBuff[0] & 0xF;
                // Index 0 belongs to the head and indexes past the announced count have no slot,
                // so such continuations are ignored rather than overflowing receivedBlockFlag.
                if (blockIndex == 0 || blockIndex >= receivedBlockFlag.length) {
                    return;
                }
            }

            for (byte[] buff : receivedDataList) {
                if (buff[0] == tempBuff[0]) {
                    return;
                }
            }
            receivedDataList.add(tempBuff);

            if ((byte)(tempBuff[0] & 0xF0) == (byte)0xC0) {
                receivedBlockFlag[tempBuff[0] & 0xF] = 1;
            } else {
                receivedBlockFlag[0] = 1;
            }

            // Returns until every slot is 1; only the packet that completes the set goes on to
            // assembly.
            for (byte b : receivedBlockFlag) {
                if (b != 1) {
                    return;
                }
            }

            // List position 0 is always the head, because only a valid head can enter an empty
            // list. Continuations are placed by their header index, not by arrival order.
            byte[] buffTemp = null;
            short realLen = 0;
            for(byte i = 0; i < receivedDataList.size(); i++)
            {
                buffTemp = receivedDataList.get(i);
                // The head carries 18 payload bytes after its two header bytes, and each
                // continuation carries 19 after one. Index 1 lands at offset 18, index 2 at 37,
                // index k at 18 + 19 × (k − 1).
                int dstOffset = (i == 0) ? 0 : 18 + 19 * ((buffTemp[0] & 0xF) - 1);
                int copyLen = (i == 0) ? buffTemp.length - 2 : buffTemp.length - 1;
                // Any packet that would write past the 300-byte respData cancels the reply with
                // receivedData null instead of copying.
                if (dstOffset < 0 || copyLen < 0 || dstOffset + copyLen > respData.length) {
                    receivedData = null;
                    finishBeforeTimeout = true;
                    synchronized (mLock) {
                        mLock.notifyAll();
                    }
                    return;
                }
                if (i == 0) {
                    StringUtil.byteArrayCopy(buffTemp, 2, respData, (short) 0, (short) (buffTemp.length - 2));
                    realLen += buffTemp.length - 2;
                } else {
                    realLen += buffTemp.length - 1;
                    // position comes from the block index in the packet header
                    StringUtil.byteArrayCopy(buffTemp, 1, respData, (short) (18 + 19 * ((byte) (buffTemp[0] & 0xF) - 1)), (short) (buffTemp.length - 1));
                }
            }
            if (realLen < 0 || realLen > respData.length) {
                receivedData = null;
                finishBeforeTimeout = true;
                synchronized (mLock) {
                    mLock.notifyAll();
                }
                return;
            }
            // Copies out exactly the bytes received. Example: head 20 bytes and one 10-byte
            // continuation give 18 + 9 = 27 bytes.
            receivedData = StringUtil.subBytes(respData,(short)0,realLen);
            finishBeforeTimeout = true;
            synchronized (mLock) {
                mLock.notifyAll();
            }
        }
    };

    /**
     * Sends one framed command and blocks until the reply is rebuilt, the timeout passes or the
     * link drops. Only CMD_CODE_RESET, CMD_CODE_CLOSE and CMD_CODE_SEND with a non-negative len
     * are accepted, and anything else throws ERROR_ILLEGAL_CMD. Returns null without sending when
     * the connect permission is missing.
     */
    private byte[] transmitData(byte cmdCode, byte[] data, short offset, short len, long timeout) throws BLEReaderException
    {
        // Clears what the previous exchange left behind, so stale packets or flags cannot complete
        // this request.
        receivedDataList.clear();
        receivedData = null;
        finishBeforeTimeout = false;
        writeSuccess = false;

        short sended = offset;
        curCmdCode = cmdCode;
        // 98: power on, 110: power off, 111: transmit
        if (len < 0 || (cmdCode != BLEReaderConstant.CMD_CODE_RESET &&
                cmdCode != BLEReaderConstant.CMD_CODE_CLOSE &&
                cmdCode != BLEReaderConstant.CMD_CODE_SEND)) {
            throw new BLEReaderException(BLEReaderException.ERROR_ILLEGAL_CMD);
        }
        // The watchdog starts before the first write, so the timeout covers sending every packet
        // as well as waiting for the reply.
        waittingUntilTimeout(timeout);
        byte[] byte_to_send = null;

        short n = 0;
        // Packet count: up to 18 bytes fit in one packet; beyond that the head holds 18 and each
        // further packet 19. Example: len 50 leaves 32, which is one full packet of 19 plus a
        // partial one of 13, plus the head, giving n = 3.
        if (len <= 18 ) {
            n = 1;
        } else {
            short remaining = (short)(len - 18);
            n = (short)(remaining / 19);
            if ((remaining % 19) != 0) {
                ++n;
            }
            ++n;
        }

        for (short i = 0; i < n; ++i) {
            // block position
            if (i == 0) {
                if (n == 1) {
                    //the single block
                    byte_to_send = new byte[len + 2];
                    byte_to_send[0] = 0;
                    byte_to_send[1] = cmdCode;
                    //now put data
                    StringUtil.byteArrayCopy(data, sended, byte_to_send, (short) 2, len);
                    sended += len;
                } else {
                    byte_to_send = new byte[20];
                    // The head of a multi-packet request announces n − 1 continuations in byte 0;
                    // a single packet uses 0 there.
                    byte_to_send[0] = (byte)(n - 1);
                    byte_to_send[1] = cmdCode;
                    //now put data
                    StringUtil.byteArrayCopy(data, sended, byte_to_send, (short) 2, 18);
                    sended += 18;
                }
            } else if (i == n - 1) {
                //final wrap
                byte_to_send = new byte[len + offset - sended + 1];
                // The last packet takes whatever is left, len + offset − sended bytes; for len 50
                // that is 13 bytes plus the 0xC2 header.
                byte_to_send[0] = (byte)(i | 0xC0);
                //now put data
                StringUtil.byteArrayCopy(data, sended, byte_to_send, (short) 1, len + offset - sended);
            } else {
                byte_to_send = new byte[20];
                byte_to_send[0] = (byte)(i | 0xC0);
                //now put data
                StringUtil.byteArrayCopy(data, sended, byte_to_send, (short) 1, (short) 19);
                sended += 19;
            }

            Logz.e("writeCharacteristic",StringUtil.byteArrayToHexString(byte_to_send));
            writeCharacteristic.setValue(byte_to_send);
            if (lacksPermission(Manifest.permission.BLUETOOTH_CONNECT))
            {
                return null;
            }
            // Packets are written one at a time; the next write waits for onCharacteristicWrite or
            // a timeout, and a timeout throws ERROR_TIMEOUT partway through the request.
            gatt.writeCharacteristic(writeCharacteristic);

            try {
                synchronized (mLock) {
                    while (!writeSuccess && !timeOut) {
                        mLock.wait();
                    }
                }
            } catch (InterruptedException e) {
                Logz.e(Tag, "Sleeping interrupted");
            }

            if (timeOut) {
                throw new BLEReaderException(BLEReaderException.ERROR_TIMEOUT);
            }
            // Cleared so the next packet waits for its own write completion instead of reusing
            // this one.
            writeSuccess = false;
        }
        try {
            synchronized (mLock) {
                // Waits only while the state is above CONNECTED_AND_READY. A disconnect lowers the
                // state and notifies, so the loop ends and the check below throws
                // ERROR_CONNECTION_LOST.
                while ((mConnectionState > BLEReaderConstant.STATE_CONNECTED_AND_READY) && !finishBeforeTimeout && !timeOut) {
                    mLock.wait();
                }
            }
        } catch (InterruptedException e) {
            Logz.e(Tag, "Sleeping interrupted");
        }

        // Stops the watchdog thread, which otherwise keeps polling until the deadline.
        finishBeforeTimeout = true;
        // Timeout
        if (timeOut) {
            throw new BLEReaderException(BLEReaderException.ERROR_TIMEOUT);
        }

        if (mConnectionState < BLEReaderConstant.STATE_CONNECTED_AND_READY) {
            throw new BLEReaderException(BLEReaderException.ERROR_CONNECTION_LOST);
        }

        if (receivedData == null) {
            Logz.e("BTC_ERROR_DATA_INVALID", "receive null");
            throw new BLEReaderException(BLEReaderException.ERROR_DATA_INVALID);
        }

        return receivedData;
    }

    /**
     * Starts a thread that polls the clock until the deadline, until finishBeforeTimeout is set or
     * until mError leaves ERROR_OK. Only on reaching the deadline does it set timeOut and wake
     * every waiter. It resets both flags, so it must be called before the wait it guards, and the
     * caller must later set finishBeforeTimeout to end the thread.
     */
    private void waittingUntilTimeout(final long timeout) {
        timeOut = false;
        finishBeforeTimeout = false;
        Thread t = new Thread(new Runnable() {

            @Override
            public void run() {
                long l = System.currentTimeMillis();
                // The loop has no sleep, so the thread keeps checking until one of its exit
                // conditions holds.
                while (mError == BLEReaderException.ERROR_OK && !finishBeforeTimeout) {
                    if (System.currentTimeMillis() - l >= timeout) {
                        timeOut = true;
                        break;
                    }
                }

                if (timeOut) {
                    synchronized (mLock) {
                        mLock.notifyAll();
                    }
                }
            }
        });
        t.start();
    }

    private byte[] block = new byte[20];


    // buffer for reassembling the response blocks
    byte[] respData = new byte[300];
    /**
     * Raw packets of the reply in progress, head first; emptied at the start of each transmitData.
     */
    private ArrayList<byte[]> receivedDataList = new ArrayList<byte[]>();

    /**
     * Requires STATE_READY_TO_READ or higher. Sends CMD_CODE_CLOSE with no data and a 10-second
     * timeout, and counts it as success only when the reply starts with 90 00.
     */
    public boolean cardPoverOff() throws BLEReaderException {
        if (mConnectionState < BLEReaderConstant.STATE_READY_TO_READ) {
            throw new BLEReaderException(BLEReaderException.ERROR_STATUS_CMD_NOT_MATCH);
        }

        byte[] sendedData = transmitData(BLEReaderConstant.CMD_CODE_CLOSE,null,(short)0, (short)0,10 * 1000);
        if (sendedData != null && sendedData.length >= 2 &&
                sendedData[0] == (byte) 0x90 && sendedData[1] == (byte) 0x00) {

            // Dropping back from CARD_RESETTED makes transmitAPDU refuse to run until the card is
            // powered on again.
            mConnectionState = BLEReaderConstant.STATE_READY_TO_READ;
            return true;
        }
        return false;
    }

    /**
     * Sends CMD_CODE_RESET with no data and a 10-second timeout. A two-byte 6E 81 reply throws
     * ERROR_CARD_NOT_AVALIABLE; a reply starting with 90 00 moves to CARD_RESETTED and returns the
     * bytes after those two; anything else throws ERROR_DATA_INVALID.
     */
    public byte[] cardPoverOn() throws BLEReaderException{
        if (mConnectionState < BLEReaderConstant.STATE_READY_TO_READ) {
            throw new BLEReaderException(BLEReaderException.ERROR_STATUS_CMD_NOT_MATCH);
        }
        byte[] resp = transmitData(BLEReaderConstant.CMD_CODE_RESET,null,(short)0, (short)0,10 * 1000);
        Logz.e("BLE ATR",StringUtil.byteArrayToHexString(resp));
        if(resp != null)
        {
            if(resp.length == 2 && resp[0] == (byte) 0x6E && resp[1] == (byte)0x81){
                Logz.e("cardPoverOn" , "no card on reader");
                throw new BLEReaderException(BLEReaderException.ERROR_CARD_NOT_AVALIABLE);
            }else if(resp.length >= 2 && resp[0] == (byte) 0x90 && resp[1] == (byte)0x00){
                // Only this state lets transmitAPDU run.
                mConnectionState = BLEReaderConstant.STATE_CARD_RESETTED;
                return StringUtil.subBytes(resp , (short)2 , (short)(resp.length-2));
            }else {
                throw new BLEReaderException(BLEReaderException.ERROR_DATA_INVALID);
            }
        }else {
            throw new BLEReaderException(BLEReaderException.ERROR_DATA_INVALID);
        }
    }

    /**
     * Marks the state CLOSED only when the GATT client was closed, or when there was none. The
     * gatt field keeps its old reference, and connectBleReader closes it again before
     * reconnecting.
     */
    public void close() {
        Logz.e(Tag, "Cleaning up...");
        if (gatt != null) {
            if (lacksPermission(Manifest.permission.BLUETOOTH_CONNECT))
            {
                return;
            }
            gatt.close();  // Close this GATT client. Application should call this method as early as possible after it is done with this GATT client.
        }
        mConnectionState = BLEReaderConstant.STATE_CLOSED;
    }

    /**
     * Blocks until services are found, the link fails or timeout milliseconds pass, then
     * subscribes to the reader's notifications and sets STATE_READY_TO_READ. Throws
     * ERROR_BLE_NOT_VALID for a missing or disabled adapter, ERROR_TIMEOUT, or
     * ERROR_CONNECT_FAILED when the device disconnects during setup.
     */
    public boolean connectBleReader(BluetoothDevice device, long timeout) throws BLEReaderException {

        stopLeScan();
        if (mBluetoothAdapter == null) {
            throw new BLEReaderException(BLEReaderException.ERROR_BLE_NOT_VALID);
        }

        if (!mBluetoothAdapter.isEnabled()) {
            throw new BLEReaderException(BLEReaderException.ERROR_BLE_NOT_VALID);
        }

        // mError and the state must be reset before the watchdog starts; otherwise a stale error
        // would stop it at once and end the wait loop below.
        mError = BLEReaderException.ERROR_OK;
        mConnectionState = BLEReaderConstant.STATE_CONNECTING;
        waittingUntilTimeout(timeout);

        Logz.e(Tag, "Connecting to the device...");

        // Get a new connection
        mDevice = mBluetoothAdapter.getRemoteDevice(device.getAddress());

        if (lacksPermission(Manifest.permission.BLUETOOTH_CONNECT))
        {
            return false;
        }
        // Any earlier GATT client is closed first, so only one client at a time holds
        // mGattCallback.
        if(gatt == null) {
            gatt = mDevice.connectGatt(mContext, false, mGattCallback);
        } else {
            gatt.close();
            gatt = null;
            Logz.e(Tag ,"Trying to use an existing mBluetoothGatt for connection:"+ mDevice.getAddress());
            gatt = mDevice.connectGatt(mContext, false, mGattCallback);
        }

        try {
            synchronized (mLock) {
                // The loop continues through CONNECTING and CONNECTED and ends once discovery
                // moves the state on, a callback sets mError, or the watchdog fires.
                while ((mConnectionState == BLEReaderConstant.STATE_CONNECTING || mConnectionState == BLEReaderConstant.STATE_CONNECTED) && mError == BLEReaderException.ERROR_OK && !timeOut) {
                    mLock.wait();
                }
            }
        } catch (InterruptedException e) {
            Logz.e(Tag, "Sleeping interrupted");
        }

        Logz.e("mConnectionState:",String.valueOf(mConnectionState));
        Logz.e("mError", String.valueOf(mError));
        Logz.e("timeOut", timeOut?"true":"false");

        // Stops the watchdog thread now that the wait is over.
        finishBeforeTimeout = true;

        if (timeOut) {
            throw new BLEReaderException(BLEReaderException.ERROR_TIMEOUT);
        }

        if (gatt == null) {
            Logz.e(Tag, "Bluetooth adapter disabled");
            throw new BLEReaderException(BLEReaderException.ERROR_BLE_NOT_VALID);
        }

        if (mConnectionState == BLEReaderConstant.STATE_DISCONNECTED) {
            Logz.e(Tag, "Device got disconnected before service discovery finished");
            terminateConnection();
            throw new BLEReaderException(BLEReaderException.ERROR_CONNECT_FAILED);
        }

        // Nothing waits for onDescriptorWrite, so the one-second pause that follows is the only
        // gap between subscribing and the first command.
        setNotification();
        try {
            Thread.sleep(1000);
        }catch (InterruptedException e){}
        mConnectionState = BLEReaderConstant.STATE_READY_TO_READ;
        return true;
    }

    /**
     * Does nothing once the state is DISCONNECTED. Otherwise it marks DISCONNECTING and starts an
     * asynchronous disconnect; the final state comes from onConnectionStateChange.
     */
    public void disconnect() {
        if(mConnectionState == BLEReaderConstant.STATE_DISCONNECTED)
        {
            return;
        }

        if (gatt != null) {
            mConnectionState = BLEReaderConstant.STATE_DISCONNECTING;
            Logz.e(Tag, "Disconnecting from the device...");
            if (lacksPermission(Manifest.permission.BLUETOOTH_CONNECT))
            {
                return;
            }
            gatt.disconnect();
            // will call mGattCallback.onConnectionStateChange
        }
    }

    /**
     * Channel version of cardPoverOff: reader errors are logged by reason code and returned as
     * false.
     */
    @Override
    public boolean poverOffCard() {
        try {
            return cardPoverOff();
        } catch (BLEReaderException e) {
            Logz.e("BLEReaderException", String.valueOf(e.getReason()));
            return false;
        }
    }

    /**
     * Channel version of cardPoverOn: it parses the returned bytes with ATSParseTool and returns
     * its history bytes. Any exception gives null instead of an error.
     */
    @Override
    public byte[] resetCard() {
        try {
            byte[] atr = cardPoverOn();
            ATSParseTool.parseATS(atr, (short) 9);
            return ATSParseTool.getHistoryBytes();
        } catch (BLEReaderException e) {
            Logz.e("BLEReaderException", String.valueOf(e.getReason()));
        }catch (Exception e){}
        return null;
    }

    /**
     * scanPeriod is in milliseconds. Results are reported through callback: each new device at
     * once, and the full list or a failure only when the period ends. Fails at once when bleState
     * is NOT_SUPPORT or the adapter is off.
     */
    public void scanDevice(int scanPeriod, BLEScanCallback callback){
        scanCallback = callback;
        if(bleState == BLE_STATE_NOT_SUPPORT)
        {
            scanCallback.onScannedFailed("手机不支持蓝牙4.0！");
            return;
        }
        if(!mBluetoothAdapter.isEnabled())
        {
            scanCallback.onScannedFailed("请先开启蓝牙！");
            return;
        }
        // The stop timer is posted before the scan starts, and stopLeScan(true) runs when it
        // fires.
        scanHandler.postDelayed(timeOutRunnable, scanPeriod);
        mScanning = true;
        // Clearing the list makes each scan report only the devices it saw itself.
        devices.clear();
        if (lacksPermission(Manifest.permission.BLUETOOTH_SCAN))
        {
            return;
        }
        mBluetoothAdapter.startLeScan(mLeScanCallback);
    }

    public void stopLeScan()
    {
        stopLeScan(false);
    }

    /**
     * Only the timeout path reports results: a non-empty list goes to onScannedFinish, an empty
     * one to onScannedFailed. A manual stop cancels the pending timer and reports nothing.
     */
    public void stopLeScan(boolean fromTimeout){
        Logz.e("stopLeScan","stopLeScan");
        if(mScanning) {
            if (lacksPermission(Manifest.permission.BLUETOOTH_SCAN))
            {
                return;
            }
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
            if(!fromTimeout) {
                scanHandler.removeCallbacks(timeOutRunnable);
            }
        }
        mScanning = false;
        if(fromTimeout){
            if(devices.size() > 0){
                scanCallback.onScannedFinish(devices);
            }else{
                scanCallback.onScannedFailed("未收到附近蓝牙4.0设备！");
            }
        }
    }

    /**
     * Runs through scanHandler once the scan period has passed.
     */
    Runnable timeOutRunnable = new Runnable() {
        public void run() {
            System.out.println("6666666666666");

            stopLeScan(true);
        }
    };


    /**
     * A Handler built with no arguments binds to the Looper of the thread that creates the
     * provider, so that thread must have one; the timer runs on it.
     */
    private Handler scanHandler = new Handler();
    private List<BLEScannedDevice> devices = new ArrayList<>();

    /**
     * 设备添加到列表
     */
    public class LeScanCallback implements BluetoothAdapter.LeScanCallback {

        /**
         * Built only inside the provider, as mLeScanCallback, and used for both starting and
         * stopping the scan.
         */
        private LeScanCallback() {
        }

        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            if (lacksPermission(Manifest.permission.BLUETOOTH_CONNECT))
            {
                return;
            }
            Logz.e("onLeScan", StringUtil.isEmptyString(device.getName()) ?
                    device.getAddress().replace(":","") : device.getName());
            Logz.e("onLeScan", StringUtil.byteArrayToHexString(scanRecord));
            boolean isContain = false;

            // Devices are matched by hardware address, so each one is added and reported once per
            // scan, with the RSSI and scan record from its first sighting.
            for(BLEScannedDevice d : devices){
                if(d.getDevice().getAddress().equals(device.getAddress()))
                {
                    isContain = true;
                    break;
                }
            }
            if(!isContain){
                BLEScannedDevice d = new BLEScannedDevice();
                d.setDevice(device);
                d.setRssi(rssi);
                d.setScanRecord(scanRecord);
                devices.add(d);
                scanCallback.onScannedWithDevice(d);
            }
        }
    }

    private LeScanCallback mLeScanCallback = new LeScanCallback();

    /**
     * Disconnects if the link is not already down, closes the client, then pauses up to 600 ms on
     * mLock. Any notifyAll, such as the disconnect callback, ends the pause early.
     */
    public void terminateConnection() {
        if(mConnectionState != BLEReaderConstant.STATE_DISCONNECTED) {
            disconnect();
        }
        close();
        waitFor(600);
    }

    /**
     * Needs STATE_CARD_RESETTED. The reply must be at least four bytes and start with 90 00; the
     * bytes after those two are returned. Example: a 6-byte reply 90 00 followed by four bytes
     * returns those four. Any other reply throws ERROR_DATA_INVALID.
     */
    public byte[] transmitAPDU(byte[] sCmd, short offset, short len, long timeout) throws BLEReaderException
    {
        if(mConnectionState < BLEReaderConstant.STATE_CARD_RESETTED)
        {
            throw new BLEReaderException(BLEReaderException.ERROR_STATUS_CMD_NOT_MATCH);
        }
        Logz.e("BLE transmit:", StringUtil.byteArrayToHexString(sCmd, offset, len));
        byte[] sendedData = transmitData(BLEReaderConstant.CMD_CODE_SEND, sCmd, offset, len, timeout);
        if(sendedData.length >= 4 && sendedData[0] == (byte) 0x90 && sendedData[1] == (byte)0x00){
            Logz.e("BLE resp:", StringUtil.byteArrayToHexString(sendedData , (short)2 , (short)(sendedData.length-2) ));
            return StringUtil.subBytes(sendedData , (short)2 , (short)(sendedData.length-2));
        }else{
            throw new BLEReaderException(BLEReaderException.ERROR_DATA_INVALID);
        }
    }

    /**
     * Waits up to time milliseconds on mLock, and returns early if any other code on the lock
     * calls notifyAll.
     */
    public void waitFor(int time) {
        synchronized (mLock) {
            try {
                mLock.wait(time);
            } catch (InterruptedException e) {
                Logz.e(Tag, "Sleeping interrupted");
            }
        }
    }

    /**
     * Sends the whole array, and rethrows reader errors as a plain Exception whose message is the
     * reason code.
     */
    @Override
    public byte[] transmitAPDU(byte[] sCmd, long timeout) throws Exception {
        try {
            // Lengths above 32767 wrap when cast to short, for example 40000 becomes −25536, and
            // transmitData then rejects them with ERROR_ILLEGAL_CMD.
            return transmitAPDU(sCmd,(short)0, (short)sCmd.length, timeout);
        } catch (BLEReaderException e) {
            Logz.e("BLEReaderException", String.valueOf(e.getReason()));
            throw new Exception(String.valueOf(e.getReason()));
        }
    }

    public void destory(){
        close();
    }

    public void disconnectBle(){
        disconnect();
    }

    /**
     * Set by onCharacteristicWrite and cleared by transmitData after each packet, so it confirms
     * one write at a time.
     */
    private boolean writeSuccess = false;

    /**
     * True once the state is READY_TO_READ or higher by numeric value, which covers the card-reset
     * state as well.
     */
    public boolean isConnect(){
        return mConnectionState >= BLEReaderConstant.STATE_CARD_RESETTED || mConnectionState >= BLEReaderConstant.STATE_READY_TO_READ;
    }

    /**
     * Replaces the static listener that is shared by every caller of getInstance.
     */
    public void setListener(BLEStatusListener listener) {
        BLEReaderProvider.listener = listener;
    }
}
