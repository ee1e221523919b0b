// Stand-in for the LAN scanner library (lan.scanner): one device on the local network, by address and name.
package lan.scanner.device.model;

public class LanDevice {
    public String ip;
    public String name;

    public LanDevice(String ip, String name) {
        this.ip = ip;
        this.name = name;
    }
}
