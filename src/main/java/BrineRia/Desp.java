/*
 * Loads a native library from the working directory's lib folder when the class initializes,
 * declares native routines that each take a jssc SerialPort, and lets a console user pick a port,
 * which is opened at 115200 baud, 8 data bits, 1 stop bit, no parity.
 */
package BrineRia;

import java.util.Scanner;

import jssc.SerialPort;
import jssc.SerialPortException;
import jssc.SerialPortList;

public class Desp {
    static
    {
        String path = System.getProperty("user.dir");
        // System.load needs an absolute path, so the library is resolved against the current
        // working directory; if it cannot be loaded, loading this class fails.
        System.load(path + "/lib/libDespLib.dll");
    }

    public static String result= "";

    public native int  DespGetProperty(int PropNum, SerialPort hostPort);

    public native int DespSetProperty(int PropNum, int PropVal,SerialPort hostPort);

    public native int DespImageDownloadxAladdin(int Area,int Mode, String fileName,SerialPort hostPort);

    public native int DespJSUploadxAladdin(String localdir,String storedir,SerialPort hostPort);

    public native int DespJSDownloadxAladdin(String storedir,String localdir,SerialPort hostPort);

    public SerialPort getConnection()
    {
        // The names are printed so the user can type one of them back.
        String[] portNames = SerialPortList.getPortNames();
        for(String portName : portNames) {
            System.out.println(portName);
        }

        // the port to open is read from standard input
        Scanner s = new Scanner(System.in);
        // Blocks until one whitespace-delimited token is entered.
        String chosenPort = s.next();
        SerialPort hostPort = new SerialPort(chosenPort);
        try {
            if (hostPort.openPort()) {
                System.out.println("Successfully opened the port.");
                hostPort.setParams(SerialPort.BAUDRATE_115200,
                        SerialPort.DATABITS_8,
                        SerialPort.STOPBITS_1,
                        SerialPort.PARITY_NONE);
                return hostPort;
            }
            else
                System.out.println("Unable to open the port.");

        } catch (SerialPortException ex)
        {
            System.out.println(ex);
        }
        // Reached when the port fails to open or throws, so callers must check for null.
        return null;
    }
}
