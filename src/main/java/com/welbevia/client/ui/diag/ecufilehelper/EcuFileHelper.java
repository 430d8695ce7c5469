/*
 * Makes sure a firmware image, its Version.txt, a menu database and a per-ECU database are present
 * under the app's external files folder, downloading and unpacking whatever is missing before
 * reporting to a FileManagerCallback. checkRdipFiles and checkEcuFile each start at most one
 * download per call, and every successful download, unpack, retry or update choice calls them
 * again, so each pass picks up the next missing file. Once the firmware files all exist,
 * checkRdipFiles runs a version check and then hands over to checkEcuFile with "56", which ends in
 * onAllFilesReady or onError. Both stages share the two progress dialogs, the stored callback,
 * EcuID and the path fields, so one flow should run at a time.
 */
package com.welbevia.client.ui.diag.ecufilehelper;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.welbevia.client.rayanActivation.Remote.Ftp.CheckVersionTask;
import com.welbevia.client.rayanActivation.Remote.Ftp.DownloadTask;
import com.welbevia.client.rayanActivation.Remote.Ftp.OnCheckVersionListener;
import com.welbevia.client.rayanActivation.Remote.Ftp.OnDownloadListener;
import com.welbevia.client.rayanActivation.wzip.EcuUnZipFile;
import com.welbevia.client.rayanActivation.wzip.EcuWZipCallback;
import com.welbevia.client.rayanActivation.wzip.WZipCallback;
import com.welbevia.client.rayanActivation.wzip.unZipFile;
import com.welbevia.client.splash.updateDialog;
import com.snatik.storage.Storage;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;

public class EcuFileHelper {

    private final Context context;
    private final ProgressDialog pdDownload;
    private final ProgressDialog pdUnZip;
    private String FramewarePath;
    private String VersionPath;
    private String EcuPath;
    private String EcuID;
    private String RayanMenuPath;
    private FragmentManager fragmentManager;
    private FileManagerCallback Callback;

    public EcuFileHelper(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        // Both dialogs are built once and reused by every download and unpack, and they cannot be
        // dismissed by the user, only by the code's cancel calls.
        pdDownload = new ProgressDialog(context);
        pdDownload.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pdDownload.setCancelable(false);
        pdDownload.setMessage("در حال دانلود فایل...");
        pdUnZip = new ProgressDialog(context);
        pdUnZip.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pdUnZip.setMessage("در حال آماده سازی فایل دانلود شده ...");
        pdUnZip.setCancelable(false);
    }

    /**
     * Returns the sys folder that holds RayanMenuDB.db, the same folder checkRdipFiles creates and
     * checks.
     */
    public String getRayanMenuPath() {
        // مسیر ذخیره سازی فایل های منو روی گوشی
        return context.getExternalFilesDir(null).getPath() + "/rayanTemp/sys";
    }

    public String getRdipVersionPath() {
        return context.getExternalFilesDir(null).getPath() + "/rayanTemp/RDIP/Version.txt";
    }


    /**
     * Files are checked in a fixed order: Version.txt, then RDIP.bin, then the menu database. On a
     * fresh install, pass one downloads Version.txt, pass two fetches RDIP.zip and unpacks it,
     * pass three downloads RayanMenuDB.db, and pass four finds all three and checks for updates.
     */
    public void checkRdipFiles(FileManagerCallback fileManagerCallback) {
        // The callback is replaced on every call, so retry and update dialogs report to the caller
        // of the most recent check.
        this.Callback = fileManagerCallback;
        String path = context.getExternalFilesDir(null).getPath();
        FramewarePath = path + "/rayanTemp/RDIP/RDIP.bin";
        VersionPath = path + "/rayanTemp/RDIP/Version.txt";
        RayanMenuPath = path + "/rayanTemp/sys/RayanMenuDB.db";

        // The folders are created before any download so that each target file has an existing
        // parent directory.
        Storage storage = new Storage(context);
        if (!storage.isDirectoryExists(path + "/rayanTemp/RDIP")) {
            storage.createDirectory(path + "/rayanTemp/RDIP");

        }
        if (!storage.isDirectoryExists(path + "/rayanTemp/sys")) {
            storage.createDirectory(path + "/rayanTemp/sys");

        }

        if (!new File(VersionPath).exists()) {
            downloadFile("Version.txt", VersionPath);
        } else if (!new File(FramewarePath).exists()) {
            downloadFile("RDIP.zip", path + "/rayanTemp/RDIP/RDIP.zip");
        } else if (!new File(RayanMenuPath).exists()) {
            downloadFile("sys_RDM/RayanMenuDB.db", RayanMenuPath);
        } else {

            // The no-update and no-internet cases both go on to the ECU check, so the stored files
            // are used when the server cannot be reached.
            CheckVersionTask checkVersionTask = new CheckVersionTask(context, new OnCheckVersionListener() {
                @Override
                public void onUpdateExist() {
                    showRdipUpdateDialog();
                }

                @Override
                public void onUpdateNotExist() {
                    checkEcuFile("56", Callback);
                }

                @Override
                public void noInternetConnection() {
                    checkEcuFile("56", Callback);

                }
            });
            checkVersionTask.execute();
        }
    }

    /**
     * On success, a target ending in .zip is unpacked first; any other file is already final, so
     * checkRdipFiles is re-entered straight away.
     */
    private void downloadFile(String fromPath, String toPath) {
        pdDownload.setMessage("در حال دانلود فایل...");
        pdDownload.show();
        DownloadTask downloadTask = new DownloadTask(context, toPath, fromPath, new OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                pdDownload.cancel();
                if (toPath.endsWith(".zip")) {
                    unzipFile(toPath);
                } else {
                    checkRdipFiles(Callback);
                }
            }

            @Override
            public void onDownloadError() {
                pdDownload.cancel();
                showRetryDialog("خطا در دریافت فایل", "لطفا اتصال اینترنت خود را چک کنید و مجددا تلاش کنید", true);
            }

            @Override
            public void onDownloadProgress(int progress) {
                pdDownload.setProgress(progress);
            }
        });
        downloadTask.execute();
    }

    /**
     * The archive is chosen by name: a path containing "RDIP.zip" goes to the base unpacker into
     * the RDIP folder, and any other archive is unpacked as ECU 56 into sys/RDM/56.
     */
    private void unzipFile(String path) {
        String savePath = context.getExternalFilesDir(null).getPath();
        pdUnZip.show();
        if (path.contains("RDIP.zip")) {
            unZipFile RayanUnZipFile = new unZipFile(path, savePath + "/rayanTemp/RDIP", new WZipCallback() {
                @Override
                public void onStarted() {

                }

                @Override
                public void onZipCompleted(File zipFile, String identifier) {


                }

                @Override
                public void onUnzipCompleted() {
                    // Posting to the main looper moves the dialog and file work onto the UI thread
                    // whichever thread the unpacker calls back on, and the one-second delay keeps
                    // the spinner visible briefly before the next pass.
                    Handler finishHandler = new Handler(Looper.getMainLooper());
                    finishHandler.postDelayed(() -> {
                        pdUnZip.cancel();
                        // The archive is deleted after unpacking, so a later pass looks only at
                        // the unpacked files.
                        new File(path).delete();
                        checkRdipFiles(Callback);
                    }, 1000);
                }

                @Override
                public void onError(Throwable t) {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        pdUnZip.cancel();
                        // The archive is deleted on failure as well, so a retry downloads it again
                        // instead of reusing a broken file.
                        new File(path).delete();
                        showRetryDialog("خطا", "فایل به درستی دریافت نشد لطفا مجددا تلاش کنید", true);
                    });
                }
            });
            // Unpacking runs on a new thread so the UI thread is free while the spinner shows.
            new Thread(RayanUnZipFile::unPackBaseZipFile).start();
        } else {
            EcuUnZipFile EcuUnZipFile = new EcuUnZipFile(path, savePath + "/rayanTemp/sys/RDM/56", new EcuWZipCallback() {

                @Override
                public void onEcuFileZipCompleted(File zipFile, String identifier) {

                }

                @Override
                public void onEcuFileUnzipCompleted(int ecuid) {
                    Handler finishHandler = new Handler(Looper.getMainLooper());
                    finishHandler.postDelayed(() -> {
                        pdUnZip.cancel();
                        new File(path).delete();
                        checkRdipFiles(Callback);
                    }, 1000);
                }

                @Override
                public void onEcuFileZipError(Throwable t, int ecuid) {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        pdUnZip.cancel();
                        new File(path).delete();
                        showRetryDialog("خطا", "فایل به درستی دریافت نشد لطفا مجددا تلاش کنید", true);
                    });
                }

                @Override
                public void onStartEcuFileUnZip() {

                }

            });
            new Thread(() -> EcuUnZipFile.unPackEcuZipFile(context, 56)).start();

        }
    }

    /**
     * Retry restarts checkRdipFiles from the top, which resumes at whichever file is still
     * missing; cancel reports "cancel". Because the dialog cannot be dismissed otherwise, the user
     * must pick one of the two.
     */
    private void showRetryDialog(String title, String message, boolean retry) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("تلاش مجدد", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    checkRdipFiles(Callback);
                })
                .setNegativeButton("لغو", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    Callback.onError("cancel");
                })
                .show();


    }

    /**
     * The whole RDIP folder is removed, Version.txt included, so the next checkRdipFiles pass
     * downloads everything again, starting with Version.txt. checkRdipFiles resets FramewarePath
     * to the .bin path.
     */
    public void deleteRdipFramware() {
        FramewarePath = context.getExternalFilesDir(null).getPath() + "/rayanTemp/RDIP";

        if (new File(FramewarePath).exists()) {
            deleteRecursively(new File(FramewarePath));
        }
    }

    // File.delete() only removes empty directories, so the contents are removed first
    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /**
     * Choosing update wipes the firmware folder and restarts the download sequence; declining ends
     * the flow with "cancel update".
     */
    private void showRdipUpdateDialog() {
        updateDialog updateDialog = new updateDialog(1, "بروز رسانی@بروز رسانی جدید برای دستگاه آردیپ موجود است، برای عیب یابی باید دستگاه خود را بروز رسانی کنید@-", new updateDialog.OnItemSelect() {
            @Override
            public void onUpdate() {
                deleteRdipFramware();
                checkRdipFiles(Callback);
            }

            @Override
            public void onCancel() {
                Callback.onError("cancel update");

            }
        });
        updateDialog.show(fragmentManager, "updateDialog");
    }

    /**
     * The ID becomes part of every path: for "56" the database is sys/RDM/56/ECU.db and the
     * archive is saved as sys/RDM/56.zip beside that folder. EcuID is stored so that the unpack
     * callbacks and the retry and update dialogs act on the same ECU later. A missing ECU.db
     * triggers a download; otherwise the version files decide between onAllFilesReady and the
     * update dialog.
     */
    public void checkEcuFile(String EcuIDLocal, FileManagerCallback fileManagerCallback) {
        this.Callback = fileManagerCallback;
        this.fragmentManager = fragmentManager;
        String path = context.getExternalFilesDir(null).getPath();
        EcuPath = path + "/rayanTemp/sys/RDM/" + EcuIDLocal + "/ECU.db";
        EcuID = EcuIDLocal;
        Storage storage = new Storage(context);
        if (!storage.isDirectoryExists(path + "/rayanTemp/sys/RDM/" + EcuIDLocal)) {
            storage.createDirectory(path + "/rayanTemp/sys/RDM/" + EcuIDLocal);
        }
        if (!new File(EcuPath).exists()) {
            downloadEcuFile("sys_RDM/" + EcuIDLocal + ".zip", path + "/rayanTemp/sys/RDM/" + EcuIDLocal + ".zip");
        } else {
            if (checkEcuVersion(EcuIDLocal)) {
                fileManagerCallback.onAllFilesReady();
            } else {
                showEcuUpdateDialog();
            }
        }
    }

    /**
     * ECU downloads are always archives, so success always leads to unpacking, with no check of
     * the file name.
     */
    private void downloadEcuFile(String fromPath, String toPath) {
        pdDownload.setMessage("در حال دانلود فایل...");
        pdDownload.show();
        DownloadTask downloadTask = new DownloadTask(context, toPath, fromPath, new OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                pdDownload.cancel();
                unzipEcuFile(toPath);

            }

            @Override
            public void onDownloadError() {
                pdDownload.cancel();
                showEcuRetryDialog("خطا در دریافت فایل", "لطفا اتصال اینترنت خود را چک کنید و مجددا تلاش کنید", true);
            }

            @Override
            public void onDownloadProgress(int progress) {
                pdDownload.setProgress(progress);
            }
        });
        downloadTask.execute();
    }

    /**
     * EcuID must be numeric text, because it is passed through Integer.parseInt to the unpacker on
     * the worker thread.
     */
    private void unzipEcuFile(String path) {
        String savePath = context.getExternalFilesDir(null).getPath();
        pdUnZip.show();
        EcuUnZipFile EcuUnZipFile = new EcuUnZipFile(path, savePath + "/rayanTemp/sys/RDM/" + EcuID, new EcuWZipCallback() {

            @Override
            public void onEcuFileZipCompleted(File zipFile, String identifier) {

            }

            @Override
            public void onEcuFileUnzipCompleted(int ecuid) {
                Handler finishHandler = new Handler(Looper.getMainLooper());
                finishHandler.postDelayed(() -> {
                    pdUnZip.cancel();
                    new File(path).delete();
                    // The version file is written before re-entering checkEcuFile. Without it,
                    // checkEcuVersion cannot read the ECU copy, returns false, and the update
                    // dialog appears right after a fresh install.
                    makeEcuVersionFile(String.valueOf(ecuid));
                    checkEcuFile(EcuID, Callback);

                }, 1000);
            }

            @Override
            public void onEcuFileZipError(Throwable t, int ecuid) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    pdUnZip.cancel();
                    new File(path).delete();
                    showEcuRetryDialog("خطا", "فایل به درستی دریافت نشد لطفا مجددا تلاش کنید", true);
                });
            }

            @Override
            public void onStartEcuFileUnZip() {

            }

        });
        new Thread(() -> EcuUnZipFile.unPackEcuZipFile(context, Integer.parseInt(EcuID))).start();
    }

    /**
     * Retry re-runs checkEcuFile with the saved EcuID, which starts the download again if ECU.db
     * is still missing; cancel reports "cancel".
     */
    private void showEcuRetryDialog(String title, String message, boolean retry) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("تلاش مجدد", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    checkEcuFile(EcuID, Callback);
                })
                .setNegativeButton("لغو", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    Callback.onError("cancel");
                })
                .show();


    }

    /**
     * Deleting the ECU folder removes both ECU.db and its Version.txt, so the next checkEcuFile
     * downloads and tags the ECU again.
     */
    public void deleteEcuFiles(String EcuIDLocal) {
        String path = context.getExternalFilesDir(null).getPath() + "/rayanTemp/sys/RDM/" + EcuIDLocal;

        if (new File(path).exists()) {
            deleteRecursively(new File(path));
        }
    }

    /**
     * Copies the firmware's Version.txt byte for byte into the ECU folder, marking the ECU
     * database with the firmware version current when it was unpacked. The whole file is read into
     * memory before writing. Any exception is swallowed and leaves no copy, which later makes
     * checkEcuVersion return false.
     */
    private void makeEcuVersionFile(String ecuID) {
        String savePath = context.getExternalFilesDir(null).getPath();
        VersionPath = savePath + "/rayanTemp/RDIP/Version.txt";
        String EcuVersionPath = savePath + "/rayanTemp/sys/RDM/" + ecuID + "/Version.txt";
        File VersionSrcFile = new File(VersionPath);
        File VersionDesFile = new File(EcuVersionPath);
        File confFolder = VersionDesFile.getParentFile();
        if (confFolder != null) {
            if (!confFolder.exists()) {
                confFolder.mkdirs();
            }
        }
        try {

            FileInputStream fileInputStream = new FileInputStream(VersionSrcFile);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

            int bytesRead;
            byte[] buffer = new byte[1024];
            while ((bytesRead = fileInputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }

            fileInputStream.close();

            FileOutputStream fileOutputStream = new FileOutputStream(VersionDesFile);
            fileOutputStream.write(outputStream.toByteArray());
            fileOutputStream.close();
        } catch (Exception removeError) {
        }
    }

    /**
     * Each file's lines are joined with no separator, so line breaks do not count: firmware "1.2"
     * followed by a newline and an ECU file holding "1.2" both read as "1.2" and match. If either
     * file cannot be read, including when it is missing (FileNotFoundException is an IOException),
     * the result is false.
     */
    private boolean checkEcuVersion(String ecuID) {
        String savePath = context.getExternalFilesDir(null).getPath();
        VersionPath = savePath + "/rayanTemp/RDIP/Version.txt";
        String EcuVersionPath = savePath + "/rayanTemp/sys/RDM/" + ecuID + "/Version.txt";
        File VersionSrcFile = new File(VersionPath);
        File VersionDesFile = new File(EcuVersionPath);
        StringBuilder rdipVersion = new StringBuilder();
        try {
            BufferedReader br = new BufferedReader(new FileReader(VersionSrcFile));
            String line;
            while ((line = br.readLine()) != null) {
                rdipVersion.append(line);
            }
            br.close();

        } catch (IOException ignored) {
            return false;
        }
        StringBuilder ecuVersion = new StringBuilder();
        try {
            BufferedReader br = new BufferedReader(new FileReader(VersionDesFile));
            String line;
            while ((line = br.readLine()) != null) {
                ecuVersion.append(line);
            }
            br.close();

        } catch (IOException ignored) {
            return false;
        }
        return ecuVersion.toString().equals(rdipVersion.toString());
    }

    /**
     * Choosing update deletes the stored ECU folder, and checkEcuFile then downloads it again;
     * declining reports "cancel update".
     */
    private void showEcuUpdateDialog() {
        updateDialog updateDialog = new updateDialog(1, "بروز رسانی@بروز رسانی جدید برای دستگاه آردیپ موجود است، برای عیب یابی باید دستگاه خود را بروز رسانی کنید@-", new updateDialog.OnItemSelect() {
            @Override
            public void onUpdate() {
                deleteEcuFiles(EcuID);
                checkEcuFile(EcuID, Callback);
            }

            @Override
            public void onCancel() {
                Callback.onError("cancel update");

            }
        });
        updateDialog.show(fragmentManager, "updateDialog");
    }

    /**
     * onAllFilesReady is reached only from checkEcuFile once the versions match; onError receives
     * "cancel" from a retry dialog or "cancel update" from an update dialog.
     */
    public interface FileManagerCallback {
        void onAllFilesReady();

        void onError(String message);
    }
}
