/*
 * Sends an OCR recognition request to a server and reports the recognized text. recognize wraps
 * the request in a UniPacket. sendRequest encrypts it with an XXTEA2 cryptor, POSTs it to the URL
 * from getUploadUrl and decrypts the reply into the response packet. recognize then checks the
 * reply and formats the first field's items through OcrTextFormatter. The callback is invoked
 * directly by recognize before it returns.
 */
package com.valbetec.libdata.ocr.service;

import BELNONOR.OCRDataEntry;
import BELNONOR.OCRField;
import BELNONOR.OCRRecognizeReq;
import BELNONOR.OCRRecognizeResp;

import android.content.Context;
import android.support.annotation.NonNull;

import com.solviren.common.app.MyApplication;
import com.solviren.common.network.NetworkRequest;
import com.solviren.common.settings.CommonSettings;
import com.solviren.common.utils.encode.CryptorFactory;
import com.valbetec.libdata.ocr.callback.OcrResultCallback;
import com.valbetec.libdata.ocr.ui.util.OcrTextFormatter;
import com.valbetec.libwestudy.platform.XxteaCryptor;
import com.qq.jce.wup.UniPacket;

import java.util.concurrent.atomic.AtomicReference;

public class OcrService {
    /** system property naming the OCR server's URL */
    public static final String KEY_SERVER = "ocr.server";
    /** system property naming the test OCR server's URL; falls back to KEY_SERVER */
    public static final String KEY_TEST_SERVER = "ocr.server.test";
    public static final String DEFAULT_SERVER = "http://127.0.0.1:18650/ocr";

    /**
     * Read on every request from the settings, so a change to them or to isReportEnabled switches
     * the endpoint.
     */
    static String getUploadUrl() {
        String url = null;
        if (MyApplication.isReportEnabled()) {
            url = System.getProperty(KEY_TEST_SERVER);
        }
        if (url == null || url.length() == 0) {
            url = System.getProperty(KEY_SERVER, DEFAULT_SERVER);
        }
        return url;
    }

    OcrService() {
    }

    public static OcrService getInstance() {
        return OcrServiceHolder.instance;
    }

    /**
     * Reports the nonzero code from sendRequest as is. It reports -6000 when the reply has no
     * response object, no fields, or no items in the first field, and 0 with formatted text
     * otherwise. Only the first entry of fieldData is used.
     */
    public void recognize(Context context, OCRRecognizeReq ocrRecognizeReq, @NonNull OcrResultCallback callback) {
        UniPacket reqPack = new UniPacket(true);
        UniPacket respPack = new UniPacket(true);
        prepareRequest(reqPack, respPack);
        reqPack.a("req", ocrRecognizeReq);

        // needEncrypt is false here, which is the branch in sendRequest that decrypts the reply
        // into respPack.
        int result = sendRequest(context, getUploadUrl(), reqPack, respPack, false);

        if (result != 0) {
            //请求失败
            callback.onResult(result, "");
            return;
        }

        OCRRecognizeResp resp = respPack.b("resp",
                new OCRRecognizeResp());
        if (resp == null) {
            //返回数据为空
            callback.onResult(-6000, "");
            return;
        }


        OCRDataEntry retEntry = resp.dataEntry;

        if (retEntry.fieldData == null || retEntry.fieldData.isEmpty()) {
            // 返回为空
            callback.onResult(-6000, "");
            return;
        }

        OCRField ocrField = retEntry.fieldData.get(0);

        if (ocrField.items == null || ocrField.items.isEmpty()) {
            //返回为空
            callback.onResult(-6000, "");
            return;
        }

        //返回成功

        callback.onResult(0, OcrTextFormatter.getInstance().formatText(ocrField.items));
    }

    /**
     * Fills both packets with fixed values before each request; recognize calls it before adding
     * its payload.
     */
    private void prepareRequest(UniPacket requestPack, UniPacket responsePack) {
        requestPack.a("UTF-8");
        requestPack.b("ocr");
        requestPack.c("ocrPhoto");
        responsePack.a("UTF-8");
    }

    /**
     * Returns 0 on success, the nonzero code from execute as is, -6057 for an
     * IllegalArgumentException, and -6000 for any other throwable or a reply that fails to
     * decrypt. The finally block closes the request on every path, including the early return.
     */
    private int sendRequest(Context context, String url, UniPacket reqPack, UniPacket respPack, boolean needEncrypt) {
        int retValue = -6000;
        NetworkRequest nr = null;

        try {
            // The body is the encrypted packet bytes; the same key expression decrypts the reply
            // below, so changing one means changing the other.
            byte[] postData = CryptorFactory.getCryptor(CryptorFactory.TYPE_WITH_KEY.XXTEA2)
                    .encrypt(XxteaCryptor.decrypt("A964AD2B49D204C89B0691A426158E746C6378CD03EECE172512832A").getBytes(), reqPack.a());
            nr = NetworkRequest.create(context, url);

            // 添加附加header信息
            nr.addHeader("getOCRResult", "1");
            nr.setMethod("POST");
            nr.setBody(postData);
            nr.connect();
            nr.prepare();

            AtomicReference<byte[]> returnData = new AtomicReference<>();
            int result = nr.execute(false, returnData);

            if (result != 0) {
                return result;
            }

            byte[] data = returnData.get();
            // When needEncrypt is false, a non-empty reply is decrypted into respPack; a null or
            // empty reply leaves respPack unfilled while the result stays 0.
            if (!needEncrypt) {
                // 解密处理
                if (data != null && data.length > 0) {
                    byte[] resData = CryptorFactory.getCryptor(CryptorFactory.TYPE_WITH_KEY.XXTEA2)
                            .decrypt(XxteaCryptor.decrypt("A964AD2B49D204C89B0691A426158E746C6378CD03EECE172512832A").getBytes(), data);
                    if (resData != null) {
                        respPack.a(resData);
                    } else {
                        result = -6000;
                    }
                }
            }

            retValue = result;
            try {
                // A positive record time from the request is saved to CommonSettings; zero or
                // negative values are skipped.
                long recordTime = nr.getRecordTime();
                if (recordTime > 0L) {
                    CommonSettings.setFirstRecordTime(recordTime);
                }
            } catch (Throwable e) {
                // failures while recording the time leave the result unchanged
            }
            return retValue;
        } catch (IllegalArgumentException e) {
            retValue = -6057;
        } catch (Throwable e) {
            retValue = -6000;
        } finally {
            if (nr != null) {
                nr.close();
            }
        }

        return retValue;
    }
}
