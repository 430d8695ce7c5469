// Stand-in FTP host of the diagnostics files: Apache FtpServer serving the files it builds at start from the SQL in
// stubs/hosts/resources/ftp.
package stubs.ftp;

import com.welbevia.client.rayanActivation.Utility.AESCrypt;
import com.welbevia.client.utils.UrlList;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ConnectionConfigFactory;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.sqlite.SQLiteDataSource;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Statement;

/**
 * Serves {@code Version.txt}, {@code RDIP.zip} (holding {@code RDIP.bin}), {@code sys_RDM/RayanMenuDB.db} and
 * {@code sys_RDM/<ecuId>.zip} (holding {@code ECU.db}) on {@link UrlList#HOST}, port 15478, to the user that
 * DownloadTask and CheckVersionTask log in as.
 */
public final class FtpHost {
    public static final int PORT = 15478;
    public static final String VERSION = "1.0";
    public static final String[] ECU_IDS = {"56", "543", "1654", "1201", "1202"};
    private static File root;

    private FtpHost() {
    }

    /** Builds the files and starts the server, once per class loader; returns the served folder. */
    public static synchronized File start() throws Exception {
        if (root != null) {
            return root;
        }
        File dir = Files.createTempDirectory("ftp-host").toFile();
        build(dir);
        FtpServerFactory factory = new FtpServerFactory();
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress(UrlList.HOST);
        listener.setPort(PORT);
        factory.addListener("default", listener.createListener());
        // CheckVersionTask logs in and never logs out: over a run of many tests more than the default 10 sessions stay open
        ConnectionConfigFactory connections = new ConnectionConfigFactory();
        connections.setMaxLogins(200);
        factory.setConnectionConfig(connections.createConnectionConfig());
        // Users live only in memory here, and ftp_user is given no authorities, so Apache
        // FtpServer refuses its uploads. It can only list and fetch.
        factory.setUserManager(new PropertiesUserManagerFactory().createUserManager());
        BaseUser user = new BaseUser();
        user.setName("ftp_user");
        user.setPassword("FTP_PASSWORD");
        user.setHomeDirectory(dir.getPath());
        factory.getUserManager().save(user);
        FtpServer server = factory.createServer();
        server.start();
        root = dir;
        return root;
    }

    static void build(File dir) throws Exception {
        File sys = new File(dir, "sys_RDM");
        sys.mkdirs();
        Files.write(new File(dir, "Version.txt").toPath(), VERSION.getBytes(StandardCharsets.US_ASCII));
        File work = Files.createTempDirectory("ftp-build").toFile();
        File firmware = new File(work, "RDIP.bin");
        // RDIP.bin holds just this short text, not a firmware image, so code that reads it as
        // firmware gets these few bytes.
        Files.write(firmware.toPath(), ("RDIP firmware stand-in " + VERSION).getBytes(StandardCharsets.US_ASCII));
        // the fixed password of rayanActivation.wzip.unZipFile
        zip(new File(dir, "RDIP.zip"), firmware, "ZIP_PASSWORD_PLACEHOLDER");
        runSql(new File(sys, "RayanMenuDB.db"), "RayanMenuDB.sql");
        for (String ecuId : ECU_IDS) {
            File ecuDb = new File(work, ecuId + "/ECU.db");
            ecuDb.getParentFile().mkdirs();
            runSql(ecuDb, "ecu-schema.sql", "ecu-" + ecuId + ".sql");
            zip(new File(sys, ecuId + ".zip"), ecuDb, AESCrypt.generateEcuZipFilePassword(ecuId, VERSION));
        }
    }

    private static void zip(File archive, File content, String password) throws Exception {
        ZipParameters parameters = new ZipParameters();
        parameters.setEncryptFiles(true);
        parameters.setEncryptionMethod(EncryptionMethod.AES);
        parameters.setAesKeyStrength(AesKeyStrength.KEY_STRENGTH_256);
        try (ZipFile zipFile = new ZipFile(archive, password.toCharArray())) {
            zipFile.addFile(content, parameters);
        }
    }

    private static void runSql(File db, String... scripts) throws Exception {
        SQLiteDataSource source = new SQLiteDataSource();
        source.setUrl("jdbc:sqlite:" + db.getPath());
        try (Connection connection = source.getConnection();
             Statement statement = connection.createStatement()) {
            for (String script : scripts) {
                try (InputStream in = FtpHost.class.getResourceAsStream("/ftp/" + script)) {
                    String sql = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?m)^--.*$", "");
                    for (String part : sql.split(";\\s*(\\n|$)")) {
                        if (!part.isBlank()) {
                            statement.executeUpdate(part);
                        }
                    }
                }
            }
        }
    }
}
