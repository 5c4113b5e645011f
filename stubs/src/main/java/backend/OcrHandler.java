// Local stand-in of the OCR server (POST /ocr): decodes the client's keyed XXTEA UniPacket and answers the text the picture carries in its PNG text chunks.
package backend;

import BELNONOR.OCRDataEntry;
import BELNONOR.OCRField;
import BELNONOR.OCRItem;
import BELNONOR.OCRRecognizeReq;
import BELNONOR.OCRRecognizeResp;

import com.qq.jce.wup.UniPacket;
import com.solviren.common.utils.encode.CryptorFactory;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.valbetec.libwestudy.platform.XxteaCryptor;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

class OcrHandler implements HttpHandler {
    /** retCode of a picture that cannot be read */
    static final int RET_BAD_IMAGE = 1;

    private static final byte[] PNG_SIGNATURE = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'};

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(405, -1);
            exchange.close();
            return;
        }
        byte[] plain = crypt(false, BackendServer.readAll(exchange.getRequestBody()));
        if (plain == null) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return;
        }
        UniPacket request = new UniPacket(true);
        request.a("UTF-8");
        request.a(plain);
        OCRRecognizeReq req = request.b("req", new OCRRecognizeReq());
        UniPacket reply = new UniPacket(true);
        reply.a("UTF-8");
        reply.b("ocr");
        reply.c("ocrPhoto");
        reply.a("resp", recognize(req));
        byte[] data = crypt(true, reply.a());
        exchange.sendResponseHeaders(200, data.length);
        OutputStream out = exchange.getResponseBody();
        out.write(data);
        out.close();
    }

    /** the client's own key: its hidden string, turned into the key by its own class as the client does */
    private static byte[] crypt(boolean encrypt, byte[] data) {
        byte[] key = XxteaCryptor.decrypt("A964AD2B49D204C89B0691A426158E746C6378CD03EECE172512832A").getBytes();
        return encrypt ? CryptorFactory.getCryptor(CryptorFactory.TYPE_WITH_KEY.XXTEA2).encrypt(key, data)
                : CryptorFactory.getCryptor(CryptorFactory.TYPE_WITH_KEY.XXTEA2).decrypt(key, data);
    }

    /** one field whose items are the lines of the picture's text; no field when it carries none */
    static OCRRecognizeResp recognize(OCRRecognizeReq req) {
        OCRRecognizeResp resp = new OCRRecognizeResp();
        resp.dataEntry = new OCRDataEntry();
        resp.dataEntry.fieldData = new ArrayList<OCRField>();
        List<String> lines = req == null ? null : readText(req.imageData);
        if (lines == null) {
            resp.retCode = RET_BAD_IMAGE;
            return resp;
        }
        if (!lines.isEmpty()) {
            OCRField field = new OCRField();
            field.items = new ArrayList<OCRItem>();
            int top = 0;
            for (String line : lines) {
                OCRItem item = new OCRItem();
                item.label = "text";
                item.value = line;
                item.rect = "0," + top + "," + (line.length() * 16) + ",16";
                item.confidence = 1.0f;
                field.items.add(item);
                top += 20;
            }
            resp.dataEntry.fieldData.add(field);
        }
        return resp;
    }

    /** the lines of the PNG's tEXt chunks (keyword, NUL, text), in order; null for a picture that is no PNG */
    static List<String> readText(byte[] png) {
        if (png == null || png.length < PNG_SIGNATURE.length + 12) {
            return null;
        }
        for (int i = 0; i < PNG_SIGNATURE.length; i++) {
            if (png[i] != PNG_SIGNATURE[i]) {
                return null;
            }
        }
        List<String> lines = new ArrayList<String>();
        int pos = PNG_SIGNATURE.length;
        while (pos + 8 <= png.length) {
            int length = ((png[pos] & 0xff) << 24) | ((png[pos + 1] & 0xff) << 16) | ((png[pos + 2] & 0xff) << 8) | (png[pos + 3] & 0xff);
            String type = new String(png, pos + 4, 4, StandardCharsets.ISO_8859_1);
            int start = pos + 8;
            if (length < 0 || start + length > png.length) {
                return null;
            }
            if ("tEXt".equals(type)) {
                int nul = start;
                while (nul < start + length && png[nul] != 0) {
                    nul++;
                }
                if (nul < start + length) {
                    String text = new String(png, nul + 1, start + length - nul - 1, StandardCharsets.ISO_8859_1);
                    for (String line : text.split("\n")) {
                        if (line.trim().length() > 0) {
                            lines.add(line.trim());
                        }
                    }
                }
            }
            pos = start + length + 4;
        }
        return lines;
    }
}
