/*
 * Tests Desp's serial-port calls by supplying a port name on standard input, then checks that a
 * missing device yields no connection while an existing one comes back opened, that a property
 * written can be read back, and that a script survives a round trip through a store directory.
 */
package BrineRia;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.nio.file.*;
import jssc.SerialPort;
import org.junit.Test;

public class DespTest {
    Desp desp = new Desp();

    /**
     * Replaces System.in with the name's bytes before each getConnection call, so every test
     * chooses its own device.
     */
    SerialPort connect(String name) {
        System.setIn(new ByteArrayInputStream(name.getBytes()));
        return desp.getConnection();
    }

    @Test
    public void getConnectionOpensOnlyAPort() {
        assertNull(connect("/dev/no-such-port"));
        assertTrue(connect("/dev/ptmx").isOpened());
    }

    @Test
    public void propertiesReadBack() {
        SerialPort port = connect("/dev/ptmx");
        assertEquals(0, desp.DespSetProperty(5, 42, port));
        assertEquals(42, desp.DespGetProperty(5, port));
    }

    @Test
    public void imageAndScriptsReachTheDevice() throws Exception {
        SerialPort port = connect("/dev/ptmx");
        Path dir = Files.createTempDirectory("js"), store = Files.createTempDirectory("store");
        Path script = Files.write(dir.resolve("a.js"), "print(1)".getBytes());
        assertEquals(0, desp.DespImageDownloadxAladdin(0, 0, script.toString(), port));
        assertEquals(0, desp.DespJSUploadxAladdin(dir.toString(), store.toString(), port));
        // Deleting the script first means the final read can only pass if the download recreated
        // the file from the store.
        Files.delete(script);
        assertEquals(0, desp.DespJSDownloadxAladdin(store.toString(), dir.toString(), port));
        assertEquals("print(1)", new String(Files.readAllBytes(script)));
    }
}
