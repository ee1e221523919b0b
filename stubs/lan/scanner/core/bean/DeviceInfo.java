// Stand-in for the LAN scanner library (lan.scanner): a device found by DeviceScanner.
package lan.scanner.core.bean;

import lan.scanner.device.model.LanDevice;

public class DeviceInfo extends LanDevice {
    public DeviceInfo(String ip, String name) {
        super(ip, name);
    }
}
