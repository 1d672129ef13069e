package tw.com.zenlatec.authsdk.to;

import java.io.Serializable;

/**
 * The PNG characteristics of a transaction image (UAF DisplayPNGCharacteristicsDescriptor).
 */
public class DisplayPNGCharacteristicsDescriptor implements Serializable {

    private long width;
    private long height;
    private short bitDepth;
    private short colorType;
    private short compression;
    private short filter;
    private short interlace;
}
