/*
 * Computes the hex MD5 of the first signer's certificate for an installed package or an APK file.
 * Each path first obtains a Signature: from PackageManager for an installed package, or for a file
 * from getPackageArchiveInfo, or on API 15 and lower from a reflective call into PackageParser.
 * The Signature is then parsed as an X.509 certificate and its encoded bytes are digested. Any
 * missing piece yields null, and thrown errors are logged and also yield null. The app's own
 * result is cached once non-empty, and isApkSignatureMatch compares a file's result with an
 * expected value.
 */
package com.solviren.common.utils.system;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.solviren.common.utils.IoCloser;
import com.solviren.common.utils.encode.HexEncoder;
import com.solviren.common.utils.packages.Logger;
import com.solviren.common.utils.packages.SafePackageManager;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import lanlalin.context.KComSdk;

@SuppressWarnings("ALL")
public class SignatureUtil {
    /**
     * Result is the hex MD5 of the first signer's encoded certificate. Null for an empty name, a
     * missing package or any thrown error.
     */
    @Nullable
    public static String getPackageSignatureMd5(final String packageName) {
        String signaturesMd5 = null;
        if (!TextUtils.isEmpty(packageName)) {
            try {
                // A null Signature passes through toX509Certificate and encodeCertificate as null,
                // so a package without signatures gives null without throwing.
                Signature signature = getPackageSignature(packageName);
                X509Certificate xSignature = toX509Certificate(signature);
                signaturesMd5 = encodeCertificate(xSignature);
            } catch (Throwable th) {
                Logger.error(th);
            }
        }
        return signaturesMd5;
    }

    /**
     * 根据路径获得apk文件的签名md5值，兼容android2.3。
     */
    public static String getApkSignatureMd5(final String apkPath) {
        Logger.debug("KSignaturesManager", "getSignaturesMD5WithApk(), path" + apkPath);
        String signaturesMd5 = null;
        if (!TextUtils.isEmpty(apkPath)) {
            try {
                // Same chain as for an installed package, starting from the file's first
                // signature.
                Signature signature = getApkSignature(apkPath);
                X509Certificate xSignature = toX509Certificate(signature);
                signaturesMd5 = encodeCertificate(xSignature);
            } catch (Throwable th) {
                Logger.error(th);
            }
        }
        return signaturesMd5;
    }

    /**
     * 当前应用签名MD5的缓存
     */
    private static String cachedSignature;

    public static synchronized String getOwnSignatureMd5() {
        // A null or empty result is not kept, so failed lookups are retried on each call.
        // synchronized makes concurrent first calls compute the value one at a time.
        if (TextUtils.isEmpty(cachedSignature)) {

            cachedSignature = getPackageSignatureMd5(KComSdk.getContext().getPackageName());
        }

        return cachedSignature;
    }

    /**
     * 根据指定路径获取指定的应用签名信息。 兼容android2.3
     */
    private static Signature getApkSignature(final String apkPath) {
        Logger.debug("KSignaturesManager", "getSignaturesByApkFile(), path" + apkPath);
        if (TextUtils.isEmpty(apkPath)) {
            return null;
        }

        Signature[] sigs = null;

        // API level 15 and lower read signatures through the reflective parser; higher levels ask
        // the package manager to parse the archive.
        if (SdkVersion.getSdkInt() <= 15) {
            sigs = parsePackageSignatures(apkPath);
        } else {
            try {
                final PackageInfo info = SafePackageManager.getInstance().getPackageArchiveInfo(apkPath,
                        PackageManager.GET_SIGNATURES);
                // A file that cannot be parsed gives null info, and so no signatures.
                sigs = info != null ? info.signatures : null;

                Logger.debug("KSignaturesManager", "get from archive");
            } catch (Throwable th) {
                Logger.error(th);
            }
        }

        // Only the first signer is used; for an APK with several signers, the rest are ignored.
        if (sigs == null || sigs.length <= 0) {
            return null;
        } else {
            return sigs[0];
        }
    }

    /**
     * 通过反射调用PackageParser解析apk文件的签名。
     */

    private static Signature[] parsePackageSignatures(String sourceFile) {
        Signature[] mSignatures = null;
        try {
            // Looks up the hidden PackageParser by name. It is built with the file path,
            // parsePackage returns its package object, and collectCertificates fills that object's
            // mSignatures field, which is then read.
            Class<?> pkgParserCls = Class.forName("android.content.pm.PackageParser");
            Constructor<?> constructor = pkgParserCls.getConstructor(String.class);
            Object pkgParser = constructor.newInstance(sourceFile);

            Logger.debug("KSignaturesManager", "pkgParser:" + pkgParser.toString());
            // parsePackage takes display metrics as an argument, so defaults are supplied.
            DisplayMetrics mMetrics = new DisplayMetrics();
            mMetrics.setToDefaults();
            final Method mPparsePackageMtd = pkgParserCls.getDeclaredMethod("parsePackage", new Class[]{
                    File.class, String.class, DisplayMetrics.class, int.class});
            final Object pkgInfo = mPparsePackageMtd.invoke(pkgParser, new Object[]{new File(sourceFile),
                    sourceFile, mMetrics, PackageManager.GET_SIGNATURES});
            final Method mCollectCertificatesMtd = pkgParserCls.getDeclaredMethod("collectCertificates",
                    new Class[]{pkgInfo.getClass(), int.class});
            mCollectCertificatesMtd.invoke(pkgParser, new Object[]{pkgInfo, PackageManager.GET_SIGNATURES});
            final Field mSignaturesField = pkgInfo.getClass().getDeclaredField("mSignatures");
            mSignatures = (Signature[]) mSignaturesField.get(pkgInfo);
        } catch (Exception e) {
            // Any reflective failure, such as a missing method or field, yields null.
            mSignatures = null;
            Logger.error(e);
        }

        return mSignatures;

    }

    /**
     * 转换成<code>X509Certificate</code>对象
     *
     * @throws CertificateException
     */
    @Nullable
    private static X509Certificate toX509Certificate(Signature signature) throws
            CertificateException {
        if (signature == null) {
            return null;
        }
        X509Certificate x509Certificate = null;
        InputStream input = null;
        try {
            CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
            // The signature's bytes are parsed as a single X.509 certificate.
            byte[] signaturesBuffer = signature.toByteArray();
            input = new ByteArrayInputStream(signaturesBuffer);
            x509Certificate = (X509Certificate) certFactory.generateCertificate(input);
        } finally {
            // Closed in finally so the stream is released even when parsing throws; the
            // CertificateException still reaches the caller.
            IoCloser.close((Closeable) input);
        }
        return x509Certificate;
    }

    /**
     * 把<code>X509Certificate</code>的编码转化为{@link String}表示
     *
     * @throws CertificateEncodingException
     */
    @Nullable
    private static String encodeCertificate(final X509Certificate certificate) throws
            CertificateEncodingException, NoSuchAlgorithmException {
        if (certificate == null) {
            return null;
        }
        String ret = null;
        byte[] encoded = certificate.getEncoded();
        if (encoded != null) {
            // MD5 is taken over the certificate's DER encoding, not over the Signature object, and
            // the digest is then hex-encoded.
            ret = HexEncoder.encode(MessageDigest.getInstance("MD5").digest(encoded));
        }
        return ret;
    }

    /**
     * 获取已安装应用的签名信息。
     */
    private static Signature getPackageSignature(final String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }

        PackageInfo info = null;
        try {
            // A NameNotFoundException is swallowed, leaving info null and the result null.
            info = SafePackageManager.getInstance().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        final Signature[] sigs = (info != null) ? info.signatures : null;
        if (sigs == null || sigs.length <= 0) {
            return null;
        } else {
            return sigs[0];
        }
    }

    /**
     * 判断给文件签名是否和指定Md5签名是否一致
     *
     * @param apkPath 待检测的文件路径
     * @param md5Tag  指定的Md5签名信息
     * @return 一致则返回true，不一致返回false
     */
    public static boolean isApkSignatureMatch(File apkPath, String md5Tag) {
        boolean result = false;
        // A null, missing or non-regular path returns false without reading the file.
        if (null == apkPath || !apkPath.exists() || !apkPath.isFile()) {
            return result;
        }

        String signature = SignatureUtil.getApkSignatureMd5(apkPath
                .getAbsolutePath());

        // Case is ignored, so an expected value in either letter case matches. A null md5Tag or a
        // failed lookup gives false.
        if (!TextUtils.isEmpty(signature) && signature.equalsIgnoreCase(md5Tag)) {
            result = true;
        }

        return result;
    }

}
